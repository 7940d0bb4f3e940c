/*
 * Gives typed access to the menu sheet's header button, three navigation buttons, guidelines,
 * header and background views, title and RecyclerView, all under a ConstraintLayout root. inflate
 * creates the layout and defers to bind, which resolves each child by id in a fixed order and
 * stops at the first miss with a NullPointerException naming that id. menuSheet is never looked
 * up: it is the root itself, so getRoot and menuSheet return the same view.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalrevel.obradex.R;

public final class ViewMenuSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonHeader;

  @NonNull
  public final MaterialButton buttonReadingList;

  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline headerGuideline;

  /**
   * Only a plain View is required here, so bind accepts any view class under this id.
   */
  @NonNull
  public final View headerIcon;

  @NonNull
  public final Guideline iconsGuideline;

  @NonNull
  public final View menuBackground;

  @NonNull
  public final ImageView menuHeader;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout menuSheet;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind after every argument has been checked, so no check is repeated here.
   */
  private ViewMenuSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonHeader, @NonNull MaterialButton buttonReadingList,
      @NonNull MaterialButton buttonSearch, @NonNull MaterialButton buttonSettings,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline headerGuideline, @NonNull View headerIcon,
      @NonNull Guideline iconsGuideline, @NonNull View menuBackground,
      @NonNull ImageView menuHeader, @NonNull ConstraintLayout menuSheet,
      @NonNull TextView navigationTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonHeader = buttonHeader;
    this.buttonReadingList = buttonReadingList;
    this.buttonSearch = buttonSearch;
    this.buttonSettings = buttonSettings;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.headerGuideline = headerGuideline;
    this.headerIcon = headerIcon;
    this.iconsGuideline = iconsGuideline;
    this.menuBackground = menuBackground;
    this.menuHeader = menuHeader;
    this.menuSheet = menuSheet;
    this.navigationTitle = navigationTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards; a null parent with attachToParent true
    // fails on addView.
    View root = inflater.inflate(R.layout.view_menu_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuSheetBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the shared error path after the labeled block can name the
    // child that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent child ends the search, so when several
      // are missing only the earliest is reported. For example, if both button_search and
      // recycler_view are absent, the message names button_search.
      id = R.id.button_header;
      MaterialButton buttonHeader = ViewBindings.findChildViewById(rootView, id);
      if (buttonHeader == null) {
        break missingId;
      }

      id = R.id.button_reading_list;
      MaterialButton buttonReadingList = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadingList == null) {
        break missingId;
      }

      id = R.id.button_search;
      MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.button_settings;
      MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.header_guideline;
      Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      id = R.id.header_icon;
      View headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.icons_guideline;
      Guideline iconsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconsGuideline == null) {
        break missingId;
      }

      id = R.id.menu_background;
      View menuBackground = ViewBindings.findChildViewById(rootView, id);
      if (menuBackground == null) {
        break missingId;
      }

      id = R.id.menu_header;
      ImageView menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }

      // The root serves as menuSheet without a lookup, so this step cannot fail and leaves id
      // unchanged.
      ConstraintLayout menuSheet = (ConstraintLayout) rootView;

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById returns the view under the declared type, so a view of another class
      // under this id fails here with ClassCastException instead of reaching the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Every reference is non-null at this point, which matches the @NonNull fields.
      return new ViewMenuSheetBinding((ConstraintLayout) rootView, buttonHeader, buttonReadingList,
          buttonSearch, buttonSettings, guidelineLeft, guidelineRight, headerGuideline, headerIcon,
          iconsGuideline, menuBackground, menuHeader, menuSheet, navigationTitle, recyclerView);
    }
    // getResourceName turns the failing integer id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
