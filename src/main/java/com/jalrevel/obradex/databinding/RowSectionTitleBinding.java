/*
 * Binds the row_section_title layout, giving typed access to its title text and to the root
 * layout, which is exposed twice as rootView and title. bind requires only list_title; if that
 * child is absent it throws a NullPointerException naming the ID, and otherwise it wraps the root.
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

public final class RowSectionTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView listTitle;

  @NonNull
  public final RelativeLayout title;

  private RowSectionTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView listTitle, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.listTitle = listTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_title;
      // If a view with this ID is not a MaterialTextView, this assignment throws
      // ClassCastException rather than the missing-ID error.
      MaterialTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // title is the root itself, taken by cast rather than by lookup, so getRoot() and title
      // return the same view.
      RelativeLayout title = (RelativeLayout) rootView;

      return new RowSectionTitleBinding((RelativeLayout) rootView, listTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
