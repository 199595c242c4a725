/*
 * Gives typed access to the layout_book_detail_content layout, whose root is a LinearLayout; none
 * of its child views are bound. inflate builds the layout and hands the root to bind. bind checks
 * the root for null and wraps it, and getRoot returns it.
 */
package xyz.jaldedex.myreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.jaldedex.myreader.R;

/**
 * Binding for layout_book_detail_content.
 */
public final class LayoutBookDetailContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutBookDetailContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBookDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBookDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only the layout params here. With attachToParent true the root is
        // added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_book_detail_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBookDetailContentBinding bind(@NonNull View rootView) {
        // The check runs despite @NonNull, because Java callers can still pass null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException.
        return new LayoutBookDetailContentBinding((LinearLayout) rootView);
    }
}
