/*
 * Binds the fragment_weather_page layout, a RelativeLayout root with one ListView child. bind
 * needs only the weather_list_view lookup to succeed. weatherPageLayout is the root itself, so in
 * any binding built here weatherPageLayout and getRoot() refer to one view.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class FragmentWeatherPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView weatherListView;

  @NonNull
  public final RelativeLayout weatherPageLayout;

  private FragmentWeatherPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView weatherListView, @NonNull RelativeLayout weatherPageLayout) {
    this.rootView = rootView;
    this.weatherListView = weatherListView;
    this.weatherPageLayout = weatherPageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weather_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.weather_list_view;
      ListView weatherListView = ViewBindings.findChildViewById(rootView, id);
      if (weatherListView == null) {
        break missingId;
      }

      // There is no lookup here: the root view is reused by cast, so this step cannot reach the
      // missing-id path.
      RelativeLayout weatherPageLayout = (RelativeLayout) rootView;

      return new FragmentWeatherPageBinding((RelativeLayout) rootView, weatherListView,
          weatherPageLayout);
    }
    // Only a failed ListView lookup reaches this point, so the message always names
    // weather_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
