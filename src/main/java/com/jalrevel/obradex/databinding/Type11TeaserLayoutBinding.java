/*
 * Binds type_11_teaser_layout, a LinearLayout root with a title text and a RelativeLayout
 * container, both located by ID. bind requires both; if either is absent it throws
 * NullPointerException naming that ID, and mainTitle is checked first.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type11TeaserLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialTextView mainTitle;

  public final RelativeLayout type11Layout;

  private Type11TeaserLayoutBinding(LinearLayout rootView, MaterialTextView mainTitle,
      RelativeLayout type11Layout) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.type11Layout = type11Layout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Type11TeaserLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Type11TeaserLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent contributes layout parameters only; the addView below does the attaching and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.type_11_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Type11TeaserLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.main_title;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // Reached only after main_title was found, so a failure from here on names type_11_layout.
      id = R.id.type_11_layout;
      RelativeLayout type11Layout = ViewBindings.findChildViewById(rootView, id);
      if (type11Layout == null) {
        break missingId;
      }

      // A root that is a ViewGroup but not a LinearLayout passes both lookups and then throws
      // ClassCastException at this cast.
      return new Type11TeaserLayoutBinding((LinearLayout) rootView, mainTitle, type11Layout);
    }
    // Resolves the failing ID back to its resource name for the message, for example one ending in
    // id/type_11_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
