/*
 * Binds the adapter_main_history_incident layout, a ConstraintLayout root with one image view and
 * two text views. inflate builds the tree and hands its root to bind. bind finds each child by id
 * in the order ivCover, tvTitle, tvYear and builds the binding only if all three exist; otherwise
 * it throws with the missing id's resource name.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterMainHistoryIncidentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYear;

    private AdapterMainHistoryIncidentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
                                              @NonNull TextView tvTitle, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainHistoryIncidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainHistoryIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the inflater uses parent only for layout params.
        // When attachToParent is true the view is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_main_history_incident, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainHistoryIncidentBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the exception after the block can name it.
        int id;
        missingId:
        {
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvYear;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // All three lookups succeeded here; the root cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new AdapterMainHistoryIncidentBinding((ConstraintLayout) rootView, ivCover,
                    tvTitle, tvYear);
        }
        // For example, a missing tvYear leaves id at R.id.tvYear, and its full resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
