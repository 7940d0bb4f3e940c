/*
 * Gives typed access to the article reminder dialog: a FrameLayout root, a MaterialCardView and
 * three buttons (close, tomorrow and week). inflate builds the view tree detached, attaches it to
 * the parent only when asked, then runs bind. bind checks the four ids in a fixed order and throws
 * NullPointerException naming the first one it does not find.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalrevel.obradex.R;

/**
 * Holds every view of the article reminder dialog layout. bind sets all fields once and never to null.
 */
public final class FragmentDialogArticleNotificationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the FrameLayout type instead of plain
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonTomorrow;

  @NonNull
  public final MaterialButton buttonWeek;

  @NonNull
  public final MaterialCardView dialogCard;

  private FragmentDialogArticleNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonClose,
      @NonNull MaterialButton buttonTomorrow,
      @NonNull MaterialButton buttonWeek,
      @NonNull MaterialCardView dialogCard) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonTomorrow = buttonTomorrow;
    this.buttonWeek = buttonWeek;
    this.dialogCard = dialogCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogArticleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogArticleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_article_notification, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogArticleNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing; button_close is
      // checked first, dialog_card last.
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_tomorrow;
      MaterialButton buttonTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTomorrow == null) {
        break missingId;
      }

      id = R.id.button_week;
      MaterialButton buttonWeek = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeek == null) {
        break missingId;
      }

      id = R.id.dialog_card;
      // The assignment casts the found view, so a dialog_card that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      // The inflated root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentDialogArticleNotificationBinding((FrameLayout) rootView, buttonClose, buttonTomorrow, buttonWeek, dialogCard);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
