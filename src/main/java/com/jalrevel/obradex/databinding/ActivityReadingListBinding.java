/*
 * Holds typed references to the views of the reading-list layout so callers need no id lookups of
 * their own. Both inflate overloads end in bind, which fetches each required view by id under the
 * root. It builds the binding only when every view is found, and otherwise throws naming the first
 * missing id. The root RelativeLayout is kept privately and returned by getRoot, and
 * rlistPageLayout refers to that same root object. The fields are final and set once by the
 * private constructor, so a binding is not refreshed if the view tree later changes.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.CustomSwipeRefreshLayout;
import com.jalrevel.obradex.R;

public final class ActivityReadingListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as rlistPageLayout, because bind passes the root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout emptyViewSwipeLayout;

  @NonNull
  public final RelativeLayout lockGrayLayout;

  @NonNull
  public final ImageView noResultsImage;

  @NonNull
  public final MaterialTextView noResultsText;

  /**
   * Typed as CustomSwipeRefreshLayout, unlike emptyViewSwipeLayout, so callers get that subtype
   * without casting.
   */
  @NonNull
  public final CustomSwipeRefreshLayout readingListSwipeLayout;

  @NonNull
  public final ListView resultsView;

  @NonNull
  public final ImageView rlistHeaderBack;

  @NonNull
  public final ImageView rlistHeaderEdit;

  @NonNull
  public final RelativeLayout rlistPageHeader;

  @NonNull
  public final RelativeLayout rlistPageLayout;

  @NonNull
  public final LinearLayout rlistPageNoResultsLayout;

  @NonNull
  public final RelativeLayout rlistPageResults;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private ActivityReadingListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout emptyViewSwipeLayout, @NonNull RelativeLayout lockGrayLayout,
      @NonNull ImageView noResultsImage, @NonNull MaterialTextView noResultsText,
      @NonNull CustomSwipeRefreshLayout readingListSwipeLayout, @NonNull ListView resultsView,
      @NonNull ImageView rlistHeaderBack, @NonNull ImageView rlistHeaderEdit,
      @NonNull RelativeLayout rlistPageHeader, @NonNull RelativeLayout rlistPageLayout,
      @NonNull LinearLayout rlistPageNoResultsLayout, @NonNull RelativeLayout rlistPageResults,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.emptyViewSwipeLayout = emptyViewSwipeLayout;
    this.lockGrayLayout = lockGrayLayout;
    this.noResultsImage = noResultsImage;
    this.noResultsText = noResultsText;
    this.readingListSwipeLayout = readingListSwipeLayout;
    this.resultsView = resultsView;
    this.rlistHeaderBack = rlistHeaderBack;
    this.rlistHeaderEdit = rlistHeaderEdit;
    this.rlistPageHeader = rlistPageHeader;
    this.rlistPageLayout = rlistPageLayout;
    this.rlistPageNoResultsLayout = rlistPageNoResultsLayout;
    this.rlistPageResults = rlistPageResults;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself. The
    // parent is still passed so the root gets layout params from it, and attaching is then done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one. If lock_gray_layout is absent,
      // the break happens with id still equal to R.id.lock_gray_layout, so the message names that
      // view rather than a later one.
      id = R.id.empty_view_swipe_layout;
      SwipeRefreshLayout emptyViewSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSwipeLayout == null) {
        break missingId;
      }

      id = R.id.lock_gray_layout;
      RelativeLayout lockGrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockGrayLayout == null) {
        break missingId;
      }

      id = R.id.no_results_image;
      ImageView noResultsImage = ViewBindings.findChildViewById(rootView, id);
      if (noResultsImage == null) {
        break missingId;
      }

      id = R.id.no_results_text;
      MaterialTextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.reading_list_swipe_layout;
      CustomSwipeRefreshLayout readingListSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (readingListSwipeLayout == null) {
        break missingId;
      }

      id = R.id.results_view;
      ListView resultsView = ViewBindings.findChildViewById(rootView, id);
      if (resultsView == null) {
        break missingId;
      }

      id = R.id.rlist_header_back;
      ImageView rlistHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (rlistHeaderBack == null) {
        break missingId;
      }

      id = R.id.rlist_header_edit;
      ImageView rlistHeaderEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlistHeaderEdit == null) {
        break missingId;
      }

      id = R.id.rlist_page_header;
      RelativeLayout rlistPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlistPageHeader == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly, so it must be a RelativeLayout or
      // this throws ClassCastException.
      RelativeLayout rlistPageLayout = (RelativeLayout) rootView;

      id = R.id.rlist_page_no_results_layout;
      LinearLayout rlistPageNoResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlistPageNoResultsLayout == null) {
        break missingId;
      }

      id = R.id.rlist_page_results;
      RelativeLayout rlistPageResults = ViewBindings.findChildViewById(rootView, id);
      if (rlistPageResults == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The same root is passed as both rootView
      // and rlistPageLayout.
      return new ActivityReadingListBinding((RelativeLayout) rootView, emptyViewSwipeLayout,
          lockGrayLayout, noResultsImage, noResultsText, readingListSwipeLayout, resultsView,
          rlistHeaderBack, rlistHeaderEdit, rlistPageHeader, rlistPageLayout,
          rlistPageNoResultsLayout, rlistPageResults, title);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing a required view fails at bind time
    // rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
