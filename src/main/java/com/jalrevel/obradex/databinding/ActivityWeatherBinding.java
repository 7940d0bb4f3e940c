/*
 * Binds the views of the activity_weather layout to typed final fields. An instance comes from
 * either inflate overload, which inflates the resource and then calls bind, or from calling bind
 * on an already inflated tree. bind checks seven child ids in a fixed order and stops at the first
 * one that is absent, reporting it by name. When every view is present, the private constructor
 * stores them with the root.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. The cast in bind requires it to be a
   * RelativeLayout, and any other type causes a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout lockGrayLayout;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final MaterialTextView weatherIsTitle;

  @NonNull
  public final RelativeLayout weatherPageHeader;

  @NonNull
  public final RelativeLayout weatherPageLayout;

  private ActivityWeatherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout lockGrayLayout,
      @NonNull LinearLayout navigation, @NonNull MaterialTextView weatherIsTitle,
      @NonNull RelativeLayout weatherPageHeader, @NonNull RelativeLayout weatherPageLayout) {
    this.rootView = rootView;
    this.back = back;
    this.drawerLayout = drawerLayout;
    this.lockGrayLayout = lockGrayLayout;
    this.navigation = navigation;
    this.weatherIsTitle = weatherIsTitle;
    this.weatherPageHeader = weatherPageHeader;
    this.weatherPageLayout = weatherPageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root, which bind
    // needs. The parent still lends layout params, and attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set just before each lookup, a break carries the failing id out of the block.
    // For example, a tree lacking weather_is_title passes the first four checks, skips the last
    // two, and throws naming weather_is_title.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.lock_gray_layout;
      RelativeLayout lockGrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockGrayLayout == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.weather_is_title;
      MaterialTextView weatherIsTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherIsTitle == null) {
        break missingId;
      }

      id = R.id.weather_page_header;
      RelativeLayout weatherPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (weatherPageHeader == null) {
        break missingId;
      }

      id = R.id.weather_page_layout;
      RelativeLayout weatherPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherPageLayout == null) {
        break missingId;
      }

      // Runs only if no lookup returned null.
      return new ActivityWeatherBinding((RelativeLayout) rootView, back, drawerLayout,
          lockGrayLayout, navigation, weatherIsTitle, weatherPageHeader, weatherPageLayout);
    }
    // Resolves the numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
