/*
 * Binds fragment_alerts, a RelativeLayout holding two alert sections: one with a layout, a name
 * text, a platform Switch and a divider view, and an authors section with a layout and its own
 * divider. Both inflate overloads delegate to bind. bind resolves six children in a fixed order
 * and returns an instance only when all are present; otherwise it throws with the first missing
 * ID.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentAlertsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alertSectionLayout;

  @NonNull
  public final MaterialTextView alertSectionName;

  /**
   * This is the platform android.widget.Switch, not a Material or AppCompat switch, so bind
   * requires a view of that class under alert_section_switch.
   */
  @NonNull
  public final Switch alertSectionSwitch;

  /**
   * Typed as plain View, like authorsAlertSectionSwitchLine, so any view class is accepted under
   * its ID.
   */
  @NonNull
  public final View alertSectionSwitchLine;

  /**
   * Only the layout and divider of the authors section are bound; no name text or switch for it is
   * looked up.
   */
  @NonNull
  public final RelativeLayout authorsAlertSectionLayout;

  @NonNull
  public final View authorsAlertSectionSwitchLine;

  private FragmentAlertsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alertSectionLayout, @NonNull MaterialTextView alertSectionName,
      @NonNull Switch alertSectionSwitch, @NonNull View alertSectionSwitchLine,
      @NonNull RelativeLayout authorsAlertSectionLayout, @NonNull View authorsAlertSectionSwitchLine) {
    this.rootView = rootView;
    this.alertSectionLayout = alertSectionLayout;
    this.alertSectionName = alertSectionName;
    this.alertSectionSwitch = alertSectionSwitch;
    this.alertSectionSwitchLine = alertSectionSwitchLine;
    this.authorsAlertSectionLayout = authorsAlertSectionLayout;
    this.authorsAlertSectionSwitchLine = authorsAlertSectionSwitchLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always gets the layout's root, then attaches to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    int id;
    // The order is alert_section_layout, alert_section_name, alert_section_switch,
    // alert_section_switch_line, authors_alert_section_layout, authors_alert_section_switch_line.
    // If the first three exist but alert_section_switch_line does not, id holds that ID at the
    // break and the two authors views are never searched.
    missingId: {
      id = R.id.alert_section_layout;
      RelativeLayout alertSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertSectionLayout == null) {
        break missingId;
      }

      id = R.id.alert_section_name;
      MaterialTextView alertSectionName = ViewBindings.findChildViewById(rootView, id);
      if (alertSectionName == null) {
        break missingId;
      }

      id = R.id.alert_section_switch;
      Switch alertSectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertSectionSwitch == null) {
        break missingId;
      }

      id = R.id.alert_section_switch_line;
      View alertSectionSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (alertSectionSwitchLine == null) {
        break missingId;
      }

      // These children are all searched from rootView, so nesting under either section layout is
      // not checked.
      id = R.id.authors_alert_section_layout;
      RelativeLayout authorsAlertSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorsAlertSectionLayout == null) {
        break missingId;
      }

      id = R.id.authors_alert_section_switch_line;
      View authorsAlertSectionSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (authorsAlertSectionSwitchLine == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; it runs only after all six lookups succeed.
      return new FragmentAlertsBinding((RelativeLayout) rootView, alertSectionLayout, alertSectionName,
          alertSectionSwitch, alertSectionSwitchLine, authorsAlertSectionLayout,
          authorsAlertSectionSwitchLine);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
