/*
 * Holds typed references to the views of the note screen's layout, so callers avoid repeated
 * lookups. Both inflate methods create the layout and pass its root to bind. bind finds each
 * required child by id and builds the instance through the private constructor. getRoot returns
 * the LinearLayout root. bind fails with a NullPointerException that names the first required view
 * it cannot find.
 */
package com.evraria.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_note.R;
import com.evraria.module_note.view.NoteEditorView;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_note.
 */
public final class ActivityNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView audioTime;

    @NonNull
    public final Button mAlbumBtn;

    @NonNull
    public final LinearLayout mAudioPanel;

    @NonNull
    public final LinearLayout mMenuPanel;

    @NonNull
    public final NoteEditorView mNoteEditorView;

    @NonNull
    public final Button mRecorderBtn;

    @NonNull
    public final Button mStopBtn;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only bind calls this, and only after every view has been found, so no field is null.
     */
    private ActivityNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView audioTime, @NonNull Button mAlbumBtn, @NonNull LinearLayout mAudioPanel, @NonNull LinearLayout mMenuPanel, @NonNull NoteEditorView mNoteEditorView, @NonNull Button mRecorderBtn, @NonNull Button mStopBtn, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.audioTime = audioTime;
        this.mAlbumBtn = mAlbumBtn;
        this.mAudioPanel = mAudioPanel;
        this.mMenuPanel = mMenuPanel;
        this.mNoteEditorView = mNoteEditorView;
        this.mRecorderBtn = mRecorderBtn;
        this.mStopBtn = mStopBtn;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params; attaching is done separately
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoteBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails and the labelled block is left, id
        // still holds the id of the missing view.
        int id;
        missingId:
        {
            id = R.id.audioTime;
            // findChildViewById searches below the root, not the root itself.
            TextView audioTime = ViewBindings.findChildViewById(rootView, id);
            if (audioTime == null) {
                break missingId;
            }

            id = R.id.mAlbumBtn;
            Button mAlbumBtn = ViewBindings.findChildViewById(rootView, id);
            if (mAlbumBtn == null) {
                break missingId;
            }

            id = R.id.mAudioPanel;
            LinearLayout mAudioPanel = ViewBindings.findChildViewById(rootView, id);
            if (mAudioPanel == null) {
                break missingId;
            }

            id = R.id.mMenuPanel;
            LinearLayout mMenuPanel = ViewBindings.findChildViewById(rootView, id);
            if (mMenuPanel == null) {
                break missingId;
            }

            id = R.id.mNoteEditorView;
            NoteEditorView mNoteEditorView = ViewBindings.findChildViewById(rootView, id);
            if (mNoteEditorView == null) {
                break missingId;
            }

            id = R.id.mRecorderBtn;
            Button mRecorderBtn = ViewBindings.findChildViewById(rootView, id);
            if (mRecorderBtn == null) {
                break missingId;
            }

            id = R.id.mStopBtn;
            Button mStopBtn = ViewBindings.findChildViewById(rootView, id);
            if (mStopBtn == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException.
            return new ActivityNoteBinding((LinearLayout) rootView, audioTime, mAlbumBtn, mAudioPanel, mMenuPanel, mNoteEditorView, mRecorderBtn, mStopBtn, titleBar);
        }
        // getResourceName gives the full name in package:id/entry form, for example ending in
        // id/mStopBtn when the stop button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
