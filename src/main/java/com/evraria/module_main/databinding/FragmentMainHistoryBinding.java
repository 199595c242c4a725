/*
 * Typed view binding for the history fragment layout: a NestedScrollView root with the incident
 * RecyclerView and three TextViews. inflate builds the tree and calls bind. bind finds each child
 * by id in the order rvIncident, tvChineseCalendar, tvMonth, tvWeek and builds the binding only
 * when every one exists; otherwise it throws with the first missing view's resource name.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binding for fragment_main_history.
 */
public final class FragmentMainHistoryBinding implements ViewBinding {
    /**
     * bind casts the root to NestedScrollView, so a root of any other type fails with a
     * ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvIncident;

    @NonNull
    public final TextView tvChineseCalendar;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvWeek;

    private FragmentMainHistoryBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvIncident, @NonNull TextView tvChineseCalendar, @NonNull TextView tvMonth, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.rvIncident = rvIncident;
        this.tvChineseCalendar = tvChineseCalendar;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unattached root with no parent, so no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent.
        // Attaching, if requested, is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the constructor, and id then holds the view
        // that was not found. For example, it is R.id.tvMonth when only the first two lookups
        // succeed.
        missingId:
        {
            id = R.id.rvIncident;
            RecyclerView rvIncident = ViewBindings.findChildViewById(rootView, id);
            if (rvIncident == null) {
                break missingId;
            }

            id = R.id.tvChineseCalendar;
            TextView tvChineseCalendar = ViewBindings.findChildViewById(rootView, id);
            if (tvChineseCalendar == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            return new FragmentMainHistoryBinding((NestedScrollView) rootView, rvIncident, tvChineseCalendar, tvMonth, tvWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
