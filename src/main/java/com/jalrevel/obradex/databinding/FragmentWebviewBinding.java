/*
 * Binds the fragment_webview layout: under a RelativeLayout root it holds an included top bar, a
 * WebView and an inner RelativeLayout. bind finds the top bar's root view by id and hands it to
 * ViewTopBarBinding.bind, so topBar is a nested binding rather than a view. The WebView and the
 * inner layout are then found the same way as in the other bindings.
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

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewTopBarBinding topBar;

  @NonNull
  public final WebView webview;

  @NonNull
  public final RelativeLayout webviewPageLayout;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTopBarBinding topBar, @NonNull WebView webview,
      @NonNull RelativeLayout webviewPageLayout) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webview = webview;
    this.webviewPageLayout = webviewPageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.top_bar;
      // The top bar is found as a plain View because only its id is known here; the typed views
      // inside it are reached through the nested binding.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is built before webview and webview_page_layout are checked, so it is
      // created even when a later lookup then fails.
      ViewTopBarBinding binding_topBar = ViewTopBarBinding.bind(topBar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_page_layout;
      RelativeLayout webviewPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewPageLayout == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((RelativeLayout) rootView, binding_topBar, webview,
          webviewPageLayout);
    }
    // id holds whichever of the three lookups broke out of the block, so the message names
    // top_bar, webview or webview_page_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
