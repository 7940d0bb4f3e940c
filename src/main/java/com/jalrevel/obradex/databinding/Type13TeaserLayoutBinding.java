/*
 * Binds type_13_teaser_layout, a RelativeLayout root holding two CardViews. bind finds the first
 * card, casts the root, then finds the second card, and throws NullPointerException naming a card
 * ID if one is absent. type13Layout is the root itself, the same object getRoot() returns.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class Type13TeaserLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CardView type13FirstCardLayout;

  public final RelativeLayout type13Layout;

  public final CardView type13SecondCardLayout;

  private Type13TeaserLayoutBinding(RelativeLayout rootView, CardView type13FirstCardLayout,
      RelativeLayout type13Layout, CardView type13SecondCardLayout) {
    this.rootView = rootView;
    this.type13FirstCardLayout = type13FirstCardLayout;
    this.type13Layout = type13Layout;
    this.type13SecondCardLayout = type13SecondCardLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static Type13TeaserLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Type13TeaserLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is used for layout parameters only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.type_13_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Type13TeaserLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.type_13_first_card_layout;
      CardView type13FirstCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (type13FirstCardLayout == null) {
        break missingId;
      }

      // The cast comes between the two lookups, so a root of another type throws
      // ClassCastException before the second card is checked.
      RelativeLayout type13Layout = (RelativeLayout) rootView;

      // id is reassigned here, so if this lookup fails the message names
      // type_13_second_card_layout, not the first card.
      id = R.id.type_13_second_card_layout;
      CardView type13SecondCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (type13SecondCardLayout == null) {
        break missingId;
      }

      return new Type13TeaserLayoutBinding((RelativeLayout) rootView, type13FirstCardLayout,
          type13Layout, type13SecondCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
