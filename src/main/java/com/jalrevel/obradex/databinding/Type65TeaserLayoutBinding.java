/*
 * Binds type_65_teaser_layout, a RelativeLayout root with a single title view. bind finds the
 * title by id, reuses the root for type65Layout, and throws a NullPointerException naming the
 * title id if it is absent. Both inflate overloads create the root and delegate to bind.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type65TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RelativeLayout type65Layout;

  private Type65TeaserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView title, @NonNull RelativeLayout type65Layout) {
    this.rootView = rootView;
    this.title = title;
    this.type65Layout = type65Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type65TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type65TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because it is not attaching. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.type_65_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type65TeaserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The title is the only lookup, so any break reports the title id.
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root fills this field, so type65Layout and getRoot() are the same object. The cast
      // throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout type65Layout = (RelativeLayout) rootView;

      return new Type65TeaserLayoutBinding((RelativeLayout) rootView, title, type65Layout);
    }
    // Reached only through a break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
