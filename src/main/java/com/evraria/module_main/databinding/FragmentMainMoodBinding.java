/*
 * Typed view binding for the mood fragment layout: a FrameLayout root with the TextView ivAdd and
 * the RecyclerView rvFolder. inflate creates the tree, and bind builds the binding only after
 * finding both children; otherwise it throws with the missing view's resource name.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binding for fragment_main_mood.
 */
public final class FragmentMainMoodBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The view with this id must be a TextView, because bind assigns the lookup result to this
     * type.
     */
    @NonNull
    public final TextView ivAdd;

    @NonNull
    public final RecyclerView rvFolder;

    private FragmentMainMoodBinding(@NonNull FrameLayout rootView, @NonNull TextView ivAdd, @NonNull RecyclerView rvFolder) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.rvFolder = rvFolder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMoodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * true is never passed to the inflater, so the layout root is what bind receives. Attaching
     * afterwards requires a non-null parent.
     */
    @NonNull
    public static FragmentMainMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainMoodBinding bind(@NonNull View rootView) {
        int id;
        // A break exits with id holding the first missing child, checking ivAdd and then rvFolder.
        missingId:
        {
            id = R.id.ivAdd;
            TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.rvFolder;
            RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
            if (rvFolder == null) {
                break missingId;
            }

            return new FragmentMainMoodBinding((FrameLayout) rootView, ivAdd, rvFolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
