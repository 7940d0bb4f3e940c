/*
 * Binds the views of the section layout into final fields so callers can use them without repeated
 * id lookups. bind checks the seven required views in a fixed order and throws for the first one
 * absent. Otherwise it builds the binding around the RelativeLayout root that getRoot returns. The
 * two inflate overloads inflate that layout and hand its root to bind.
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

public final class ActivitySectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout lockGrayLayout;

  @NonNull
  public final RelativeLayout mainPageHeader;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final RelativeLayout sectionPageLayout;

  @NonNull
  public final MaterialTextView sectionPageTitle;

  /**
   * Private, so instances come only from bind once all seven views were found.
   */
  private ActivitySectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout lockGrayLayout,
      @NonNull RelativeLayout mainPageHeader, @NonNull LinearLayout navigation,
      @NonNull RelativeLayout sectionPageLayout, @NonNull MaterialTextView sectionPageTitle) {
    this.rootView = rootView;
    this.back = back;
    this.drawerLayout = drawerLayout;
    this.lockGrayLayout = lockGrayLayout;
    this.mainPageHeader = mainPageHeader;
    this.navigation = navigation;
    this.sectionPageLayout = sectionPageLayout;
    this.sectionPageTitle = sectionPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, then attaches by hand only on
    // request; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out with id still set to that view's
      // id. So with back present and drawer_layout absent, the error names drawer_layout.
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

      id = R.id.main_page_header;
      RelativeLayout mainPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainPageHeader == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.section_page_layout;
      RelativeLayout sectionPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionPageLayout == null) {
        break missingId;
      }

      id = R.id.section_page_title;
      MaterialTextView sectionPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionPageTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root is cast rather than looked up,
      // so a root that is not a RelativeLayout throws ClassCastException here.
      return new ActivitySectionBinding((RelativeLayout) rootView, back, drawerLayout,
          lockGrayLayout, mainPageHeader, navigation, sectionPageLayout, sectionPageTitle);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
