/*
 * Binds the activity_book_detail layout. inflate builds the view tree, and bind looks up each
 * required child by id, wrapping the three included layouts in their own binding classes. The
 * children are checked in a fixed order; at the first one absent, bind leaves the labelled block
 * and throws a NullPointerException naming that id's resource name. The layout root must be a
 * RelativeLayout, since bind casts it.
 */
package xyz.jaldedex.myreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import xyz.jaldedex.myreader.R;

public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding for the included bottom layout, built from the child view with id ib.
   */
  @NonNull
  public final LayoutBookDetailBottomBinding ib;

  @NonNull
  public final LayoutBookDetailContentBinding ic;

  @NonNull
  public final LayoutBookDetailHeaderBinding ih;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LayoutBookDetailBottomBinding ib,
      @NonNull LayoutBookDetailContentBinding ic, @NonNull LayoutBookDetailHeaderBinding ih,
      @NonNull ProgressBar pbLoading, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ib = ib;
    this.ic = ic;
    this.ih = ih;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards, so bind gets the layout's
    // own root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id holds the missing view's id
    // for the message below.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ib;
      View ib = ViewBindings.findChildViewById(rootView, id);
      if (ib == null) {
        break missingId;
      }
      LayoutBookDetailBottomBinding ibBinding = LayoutBookDetailBottomBinding.bind(ib);

      id = R.id.ic;
      View ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }
      LayoutBookDetailContentBinding icBinding = LayoutBookDetailContentBinding.bind(ic);

      id = R.id.ih;
      View ih = ViewBindings.findChildViewById(rootView, id);
      if (ih == null) {
        break missingId;
      }
      LayoutBookDetailHeaderBinding ihBinding = LayoutBookDetailHeaderBinding.bind(ih);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBookDetailBinding((RelativeLayout) rootView, appBar, ibBinding, icBinding,
          ihBinding, pbLoading, toolbar, toolbarLayout);
    }
    // Reached only through a break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
