/*
 * Binds the views of the most-popular dialog layout into one object with typed, non-null fields,
 * so callers reach each child without repeated lookups. Either inflate overload inflates
 * R.layout.fragment_dialog_most_popular and passes the new root to bind. bind can also be called
 * directly on a view already inflated from that layout. bind finds every required child before
 * calling the private constructor, so an instance only exists with all fields filled. If a child
 * is missing, bind throws a NullPointerException that names the missing id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentDialogMostPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MaterialTextView popupSubtitle;

  @NonNull
  public final MaterialTextView popupTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDialogMostPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogParent, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull MaterialTextView popupSubtitle, @NonNull MaterialTextView popupTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dialogParent = dialogParent;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.popupSubtitle = popupSubtitle;
    this.popupTitle = popupTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent without adding the view. Attaching is done just below, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_most_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMostPopularBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.guideline_bottom;
      // findChildViewById searches the root's descendants, not the root itself. The first lookup
      // to return null breaks out of the block with id still holding that lookup's id.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // Example: if guideline_bottom is present but guideline_left is absent, the break happens
      // here with id = R.id.guideline_left, and the remaining lookups never run.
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

      id = R.id.popup_subtitle;
      MaterialTextView popupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (popupSubtitle == null) {
        break missingId;
      }

      id = R.id.popup_title;
      MaterialTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDialogMostPopularBinding((ConstraintLayout) rootView, dialogParent,
          guidelineBottom, guidelineLeft, guidelineRight, popupSubtitle, popupTitle, toolbar);
    }
    // Only reached through a break, because the successful path returns from inside the block. So
    // id is always the first id, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
