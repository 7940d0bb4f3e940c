/*
 * Binds the close_article_layout_html layout, whose root RelativeLayout holds a required WebView.
 * inflate builds the tree and passes its root to bind, which casts the root, finds the WebView by
 * id, and throws naming the id if it is absent.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

/**
 * Instances come only from bind, so both views are non-null once built.
 */
public final class CloseArticleLayoutHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articlePageCloseLayoutHtml;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * articlePageCloseLayoutHtml.
   */
  private CloseArticleLayoutHtmlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articlePageCloseLayoutHtml, @NonNull WebView webview) {
    this.rootView = rootView;
    this.articlePageCloseLayoutHtml = articlePageCloseLayoutHtml;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseArticleLayoutHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseArticleLayoutHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.close_article_layout_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseArticleLayoutHtmlBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root of the wrong type fails with
    // ClassCastException before the WebView is searched for.
    RelativeLayout articlePageCloseLayoutHtml = (RelativeLayout) rootView;

    // Only one child is required, so the failure is thrown in place without a labelled block.
    int id = R.id.webview;
    WebView webview = ViewBindings.findChildViewById(rootView, id);
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CloseArticleLayoutHtmlBinding((RelativeLayout) rootView,
        articlePageCloseLayoutHtml, webview);
  }  
}
