/*
 * Binds the views of the activity_gallery layout, whose root is a RelativeLayout, into final typed
 * fields. The inflate overloads build the tree and call bind. bind looks up fourteen children by
 * id in a fixed order, then either constructs the binding or throws a NullPointerException naming
 * the first id it could not find. getRoot returns the same root that bind received.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.BoldHebrewCheckTextView;
import com.renvevik.custom.CustomViewPager;
import com.jalrevel.obradex.R;

public final class ActivityGalleryBinding implements ViewBinding {
  /**
   * Top of the tree. It is not found by id but taken from bind's argument by a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLine;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView counter;

  @NonNull
  public final LinearLayout counterAndArrows;

  @NonNull
  public final MaterialTextView galleryTitle;

  @NonNull
  public final CustomViewPager galleryViewPager;

  @NonNull
  public final BoldHebrewCheckTextView imageCaptionAndCredit;

  @NonNull
  public final RelativeLayout imageCaptionAndCreditWrapper;

  @NonNull
  public final ImageButton leftArrow;

  /**
   * leftArrow1 and rightArrow1 are views separate from leftArrow and rightArrow, each under its
   * own id, and bind requires all four.
   */
  @NonNull
  public final ImageButton leftArrow1;

  @NonNull
  public final ImageButton rightArrow;

  @NonNull
  public final ImageButton rightArrow1;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout topLine;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLine, @NonNull ImageView close, @NonNull TextView counter,
      @NonNull LinearLayout counterAndArrows, @NonNull MaterialTextView galleryTitle,
      @NonNull CustomViewPager galleryViewPager, @NonNull BoldHebrewCheckTextView imageCaptionAndCredit,
      @NonNull RelativeLayout imageCaptionAndCreditWrapper, @NonNull ImageButton leftArrow,
      @NonNull ImageButton leftArrow1, @NonNull ImageButton rightArrow,
      @NonNull ImageButton rightArrow1, @NonNull ImageView share, @NonNull RelativeLayout topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.close = close;
    this.counter = counter;
    this.counterAndArrows = counterAndArrows;
    this.galleryTitle = galleryTitle;
    this.galleryViewPager = galleryViewPager;
    this.imageCaptionAndCredit = imageCaptionAndCredit;
    this.imageCaptionAndCreditWrapper = imageCaptionAndCreditWrapper;
    this.leftArrow = leftArrow;
    this.leftArrow1 = leftArrow1;
    this.rightArrow = rightArrow;
    this.rightArrow1 = rightArrow1;
    this.share = share;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Last id tried. The throw after the block reads it, so it is set before each lookup.
    int id;
    // A failed lookup breaks to the code after this block. For example, if counter is absent, id
    // is R.id.counter and none of the later ids are searched.
    missingId: {
      id = R.id.bottom_line;
      RelativeLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.counter_and_arrows;
      LinearLayout counterAndArrows = ViewBindings.findChildViewById(rootView, id);
      if (counterAndArrows == null) {
        break missingId;
      }

      id = R.id.gallery_title;
      MaterialTextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so a failure reports a name ending in
      // galleryViewPager.
      id = R.id.galleryViewPager;
      // If the view under this id is not a CustomViewPager, the assignment fails with
      // ClassCastException instead of reaching the missing-id path.
      CustomViewPager galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.image_caption_and_credit;
      BoldHebrewCheckTextView imageCaptionAndCredit = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptionAndCredit == null) {
        break missingId;
      }

      id = R.id.image_caption_and_credit_wrapper;
      RelativeLayout imageCaptionAndCreditWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptionAndCreditWrapper == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageButton leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.left_arrow1;
      ImageButton leftArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow1 == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageButton rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow1;
      ImageButton rightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow1 == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // throws ClassCastException at this point.
      return new ActivityGalleryBinding((RelativeLayout) rootView, bottomLine, close, counter,
          counterAndArrows, galleryTitle, galleryViewPager, imageCaptionAndCredit,
          imageCaptionAndCreditWrapper, leftArrow, leftArrow1, rightArrow, rightArrow1, share,
          topLine);
    }
    // Resolved to a name like com.jalrevel.obradex:id/top_line so the error identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it returns a full binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
