/*
 * Binds type_210_teaser_layout to typed fields: a video view, a date/live container, an
 * "exclusive" label, a background text view, two image containers, the image, the title and the
 * RelativeLayout root. Each inflate overload builds the tree and hands its root to bind. bind
 * checks eight child ids in a fixed order and throws an exception naming the first one absent.
 * Otherwise it passes every view to the private constructor. Callers holding an already inflated
 * tree can call bind directly.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type210TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final RelativeLayout dateLiveLayout;

  @NonNull
  public final MaterialTextView exclusive;

  /**
   * This field is declared as TextView, unlike the two title-like fields, so any TextView
   * subclass, MaterialTextView included, satisfies the lookup.
   */
  @NonNull
  public final TextView hpImageBackground;

  @NonNull
  public final RelativeLayout imageExclusiveLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialTextView mainTitle;

  /**
   * This is the root view itself, not a looked-up child, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout type210Layout;

  /**
   * The constructor is private, so instances exist only after bind has found all eight children.
   */
  private Type210TeaserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView VideoView, @NonNull RelativeLayout dateLiveLayout,
      @NonNull MaterialTextView exclusive, @NonNull TextView hpImageBackground,
      @NonNull RelativeLayout imageExclusiveLayout, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView mainImage, @NonNull MaterialTextView mainTitle,
      @NonNull RelativeLayout type210Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.dateLiveLayout = dateLiveLayout;
    this.exclusive = exclusive;
    this.hpImageBackground = hpImageBackground;
    this.imageExclusiveLayout = imageExclusiveLayout;
    this.imageLayout = imageLayout;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.type210Layout = type210Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type210TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type210TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. The parent only supplies layout
    // params until addView below.
    View root = inflater.inflate(R.layout.type_210_teaser_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type210TeaserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      // The order of lookups decides the message: with hp_image_background and main_image both
      // absent, the exception names hp_image_background.
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.date_live_layout;
      RelativeLayout dateLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLiveLayout == null) {
        break missingId;
      }

      id = R.id.exclusive;
      // A view under exclusive that is not a MaterialTextView fails here with ClassCastException,
      // not through the missing-view path.
      MaterialTextView exclusive = ViewBindings.findChildViewById(rootView, id);
      if (exclusive == null) {
        break missingId;
      }

      id = R.id.hp_image_background;
      TextView hpImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (hpImageBackground == null) {
        break missingId;
      }

      id = R.id.image_exclusive_layout;
      RelativeLayout imageExclusiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageExclusiveLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_title;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-RelativeLayout root, but only after all eight
      // lookups passed.
      RelativeLayout type210Layout = (RelativeLayout) rootView;

      return new Type210TeaserLayoutBinding((RelativeLayout) rootView, VideoView, dateLiveLayout,
          exclusive, hpImageBackground, imageExclusiveLayout, imageLayout, mainImage, mainTitle,
          type210Layout);
    }
    // id still holds the first id whose lookup returned null, and getResourceName expands it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
