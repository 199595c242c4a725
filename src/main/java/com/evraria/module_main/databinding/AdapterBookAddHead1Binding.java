/*
 * Wraps the adapter_book_add_head_1 layout, whose root is a CardView with no child views bound, so
 * a holder reaches only the root. Both inflate overloads inflate the layout and hand the result to
 * bind, which checks for null and casts. bind can also wrap a view inflated elsewhere.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evraria.module_main.R;

public final class AdapterBookAddHead1Binding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private AdapterBookAddHead1Binding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBookAddHead1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBookAddHead1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done by hand below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_book_add_head_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBookAddHead1Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterBookAddHead1Binding((CardView) rootView);
    }
}
