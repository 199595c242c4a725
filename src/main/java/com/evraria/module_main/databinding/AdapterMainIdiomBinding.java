/*
 * Binds the adapter_main_idiom layout, a CardView root holding two text views. inflate creates the
 * tree and passes its root to bind. bind looks up tvIdiom and then tvIdiomDesc by id, and either
 * returns a binding with both or throws naming the first one absent.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterMainIdiomBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvIdiom;

    @NonNull
    public final TextView tvIdiomDesc;

    private AdapterMainIdiomBinding(@NonNull CardView rootView, @NonNull TextView tvIdiom,
                                    @NonNull TextView tvIdiomDesc) {
        this.rootView = rootView;
        this.tvIdiom = tvIdiom;
        this.tvIdiomDesc = tvIdiomDesc;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout params for that
        // parent; attaching happens below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_main_idiom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainIdiomBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block skips the return and reaches the throw, while id still
        // holds the id of the failed lookup.
        missingId:
        {
            id = R.id.tvIdiom;
            TextView tvIdiom = ViewBindings.findChildViewById(rootView, id);
            if (tvIdiom == null) {
                break missingId;
            }

            id = R.id.tvIdiomDesc;
            TextView tvIdiomDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvIdiomDesc == null) {
                break missingId;
            }

            // Both views were found here; the cast fails with ClassCastException if the root is
            // not a CardView.
            return new AdapterMainIdiomBinding((CardView) rootView, tvIdiom, tvIdiomDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
