/*
 * Binds the swipe hint dialog layout: a FrameLayout root holding a ConstraintLayout overlay, a
 * title, a subtitle and a close button. The inflate overloads inflate the layout detached, attach
 * it only when asked, and then call bind. bind resolves the four ids in a set order. It either
 * returns a binding with all of them or throws NullPointerException naming the first id that was
 * absent.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

/**
 * Typed handles to the views of fragment_dialog_swipe, rooted in a FrameLayout: the title, the
 * subtitle and the close button.
 */
public final class FragmentDialogSwipeBinding implements ViewBinding {
  /**
   * Private; exposed as a FrameLayout through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialTextView dialogSubtitle;

  @NonNull
  public final MaterialTextView dialogTitle;

  /**
   * Must be a ConstraintLayout in this layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout overlay;

  private FragmentDialogSwipeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonClose, @NonNull MaterialTextView dialogSubtitle, @NonNull MaterialTextView dialogTitle, @NonNull ConstraintLayout overlay) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the check below; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_swipe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSwipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // For example, if dialog_subtitle is missing, button_close is found, id becomes
      // dialog_subtitle, the lookup returns null, and the break skips dialog_title and overlay.
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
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

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast.
      return new FragmentDialogSwipeBinding((FrameLayout) rootView, buttonClose, dialogSubtitle, dialogTitle, overlay);
    }
    // Runs only after a break; the resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
