/*
 * Binds the shabat-times layout, whose root is a DrawerLayout rather than a RelativeLayout, so
 * getRoot is typed DrawerLayout. bind looks up six views by id beneath that root: back,
 * navigation, the list, the header, the title and weatherPageLayout. It throws on the first one
 * missing and reuses the root as drawerLayout. The inflate overloads inflate activity_shabat_times
 * and pass its root to bind.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ActivityShabatTimesBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since both come from the one root passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final ListView shabatTimesList;

  @NonNull
  public final RelativeLayout shabatTimesPageHeader;

  @NonNull
  public final MaterialTextView shabatTimesTitle;

  @NonNull
  public final RelativeLayout weatherPageLayout;

  /**
   * Private, so each instance comes from bind with every view already found.
   */
  private ActivityShabatTimesBinding(@NonNull DrawerLayout rootView, @NonNull ImageView back,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout navigation,
      @NonNull ListView shabatTimesList, @NonNull RelativeLayout shabatTimesPageHeader,
      @NonNull MaterialTextView shabatTimesTitle, @NonNull RelativeLayout weatherPageLayout) {
    this.rootView = rootView;
    this.back = back;
    this.drawerLayout = drawerLayout;
    this.navigation = navigation;
    this.shabatTimesList = shabatTimesList;
    this.shabatTimesPageHeader = shabatTimesPageHeader;
    this.shabatTimesTitle = shabatTimesTitle;
    this.weatherPageLayout = weatherPageLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShabatTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the DrawerLayout root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShabatTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root is returned. Attaching happens by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shabat_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShabatTimesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break reports the first missing view in the order back,
      // navigation, shabat_times_list, shabat_times_page_header, shabat_times_title,
      // weather_page_layout.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than searched for and id is not
      // changed for it. A root of another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.shabat_times_list;
      ListView shabatTimesList = ViewBindings.findChildViewById(rootView, id);
      if (shabatTimesList == null) {
        break missingId;
      }

      id = R.id.shabat_times_page_header;
      RelativeLayout shabatTimesPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (shabatTimesPageHeader == null) {
        break missingId;
      }

      id = R.id.shabat_times_title;
      MaterialTextView shabatTimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (shabatTimesTitle == null) {
        break missingId;
      }

      id = R.id.weather_page_layout;
      RelativeLayout weatherPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherPageLayout == null) {
        break missingId;
      }

      // rootView is cast again to the same DrawerLayout already held in drawerLayout, so both
      // fields refer to one object.
      return new ActivityShabatTimesBinding((DrawerLayout) rootView, back, drawerLayout, navigation,
          shabatTimesList, shabatTimesPageHeader, shabatTimesTitle, weatherPageLayout);
    }
    // Runs only after a break, turning the last id tried into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
