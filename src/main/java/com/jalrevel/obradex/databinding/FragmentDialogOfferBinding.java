/*
 * Binds the offer dialog layout, whose root is a FrameLayout, into an object holding thirteen
 * typed child references. The two inflate overloads both end in bind, which looks up each child by
 * id in a fixed order and stops at the first one missing. Only when all thirteen are found does
 * bind cast the root and call the private constructor, so every public field of an instance is
 * non-null. The labeled block with a single shared id variable lets every failed lookup share one
 * throw site, whose message names the exact missing view.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentDialogOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final MaterialButton buttonTerms;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeftOuter;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView offerDescription;

  @NonNull
  public final MaterialTextView offerTitle;

  @NonNull
  public final ConstraintLayout overlay;

  private FragmentDialogOfferBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull ImageView bannerImage, @NonNull Barrier barrierTop,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonSubscribe,
      @NonNull MaterialButton buttonTerms, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineLeftOuter, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull MaterialTextView offerDescription,
      @NonNull MaterialTextView offerTitle, @NonNull ConstraintLayout overlay) {
    this.rootView = rootView;
    this.background = background;
    this.bannerImage = bannerImage;
    this.barrierTop = barrierTop;
    this.buttonClose = buttonClose;
    this.buttonSubscribe = buttonSubscribe;
    this.buttonTerms = buttonTerms;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeftOuter = guidelineLeftOuter;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.offerDescription = offerDescription;
    this.offerTitle = offerTitle;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller is expected to add getRoot()
    // to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and adding
    // happens in the next step when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so the first missing id in this sequence is the
      // one reported even if several are absent. If rootView is not a ViewGroup, the library
      // lookup returns null, and R.id.background is reported.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      // Barriers and guidelines are layout helpers, yet they are still required here. A layout
      // variant that drops one of them fails bind just like a missing button would.
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.button_terms;
      MaterialButton buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_left_outer;
      Guideline guidelineLeftOuter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftOuter == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.offer_description;
      MaterialTextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offer_title;
      MaterialTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.overlay;
      // findViewById on each child searches recursively, so the overlay and the views inside it
      // are all found from the FrameLayout root in one pass.
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all thirteen lookups succeed. A root of another
      // type with all children present therefore throws ClassCastException here, not the
      // missing-view error.
      return new FragmentDialogOfferBinding((FrameLayout) rootView, background, bannerImage,
          barrierTop, buttonClose, buttonSubscribe, buttonTerms, guidelineLeft, guidelineLeftOuter,
          guidelineRight, guidelineTop, offerDescription, offerTitle, overlay);
    }
    // The resource name includes package, type and entry, for example
    // "com.jalrevel.obradex:id/overlay". This keeps the message readable instead of a bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
