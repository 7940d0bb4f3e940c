/*
 * Binds the activity_inapp_browser layout: a RelativeLayout root holding a WebView, a LinearLayout
 * bottom bar and four ImageButtons named back, forward, refresh and close. Either inflate overload
 * builds the tree and calls bind. bind finds the six children in a fixed order and returns the
 * binding only if all of them are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class ActivityInappBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All fields are final and set once in the constructor. The binding holds only references and
   * does not refresh them if views are later removed from the tree.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageButton forward;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final WebView webview;

  private ActivityInappBrowserBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull LinearLayout bottomBar, @NonNull ImageButton close, @NonNull ImageButton forward,
      @NonNull ImageButton refresh, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.close = close;
    this.forward = forward;
    this.refresh = refresh;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInappBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInappBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root, which bind expects.
    View root = inflater.inflate(R.layout.activity_inapp_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInappBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block to the throw, with id still set to the id that failed. If
    // forward and webview are both missing, forward is reported because it is looked up first.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageButton forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.webview;
      // Looked up last, so a missing webview is reported only when the four buttons and the bar
      // were all found.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivityInappBrowserBinding((RelativeLayout) rootView, back, bottomBar, close,
          forward, refresh, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
