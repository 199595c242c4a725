/*
 * Binds the activity_catalog layout, made of a tab strip, a view pager and a toolbar under a
 * LinearLayout root. inflate creates the views detached and passes the root to bind, which looks
 * up the three children by id in order. At the first missing child bind throws a
 * NullPointerException naming that id's resource name; when all are found it returns a binding
 * whose fields hold them.
 */
package xyz.jaldedex.myreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import xyz.jaldedex.myreader.R;

public final class ActivityCatalogBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout catalogTab;

  @NonNull
  public final ViewPager catalogVp;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCatalogBinding(@NonNull LinearLayout rootView, @NonNull TabLayout catalogTab,
      @NonNull ViewPager catalogVp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.catalogTab = catalogTab;
    this.catalogVp = catalogVp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind receives the layout's root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing child.
    missingId: {
      id = R.id.catalog_tab;
      TabLayout catalogTab = ViewBindings.findChildViewById(rootView, id);
      if (catalogTab == null) {
        break missingId;
      }

      id = R.id.catalog_vp;
      ViewPager catalogVp = ViewBindings.findChildViewById(rootView, id);
      if (catalogVp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityCatalogBinding((LinearLayout) rootView, catalogTab, catalogVp, toolbar);
    }
    // Reached only after a break; converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
