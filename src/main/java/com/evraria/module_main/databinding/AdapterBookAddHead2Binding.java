/*
 * Wraps the adapter_book_add_head_2 layout, whose root is a ConstraintLayout and which exposes no
 * child views. Both inflate overloads inflate the layout and then pass the root to bind, and bind
 * alone can wrap a view inflated elsewhere.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evraria.module_main.R;

public final class AdapterBookAddHead2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AdapterBookAddHead2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBookAddHead2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBookAddHead2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_book_add_head_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBookAddHead2Binding bind(@NonNull View rootView) {
        // The null check is explicit because the annotation does not stop a null at run time; the
        // cast below throws ClassCastException if the root is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterBookAddHead2Binding((ConstraintLayout) rootView);
    }
}
