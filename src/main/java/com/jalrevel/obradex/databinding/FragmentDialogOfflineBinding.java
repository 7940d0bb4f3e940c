/*
 * Binds the offline dialog layout, whose root is a MaterialCardView, into an object exposing eight
 * typed children. The inflate overloads inflate R.layout.fragment_dialog_offline and pass the root
 * to bind. bind runs the id lookups in order and exits the labeled block at the first view that is
 * absent. After a failed lookup, the id variable drives a NullPointerException naming that view. A
 * successful pass returns the instance from inside the block, with each field non-null.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentDialogOfflineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final MaterialCardView dialogCard;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MaterialTextView mainSubtitle;

  @NonNull
  public final MaterialTextView mainTitle;

  private FragmentDialogOfflineBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierTop, @NonNull MaterialButton buttonClose,
      @NonNull MaterialButton buttonSettings, @NonNull MaterialCardView dialogCard,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull MaterialTextView mainSubtitle, @NonNull MaterialTextView mainTitle) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.buttonClose = buttonClose;
    this.buttonSettings = buttonSettings;
    this.dialogCard = dialogCard;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mainSubtitle = mainSubtitle;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment is a separate step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.barrier_top is the first id tried, so if the layout lacks several views, this one is
      // reported first whenever it is among them.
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

      id = R.id.button_settings;
      MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      // The cast sits between lookups. With barrier_top, button_close and button_settings present
      // but a root that is not a MaterialCardView, it throws ClassCastException before the
      // guideline lookups run. If one of those three is missing, the missing-view error comes
      // first.
      MaterialCardView dialogCard = (MaterialCardView) rootView;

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

      id = R.id.main_subtitle;
      MaterialTextView mainSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mainSubtitle == null) {
        break missingId;
      }

      id = R.id.main_title;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // Both the rootView argument and dialogCard get the same cast root, so getRoot() and
      // dialogCard return one object.
      return new FragmentDialogOfflineBinding((MaterialCardView) rootView, barrierTop, buttonClose,
          buttonSettings, dialogCard, guidelineLeft, guidelineRight, mainSubtitle, mainTitle);
    }
    // Reached only via a break. id holds the lookup that returned null, and getResourceName
    // converts it into the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
