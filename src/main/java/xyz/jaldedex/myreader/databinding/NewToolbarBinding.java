/*
 * Gives typed access to the new_toolbar layout, whose root is an AppBarLayout; none of its child
 * views are bound. inflate builds the layout and hands the root to bind. bind checks the root for
 * null and wraps it, and getRoot returns it.
 */
package xyz.jaldedex.myreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import xyz.jaldedex.myreader.R;

/**
 * Binding for new_toolbar.
 */
public final class NewToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    private NewToolbarBinding(@NonNull AppBarLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only the layout params here. With attachToParent true the root is
        // added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.new_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewToolbarBinding bind(@NonNull View rootView) {
        // The check runs despite @NonNull, because Java callers can still pass null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not an AppBarLayout throws ClassCastException.
        return new NewToolbarBinding((AppBarLayout) rootView);
    }
}
