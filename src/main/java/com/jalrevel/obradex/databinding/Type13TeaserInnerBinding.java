/*
 * Binds type_13_teaser_inner, a RelativeLayout root holding a credit text and a title text. bind
 * finds both by ID, throws a NullPointerException naming the first missing one, and exposes the
 * root a second time as typeDoubleInnerLayout.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type13TeaserInnerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView mainCredit;

  public final MaterialTextView mainTitle;

  public final RelativeLayout typeDoubleInnerLayout;

  private Type13TeaserInnerBinding(RelativeLayout rootView, TextView mainCredit,
      MaterialTextView mainTitle, RelativeLayout typeDoubleInnerLayout) {
    this.rootView = rootView;
    this.mainCredit = mainCredit;
    this.mainTitle = mainTitle;
    this.typeDoubleInnerLayout = typeDoubleInnerLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static Type13TeaserInnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Type13TeaserInnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below; parent supplies layout parameters only and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.type_13_teaser_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Type13TeaserInnerBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // main_credit is checked before main_title, so when both are missing the message names
      // main_credit.
      id = R.id.main_credit;
      TextView mainCredit = ViewBindings.findChildViewById(rootView, id);
      if (mainCredit == null) {
        break missingId;
      }

      id = R.id.main_title;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // Not looked up: this field is the root, so the same view appears as getRoot() and
      // typeDoubleInnerLayout; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout typeDoubleInnerLayout = (RelativeLayout) rootView;

      return new Type13TeaserInnerBinding((RelativeLayout) rootView, mainCredit, mainTitle,
          typeDoubleInnerLayout);
    }
    // The ID left in id after the break is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
