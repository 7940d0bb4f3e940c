/*
 * Binds type_211_teaser_layout to fields for a bottom line, a title, a text container, an image
 * and the RelativeLayout root. The inflate overloads build the tree and delegate to bind. bind
 * looks up four children by id, reuses the root as type211Layout, and throws an exception naming
 * the first child it cannot find. Otherwise it builds an immutable binding.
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
import com.jalrevel.obradex.R;

public final class Type211TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as plain View, so any view class with id bottom_line is accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final RelativeLayout textLayout;

  /**
   * This is the root itself, the same object getRoot() returns, and it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout type211Layout;

  @NonNull
  public final ImageView whiteArray;

  /**
   * Only bind reaches this, after every lookup succeeded, so all fields are non-null.
   */
  private Type211TeaserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull MaterialTextView mainTitle, @NonNull RelativeLayout textLayout,
      @NonNull RelativeLayout type211Layout, @NonNull ImageView whiteArray) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.mainTitle = mainTitle;
    this.textLayout = textLayout;
    this.type211Layout = type211Layout;
    this.whiteArray = whiteArray;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type211TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type211TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.type_211_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type211TeaserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.main_title;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root is cast before the last lookup, so a non-RelativeLayout root throws
      // ClassCastException even when white_array is missing too.
      RelativeLayout type211Layout = (RelativeLayout) rootView;

      id = R.id.white_array;
      // The result is assigned to an ImageView, so a view of another class under white_array
      // throws ClassCastException.
      ImageView whiteArray = ViewBindings.findChildViewById(rootView, id);
      if (whiteArray == null) {
        break missingId;
      }

      return new Type211TeaserLayoutBinding((RelativeLayout) rootView, bottomLine, mainTitle,
          textLayout, type211Layout, whiteArray);
    }
    // id holds the first missing child's id; for example, it is text_layout when both text_layout
    // and white_array are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
