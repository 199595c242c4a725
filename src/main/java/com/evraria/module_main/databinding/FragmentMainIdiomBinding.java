/*
 * Typed view binding for the idiom fragment layout, holding a LinearLayout root with the search
 * EditText, the TabLayout rgTopTab and the idiom RecyclerView. bind looks up the three children in
 * order and throws, naming the first that is missing, before any binding exists. So a returned
 * binding always has all three views.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_main_idiom.
 */
public final class FragmentMainIdiomBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the layout root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TabLayout rgTopTab;

    @NonNull
    public final RecyclerView rvIdiom;

    private FragmentMainIdiomBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull TabLayout rgTopTab, @NonNull RecyclerView rvIdiom) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rgTopTab = rgTopTab;
        this.rvIdiom = rvIdiom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root gets parent's layout params during inflation but is attached only when
     * attachToParent is true; in that case parent must be non-null.
     */
    @NonNull
    public static FragmentMainIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_idiom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainIdiomBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. If etSearch
        // is absent, no further lookups run and the message names etSearch.
        missingId:
        {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rgTopTab;
            TabLayout rgTopTab = ViewBindings.findChildViewById(rootView, id);
            if (rgTopTab == null) {
                break missingId;
            }

            id = R.id.rvIdiom;
            RecyclerView rvIdiom = ViewBindings.findChildViewById(rootView, id);
            if (rvIdiom == null) {
                break missingId;
            }

            return new FragmentMainIdiomBinding((LinearLayout) rootView, etSearch, rgTopTab, rvIdiom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
