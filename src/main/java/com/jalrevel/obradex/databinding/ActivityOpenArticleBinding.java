/*
 * Binds the activity_open_article layout, which must have a RelativeLayout root, to four typed
 * child fields: two LinearLayouts, a CustomScrollview and a FrameLayout. The inflate overloads
 * inflate the layout, attach it only if asked, and delegate to bind. bind builds an instance only
 * when all four children are found; otherwise it throws a NullPointerException that names the
 * first missing id in lookup order.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevik.custom.CustomScrollview;
import com.jalrevel.obradex.R;

public final class ActivityOpenArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout articleOpenLayout;

  @NonNull
  public final CustomScrollview articlePageLayout;

  @NonNull
  public final LinearLayout dfpArticleTopLayout;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Only bind calls this, and only with views it has already found, so all fields are non-null.
   */
  private ActivityOpenArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout articleOpenLayout,
      @NonNull CustomScrollview articlePageLayout,
      @NonNull LinearLayout dfpArticleTopLayout, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.articleOpenLayout = articleOpenLayout;
    this.articlePageLayout = articlePageLayout;
    this.dfpArticleTopLayout = dfpArticleTopLayout;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that bind receives the inflated root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_open_article, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenArticleBinding bind(@NonNull View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    // The labelled block lets one shared error path report whichever lookup failed, by reading id
    // after the break.
    missingId: {
      id = R.id.article_open_layout;
      LinearLayout articleOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleOpenLayout == null) {
        break missingId;
      }

      id = R.id.article_page_layout;
      CustomScrollview articlePageLayout = ViewBindings.findChildViewById(rootView, id);
      if (articlePageLayout == null) {
        break missingId;
      }

      id = R.id.dfp_article_top_layout;
      LinearLayout dfpArticleTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dfpArticleTopLayout == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type surfaces as ClassCastException
      // only once all four children have been found.
      return new ActivityOpenArticleBinding((RelativeLayout) rootView, articleOpenLayout,
          articlePageLayout, dfpArticleTopLayout, webContainer);
    }
    // Example: if article_open_layout and article_page_layout are found but dfp_article_top_layout
    // is not, the error names dfp_article_top_layout and web_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
