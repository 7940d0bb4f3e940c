/*
 * Holds typed references to the rating dialog's views so that callers do not look them up by id.
 * The inflate overloads create the layout and hand its root to bind; bind can also be called
 * directly on an existing root. bind checks the required views one after another. It builds the
 * holder only if every one is present, and otherwise throws, naming the first one that was absent.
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

/**
 * Instances exist only through bind, and since each field is final and checked first, no field of
 * a built instance is null.
 */
public final class FragmentDialogRateBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the only place the root is kept.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Barrier barrierMiddle;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final MaterialTextView dialogSubtitle;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final ImageView filler;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Looked up by id below the root, so it is a descendant of the root and not the root itself.
   */
  @NonNull
  public final ConstraintLayout overlay;

  private FragmentDialogRateBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull Barrier barrierMiddle, @NonNull Barrier barrierTop,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonOk,
      @NonNull MaterialTextView dialogSubtitle, @NonNull MaterialTextView dialogTitle,
      @NonNull ImageView filler, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout overlay) {
    this.rootView = rootView;
    this.background = background;
    this.barrierMiddle = barrierMiddle;
    this.barrierTop = barrierTop;
    this.buttonClose = buttonClose;
    this.buttonOk = buttonOk;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.filler = filler;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root; the parent is
    // passed only so the root's layout attributes can apply to it.
    View root = inflater.inflate(R.layout.fragment_dialog_rate, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout only when the holder is built, so a root of another type fails
   * with ClassCastException after all lookups rather than with the missing-view message.
   */
  @NonNull
  public static FragmentDialogRateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id changes before every lookup, so whatever it holds at a break is the view that was
      // absent. For instance, if the first seven views are found but filler is not, the break
      // leaves id equal to R.id.filler and the remaining lookups are skipped.
      id = R.id.background;
      // The generic lookup is cast to ImageView here; a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.barrier_middle;
      Barrier barrierMiddle = ViewBindings.findChildViewById(rootView, id);
      if (barrierMiddle == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle;
      MaterialTextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.filler;
      ImageView filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      // Guidelines and barriers only place other views, yet bind requires them like any visible
      // view.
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

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Only reached when all twelve views were found.
      return new FragmentDialogRateBinding((FrameLayout) rootView, background, barrierMiddle,
          barrierTop, buttonClose, buttonOk, dialogSubtitle, dialogTitle, filler, guidelineLeft,
          guidelineRight, guidelineTop, overlay);
    }
    // Resolves the id to a name such as "com.jalrevel.obradex:id/filler" so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved name and goes straight to the caller of bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
