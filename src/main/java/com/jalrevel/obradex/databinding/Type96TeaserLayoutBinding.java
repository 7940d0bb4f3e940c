/*
 * Binds a teaser layout whose RelativeLayout root holds a title TextView, the one child bind has
 * to find. The root is exposed twice, through getRoot and as type96Layout. Both inflate paths end
 * in bind, which throws a NullPointerException naming main_title when that view is absent.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class Type96TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainTitle;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout type96Layout;

  private Type96TeaserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mainTitle,
      @NonNull RelativeLayout type96Layout) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.type96Layout = type96Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type96TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type96TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the layout's own top view; addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.type_96_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type96TeaserLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // Casts the root view; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout type96Layout = (RelativeLayout) rootView;

      return new Type96TeaserLayoutBinding((RelativeLayout) rootView, mainTitle, type96Layout);
    }
    // id can only be main_title here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
