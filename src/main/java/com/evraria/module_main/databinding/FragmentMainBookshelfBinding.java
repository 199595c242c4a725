/*
 * Typed view binding for the bookshelf fragment layout, holding its LinearLayout root, the book
 * RecyclerView, the group TabLayout and the TextView tvBookLayout. bind checks the three children
 * in turn and builds the binding only when all are found; otherwise it throws with the missing
 * id's resource name. Both inflate overloads end in bind.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_main_bookshelf.
 */
public final class FragmentMainBookshelfBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, since bind casts the view it is given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvBook;

    @NonNull
    public final TabLayout tabBookGroup;

    @NonNull
    public final TextView tvBookLayout;

    private FragmentMainBookshelfBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBook, @NonNull TabLayout tabBookGroup, @NonNull TextView tvBookLayout) {
        this.rootView = rootView;
        this.rvBook = rvBook;
        this.tabBookGroup = tabBookGroup;
        this.tvBookLayout = tvBookLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, the new root is added to parent after inflation, so parent must
     * then be non-null. If it is false, the caller attaches the root, as the base fragment does by
     * returning it from onCreateView.
     */
    @NonNull
    public static FragmentMainBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_bookshelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBookshelfBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the first child that could not be found. For a root lacking
        // only tvBookLayout, the exception names that id.
        missingId:
        {
            id = R.id.rvBook;
            RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
            if (rvBook == null) {
                break missingId;
            }

            id = R.id.tabBookGroup;
            TabLayout tabBookGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabBookGroup == null) {
                break missingId;
            }

            id = R.id.tvBookLayout;
            TextView tvBookLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvBookLayout == null) {
                break missingId;
            }

            return new FragmentMainBookshelfBinding((LinearLayout) rootView, rvBook, tabBookGroup, tvBookLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
