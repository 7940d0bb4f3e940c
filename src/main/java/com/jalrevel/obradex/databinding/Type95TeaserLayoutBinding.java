/*
 * Binds a teaser layout with a RelativeLayout root containing a title TextView and an inner
 * RelativeLayout. bind finds the title and then the inner layout by id, stopping at the first one
 * that is absent. The root is also exposed as type95Layout, so getRoot and that field return the
 * same view. The inflate overloads differ only in the parent they pass and whether the root is
 * then added to it.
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

public final class Type95TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainTitle;

  /**
   * Child found by id inside the root, distinct from type95Layout, which is the root itself.
   */
  @NonNull
  public final RelativeLayout type95InnerLayout;

  @NonNull
  public final RelativeLayout type95Layout;

  private Type95TeaserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mainTitle, @NonNull RelativeLayout type95InnerLayout,
      @NonNull RelativeLayout type95Layout) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.type95InnerLayout = type95InnerLayout;
    this.type95Layout = type95Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type95TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type95TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.type_95_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type95TeaserLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.type_95_inner_layout;
      RelativeLayout type95InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (type95InnerLayout == null) {
        break missingId;
      }

      // No lookup for this one: the root view is reused and cast, so it must be a RelativeLayout.
      RelativeLayout type95Layout = (RelativeLayout) rootView;

      return new Type95TeaserLayoutBinding((RelativeLayout) rootView, mainTitle,
          type95InnerLayout, type95Layout);
    }
    // Only reached after a failed lookup; id names the missing view, which is main_title if both
    // are absent because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
