/*
 * Binds the adapter_main_note layout, a CardView root with three text views. inflate builds the
 * view tree and gives its root to bind. bind fetches mContentLabel, mTimeLabel and mTitleLabel by
 * id in that order, and builds the binding only when all three are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterMainNoteBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView mContentLabel;

    @NonNull
    public final TextView mTimeLabel;

    @NonNull
    public final TextView mTitleLabel;

    private AdapterMainNoteBinding(@NonNull CardView rootView, @NonNull TextView mContentLabel,
                                   @NonNull TextView mTimeLabel, @NonNull TextView mTitleLabel) {
        this.rootView = rootView;
        this.mContentLabel = mContentLabel;
        this.mTimeLabel = mTimeLabel;
        this.mTitleLabel = mTitleLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params because attachToRoot is false; the addView
        // below attaches the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_main_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainNoteBinding bind(@NonNull View rootView) {
        // Set before each lookup so that its value after a break identifies the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.mContentLabel;
            TextView mContentLabel = ViewBindings.findChildViewById(rootView, id);
            if (mContentLabel == null) {
                break missingId;
            }

            id = R.id.mTimeLabel;
            TextView mTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (mTimeLabel == null) {
                break missingId;
            }

            id = R.id.mTitleLabel;
            TextView mTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLabel == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root cast throws
            // ClassCastException if the root is not a CardView.
            return new AdapterMainNoteBinding((CardView) rootView, mContentLabel, mTimeLabel,
                    mTitleLabel);
        }
        // For example, if mTimeLabel is absent the checks stop there, mTitleLabel is never looked
        // up, and the message ends with the resource name of R.id.mTimeLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
