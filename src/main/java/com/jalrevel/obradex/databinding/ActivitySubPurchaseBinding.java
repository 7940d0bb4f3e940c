/*
 * Gives typed access to the views of the activity_sub_purchase layout. Both inflate overloads
 * inflate that resource and delegate to bind, which can also be called directly on an existing
 * tree. bind finds seven required views by id, one after another, and builds the object only when
 * none is missing. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ActivitySubPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so the layout's top element
   * must be one or the cast throws.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout lockGrayLayout;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final MaterialTextView pageTitle;

  @NonNull
  public final RelativeLayout purchasePageHeader;

  @NonNull
  public final RelativeLayout purchasePageLayout;

  private ActivitySubPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout lockGrayLayout,
      @NonNull LinearLayout navigation, @NonNull MaterialTextView pageTitle,
      @NonNull RelativeLayout purchasePageHeader, @NonNull RelativeLayout purchasePageLayout) {
    this.rootView = rootView;
    this.back = back;
    this.drawerLayout = drawerLayout;
    this.lockGrayLayout = lockGrayLayout;
    this.navigation = navigation;
    this.pageTitle = pageTitle;
    this.purchasePageHeader = purchasePageHeader;
    this.purchasePageLayout = purchasePageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. This keeps the
    // returned view the layout's own root, which bind needs, and the manual addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.activity_sub_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so the break reports whichever view failed first. If
    // lock_gray_layout is missing, for instance, back and drawer_layout were already found, the
    // remaining four are skipped, and lock_gray_layout is named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.lock_gray_layout;
      RelativeLayout lockGrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockGrayLayout == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.page_title;
      MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.purchase_page_header;
      RelativeLayout purchasePageHeader = ViewBindings.findChildViewById(rootView, id);
      if (purchasePageHeader == null) {
        break missingId;
      }

      id = R.id.purchase_page_layout;
      RelativeLayout purchasePageLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasePageLayout == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed.
      return new ActivitySubPurchaseBinding((RelativeLayout) rootView, back, drawerLayout,
          lockGrayLayout, navigation, pageTitle, purchasePageHeader, purchasePageLayout);
    }
    // Converts the id to its full resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
