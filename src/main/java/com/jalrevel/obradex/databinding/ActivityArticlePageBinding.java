/*
 * Gives typed, null-checked access to the views of the article page layout, whose root is a
 * RelativeLayout. Instances come only from inflate or bind. inflate builds the hierarchy from
 * R.layout.activity_article_page and hands its root to bind. bind looks up each required view by
 * id and passes them all to the private constructor. The fields point into the same hierarchy that
 * getRoot returns, and a layout lacking any required id makes bind throw rather than return a
 * partly filled binding.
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

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.CustomViewPager;
import com.jalrevel.obradex.R;

/**
 * Every view field is final and set once in the constructor, so a binding never changes which
 * views it refers to; binding a new hierarchy means calling bind again.
 */
public final class ActivityArticlePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articlePageHeader;

  @NonNull
  public final RelativeLayout articlePageLayout;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout articlePageLayoutOuter;

  @NonNull
  public final CustomViewPager articleViewPager;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomStripsLayout;

  @NonNull
  public final AdManagerAdView dfpBottomId;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView facebookBtn;

  @NonNull
  public final MaterialTextView from;

  @NonNull
  public final RelativeLayout lockGrayLayout;

  @NonNull
  public final ImageView mailBtn;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final ImageView rlistBtn;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout shareBar;

  @NonNull
  public final RelativeLayout shareBarInner;

  @NonNull
  public final ImageView twitterBtn;

  @NonNull
  public final ImageView wtspBtn;

  /**
   * Private so that instances come only from bind, which has already rejected any null view before
   * this runs.
   */
  private ActivityArticlePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articlePageHeader, @NonNull RelativeLayout articlePageLayout,
      @NonNull RelativeLayout articlePageLayoutOuter, @NonNull CustomViewPager articleViewPager,
      @NonNull ImageView back, @NonNull LinearLayout bottomStripsLayout,
      @NonNull AdManagerAdView dfpBottomId, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView facebookBtn, @NonNull MaterialTextView from,
      @NonNull RelativeLayout lockGrayLayout, @NonNull ImageView mailBtn,
      @NonNull LinearLayout navigation, @NonNull ImageView rlistBtn, @NonNull ImageView share,
      @NonNull RelativeLayout shareBar, @NonNull RelativeLayout shareBarInner,
      @NonNull ImageView twitterBtn, @NonNull ImageView wtspBtn) {
    this.rootView = rootView;
    this.articlePageHeader = articlePageHeader;
    this.articlePageLayout = articlePageLayout;
    this.articlePageLayoutOuter = articlePageLayoutOuter;
    this.articleViewPager = articleViewPager;
    this.back = back;
    this.bottomStripsLayout = bottomStripsLayout;
    this.dfpBottomId = dfpBottomId;
    this.drawerLayout = drawerLayout;
    this.facebookBtn = facebookBtn;
    this.from = from;
    this.lockGrayLayout = lockGrayLayout;
    this.mailBtn = mailBtn;
    this.navigation = navigation;
    this.rlistBtn = rlistBtn;
    this.share = share;
    this.shareBar = shareBar;
    this.shareBarInner = shareBarInner;
    this.twitterBtn = twitterBtn;
    this.wtspBtn = wtspBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The other fields hold views found under this root, so this is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityArticlePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // leaving attachment to the check below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_article_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast for articlePageLayoutOuter and again for
   * the result; any other root type throws ClassCastException. Lookups run in field order, and the
   * first id not found ends the search.
   */
  @NonNull
  public static ActivityArticlePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break out of this labeled block skips the return and falls through to the exception
    // below, so the return is reached only when every lookup found its view.
    missingId: {
      id = R.id.article_page_header;
      RelativeLayout articlePageHeader = ViewBindings.findChildViewById(rootView, id);
      if (articlePageHeader == null) {
        break missingId;
      }

      id = R.id.article_page_layout;
      RelativeLayout articlePageLayout = ViewBindings.findChildViewById(rootView, id);
      if (articlePageLayout == null) {
        break missingId;
      }

      // The cast runs before the later lookups. A non-RelativeLayout root whose header and layout
      // ids exist therefore fails here with ClassCastException, even if the remaining ids are
      // present.
      RelativeLayout articlePageLayoutOuter = (RelativeLayout) rootView;

      id = R.id.articleViewPager;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of giving null.
      CustomViewPager articleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (articleViewPager == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_strips_layout;
      LinearLayout bottomStripsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomStripsLayout == null) {
        break missingId;
      }

      id = R.id.dfp_bottom_id;
      AdManagerAdView dfpBottomId = ViewBindings.findChildViewById(rootView, id);
      if (dfpBottomId == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.facebook_btn;
      ImageView facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.from;
      MaterialTextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.lock_gray_layout;
      RelativeLayout lockGrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockGrayLayout == null) {
        break missingId;
      }

      id = R.id.mail_btn;
      ImageView mailBtn = ViewBindings.findChildViewById(rootView, id);
      if (mailBtn == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rlist_btn;
      ImageView rlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlistBtn == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareBar;
      RelativeLayout shareBar = ViewBindings.findChildViewById(rootView, id);
      if (shareBar == null) {
        break missingId;
      }

      id = R.id.shareBarInner;
      RelativeLayout shareBarInner = ViewBindings.findChildViewById(rootView, id);
      if (shareBarInner == null) {
        break missingId;
      }

      id = R.id.twitter_btn;
      ImageView twitterBtn = ViewBindings.findChildViewById(rootView, id);
      if (twitterBtn == null) {
        break missingId;
      }

      id = R.id.wtsp_btn;
      ImageView wtspBtn = ViewBindings.findChildViewById(rootView, id);
      if (wtspBtn == null) {
        break missingId;
      }

      // The root object appears twice: the first argument fills rootView and the fourth fills
      // articlePageLayoutOuter.
      return new ActivityArticlePageBinding((RelativeLayout) rootView, articlePageHeader,
          articlePageLayout, articlePageLayoutOuter, articleViewPager, back, bottomStripsLayout,
          dfpBottomId, drawerLayout, facebookBtn, from, lockGrayLayout, mailBtn, navigation,
          rlistBtn, share, shareBar, shareBarInner, twitterBtn, wtspBtn);
    }
    // id still holds the value of the lookup that failed; if back were the first view missing,
    // R.id.back is resolved to its package:type/entry name and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
