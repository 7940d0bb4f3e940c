/*
 * Binds the activity_general_webview layout, a RelativeLayout root holding one required WebView.
 * inflate builds the tree and passes it to bind. bind finds the WebView among the root's
 * descendants, throws a NullPointerException naming its id if it is absent, and otherwise wraps
 * both views.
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

public final class ActivityGeneralWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  private ActivityGeneralWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching happens below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_general_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralWebviewBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a miss throws at once.
    int id = R.id.webview;
    WebView webview = ViewBindings.findChildViewById(rootView, id);
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root that is not a RelativeLayout fails here with
    // ClassCastException, even when it contains a WebView.
    return new ActivityGeneralWebviewBinding((RelativeLayout) rootView, webview);
  }
}
