/*
 * Binds a teaser layout whose root is a RelativeLayout holding a LinearLayout and a WebView,
 * exposing the two children as public fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds the LinearLayout first and then the WebView, and throws naming
 * whichever one is missing first.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class Type900TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout type900Layout;

  @NonNull
  public final WebView webview;

  private Type900TeaserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout type900Layout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.type900Layout = type900Layout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type900TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type900TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, because bind must get the inflated root rather than the parent;
    // attaching follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.type_900_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type900TeaserLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.type_900_layout;
      LinearLayout type900Layout = ViewBindings.findChildViewById(rootView, id);
      if (type900Layout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new Type900TeaserLayoutBinding((RelativeLayout) rootView, type900Layout, webview);
    }
    // id is the lookup that failed; if only the WebView is absent, the first check passed and id
    // is R.id.webview by now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
