/*
 * Holds typed references to the views of the activity_special_purchase layout. Callers get an
 * instance from either inflate overload or from bind on a tree that is already inflated, and both
 * routes end in bind. bind looks up seven views by id in a fixed order and passes them with the
 * root to the private constructor. Every reference is final, so the object always points at the
 * tree it was built from.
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

public final class ActivitySpecialPurchaseBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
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

  private ActivitySpecialPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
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
  public static ActivitySpecialPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can derive
    // layout params for the root, and attaching happens below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_special_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so a break leaves id naming the view that failed. For
    // example, if back is found but drawer_layout is not, the block exits at the second check, the
    // last five views are never looked up, and the message names drawer_layout.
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

      // Reached only when all seven lookups returned a view.
      return new ActivitySpecialPurchaseBinding((RelativeLayout) rootView, back, drawerLayout,
          lockGrayLayout, navigation, pageTitle, purchasePageHeader, purchasePageLayout);
    }
    // getResourceName turns the numeric id into its package:id/entry form so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
