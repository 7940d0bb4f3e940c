/*
 * Gives typed access to a layout whose RelativeLayout root holds two RelativeLayout card
 * containers. inflate inflates the layout and passes the root to bind. bind requires both card
 * IDs, throws naming the first one it cannot find, and also exposes the root itself through a
 * separate field.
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

import com.jalrevel.obradex.R;

public final class OutbrainTeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout outbrainFirstCardLayout;

  /**
   * Same object as rootView. bind assigns the root here with no ID lookup.
   */
  @NonNull
  public final RelativeLayout outbrainLayout;

  @NonNull
  public final RelativeLayout outbrainSecondCardLayout;

  /**
   * Private; reached only from bind once both card containers are found.
   */
  private OutbrainTeaserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout outbrainFirstCardLayout, @NonNull RelativeLayout outbrainLayout,
      @NonNull RelativeLayout outbrainSecondCardLayout) {
    this.rootView = rootView;
    this.outbrainFirstCardLayout = outbrainFirstCardLayout;
    this.outbrainLayout = outbrainLayout;
    this.outbrainSecondCardLayout = outbrainSecondCardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutbrainTeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static OutbrainTeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout parameters
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.outbrain_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast after the first card lookup succeeds. A non-RelativeLayout root throws
   * ClassCastException at that point.
   */
  @NonNull
  public static OutbrainTeaserLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    // If the first card lookup fails, id still holds the first card's ID and the second card is
    // never looked up. If only the second is missing, id holds the second card's ID.
    missingId: {
      id = R.id.outbrain_first_card_layout;
      RelativeLayout outbrainFirstCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (outbrainFirstCardLayout == null) {
        break missingId;
      }

      RelativeLayout outbrainLayout = (RelativeLayout) rootView;

      id = R.id.outbrain_second_card_layout;
      RelativeLayout outbrainSecondCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (outbrainSecondCardLayout == null) {
        break missingId;
      }

      return new OutbrainTeaserLayoutBinding((RelativeLayout) rootView, outbrainFirstCardLayout,
          outbrainLayout, outbrainSecondCardLayout);
    }
    // The numeric ID becomes a readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
