/*
 * Binds the article pager screen's layout to typed view references: inflate turns the
 * fragment_article_pager resource into a view tree and hands it to bind, which looks up each
 * required child by ID and builds an immutable holder. The root view itself also serves as the
 * articlePagerLayout field. The other fields cover a toolbar, a pager, a popup container and a
 * group of debt views. A missing child makes bind throw, so any instance that bind returns has
 * every field set.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.BoldHebrewButton;
import com.renvevik.custom.CustomViewPager;
import com.jalrevel.obradex.R;

/**
 * Only bind creates instances, because the constructor is private. Callers reach the tree through
 * getRoot and the public final fields.
 */
public final class FragmentArticlePagerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind passes the same object as articlePagerLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout articlePagerLayout;

  @NonNull
  public final ImageView debtClose;

  @NonNull
  public final ImageView debtExmark;

  @NonNull
  public final RelativeLayout debtInnerLayout;

  @NonNull
  public final RelativeLayout debtLockOverLayout;

  @NonNull
  public final TextView debtText;

  @NonNull
  public final RelativeLayout debtTextLayout;

  @NonNull
  public final MaterialTextView debtTitle;

  @NonNull
  public final BoldHebrewButton debtUpdate;

  @NonNull
  public final FragmentContainerView popupContainer;

  @NonNull
  public final RelativeLayout squareLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView triangleBgImage;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this runs.
   */
  private FragmentArticlePagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout articlePagerLayout, @NonNull ImageView debtClose,
      @NonNull ImageView debtExmark, @NonNull RelativeLayout debtInnerLayout,
      @NonNull RelativeLayout debtLockOverLayout, @NonNull TextView debtText,
      @NonNull RelativeLayout debtTextLayout, @NonNull MaterialTextView debtTitle,
      @NonNull BoldHebrewButton debtUpdate, @NonNull FragmentContainerView popupContainer,
      @NonNull RelativeLayout squareLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView triangleBgImage, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.articlePagerLayout = articlePagerLayout;
    this.debtClose = debtClose;
    this.debtExmark = debtExmark;
    this.debtInnerLayout = debtInnerLayout;
    this.debtLockOverLayout = debtLockOverLayout;
    this.debtText = debtText;
    this.debtTextLayout = debtTextLayout;
    this.debtTitle = debtTitle;
    this.debtUpdate = debtUpdate;
    this.popupContainer = popupContainer;
    this.squareLayout = squareLayout;
    this.toolbar = toolbar;
    this.triangleBgImage = triangleBgImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentArticlePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so it never attaches the view itself; attaching is done
   * afterwards with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentArticlePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here still lets the inflater build the root's layout params for that
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_article_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, from debt_close down to view_pager, each through
   * ViewBindings.findChildViewById on rootView.
   */
  @NonNull
  public static FragmentArticlePagerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // This field needs no lookup: the root is cast directly, so a root of another type fails
      // with ClassCastException instead of the missing-view error.
      CoordinatorLayout articlePagerLayout = (CoordinatorLayout) rootView;

      // id is assigned before every lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.debt_close;
      ImageView debtClose = ViewBindings.findChildViewById(rootView, id);
      if (debtClose == null) {
        break missingId;
      }

      id = R.id.debt_exmark;
      ImageView debtExmark = ViewBindings.findChildViewById(rootView, id);
      if (debtExmark == null) {
        break missingId;
      }

      id = R.id.debt_inner_layout;
      RelativeLayout debtInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (debtInnerLayout == null) {
        break missingId;
      }

      id = R.id.debt_lock_over_layout;
      RelativeLayout debtLockOverLayout = ViewBindings.findChildViewById(rootView, id);
      if (debtLockOverLayout == null) {
        break missingId;
      }

      id = R.id.debt_text;
      TextView debtText = ViewBindings.findChildViewById(rootView, id);
      if (debtText == null) {
        break missingId;
      }

      id = R.id.debt_text_layout;
      RelativeLayout debtTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (debtTextLayout == null) {
        break missingId;
      }

      id = R.id.debt_title;
      MaterialTextView debtTitle = ViewBindings.findChildViewById(rootView, id);
      if (debtTitle == null) {
        break missingId;
      }

      id = R.id.debt_update;
      BoldHebrewButton debtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (debtUpdate == null) {
        break missingId;
      }

      id = R.id.popup_container;
      FragmentContainerView popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.square_layout;
      RelativeLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.triangle_bg_image;
      ImageView triangleBgImage = ViewBindings.findChildViewById(rootView, id);
      if (triangleBgImage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. rootView is passed twice,
      // once as the private root and once as articlePagerLayout.
      return new FragmentArticlePagerBinding((CoordinatorLayout) rootView, articlePagerLayout,
          debtClose, debtExmark, debtInnerLayout, debtLockOverLayout, debtText, debtTextLayout,
          debtTitle, debtUpdate, popupContainer, squareLayout, toolbar, triangleBgImage, viewPager);
    }
    // Reached only through a break. For example, a layout without view_pager yields a name like
    // "com.jalrevel.obradex:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, with the fixed prefix followed by the
    // resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
