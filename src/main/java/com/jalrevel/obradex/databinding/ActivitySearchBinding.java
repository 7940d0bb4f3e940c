/*
 * Gives typed access to the views of the search layout, built by either inflate overload or by
 * bind on an existing view tree. bind looks up each required view by id beneath the root, stops at
 * the first one missing and throws with its resource name. Otherwise it passes all the views it
 * found to the private constructor. Every named view here, including drawerLayout and
 * searchPageLayout, is found by lookup below the root, and the root itself is held only as
 * rootView.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Not found by lookup: bind casts the view it is given, so getRoot returns exactly the view bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like the other views, so it is a DrawerLayout nested under the RelativeLayout
   * root, not the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout lockGrayLayout;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final ImageView noResultsImage;

  @NonNull
  public final CardView noResultsView;

  @NonNull
  public final ListView resultsView;

  @NonNull
  public final RelativeLayout searchPageHeader;

  @NonNull
  public final ImageView searchPageHeaderBack;

  @NonNull
  public final ImageView searchPageHeaderCancel;

  @NonNull
  public final ImageView searchPageHeaderMag;

  @NonNull
  public final RelativeLayout searchPageInputBox;

  @NonNull
  public final RelativeLayout searchPageLayout;

  @NonNull
  public final RelativeLayout searchPageResults;

  @NonNull
  public final EditText searchText;

  /**
   * Private, so every instance comes from bind after all fourteen views were found.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout lockGrayLayout,
      @NonNull LinearLayout navigation, @NonNull ImageView noResultsImage,
      @NonNull CardView noResultsView, @NonNull ListView resultsView,
      @NonNull RelativeLayout searchPageHeader, @NonNull ImageView searchPageHeaderBack,
      @NonNull ImageView searchPageHeaderCancel, @NonNull ImageView searchPageHeaderMag,
      @NonNull RelativeLayout searchPageInputBox, @NonNull RelativeLayout searchPageLayout,
      @NonNull RelativeLayout searchPageResults, @NonNull EditText searchText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.lockGrayLayout = lockGrayLayout;
    this.navigation = navigation;
    this.noResultsImage = noResultsImage;
    this.noResultsView = noResultsView;
    this.resultsView = resultsView;
    this.searchPageHeader = searchPageHeader;
    this.searchPageHeaderBack = searchPageHeaderBack;
    this.searchPageHeaderCancel = searchPageHeaderCancel;
    this.searchPageHeaderMag = searchPageHeaderMag;
    this.searchPageInputBox = searchPageInputBox;
    this.searchPageLayout = searchPageLayout;
    this.searchPageResults = searchPageResults;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout root. The parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // A null parent at this point throws NullPointerException, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id at the first missing view. For
      // example, if drawer_layout and lock_gray_layout were found but navigation was not, the
      // error names navigation.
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

      id = R.id.no_results_image;
      ImageView noResultsImage = ViewBindings.findChildViewById(rootView, id);
      if (noResultsImage == null) {
        break missingId;
      }

      id = R.id.no_results_view;
      CardView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.results_view;
      ListView resultsView = ViewBindings.findChildViewById(rootView, id);
      if (resultsView == null) {
        break missingId;
      }

      id = R.id.search_page_header;
      RelativeLayout searchPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchPageHeader == null) {
        break missingId;
      }

      id = R.id.search_page_header_back;
      ImageView searchPageHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (searchPageHeaderBack == null) {
        break missingId;
      }

      id = R.id.search_page_header_cancel;
      ImageView searchPageHeaderCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchPageHeaderCancel == null) {
        break missingId;
      }

      id = R.id.search_page_header_mag;
      ImageView searchPageHeaderMag = ViewBindings.findChildViewById(rootView, id);
      if (searchPageHeaderMag == null) {
        break missingId;
      }

      id = R.id.search_page_input_box;
      RelativeLayout searchPageInputBox = ViewBindings.findChildViewById(rootView, id);
      if (searchPageInputBox == null) {
        break missingId;
      }

      id = R.id.search_page_layout;
      RelativeLayout searchPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPageLayout == null) {
        break missingId;
      }

      id = R.id.search_page_results;
      RelativeLayout searchPageResults = ViewBindings.findChildViewById(rootView, id);
      if (searchPageResults == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type fails here with
      // ClassCastException even though every lookup succeeded.
      return new ActivitySearchBinding((RelativeLayout) rootView, drawerLayout, lockGrayLayout,
          navigation, noResultsImage, noResultsView, resultsView, searchPageHeader,
          searchPageHeaderBack, searchPageHeaderCancel, searchPageHeaderMag, searchPageInputBox,
          searchPageLayout, searchPageResults, searchText);
    }
    // getResourceName expands the int id to its package-qualified name, so the message shows a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
