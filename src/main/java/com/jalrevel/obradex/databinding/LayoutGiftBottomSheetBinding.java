/*
 * View binding for the gift bottom sheet layout. It inflates the layout, finds the close icon, the
 * main image and the two text views by ID, and returns them together with the ConstraintLayout
 * root. Inflation always passes attach false to the inflater and adds the root to the parent
 * afterwards only when asked, so bind sees the same root in both paths.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class LayoutGiftBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftBottomSheetClose;

  @NonNull
  public final ImageView giftBottomSheetMainImage;

  @NonNull
  public final MaterialTextView giftBottomSheetTextButton;

  @NonNull
  public final MaterialTextView giftBottomSheetTitleText;

  /**
   * Refers to the same object as rootView, because bind passes the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout layoutNetworkAlert;

  private LayoutGiftBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftBottomSheetClose, @NonNull ImageView giftBottomSheetMainImage,
      @NonNull MaterialTextView giftBottomSheetTextButton,
      @NonNull MaterialTextView giftBottomSheetTitleText,
      @NonNull ConstraintLayout layoutNetworkAlert) {
    this.rootView = rootView;
    this.giftBottomSheetClose = giftBottomSheetClose;
    this.giftBottomSheetMainImage = giftBottomSheetMainImage;
    this.giftBottomSheetTextButton = giftBottomSheetTextButton;
    this.giftBottomSheetTitleText = giftBottomSheetTitleText;
    this.layoutNetworkAlert = layoutNetworkAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_gift_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the error below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error while id still holds
    // the ID that was not found; a full match returns from inside the block.
    missingId: {
      id = R.id.gift_bottom_sheet_close;
      ImageView giftBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (giftBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.gift_bottom_sheet_main_image;
      ImageView giftBottomSheetMainImage = ViewBindings.findChildViewById(rootView, id);
      if (giftBottomSheetMainImage == null) {
        break missingId;
      }

      id = R.id.gift_bottom_sheet_text_button;
      MaterialTextView giftBottomSheetTextButton = ViewBindings.findChildViewById(rootView, id);
      if (giftBottomSheetTextButton == null) {
        break missingId;
      }

      id = R.id.gift_bottom_sheet_title_text;
      MaterialTextView giftBottomSheetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (giftBottomSheetTitleText == null) {
        break missingId;
      }

      // This field gets no child lookup: the root is cast and used, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutNetworkAlert = (ConstraintLayout) rootView;

      return new LayoutGiftBottomSheetBinding((ConstraintLayout) rootView, giftBottomSheetClose,
          giftBottomSheetMainImage, giftBottomSheetTextButton, giftBottomSheetTitleText,
          layoutNetworkAlert);
    }
    // Turns the failed ID into its resource name so the message names the view; if the close icon
    // is the first view absent, the message names gift_bottom_sheet_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
