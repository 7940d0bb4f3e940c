/*
 * Gives typed access to the views of the activity_main layout, so callers do not need repeated id
 * lookups. Callers either inflate the layout through an inflate overload, which ends in bind, or
 * pass an already inflated root straight to bind. bind looks up thirteen child views in a fixed
 * order and builds the object only when all of them are found, so every public field of an
 * instance is non-null. The root must be a FrameLayout, because bind casts it to one.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a FrameLayout rather
   * than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout firstOverLayout;

  @NonNull
  public final ImageView hpLogo;

  @NonNull
  public final RelativeLayout lockGrayLayout;

  @NonNull
  public final RelativeLayout mainPageHeader;

  @NonNull
  public final RelativeLayout mainPageLayout;

  @NonNull
  public final ViewPager mainPageViewPager;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final RelativeLayout sectionHeaderBg;

  @NonNull
  public final MaterialTextView sectionPageTitle;

  @NonNull
  public final RelativeLayout sharingOverLayout;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null; the
   * constructor stores the references and checks nothing itself.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout firstOverLayout,
      @NonNull ImageView hpLogo, @NonNull RelativeLayout lockGrayLayout,
      @NonNull RelativeLayout mainPageHeader, @NonNull RelativeLayout mainPageLayout,
      @NonNull ViewPager mainPageViewPager, @NonNull ImageView menuIcon,
      @NonNull LinearLayout navigation, @NonNull RelativeLayout sectionHeaderBg,
      @NonNull MaterialTextView sectionPageTitle, @NonNull RelativeLayout sharingOverLayout) {
    this.rootView = rootView;
    this.back = back;
    this.drawerLayout = drawerLayout;
    this.firstOverLayout = firstOverLayout;
    this.hpLogo = hpLogo;
    this.lockGrayLayout = lockGrayLayout;
    this.mainPageHeader = mainPageHeader;
    this.mainPageLayout = mainPageLayout;
    this.mainPageViewPager = mainPageViewPager;
    this.menuIcon = menuIcon;
    this.navigation = navigation;
    this.sectionHeaderBg = sectionHeaderBg;
    this.sectionPageTitle = sectionPageTitle;
    this.sharingOverLayout = sharingOverLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches separately afterwards, because
    // LayoutInflater returns the parent instead of the new root when it attaches, and bind needs
    // the root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; addView appends the root as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // The block never falls through on success, because it ends in the return.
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

      id = R.id.first_over_layout;
      RelativeLayout firstOverLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOverLayout == null) {
        break missingId;
      }

      id = R.id.hp_logo;
      ImageView hpLogo = ViewBindings.findChildViewById(rootView, id);
      if (hpLogo == null) {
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

      id = R.id.main_page_layout;
      RelativeLayout mainPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPageLayout == null) {
        break missingId;
      }

      id = R.id.mainPageViewPager;
      ViewPager mainPageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPageViewPager == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.section_header_bg;
      RelativeLayout sectionHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderBg == null) {
        break missingId;
      }

      id = R.id.section_page_title;
      MaterialTextView sectionPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionPageTitle == null) {
        break missingId;
      }

      id = R.id.sharing_over_layout;
      RelativeLayout sharingOverLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingOverLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs only after
      // all thirteen lookups have succeeded.
      return new ActivityMainBinding((FrameLayout) rootView, back, drawerLayout, firstOverLayout,
          hpLogo, lockGrayLayout, mainPageHeader, mainPageLayout, mainPageViewPager, menuIcon,
          navigation, sectionHeaderBg, sectionPageTitle, sharingOverLayout);
    }
    // Example: if back is found but drawer_layout is not, the break leaves id equal to
    // R.id.drawer_layout, and getResourceName turns it into a name in package:id/drawer_layout
    // form. When several views are missing, the one earliest in the lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class fails as an unchecked NullPointerException when bind
    // runs, not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
