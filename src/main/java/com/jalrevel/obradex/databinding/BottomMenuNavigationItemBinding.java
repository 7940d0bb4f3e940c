/*
 * Gives typed access to the views of the bottom_menu_navigation_item layout: five child views
 * found by id, plus the root itself. Either inflate overload inflates that resource and delegates
 * to bind, which can also wrap an existing tree. bind checks the five ids in order and throws on
 * the first one absent. It then passes the root twice to the private constructor, as rootView and
 * as bottomMenuLayout.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class BottomMenuNavigationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as bottomMenuLayout, because bind passes the root
   * for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView bottomMenuItemIcon;

  @NonNull
  public final ImageView bottomMenuItemIconImg;

  @NonNull
  public final RelativeLayout bottomMenuItemIconLayout;

  @NonNull
  public final RelativeLayout bottomMenuItemImageLayout;

  @NonNull
  public final TextView bottomMenuItemText;

  /**
   * Never looked up by id; bind takes it from the root. A missing view can therefore never be
   * reported under this field's id, but a root that is not a RelativeLayout fails the cast.
   */
  @NonNull
  public final RelativeLayout bottomMenuLayout;

  private BottomMenuNavigationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView bottomMenuItemIcon, @NonNull ImageView bottomMenuItemIconImg,
      @NonNull RelativeLayout bottomMenuItemIconLayout,
      @NonNull RelativeLayout bottomMenuItemImageLayout, @NonNull TextView bottomMenuItemText,
      @NonNull RelativeLayout bottomMenuLayout) {
    this.rootView = rootView;
    this.bottomMenuItemIcon = bottomMenuItemIcon;
    this.bottomMenuItemIconImg = bottomMenuItemIconImg;
    this.bottomMenuItemIconLayout = bottomMenuItemIconLayout;
    this.bottomMenuItemImageLayout = bottomMenuItemImageLayout;
    this.bottomMenuItemText = bottomMenuItemText;
    this.bottomMenuLayout = bottomMenuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root for bind, and the
    // parent is used only for layout params. The addView below attaches when asked.
    View root = inflater.inflate(R.layout.bottom_menu_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuNavigationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id being searched, so a break reports the first failure. If
    // bottom_menu_item_icon_img is absent, the icon lookup has already passed, the last three
    // lookups are skipped, and the message names bottom_menu_item_icon_img.
    missingId: {
      id = R.id.bottom_menu_item_icon;
      MaterialTextView bottomMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_menu_item_icon_img;
      ImageView bottomMenuItemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuItemIconImg == null) {
        break missingId;
      }

      id = R.id.bottom_menu_item_icon_layout;
      RelativeLayout bottomMenuItemIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuItemIconLayout == null) {
        break missingId;
      }

      id = R.id.bottom_menu_item_image_layout;
      RelativeLayout bottomMenuItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuItemImageLayout == null) {
        break missingId;
      }

      id = R.id.bottom_menu_item_text;
      TextView bottomMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuItemText == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, so it needs no null check.
      RelativeLayout bottomMenuLayout = (RelativeLayout) rootView;

      return new BottomMenuNavigationItemBinding((RelativeLayout) rootView, bottomMenuItemIcon,
          bottomMenuItemIconImg, bottomMenuItemIconLayout, bottomMenuItemImageLayout,
          bottomMenuItemText, bottomMenuLayout);
    }
    // Builds a readable package:id/entry name from the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
