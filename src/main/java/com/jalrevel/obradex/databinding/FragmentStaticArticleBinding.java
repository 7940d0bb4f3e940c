/*
 * Binds the fragment_static_article layout: a RelativeLayout root holding a close image, a gray
 * close area and a WebView. inflate builds the view tree and hands it to bind. bind finds the
 * three child views by id and returns a binding over them, or throws naming the first id it could
 * not find.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class FragmentStaticArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articleContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout closeArticleGrayLayout;

  @NonNull
  public final WebView webview;

  private FragmentStaticArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleContainer, @NonNull ImageView close,
      @NonNull RelativeLayout closeArticleGrayLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.articleContainer = articleContainer;
    this.close = close;
    this.closeArticleGrayLayout = closeArticleGrayLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and is added by hand below when attachToParent is true, so
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_static_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // articleContainer is the root itself, taken by cast rather than by lookup. It can never
      // trigger the missing-id path, and getRoot() and articleContainer return the same object.
      RelativeLayout articleContainer = (RelativeLayout) rootView;

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_article_gray_layout;
      RelativeLayout closeArticleGrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleGrayLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentStaticArticleBinding((RelativeLayout) rootView, articleContainer, close,
          closeArticleGrayLayout, webview);
    }
    // Reached only by a break, with id holding the failed lookup. For example, a layout without a
    // webview child leaves id at R.id.webview, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
