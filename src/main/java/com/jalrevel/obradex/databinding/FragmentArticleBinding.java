/*
 * Binds fragment_article, a FrameLayout root holding an article-open LinearLayout, a linear
 * progress indicator, and two FrameLayout containers for a top banner and a web view. Both inflate
 * overloads delegate to bind. bind casts the root first, then looks up four children in order,
 * throwing with the first absent ID or returning a fully populated instance.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalrevel.obradex.R;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root FrameLayout itself, not to a child found by ID.
   */
  @NonNull
  public final FrameLayout articleContainer;

  @NonNull
  public final LinearLayout articleOpenLayout;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final FrameLayout topBannerContainer;

  @NonNull
  public final FrameLayout webViewContainer;

  private FragmentArticleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout articleContainer, @NonNull LinearLayout articleOpenLayout,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull FrameLayout topBannerContainer,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.articleContainer = articleContainer;
    this.articleOpenLayout = articleOpenLayout;
    this.progressIndicator = progressIndicator;
    this.topBannerContainer = topBannerContainer;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; the root is added to parent afterwards only
    // on request.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if every child exists.
      FrameLayout articleContainer = (FrameLayout) rootView;

      // Lookups run in the order article_open_layout, progress_indicator, top_banner_container,
      // web_view_container, and each assigns id first. For example, if the first two exist and
      // top_banner_container is missing, the message names top_banner_container and
      // web_view_container is never searched.
      id = R.id.article_open_layout;
      LinearLayout articleOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleOpenLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.top_banner_container;
      FrameLayout topBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBannerContainer == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      // Only the container itself is bound; whatever is later placed inside it is not part of this
      // binding.
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new FragmentArticleBinding((FrameLayout) rootView, articleContainer, articleOpenLayout,
          progressIndicator, topBannerContainer, webViewContainer);
    }
    // id is always assigned by this point, because every break follows an assignment. Its resource
    // name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
