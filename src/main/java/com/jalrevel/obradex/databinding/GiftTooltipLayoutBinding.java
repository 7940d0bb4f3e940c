/*
 * Binds the gift_tooltip_layout layout: a ConstraintLayout root with a text view and a second text
 * view used as its button. bind looks up the two text views and throws naming the first missing
 * id. Otherwise it returns a binding in which giftTooltipLayout is the root itself.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class GiftTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView giftPopupText;

  @NonNull
  public final MaterialTextView giftPopupTextButton;

  @NonNull
  public final ConstraintLayout giftTooltipLayout;

  private GiftTooltipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView giftPopupText, @NonNull MaterialTextView giftPopupTextButton,
      @NonNull ConstraintLayout giftTooltipLayout) {
    this.rootView = rootView;
    this.giftPopupText = giftPopupText;
    this.giftPopupTextButton = giftPopupTextButton;
    this.giftTooltipLayout = giftTooltipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only supplies layout params; it is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftTooltipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gift_popup_text;
      MaterialTextView giftPopupText = ViewBindings.findChildViewById(rootView, id);
      if (giftPopupText == null) {
        break missingId;
      }

      // This lookup runs only when gift_popup_text was found. If both views are absent, the
      // message names gift_popup_text.
      id = R.id.gift_popup_text_button;
      MaterialTextView giftPopupTextButton = ViewBindings.findChildViewById(rootView, id);
      if (giftPopupTextButton == null) {
        break missingId;
      }

      // giftTooltipLayout is taken by cast of the root rather than by lookup, so it needs no null
      // check; giftTooltipLayout and getRoot() are the same ConstraintLayout.
      ConstraintLayout giftTooltipLayout = (ConstraintLayout) rootView;

      return new GiftTooltipLayoutBinding((ConstraintLayout) rootView, giftPopupText,
          giftPopupTextButton, giftTooltipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
