/*
 * Wraps the type_14_teaser_layout tree, a RelativeLayout root holding two card views, in a binding
 * with one field per view. The inflate overloads create the tree and delegate to bind. bind looks
 * up both cards by id, reuses the root as type14Layout, and throws an exception naming the first
 * card it cannot find.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class Type14TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView type14FirstCardLayout;

  /**
   * This is the same object as the root; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout type14Layout;

  @NonNull
  public final CardView type14SecondCardLayout;

  /**
   * The constructor is private, so instances come only from bind, after both cards were found.
   */
  private Type14TeaserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView type14FirstCardLayout, @NonNull RelativeLayout type14Layout,
      @NonNull CardView type14SecondCardLayout) {
    this.rootView = rootView;
    this.type14FirstCardLayout = type14FirstCardLayout;
    this.type14Layout = type14Layout;
    this.type14SecondCardLayout = type14SecondCardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type14TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type14TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root. With attachToParent true,
    // parent must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.type_14_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type14TeaserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.type_14_first_card_layout;
      CardView type14FirstCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (type14FirstCardLayout == null) {
        break missingId;
      }

      // Taking the root between the two lookups involves no search. A root that is not a
      // RelativeLayout still fails here with ClassCastException, before the second card is
      // checked.
      RelativeLayout type14Layout = (RelativeLayout) rootView;

      id = R.id.type_14_second_card_layout;
      CardView type14SecondCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (type14SecondCardLayout == null) {
        break missingId;
      }

      return new Type14TeaserLayoutBinding((RelativeLayout) rootView, type14FirstCardLayout,
          type14Layout, type14SecondCardLayout);
    }
    // id still holds the first missing card id; for example, it is type_14_second_card_layout when
    // only the second card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
