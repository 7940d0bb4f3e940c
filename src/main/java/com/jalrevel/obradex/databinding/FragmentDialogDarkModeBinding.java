/*
 * Wraps the dark-mode dialog layout: a FrameLayout root, a ConstraintLayout overlay, a title and
 * two buttons, close and next. Callers either inflate, which creates the tree, attaches it when
 * asked and binds it, or pass an existing root to bind. bind fetches each id in turn and stops at
 * the first absent one, putting that id's resource name into the exception message.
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
 * Typed handles to the views of fragment_dialog_dark_mode, rooted in a FrameLayout: the title,
 * the close button and the button that opens the dark mode settings.
 */
public final class FragmentDialogDarkModeBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which exposes it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialTextView dialogTitle;

  /**
   * Typed ConstraintLayout, so the view with id overlay in this layout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout overlay;

  private FragmentDialogDarkModeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonNext, @NonNull MaterialTextView dialogTitle, @NonNull ConstraintLayout overlay) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.dialogTitle = dialogTitle;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent only provides layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_dialog_dark_mode, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDarkModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // For example, if button_next is missing, button_close is found, id becomes button_next, the
      // lookup returns null, and the break jumps past the two remaining checks with that id.
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentDialogDarkModeBinding((FrameLayout) rootView, buttonClose, buttonNext, dialogTitle, overlay);
    }
    // getResourceName gives the package:type/name form, which makes the failing view identifiable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
