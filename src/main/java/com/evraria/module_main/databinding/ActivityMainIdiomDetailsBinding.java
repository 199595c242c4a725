/*
 * Typed view binding for the idiom details layout, holding the ScrollView root and five required
 * TextViews. inflate creates the view tree and passes it to bind. bind looks up every child by id
 * in a fixed order and either builds the binding or throws, naming the first view that is absent.
 * The constructor is private, so instances come only from inflate or bind.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binding for activity_main_idiom_details.
 */
public final class ActivityMainIdiomDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the layout's root must be a ScrollView, since bind casts to it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView tvDerivation;

    @NonNull
    public final TextView tvExample;

    @NonNull
    public final TextView tvExplanation;

    @NonNull
    public final TextView tvIdiom;

    @NonNull
    public final TextView tvPinYin;

    private ActivityMainIdiomDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView tvDerivation, @NonNull TextView tvExample, @NonNull TextView tvExplanation, @NonNull TextView tvIdiom, @NonNull TextView tvPinYin) {
        this.rootView = rootView;
        this.tvDerivation = tvDerivation;
        this.tvExample = tvExample;
        this.tvExplanation = tvExplanation;
        this.tvIdiom = tvIdiom;
        this.tvPinYin = tvPinYin;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainIdiomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainIdiomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the layout root itself.
        // When attachToParent is true, the root is added to parent here, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_main_idiom_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainIdiomDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id.
        // If tvDerivation and tvExample exist but tvExplanation does not, id is R.id.tvExplanation
        // and the message names that resource.
        missingId:
        {
            id = R.id.tvDerivation;
            TextView tvDerivation = ViewBindings.findChildViewById(rootView, id);
            if (tvDerivation == null) {
                break missingId;
            }

            id = R.id.tvExample;
            TextView tvExample = ViewBindings.findChildViewById(rootView, id);
            if (tvExample == null) {
                break missingId;
            }

            id = R.id.tvExplanation;
            TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
            if (tvExplanation == null) {
                break missingId;
            }

            id = R.id.tvIdiom;
            TextView tvIdiom = ViewBindings.findChildViewById(rootView, id);
            if (tvIdiom == null) {
                break missingId;
            }

            id = R.id.tvPinYin;
            TextView tvPinYin = ViewBindings.findChildViewById(rootView, id);
            if (tvPinYin == null) {
                break missingId;
            }

            return new ActivityMainIdiomDetailsBinding((ScrollView) rootView, tvDerivation, tvExample, tvExplanation, tvIdiom, tvPinYin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
