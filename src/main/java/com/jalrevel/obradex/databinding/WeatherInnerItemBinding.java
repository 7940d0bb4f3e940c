/*
 * Holds typed references to the views of the weather_inner_item layout: four text views, an icon,
 * a degrees layout and the root RelativeLayout. Callers either use inflate, which builds the tree
 * from the layout resource and passes it to bind, or call bind on a tree already inflated
 * elsewhere. bind resolves every required child by id before calling the private constructor, so a
 * half-filled binding is never returned; a missing id throws instead. The references are final, so
 * each binding stays tied to the one tree it was built from.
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

public final class WeatherInnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView weatherDay;

  @NonNull
  public final MaterialTextView weatherDayName;

  @NonNull
  public final MaterialTextView weatherDesc;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final RelativeLayout weatherInnerItemDegreesLayout;

  @NonNull
  public final RelativeLayout weatherInnerItemLayout;

  @NonNull
  public final MaterialTextView weatherNight;

  private WeatherInnerItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView weatherDay,
      @NonNull MaterialTextView weatherDayName, @NonNull MaterialTextView weatherDesc,
      @NonNull ImageView weatherIcon, @NonNull RelativeLayout weatherInnerItemDegreesLayout,
      @NonNull RelativeLayout weatherInnerItemLayout, @NonNull MaterialTextView weatherNight) {
    this.rootView = rootView;
    this.weatherDay = weatherDay;
    this.weatherDayName = weatherDayName;
    this.weatherDesc = weatherDesc;
    this.weatherIcon = weatherIcon;
    this.weatherInnerItemDegreesLayout = weatherInnerItemDegreesLayout;
    this.weatherInnerItemLayout = weatherInnerItemLayout;
    this.weatherNight = weatherNight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root without the inflater attaching
    // it; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.weather_inner_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherInnerItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.weather_day;
      MaterialTextView weatherDay = ViewBindings.findChildViewById(rootView, id);
      if (weatherDay == null) {
        break missingId;
      }

      id = R.id.weather_day_name;
      MaterialTextView weatherDayName = ViewBindings.findChildViewById(rootView, id);
      if (weatherDayName == null) {
        break missingId;
      }

      id = R.id.weather_desc;
      MaterialTextView weatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (weatherDesc == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weather_inner_item_degrees_layout;
      RelativeLayout weatherInnerItemDegreesLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherInnerItemDegreesLayout == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than by id lookup because
      // findChildViewById searches only beneath rootView; a root that is not a RelativeLayout
      // throws ClassCastException here, once the earlier lookups have succeeded.
      RelativeLayout weatherInnerItemLayout = (RelativeLayout) rootView;

      id = R.id.weather_night;
      MaterialTextView weatherNight = ViewBindings.findChildViewById(rootView, id);
      if (weatherNight == null) {
        break missingId;
      }

      return new WeatherInnerItemBinding((RelativeLayout) rootView, weatherDay, weatherDayName,
          weatherDesc, weatherIcon, weatherInnerItemDegreesLayout, weatherInnerItemLayout,
          weatherNight);
    }
    // For a missing weather_desc, say, the message ends with the resource's full name, such as
    // "com.jalrevel.obradex:id/weather_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
