/*
 * Binds the activity_image layout: a RelativeLayout root with a close icon, a ScaleImageView, a
 * caption view, a share icon and a top line. inflate creates the tree and calls bind. bind looks
 * up five children in order, stops at the first absent one and throws a NullPointerException with
 * its resource name. imageWrapper is not a child: it is the root itself, so the binding holds the
 * root twice.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.ScaleImageView;
import com.jalrevel.obradex.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ScaleImageView image;

  @NonNull
  public final MaterialTextView imageCaptionAndCredit;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout imageWrapper;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout topLine;

  private ActivityImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ScaleImageView image, @NonNull MaterialTextView imageCaptionAndCredit,
      @NonNull RelativeLayout imageWrapper, @NonNull ImageView share,
      @NonNull RelativeLayout topLine) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.imageCaptionAndCredit = imageCaptionAndCredit;
    this.imageWrapper = imageWrapper;
    this.share = share;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root reaches bind unattached unless the flag asks for addView below. A true flag
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup. The throw after the block reads it when a view is
    // missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_caption_and_credit;
      MaterialTextView imageCaptionAndCredit = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptionAndCredit == null) {
        break missingId;
      }

      // The wrapper is the root, which the descendant search does not cover, so it is cast with no
      // null check. A root that is not a RelativeLayout throws ClassCastException here, before
      // share and top_line are checked.
      RelativeLayout imageWrapper = (RelativeLayout) rootView;

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.top_line;
      RelativeLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ActivityImageBinding((RelativeLayout) rootView, close, image, imageCaptionAndCredit,
          imageWrapper, share, topLine);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry in the app's
    // resources, and that exception then replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
