/*
 * Gives typed access to the resubscribe dialog's views, whose root is a FrameLayout that also
 * serves as dialogContainer. Callers use inflate, which creates the layout and then binds it, or
 * call bind on a root they already have. bind looks up the required views in a fixed order, takes
 * the root by casting, and returns a holder only if nothing is missing. Otherwise it throws,
 * naming the first missing view.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

/**
 * Fields are final and set once by the private constructor after bind has checked each view, so
 * none is null on a built instance.
 */
public final class FragmentDialogResubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final MaterialCardView dialogCard;

  /**
   * The root itself cast to FrameLayout, not a view found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView resubscribeSubtitle;

  @NonNull
  public final MaterialTextView resubscribeTitle;

  private FragmentDialogResubscribeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonSubscribe,
      @NonNull MaterialCardView dialogCard, @NonNull FrameLayout dialogContainer,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView icon,
      @NonNull MaterialTextView resubscribeSubtitle,
      @NonNull MaterialTextView resubscribeTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSubscribe = buttonSubscribe;
    this.dialogCard = dialogCard;
    this.dialogContainer = dialogContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.icon = icon;
    this.resubscribeSubtitle = resubscribeSubtitle;
    this.resubscribeTitle = resubscribeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogResubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogResubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so this returns the layout's root; the parent only
    // lets its layout attributes apply.
    View root = inflater.inflate(R.layout.fragment_dialog_resubscribe, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout; the cast for dialogContainer happens after the first three
   * lookups, so a wrong root type throws ClassCastException there.
   */
  @NonNull
  public static FragmentDialogResubscribeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that the break leaves the missing view's id in it. If
      // button_close and button_subscribe are found but dialog_card is not, the error names
      // dialog_card and nothing later is looked up.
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

      id = R.id.dialog_card;
      MaterialCardView dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      // Cast rather than searched for, since findChildViewById only looks below rootView.
      FrameLayout dialogContainer = (FrameLayout) rootView;

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.resubscribe_subtitle;
      MaterialTextView resubscribeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeSubtitle == null) {
        break missingId;
      }

      id = R.id.resubscribe_title;
      MaterialTextView resubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; rootView and dialogContainer receive the
      // same root object.
      return new FragmentDialogResubscribeBinding((FrameLayout) rootView, buttonClose,
          buttonSubscribe, dialogCard, dialogContainer, guidelineLeft, guidelineRight, guidelineTop,
          icon, resubscribeSubtitle, resubscribeTitle);
    }
    // Resolves the id to a name such as "com.jalrevel.obradex:id/icon" so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here and reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
