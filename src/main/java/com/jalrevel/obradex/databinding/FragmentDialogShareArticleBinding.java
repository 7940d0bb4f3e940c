/*
 * Binds the share-article dialog, whose root is a ConstraintLayout, with a teaser image, a teaser
 * title, a close button, a save button and three further buttons. inflate creates the tree without
 * attaching it, adds it to the parent when asked, and then binds it. bind looks up the seven ids
 * one by one. It either builds the binding with all of them or reports the first missing id
 * through a NullPointerException.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

/**
 * Holds every view of the share-article dialog layout. bind sets all fields once and never to null.
 */
public final class FragmentDialogShareArticleBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, which is also the return type of getRoot, unlike the FrameLayout roots
   * of the other dialog bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonFacebook;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialButton buttonTwitter;

  @NonNull
  public final MaterialButton buttonWhatsapp;

  /**
   * A plain ImageView, so any ImageView subclass in the layout satisfies the cast in bind.
   */
  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  private FragmentDialogShareArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClose,
      @NonNull MaterialButton buttonFacebook,
      @NonNull MaterialButton buttonSave,
      @NonNull MaterialButton buttonTwitter,
      @NonNull MaterialButton buttonWhatsapp,
      @NonNull ImageView teaserImage,
      @NonNull MaterialTextView teaserTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonFacebook = buttonFacebook;
    this.buttonSave = buttonSave;
    this.buttonTwitter = buttonTwitter;
    this.buttonWhatsapp = buttonWhatsapp;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_share_article, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareArticleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Seven lookups run in this order. If only teaser_title is missing, six succeed and the
      // exception names teaser_title. If several are missing, only the earliest in this sequence
      // is reported.
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_facebook;
      MaterialButton buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_twitter;
      MaterialButton buttonTwitter = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwitter == null) {
        break missingId;
      }

      id = R.id.button_whatsapp;
      MaterialButton buttonWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatsapp == null) {
        break missingId;
      }

      id = R.id.teaser_image;
      ImageView teaserImage = ViewBindings.findChildViewById(rootView, id);
      if (teaserImage == null) {
        break missingId;
      }

      id = R.id.teaser_title;
      MaterialTextView teaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a FrameLayout root, as in the other dialogs, would
      // throw ClassCastException.
      return new FragmentDialogShareArticleBinding((ConstraintLayout) rootView, buttonClose, buttonFacebook, buttonSave, buttonTwitter, buttonWhatsapp, teaserImage, teaserTitle);
    }
    // Reached only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
