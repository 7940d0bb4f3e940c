/*
 * Holds typed references to the views of the weather_item layout, whose root is a LinearLayout: a
 * city name, an unprefixed day, night, description and icon group, three repeated day groups
 * prefixed First, Second and Third, and the layouts and separator containers around them. inflate
 * builds the tree from the layout resource and hands it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each required child by id, stops and throws at the first
 * one not found, and calls the private constructor only when all are present. Every reference is
 * final, so a binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class WeatherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView weatherCityName;

  /**
   * weatherDay, weatherDesc, weatherIcon and weatherNight form an unprefixed group that, unlike
   * the First, Second and Third groups, has no DayName view, day layout or degrees layout of its
   * own.
   */
  @NonNull
  public final MaterialTextView weatherDay;

  @NonNull
  public final MaterialTextView weatherDesc;

  /**
   * Each of the First, Second and Third groups has the same views: Day, DayLayout, DayName, Desc,
   * Icon and Night, plus a matching weatherInnerItem...DegreesLayout.
   */
  @NonNull
  public final MaterialTextView weatherFirstDay;

  @NonNull
  public final RelativeLayout weatherFirstDayLayout;

  @NonNull
  public final MaterialTextView weatherFirstDayName;

  @NonNull
  public final MaterialTextView weatherFirstDesc;

  @NonNull
  public final ImageView weatherFirstIcon;

  @NonNull
  public final MaterialTextView weatherFirstNight;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final RelativeLayout weatherInnerItemFirstDegreesLayout;

  @NonNull
  public final RelativeLayout weatherInnerItemSecondDegreesLayout;

  @NonNull
  public final RelativeLayout weatherInnerItemThirdDegreesLayout;

  @NonNull
  public final RelativeLayout weatherItemDaysInnerLayout;

  @NonNull
  public final RelativeLayout weatherItemDaysLayout;

  @NonNull
  public final LinearLayout weatherItemDaysLineLayout;

  /**
   * Sep1 is a RelativeLayout while Sep2 and the days line layout are LinearLayouts; each field
   * type must match the widget class the layout declares for that id, because bind casts each
   * lookup to it.
   */
  @NonNull
  public final RelativeLayout weatherItemDaysSep1LineLayout;

  @NonNull
  public final LinearLayout weatherItemDaysSep2LineLayout;

  @NonNull
  public final RelativeLayout weatherItemLayout;

  @NonNull
  public final RelativeLayout weatherItemMainLayout;

  @NonNull
  public final MaterialTextView weatherNight;

  @NonNull
  public final MaterialTextView weatherSecondDay;

  @NonNull
  public final RelativeLayout weatherSecondDayLayout;

  @NonNull
  public final MaterialTextView weatherSecondDayName;

  @NonNull
  public final MaterialTextView weatherSecondDesc;

  @NonNull
  public final ImageView weatherSecondIcon;

  @NonNull
  public final MaterialTextView weatherSecondNight;

  @NonNull
  public final RelativeLayout weatherTextLayout;

  @NonNull
  public final MaterialTextView weatherThirdDay;

  @NonNull
  public final RelativeLayout weatherThirdDayLayout;

  @NonNull
  public final MaterialTextView weatherThirdDayName;

  @NonNull
  public final MaterialTextView weatherThirdDesc;

  @NonNull
  public final ImageView weatherThirdIcon;

  @NonNull
  public final MaterialTextView weatherThirdNight;

  /**
   * Arguments are positional and many adjacent ones share a type, so swapping two MaterialTextView
   * or RelativeLayout arguments here or at the call in bind still compiles but binds the wrong
   * views; keep the parameter order and the call's order the same.
   */
  private WeatherItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView weatherCityName, @NonNull MaterialTextView weatherDay,
      @NonNull MaterialTextView weatherDesc, @NonNull MaterialTextView weatherFirstDay,
      @NonNull RelativeLayout weatherFirstDayLayout,
      @NonNull MaterialTextView weatherFirstDayName, @NonNull MaterialTextView weatherFirstDesc,
      @NonNull ImageView weatherFirstIcon, @NonNull MaterialTextView weatherFirstNight,
      @NonNull ImageView weatherIcon, @NonNull RelativeLayout weatherInnerItemFirstDegreesLayout,
      @NonNull RelativeLayout weatherInnerItemSecondDegreesLayout,
      @NonNull RelativeLayout weatherInnerItemThirdDegreesLayout,
      @NonNull RelativeLayout weatherItemDaysInnerLayout,
      @NonNull RelativeLayout weatherItemDaysLayout,
      @NonNull LinearLayout weatherItemDaysLineLayout,
      @NonNull RelativeLayout weatherItemDaysSep1LineLayout,
      @NonNull LinearLayout weatherItemDaysSep2LineLayout, @NonNull RelativeLayout weatherItemLayout,
      @NonNull RelativeLayout weatherItemMainLayout, @NonNull MaterialTextView weatherNight,
      @NonNull MaterialTextView weatherSecondDay,
      @NonNull RelativeLayout weatherSecondDayLayout,
      @NonNull MaterialTextView weatherSecondDayName,
      @NonNull MaterialTextView weatherSecondDesc, @NonNull ImageView weatherSecondIcon,
      @NonNull MaterialTextView weatherSecondNight, @NonNull RelativeLayout weatherTextLayout,
      @NonNull MaterialTextView weatherThirdDay, @NonNull RelativeLayout weatherThirdDayLayout,
      @NonNull MaterialTextView weatherThirdDayName, @NonNull MaterialTextView weatherThirdDesc,
      @NonNull ImageView weatherThirdIcon, @NonNull MaterialTextView weatherThirdNight) {
    this.rootView = rootView;
    this.weatherCityName = weatherCityName;
    this.weatherDay = weatherDay;
    this.weatherDesc = weatherDesc;
    this.weatherFirstDay = weatherFirstDay;
    this.weatherFirstDayLayout = weatherFirstDayLayout;
    this.weatherFirstDayName = weatherFirstDayName;
    this.weatherFirstDesc = weatherFirstDesc;
    this.weatherFirstIcon = weatherFirstIcon;
    this.weatherFirstNight = weatherFirstNight;
    this.weatherIcon = weatherIcon;
    this.weatherInnerItemFirstDegreesLayout = weatherInnerItemFirstDegreesLayout;
    this.weatherInnerItemSecondDegreesLayout = weatherInnerItemSecondDegreesLayout;
    this.weatherInnerItemThirdDegreesLayout = weatherInnerItemThirdDegreesLayout;
    this.weatherItemDaysInnerLayout = weatherItemDaysInnerLayout;
    this.weatherItemDaysLayout = weatherItemDaysLayout;
    this.weatherItemDaysLineLayout = weatherItemDaysLineLayout;
    this.weatherItemDaysSep1LineLayout = weatherItemDaysSep1LineLayout;
    this.weatherItemDaysSep2LineLayout = weatherItemDaysSep2LineLayout;
    this.weatherItemLayout = weatherItemLayout;
    this.weatherItemMainLayout = weatherItemMainLayout;
    this.weatherNight = weatherNight;
    this.weatherSecondDay = weatherSecondDay;
    this.weatherSecondDayLayout = weatherSecondDayLayout;
    this.weatherSecondDayName = weatherSecondDayName;
    this.weatherSecondDesc = weatherSecondDesc;
    this.weatherSecondIcon = weatherSecondIcon;
    this.weatherSecondNight = weatherSecondNight;
    this.weatherTextLayout = weatherTextLayout;
    this.weatherThirdDay = weatherThirdDay;
    this.weatherThirdDayLayout = weatherThirdDayLayout;
    this.weatherThirdDayName = weatherThirdDayName;
    this.weatherThirdDesc = weatherThirdDesc;
    this.weatherThirdIcon = weatherThirdIcon;
    this.weatherThirdNight = weatherThirdNight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; every other field is a descendant of it, since bind finds
    // them with findChildViewById.
    return rootView;
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting parent, if
    // given, supply its layout params; attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.weather_item, parent, false);
    // If attachToParent is true, parent must be non-null, as addView is called on it; either way
    // bind receives the same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of the field names, not in layout order, and stop at the
    // first null, so each call reports only one missing id: if weather_city_name and
    // weather_third_night are both absent, the message names weather_city_name, and only after
    // that one is restored does the next call name weather_third_night.
    missingId: {
      id = R.id.weather_city_name;
      // findChildViewById returns a generic type, so this assignment casts the found view; if the
      // layout gives this id to a different widget class, a ClassCastException is thrown here
      // instead of the missing-view exception.
      MaterialTextView weatherCityName = ViewBindings.findChildViewById(rootView, id);
      if (weatherCityName == null) {
        break missingId;
      }

      id = R.id.weather_day;
      MaterialTextView weatherDay = ViewBindings.findChildViewById(rootView, id);
      if (weatherDay == null) {
        break missingId;
      }

      id = R.id.weather_desc;
      MaterialTextView weatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (weatherDesc == null) {
        break missingId;
      }

      id = R.id.weather_first_day;
      MaterialTextView weatherFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (weatherFirstDay == null) {
        break missingId;
      }

      // Day-layout and degrees-layout containers are required just like the text views; dropping
      // any of them from the layout makes bind fail even if nothing reads the field.
      id = R.id.weather_first_day_layout;
      RelativeLayout weatherFirstDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherFirstDayLayout == null) {
        break missingId;
      }

      id = R.id.weather_first_day_name;
      MaterialTextView weatherFirstDayName = ViewBindings.findChildViewById(rootView, id);
      if (weatherFirstDayName == null) {
        break missingId;
      }

      id = R.id.weather_first_desc;
      MaterialTextView weatherFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (weatherFirstDesc == null) {
        break missingId;
      }

      id = R.id.weather_first_icon;
      ImageView weatherFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherFirstIcon == null) {
        break missingId;
      }

      id = R.id.weather_first_night;
      MaterialTextView weatherFirstNight = ViewBindings.findChildViewById(rootView, id);
      if (weatherFirstNight == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The three degrees layouts have separate ids, so each day group keeps its own degrees
      // container rather than sharing one.
      id = R.id.weather_inner_item_first_degrees_layout;
      RelativeLayout weatherInnerItemFirstDegreesLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherInnerItemFirstDegreesLayout == null) {
        break missingId;
      }

      id = R.id.weather_inner_item_second_degrees_layout;
      RelativeLayout weatherInnerItemSecondDegreesLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherInnerItemSecondDegreesLayout == null) {
        break missingId;
      }

      id = R.id.weather_inner_item_third_degrees_layout;
      RelativeLayout weatherInnerItemThirdDegreesLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherInnerItemThirdDegreesLayout == null) {
        break missingId;
      }

      id = R.id.weather_item_days_inner_layout;
      RelativeLayout weatherItemDaysInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemDaysInnerLayout == null) {
        break missingId;
      }

      id = R.id.weather_item_days_layout;
      RelativeLayout weatherItemDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemDaysLayout == null) {
        break missingId;
      }

      // Separator and line containers are bound too, so removing a separator from the layout also
      // means removing its field, constructor parameter and lookup here.
      id = R.id.weather_item_days_line_layout;
      LinearLayout weatherItemDaysLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemDaysLineLayout == null) {
        break missingId;
      }

      id = R.id.weather_item_days_sep1_line_layout;
      RelativeLayout weatherItemDaysSep1LineLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemDaysSep1LineLayout == null) {
        break missingId;
      }

      id = R.id.weather_item_days_sep2_line_layout;
      LinearLayout weatherItemDaysSep2LineLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemDaysSep2LineLayout == null) {
        break missingId;
      }

      // Unlike the same-named field in the inner item binding, weather_item_layout is found by id
      // under the root, so it is a descendant and a different view from rootView.
      id = R.id.weather_item_layout;
      RelativeLayout weatherItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemLayout == null) {
        break missingId;
      }

      id = R.id.weather_item_main_layout;
      RelativeLayout weatherItemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemMainLayout == null) {
        break missingId;
      }

      id = R.id.weather_night;
      MaterialTextView weatherNight = ViewBindings.findChildViewById(rootView, id);
      if (weatherNight == null) {
        break missingId;
      }

      // id is reassigned before every lookup rather than only on failure, so that whichever lookup
      // breaks out leaves its own id behind for the error message.
      id = R.id.weather_second_day;
      MaterialTextView weatherSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (weatherSecondDay == null) {
        break missingId;
      }

      id = R.id.weather_second_day_layout;
      RelativeLayout weatherSecondDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherSecondDayLayout == null) {
        break missingId;
      }

      id = R.id.weather_second_day_name;
      MaterialTextView weatherSecondDayName = ViewBindings.findChildViewById(rootView, id);
      if (weatherSecondDayName == null) {
        break missingId;
      }

      id = R.id.weather_second_desc;
      MaterialTextView weatherSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (weatherSecondDesc == null) {
        break missingId;
      }

      id = R.id.weather_second_icon;
      ImageView weatherSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherSecondIcon == null) {
        break missingId;
      }

      id = R.id.weather_second_night;
      MaterialTextView weatherSecondNight = ViewBindings.findChildViewById(rootView, id);
      if (weatherSecondNight == null) {
        break missingId;
      }

      id = R.id.weather_text_layout;
      RelativeLayout weatherTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherTextLayout == null) {
        break missingId;
      }

      // The Third group closes the sequence; weather_third_night is the last id checked, so it can
      // only be reported when every other view is present.
      id = R.id.weather_third_day;
      MaterialTextView weatherThirdDay = ViewBindings.findChildViewById(rootView, id);
      if (weatherThirdDay == null) {
        break missingId;
      }

      id = R.id.weather_third_day_layout;
      RelativeLayout weatherThirdDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherThirdDayLayout == null) {
        break missingId;
      }

      id = R.id.weather_third_day_name;
      MaterialTextView weatherThirdDayName = ViewBindings.findChildViewById(rootView, id);
      if (weatherThirdDayName == null) {
        break missingId;
      }

      id = R.id.weather_third_desc;
      MaterialTextView weatherThirdDesc = ViewBindings.findChildViewById(rootView, id);
      if (weatherThirdDesc == null) {
        break missingId;
      }

      id = R.id.weather_third_icon;
      ImageView weatherThirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherThirdIcon == null) {
        break missingId;
      }

      id = R.id.weather_third_night;
      MaterialTextView weatherThirdNight = ViewBindings.findChildViewById(rootView, id);
      if (weatherThirdNight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a missing id is
      // reported before a wrong root type would raise ClassCastException.
      return new WeatherItemBinding((LinearLayout) rootView, weatherCityName, weatherDay,
          weatherDesc, weatherFirstDay, weatherFirstDayLayout, weatherFirstDayName,
          weatherFirstDesc, weatherFirstIcon, weatherFirstNight, weatherIcon,
          weatherInnerItemFirstDegreesLayout, weatherInnerItemSecondDegreesLayout,
          weatherInnerItemThirdDegreesLayout, weatherItemDaysInnerLayout, weatherItemDaysLayout,
          weatherItemDaysLineLayout, weatherItemDaysSep1LineLayout, weatherItemDaysSep2LineLayout,
          weatherItemLayout, weatherItemMainLayout, weatherNight, weatherSecondDay,
          weatherSecondDayLayout, weatherSecondDayName, weatherSecondDesc, weatherSecondIcon,
          weatherSecondNight, weatherTextLayout, weatherThirdDay, weatherThirdDayLayout,
          weatherThirdDayName, weatherThirdDesc, weatherThirdIcon, weatherThirdNight);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.jalrevel.obradex:id/weather_third_night". An id that is not a resource would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers need no null check on the result; a failure
    // surfaces where bind or inflate is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
