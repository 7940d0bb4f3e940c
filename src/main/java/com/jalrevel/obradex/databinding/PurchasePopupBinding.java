/*
 * Binds the purchase_popup layout, exposing its cancel text, the monthly and yearly layouts, and
 * their title and subtitle texts as typed fields. inflate builds the tree from
 * R.layout.purchase_popup and passes it to bind. bind looks up all seven children in a fixed order
 * and builds the binding only when every one is found. The first ID that cannot be found stops the
 * search and is reported by resource name in a NullPointerException.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class PurchasePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout monthly;

  @NonNull
  public final TextView popupMonthlySubtitle;

  @NonNull
  public final TextView popupMonthlyTitle;

  @NonNull
  public final TextView popupYearlySubtitle;

  @NonNull
  public final TextView popupYearlyTitle;

  @NonNull
  public final RelativeLayout yearly;

  private PurchasePopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout monthly, @NonNull TextView popupMonthlySubtitle,
      @NonNull TextView popupMonthlyTitle, @NonNull TextView popupYearlySubtitle,
      @NonNull TextView popupYearlyTitle, @NonNull RelativeLayout yearly) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.monthly = monthly;
    this.popupMonthlySubtitle = popupMonthlySubtitle;
    this.popupMonthlyTitle = popupMonthlyTitle;
    this.popupYearlySubtitle = popupYearlySubtitle;
    this.popupYearlyTitle = popupYearlyTitle;
    this.yearly = yearly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the addView below is the only
    // attaching step and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.purchase_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the root's descendants; a child of the wrong type makes this
      // assignment throw ClassCastException instead of taking the missing-ID path.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.monthly;
      RelativeLayout monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.popup_monthly_subtitle;
      TextView popupMonthlySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (popupMonthlySubtitle == null) {
        break missingId;
      }

      id = R.id.popup_monthly_title;
      TextView popupMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.popup_yearly_subtitle;
      TextView popupYearlySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (popupYearlySubtitle == null) {
        break missingId;
      }

      id = R.id.popup_yearly_title;
      TextView popupYearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupYearlyTitle == null) {
        break missingId;
      }

      id = R.id.yearly;
      RelativeLayout yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a RelativeLayout; any other type
      // throws ClassCastException here.
      return new PurchasePopupBinding((RelativeLayout) rootView, cancel, monthly,
          popupMonthlySubtitle, popupMonthlyTitle, popupYearlySubtitle, popupYearlyTitle, yearly);
    }
    // Reached only through a break. For example, if cancel, monthly and popup_monthly_subtitle
    // were found but popup_monthly_title was not, the message names popup_monthly_title even when
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
