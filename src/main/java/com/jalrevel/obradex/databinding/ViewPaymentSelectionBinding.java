/*
 * Gives typed access to a payment option card: a barrier, a radio button and three text views for
 * offer description, payment type and price, under a MaterialCardView root. bind resolves each
 * child by id in order and throws a NullPointerException naming the first id it cannot find.
 * cardPaymentOption is the root card itself, so it can never be the one missing.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ViewPaymentSelectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialRadioButton buttonRadio;

  /**
   * Refers to the same MaterialCardView as rootView.
   */
  @NonNull
  public final MaterialCardView cardPaymentOption;

  @NonNull
  public final MaterialTextView offerDescription;

  @NonNull
  public final MaterialTextView paymentType;

  @NonNull
  public final MaterialTextView price;

  private ViewPaymentSelectionBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier, @NonNull MaterialRadioButton buttonRadio,
      @NonNull MaterialCardView cardPaymentOption, @NonNull MaterialTextView offerDescription,
      @NonNull MaterialTextView paymentType, @NonNull MaterialTextView price) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonRadio = buttonRadio;
    this.cardPaymentOption = cardPaymentOption;
    this.offerDescription = offerDescription;
    this.paymentType = paymentType;
    this.price = price;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards; a null parent with attachToParent true
    // fails on addView.
    View root = inflater.inflate(R.layout.view_payment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentSelectionBinding bind(@NonNull View rootView) {
    // The id last attempted, which the failure path after the labeled block reports.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_radio;
      MaterialRadioButton buttonRadio = ViewBindings.findChildViewById(rootView, id);
      if (buttonRadio == null) {
        break missingId;
      }

      // Taken from the root between lookups without touching id, so a later failure still reports
      // the id of the child that is missing.
      MaterialCardView cardPaymentOption = (MaterialCardView) rootView;

      id = R.id.offer_description;
      MaterialTextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.payment_type;
      MaterialTextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when the barrier, the radio button and all three text views were found.
      return new ViewPaymentSelectionBinding((MaterialCardView) rootView, barrier, buttonRadio,
          cardPaymentOption, offerDescription, paymentType, price);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
