/*
 * Gives typed access to a navigation bar's two outer buttons, five section buttons, a line view
 * and a margin view under a ConstraintLayout root. Both inflate paths create the layout and hand
 * it to bind. bind resolves each child by id in order, returns a binding only when all nine are
 * present, and otherwise throws a NullPointerException naming the first id it could not find.
 * navigationBar is the root itself, not a looked-up child.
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

import com.google.android.material.button.MaterialButton;
import com.jalrevel.obradex.R;

public final class ViewNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLeft;

  @NonNull
  public final MaterialButton buttonRight;

  @NonNull
  public final MaterialButton navLeftSectionButton;

  @NonNull
  public final MaterialButton navLeftMidButton;

  @NonNull
  public final MaterialButton navMidButton;

  @NonNull
  public final MaterialButton navRightMidButton;

  @NonNull
  public final MaterialButton navRightSectionButton;

  /**
   * line and margin are typed as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View margin;

  /**
   * The same object as rootView, taken from the root in bind.
   */
  @NonNull
  public final ConstraintLayout navigationBar;

  private ViewNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLeft, @NonNull MaterialButton buttonRight,
      @NonNull MaterialButton navLeftSectionButton, @NonNull MaterialButton navLeftMidButton,
      @NonNull MaterialButton navMidButton, @NonNull MaterialButton navRightMidButton,
      @NonNull MaterialButton navRightSectionButton, @NonNull View line,
      @NonNull View margin, @NonNull ConstraintLayout navigationBar) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.navLeftSectionButton = navLeftSectionButton;
    this.navLeftMidButton = navLeftMidButton;
    this.navMidButton = navMidButton;
    this.navRightMidButton = navRightMidButton;
    this.navRightSectionButton = navRightSectionButton;
    this.line = line;
    this.margin = margin;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent by hand when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.view_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which the shared failure path after the labeled block reads.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: button_left is checked
      // first and margin last.
      id = R.id.button_left;
      MaterialButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      MaterialButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.nav_left_section_button;
      MaterialButton navLeftSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (navLeftSectionButton == null) {
        break missingId;
      }

      id = R.id.nav_left_mid_button;
      MaterialButton navLeftMidButton = ViewBindings.findChildViewById(rootView, id);
      if (navLeftMidButton == null) {
        break missingId;
      }

      id = R.id.nav_mid_button;
      MaterialButton navMidButton = ViewBindings.findChildViewById(rootView, id);
      if (navMidButton == null) {
        break missingId;
      }

      id = R.id.nav_right_mid_button;
      MaterialButton navRightMidButton = ViewBindings.findChildViewById(rootView, id);
      if (navRightMidButton == null) {
        break missingId;
      }

      id = R.id.nav_right_section_button;
      MaterialButton navRightSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (navRightSectionButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      // Taken from the root after all lookups succeed, so it needs no id lookup and cannot fail.
      ConstraintLayout navigationBar = (ConstraintLayout) rootView;

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException.
      return new ViewNavigationBarBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          navLeftSectionButton, navLeftMidButton, navMidButton, navRightMidButton,
          navRightSectionButton, line, margin, navigationBar);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
