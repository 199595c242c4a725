/*
 * Binds the adapter_bookshelf_layout_2 layout, a RelativeLayout with a checkbox, a cover image
 * view, a progress bar, a text view and a badge view. inflate creates the view tree and passes its
 * root to bind. bind looks up the five children by id in a fixed order, then either returns a
 * binding holding all of them or throws for the first one missing.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

import xyz.jaldedex.myreader.widget.BadgeView;
import xyz.jaldedex.myreader.widget.CoverImageView;

public final class AdapterBookshelfLayout2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbBookSelect;

    @NonNull
    public final CoverImageView ivBookImg;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final BadgeView tvNoReadNum;

    private AdapterBookshelfLayout2Binding(@NonNull RelativeLayout rootView,
                                           @NonNull CheckBox cbBookSelect, @NonNull CoverImageView ivBookImg,
                                           @NonNull ProgressBar pbLoading, @NonNull TextView tvBookName,
                                           @NonNull BadgeView tvNoReadNum) {
        this.rootView = rootView;
        this.cbBookSelect = cbBookSelect;
        this.ivBookImg = ivBookImg;
        this.pbLoading = pbLoading;
        this.tvBookName = tvBookName;
        this.tvNoReadNum = tvNoReadNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBookshelfLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBookshelfLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params because attachToRoot is false; the manual addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_bookshelf_layout_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBookshelfLayout2Binding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id that failed.
        int id;
        missingId:
        {
            id = R.id.cb_book_select;
            // A null here means no view with this id exists under the root, and the break jumps
            // past the return to the exception.
            CheckBox cbBookSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbBookSelect == null) {
                break missingId;
            }

            id = R.id.iv_book_img;
            CoverImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
            if (ivBookImg == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_book_name;
            TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            id = R.id.tv_no_read_num;
            BadgeView tvNoReadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoReadNum == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new AdapterBookshelfLayout2Binding((RelativeLayout) rootView, cbBookSelect,
                    ivBookImg, pbLoading, tvBookName, tvNoReadNum);
        }
        // For instance, if pb_loading is absent, checking stops there and the message carries the
        // resource name of R.id.pb_loading, so tv_book_name and tv_no_read_num are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
