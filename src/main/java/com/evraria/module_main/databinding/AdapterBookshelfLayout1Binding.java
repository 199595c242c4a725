/*
 * Binds the adapter_bookshelf_layout_1 layout, a CardView holding a checkbox, a cover image view,
 * two linear layouts, a progress bar, four text views and a badge view. inflate builds the view
 * tree and hands its root to bind. bind resolves each required child by id in a fixed order, then
 * either builds the binding with all of them or throws naming the first id it could not find. The
 * public final fields never change after construction.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

import xyz.jaldedex.myreader.widget.BadgeView;
import xyz.jaldedex.myreader.widget.CoverImageView;

public final class AdapterBookshelfLayout1Binding implements ViewBinding {
    /**
     * This is the same object as rlBookItem, and getRoot returns it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CheckBox cbBookSelect;

    @NonNull
    public final CoverImageView ivBookImg;

    @NonNull
    public final LinearLayout llBookItem;

    @NonNull
    public final LinearLayout llBookRead;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * This is not a child: bind sets it to the root itself, so it and getRoot refer to the same
     * CardView.
     */
    @NonNull
    public final CardView rlBookItem;

    @NonNull
    public final TextView tvBookAuthor;

    @NonNull
    public final TextView tvBookHistoryChapter;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvBookNewestChapter;

    @NonNull
    public final BadgeView tvNoReadNum;

    private AdapterBookshelfLayout1Binding(@NonNull CardView rootView, @NonNull CheckBox cbBookSelect,
                                           @NonNull CoverImageView ivBookImg, @NonNull LinearLayout llBookItem,
                                           @NonNull LinearLayout llBookRead, @NonNull ProgressBar pbLoading,
                                           @NonNull CardView rlBookItem, @NonNull TextView tvBookAuthor,
                                           @NonNull TextView tvBookHistoryChapter, @NonNull TextView tvBookName,
                                           @NonNull TextView tvBookNewestChapter, @NonNull BadgeView tvNoReadNum) {
        this.rootView = rootView;
        this.cbBookSelect = cbBookSelect;
        this.ivBookImg = ivBookImg;
        this.llBookItem = llBookItem;
        this.llBookRead = llBookRead;
        this.pbLoading = pbLoading;
        this.rlBookItem = rlBookItem;
        this.tvBookAuthor = tvBookAuthor;
        this.tvBookHistoryChapter = tvBookHistoryChapter;
        this.tvBookName = tvBookName;
        this.tvBookNewestChapter = tvBookNewestChapter;
        this.tvNoReadNum = tvNoReadNum;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBookshelfLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBookshelfLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false leaves
        // attaching to the step below; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_bookshelf_layout_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBookshelfLayout1Binding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was missing.
        int id;
        // Any break out of this labelled block skips the return and falls to the exception after
        // it. The label shares its name with the local string declared after the block, which Java
        // allows because labels and variables live in separate namespaces.
        missingId:
        {
            id = R.id.cb_book_select;
            // Returns null rather than throwing when no view with this id is found under the root,
            // and the break tests for that null.
            CheckBox cbBookSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbBookSelect == null) {
                break missingId;
            }

            id = R.id.iv_book_img;
            CoverImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
            if (ivBookImg == null) {
                break missingId;
            }

            id = R.id.ll_book_item;
            LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
            if (llBookItem == null) {
                break missingId;
            }

            id = R.id.ll_book_read;
            LinearLayout llBookRead = ViewBindings.findChildViewById(rootView, id);
            if (llBookRead == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            // This value is taken from the root with no lookup, so id is not updated here and a
            // missing-view message can never name this field. The cast throws ClassCastException
            // if the layout root is not a CardView.
            CardView rlBookItem = (CardView) rootView;

            id = R.id.tv_book_author;
            TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvBookAuthor == null) {
                break missingId;
            }

            id = R.id.tv_book_history_chapter;
            TextView tvBookHistoryChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvBookHistoryChapter == null) {
                break missingId;
            }

            id = R.id.tv_book_name;
            TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            id = R.id.tv_book_newest_chapter;
            TextView tvBookNewestChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvBookNewestChapter == null) {
                break missingId;
            }

            id = R.id.tv_no_read_num;
            BadgeView tvNoReadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoReadNum == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root is cast again for the private
            // rootView field.
            return new AdapterBookshelfLayout1Binding((CardView) rootView, cbBookSelect, ivBookImg,
                    llBookItem, llBookRead, pbLoading, rlBookItem, tvBookAuthor, tvBookHistoryChapter,
                    tvBookName, tvBookNewestChapter, tvNoReadNum);
        }
        // getResourceName gives the full package:type/entry name. For example, if tv_book_name is
        // absent, id still holds R.id.tv_book_name, the message ends with that name, and later ids
        // are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
