/*
 * Binds the settings layout, which needs just one looked-up view, fragmentLayout, beneath a
 * RelativeLayout root that also serves as settingsLayout. With a single check there is no labeled
 * block, so bind throws directly if fragment_layout is absent.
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

import com.jalrevel.obradex.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentLayout;

  @NonNull
  public final RelativeLayout settingsLayout;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentLayout, @NonNull RelativeLayout settingsLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Only this view is searched for. If it is absent, the id's resource name goes into the
    // NullPointerException.
    int id = R.id.fragment_layout;
    RelativeLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
    if (fragmentLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // settingsLayout is the root itself, cast rather than looked up, so it and getRoot return the
    // same object.
    RelativeLayout settingsLayout = (RelativeLayout) rootView;

    return new ActivitySettingsBinding((RelativeLayout) rootView, fragmentLayout, settingsLayout);
  }
}
