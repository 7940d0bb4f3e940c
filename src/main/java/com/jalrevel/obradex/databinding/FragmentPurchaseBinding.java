/*
 * Wraps an inflated fragment_purchase layout. The layout has a ScrollView root, a banner image, a
 * title, three buttons, a login container and two included payment-option views. inflate builds
 * the tree and passes its root to bind. bind checks each id in turn, wraps each payment include in
 * a ViewPaymentSelectionBinding as soon as it is found, and either returns the filled binding or
 * throws with the resource name of the first missing id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

/**
 * Typed handles to the views of fragment_purchase, rooted in a ScrollView: the banner, the title,
 * the monthly and yearly payment options (nested ViewPaymentSelectionBinding) and the buttons.
 */
public final class FragmentPurchaseBinding implements ViewBinding {
  /**
   * The ScrollView that bind received; getRoot returns this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonPayment;

  @NonNull
  public final MaterialButton buttonTerms;

  @NonNull
  public final LinearLayout loginContainer;

  /**
   * Both payment options use the same binding type. They differ only by the include id they were
   * found under, payment_option_monthly or payment_option_yearly, so code that treats them alike
   * can share one method.
   */
  @NonNull
  public final ViewPaymentSelectionBinding paymentOptionMonthly;

  @NonNull
  public final ViewPaymentSelectionBinding paymentOptionYearly;

  @NonNull
  public final MaterialTextView purchaseTitle;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private FragmentPurchaseBinding(@NonNull ScrollView rootView, @NonNull ImageView bannerImage, @NonNull MaterialButton buttonLogin, @NonNull MaterialButton buttonPayment, @NonNull MaterialButton buttonTerms, @NonNull LinearLayout loginContainer, @NonNull ViewPaymentSelectionBinding paymentOptionMonthly, @NonNull ViewPaymentSelectionBinding paymentOptionYearly, @NonNull MaterialTextView purchaseTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.buttonLogin = buttonLogin;
    this.buttonPayment = buttonPayment;
    this.buttonTerms = buttonTerms;
    this.loginContainer = loginContainer;
    this.paymentOptionMonthly = paymentOptionMonthly;
    this.paymentOptionYearly = paymentOptionYearly;
    this.purchaseTitle = purchaseTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build layout parameters here; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, with both
    // banner_image and purchase_title absent, the error names banner_image.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_payment;
      MaterialButton buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.button_terms;
      MaterialButton buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.payment_option_monthly;
      View paymentOptionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionMonthly == null) {
        break missingId;
      }
      // The include is wrapped right after its root is found; an exception from
      // ViewPaymentSelectionBinding.bind propagates unchanged.
      ViewPaymentSelectionBinding paymentOptionMonthlyBinding = ViewPaymentSelectionBinding.bind(paymentOptionMonthly);

      id = R.id.payment_option_yearly;
      View paymentOptionYearly = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionYearly == null) {
        break missingId;
      }
      // Binds a second, separate instance of the same include type for the yearly option.
      ViewPaymentSelectionBinding paymentOptionYearlyBinding = ViewPaymentSelectionBinding.bind(paymentOptionYearly);

      id = R.id.purchase_title;
      MaterialTextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ScrollView.
      return new FragmentPurchaseBinding((ScrollView) rootView, bannerImage, buttonLogin, buttonPayment, buttonTerms, loginContainer, paymentOptionMonthlyBinding, paymentOptionYearlyBinding, purchaseTitle);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
