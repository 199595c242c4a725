/*
 * Binds the activity_book_info_edit_new layout, a screen with a select-picture button, an included
 * toolbar, a cover image view and text input fields. inflate creates the view tree and hands its
 * root to bind, which finds each required child by id in a fixed order and wraps the included
 * toolbar in NewToolbarBinding. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming its resource name. Only the root's type is not checked against the
 * id list: it must be a ConstraintLayout or the final cast fails.
 */
package xyz.jaldedex.myreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.jaldedex.myreader.R;
import xyz.jaldedex.myreader.widget.CoverImageView;

public final class ActivityBookInfoEditNewBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSelectLocalPic;

  /**
   * Binding for the included toolbar, made from the child whose id is include.
   */
  @NonNull
  public final NewToolbarBinding include;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final TextInputEditText tieBookAuthor;

  @NonNull
  public final TextInputEditText tieBookDesc;

  @NonNull
  public final TextInputEditText tieBookName;

  @NonNull
  public final TextInputLayout tilBookAuthor;

  /**
   * Input layout found under the id til_book_jj.
   */
  @NonNull
  public final TextInputLayout tilBookJj;

  @NonNull
  public final TextInputLayout tilBookName;

  private ActivityBookInfoEditNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSelectLocalPic, @NonNull NewToolbarBinding include,
      @NonNull CoverImageView ivCover, @NonNull TextInputEditText tieBookAuthor,
      @NonNull TextInputEditText tieBookDesc, @NonNull TextInputEditText tieBookName,
      @NonNull TextInputLayout tilBookAuthor, @NonNull TextInputLayout tilBookJj,
      @NonNull TextInputLayout tilBookName) {
    this.rootView = rootView;
    this.btSelectLocalPic = btSelectLocalPic;
    this.include = include;
    this.ivCover = ivCover;
    this.tieBookAuthor = tieBookAuthor;
    this.tieBookDesc = tieBookDesc;
    this.tieBookName = tieBookName;
    this.tilBookAuthor = tilBookAuthor;
    this.tilBookJj = tilBookJj;
    this.tilBookName = tilBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added to parent afterwards, so bind always sees the
    // layout's root; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_book_info_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoEditNewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out with id still set to the id that was not found.
    missingId: {
      id = R.id.bt_select_local_pic;
      AppCompatButton btSelectLocalPic = ViewBindings.findChildViewById(rootView, id);
      if (btSelectLocalPic == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include's own children are resolved by NewToolbarBinding.bind, using the found include
      // view as its root.
      NewToolbarBinding includeBinding = NewToolbarBinding.bind(include);

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tie_book_author;
      TextInputEditText tieBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tieBookAuthor == null) {
        break missingId;
      }

      id = R.id.tie_book_desc;
      TextInputEditText tieBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tieBookDesc == null) {
        break missingId;
      }

      id = R.id.tie_book_name;
      TextInputEditText tieBookName = ViewBindings.findChildViewById(rootView, id);
      if (tieBookName == null) {
        break missingId;
      }

      id = R.id.til_book_author;
      TextInputLayout tilBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tilBookAuthor == null) {
        break missingId;
      }

      id = R.id.til_book_jj;
      TextInputLayout tilBookJj = ViewBindings.findChildViewById(rootView, id);
      if (tilBookJj == null) {
        break missingId;
      }

      id = R.id.til_book_name;
      TextInputLayout tilBookName = ViewBindings.findChildViewById(rootView, id);
      if (tilBookName == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root cast requires a ConstraintLayout.
      return new ActivityBookInfoEditNewBinding((ConstraintLayout) rootView, btSelectLocalPic,
          includeBinding, ivCover, tieBookAuthor, tieBookDesc, tieBookName, tilBookAuthor, tilBookJj,
          tilBookName);
    }
    // Only reached by a break; the id is turned into its package:type/name resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
