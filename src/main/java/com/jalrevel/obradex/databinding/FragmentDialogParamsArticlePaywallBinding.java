/*
 * Binds the article paywall layout, rooted in a ScrollView, into one object with typed children,
 * including two nested bindings for the monthly and yearly payment options. inflate inflates
 * R.layout.fragment_dialog_params_article_paywall and hands the root to bind. bind finds each view
 * by id in a fixed order and exits the labeled block at the first one missing. For the two payment
 * options, bind finds a plain View and immediately wraps it with ViewPaymentSelectionBinding.bind,
 * so callers receive bindings rather than raw views. Only a full pass reaches the constructor, so
 * no field of an instance is null.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentDialogParamsArticlePaywallBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierContainer;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonPayment;

  @NonNull
  public final MaterialButton buttonTerms;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final ViewPaymentSelectionBinding paymentOptionMonthly;

  @NonNull
  public final ViewPaymentSelectionBinding paymentOptionYearly;

  @NonNull
  public final ConstraintLayout paymentOptionsContainer;

  @NonNull
  public final MaterialTextView purchaseSubtitle;

  @NonNull
  public final MaterialTextView purchaseTitle;

  @NonNull
  public final MaterialTextView terms;

  private FragmentDialogParamsArticlePaywallBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierContainer, @NonNull MaterialButton buttonLogin,
      @NonNull MaterialButton buttonPayment, @NonNull MaterialButton buttonTerms,
      @NonNull View divider, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull LinearLayout loginContainer,
      @NonNull ConstraintLayout overlay, @NonNull ViewPaymentSelectionBinding paymentOptionMonthly,
      @NonNull ViewPaymentSelectionBinding paymentOptionYearly,
      @NonNull ConstraintLayout paymentOptionsContainer, @NonNull MaterialTextView purchaseSubtitle,
      @NonNull MaterialTextView purchaseTitle, @NonNull MaterialTextView terms) {
    this.rootView = rootView;
    this.barrierContainer = barrierContainer;
    this.buttonLogin = buttonLogin;
    this.buttonPayment = buttonPayment;
    this.buttonTerms = buttonTerms;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.loginContainer = loginContainer;
    this.overlay = overlay;
    this.paymentOptionMonthly = paymentOptionMonthly;
    this.paymentOptionYearly = paymentOptionYearly;
    this.paymentOptionsContainer = paymentOptionsContainer;
    this.purchaseSubtitle = purchaseSubtitle;
    this.purchaseTitle = purchaseTitle;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogParamsArticlePaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogParamsArticlePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_params_article_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogParamsArticlePaywallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id a failure reports. For example, if both divider and
      // terms are absent, divider comes first, so the message names divider.
      id = R.id.barrier_container;
      Barrier barrierContainer = ViewBindings.findChildViewById(rootView, id);
      if (barrierContainer == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.payment_option_monthly;
      // Found as a plain View because its children are bound again by the nested binding, not
      // here.
      View paymentOptionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionMonthly == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the next lookup runs. If this call throws,
      // the exception comes from ViewPaymentSelectionBinding rather than from the message at the
      // end of bind.
      ViewPaymentSelectionBinding paymentOptionMonthlyBinding = ViewPaymentSelectionBinding.bind(paymentOptionMonthly);

      id = R.id.payment_option_yearly;
      // The same two steps as for the monthly option. A missing yearly view breaks with id =
      // R.id.payment_option_yearly, after the monthly binding has already been built and
      // discarded.
      View paymentOptionYearly = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionYearly == null) {
        break missingId;
      }
      ViewPaymentSelectionBinding paymentOptionYearlyBinding = ViewPaymentSelectionBinding.bind(paymentOptionYearly);

      id = R.id.payment_options_container;
      ConstraintLayout paymentOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsContainer == null) {
        break missingId;
      }

      id = R.id.purchase_subtitle;
      MaterialTextView purchaseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSubtitle == null) {
        break missingId;
      }

      id = R.id.purchase_title;
      MaterialTextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = R.id.terms;
      MaterialTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup and both nested binds succeed. A root of
      // another type with all children present throws ClassCastException here.
      return new FragmentDialogParamsArticlePaywallBinding((ScrollView) rootView, barrierContainer,
          buttonLogin, buttonPayment, buttonTerms, divider, guidelineLeft, guidelineRight,
          guidelineTop, loginContainer, overlay, paymentOptionMonthlyBinding,
          paymentOptionYearlyBinding, paymentOptionsContainer, purchaseSubtitle, purchaseTitle,
          terms);
    }
    // getResourceName gives the full name, for example "com.jalrevel.obradex:id/terms", so the
    // message identifies the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable through a break, since the successful path returns inside the block. id
    // therefore holds the first id in lookup order whose view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
