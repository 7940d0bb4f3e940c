/*
 * Binds the breaking-news page layout, a RelativeLayout root, to typed references for its back
 * button, header, title, drawer and navigation views. Callers reach the private constructor only
 * through inflate, which builds R.layout.activity_breaking_news, or through bind on an existing
 * root. bind checks seven ids in a fixed order and throws on the first one missing, so a returned
 * binding always has every field set.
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

public final class ActivityBreakingNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout breakingNewsPageLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout lockGrayLayout;

  @NonNull
  public final RelativeLayout mainPageHeader;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final MaterialTextView pageTitle;

  private ActivityBreakingNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout breakingNewsPageLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout lockGrayLayout, @NonNull RelativeLayout mainPageHeader,
      @NonNull LinearLayout navigation, @NonNull MaterialTextView pageTitle) {
    this.rootView = rootView;
    this.back = back;
    this.breakingNewsPageLayout = breakingNewsPageLayout;
    this.drawerLayout = drawerLayout;
    this.lockGrayLayout = lockGrayLayout;
    this.mainPageHeader = mainPageHeader;
    this.navigation = navigation;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching, if requested, is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_breaking_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order, so if both back and page_title were missing, the exception
   * would name back, the first one checked. The root is cast to RelativeLayout only when the
   * result is built.
   */
  @NonNull
  public static ActivityBreakingNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block jumps past the return to the exception code, so a partly
    // resolved binding is never constructed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.breaking_news_page_layout;
      RelativeLayout breakingNewsPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsPageLayout == null) {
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

      id = R.id.page_title;
      MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      return new ActivityBreakingNewsBinding((RelativeLayout) rootView, back,
          breakingNewsPageLayout, drawerLayout, lockGrayLayout, mainPageHeader, navigation,
          pageTitle);
    }
    // getResourceName turns the failed id into its package:type/entry form, so the message
    // identifies the layout view that was absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
