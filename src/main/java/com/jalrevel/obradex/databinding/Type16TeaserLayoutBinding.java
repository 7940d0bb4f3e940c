/*
 * Maps the type_16_teaser_layout tree to typed fields: a border view, a circular image, a title
 * and three RelativeLayouts, one of which is the root. The inflate overloads create the tree and
 * call bind. bind looks up five children by id in a fixed order and stops at the first one
 * missing. It then throws an exception naming that child's resource, or else builds the binding.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.CircleImageView;
import com.jalrevel.obradex.R;

public final class Type16TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as plain View, so a view of any class with id border_line passes the
   * lookup.
   */
  @NonNull
  public final View borderLine;

  @NonNull
  public final CircleImageView mainImage;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final RelativeLayout type16InnerLayout;

  /**
   * This is the root itself, the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout type16Layout;

  @NonNull
  public final RelativeLayout type16TextLayout;

  /**
   * The constructor is private, so every instance comes from bind with all six views present.
   */
  private Type16TeaserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View borderLine,
      @NonNull CircleImageView mainImage, @NonNull MaterialTextView mainTitle,
      @NonNull RelativeLayout type16InnerLayout, @NonNull RelativeLayout type16Layout,
      @NonNull RelativeLayout type16TextLayout) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.type16InnerLayout = type16InnerLayout;
    this.type16Layout = type16Layout;
    this.type16TextLayout = type16TextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type16TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type16TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. The parent, if given, only shapes
    // its layout params until addView below.
    View root = inflater.inflate(R.layout.type_16_teaser_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type16TeaserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.border_line;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.main_image;
      // findChildViewById is generic, so a view of another class under main_image fails here with
      // ClassCastException, not through the missing-view path.
      CircleImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_title;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.type_16_inner_layout;
      RelativeLayout type16InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (type16InnerLayout == null) {
        break missingId;
      }

      // The root is cast before the last lookup. If it is not a RelativeLayout, ClassCastException
      // is thrown even when type_16_text_layout is also missing.
      RelativeLayout type16Layout = (RelativeLayout) rootView;

      id = R.id.type_16_text_layout;
      RelativeLayout type16TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (type16TextLayout == null) {
        break missingId;
      }

      return new Type16TeaserLayoutBinding((RelativeLayout) rootView, borderLine, mainImage,
          mainTitle, type16InnerLayout, type16Layout, type16TextLayout);
    }
    // id still holds the id of the first view that was not found, and the message gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
