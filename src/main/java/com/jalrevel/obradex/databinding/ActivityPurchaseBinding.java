/*
 * Binds the activity_purchase layout to typed fields, including separate groups of views named for
 * anonymous and logged-in states. The inflate overloads inflate the layout, attach it only on
 * request, and pass the root to bind. bind looks up twenty children in a fixed order and takes one
 * more field, purchasePageLayout, from the root itself, which must be a RelativeLayout. An
 * instance exists only after every lookup succeeds, so all twenty-one public fields are non-null.
 * A missing child ends in a NullPointerException naming the first id that was not found.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Refers to the same object as purchasePageLayout; bind passes the root into both slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button anonymousLogin;

  @NonNull
  public final MaterialTextView anonymousOr;

  @NonNull
  public final Button anonymousSignup;

  @NonNull
  public final MaterialTextView anonymousText;

  @NonNull
  public final MaterialTextView currentlyLoggedIn;

  @NonNull
  public final Button loggedInActivate;

  @NonNull
  public final MaterialTextView loggedInChangeAccount;

  /**
   * Declared as a MaterialTextView, not a Button, so the view with this id must be a
   * MaterialTextView or a subclass of it.
   */
  @NonNull
  public final MaterialTextView loggedInChangeAccountButton;

  @NonNull
  public final MaterialTextView loggedInEmail;

  @NonNull
  public final MaterialTextView loggedInOr;

  @NonNull
  public final Button loggedInSignup;

  @NonNull
  public final MaterialTextView loggedInText;

  /**
   * Typed as a plain TextView, unlike the other text fields, which are MaterialTextView.
   */
  @NonNull
  public final TextView purchaseMainHtzIcon;

  @NonNull
  public final MaterialTextView purchaseMainTextTitle;

  @NonNull
  public final RelativeLayout purchasePageAnonymous;

  @NonNull
  public final RelativeLayout purchasePageHeader;

  /**
   * Not found by an id lookup: bind fills it with the root view passed in.
   */
  @NonNull
  public final RelativeLayout purchasePageLayout;

  @NonNull
  public final RelativeLayout purchasePageLoggedIn;

  @NonNull
  public final RelativeLayout purchasePageMain;

  @NonNull
  public final MaterialTextView purchaseTitle;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View separator;

  /**
   * Only bind calls this, after every child lookup has returned non-null, so the constructor can
   * store its arguments without checks.
   */
  private ActivityPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull Button anonymousLogin,
      @NonNull MaterialTextView anonymousOr, @NonNull Button anonymousSignup,
      @NonNull MaterialTextView anonymousText, @NonNull MaterialTextView currentlyLoggedIn,
      @NonNull Button loggedInActivate, @NonNull MaterialTextView loggedInChangeAccount,
      @NonNull MaterialTextView loggedInChangeAccountButton, @NonNull MaterialTextView loggedInEmail,
      @NonNull MaterialTextView loggedInOr, @NonNull Button loggedInSignup,
      @NonNull MaterialTextView loggedInText, @NonNull TextView purchaseMainHtzIcon,
      @NonNull MaterialTextView purchaseMainTextTitle,
      @NonNull RelativeLayout purchasePageAnonymous, @NonNull RelativeLayout purchasePageHeader,
      @NonNull RelativeLayout purchasePageLayout, @NonNull RelativeLayout purchasePageLoggedIn,
      @NonNull RelativeLayout purchasePageMain, @NonNull MaterialTextView purchaseTitle,
      @NonNull View separator) {
    this.rootView = rootView;
    this.anonymousLogin = anonymousLogin;
    this.anonymousOr = anonymousOr;
    this.anonymousSignup = anonymousSignup;
    this.anonymousText = anonymousText;
    this.currentlyLoggedIn = currentlyLoggedIn;
    this.loggedInActivate = loggedInActivate;
    this.loggedInChangeAccount = loggedInChangeAccount;
    this.loggedInChangeAccountButton = loggedInChangeAccountButton;
    this.loggedInEmail = loggedInEmail;
    this.loggedInOr = loggedInOr;
    this.loggedInSignup = loggedInSignup;
    this.loggedInText = loggedInText;
    this.purchaseMainHtzIcon = purchaseMainHtzIcon;
    this.purchaseMainTextTitle = purchaseMainTextTitle;
    this.purchasePageAnonymous = purchasePageAnonymous;
    this.purchasePageHeader = purchasePageHeader;
    this.purchasePageLayout = purchasePageLayout;
    this.purchasePageLoggedIn = purchasePageLoggedIn;
    this.purchasePageMain = purchasePageMain;
    this.purchaseTitle = purchaseTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the root, and not the parent, reaches bind; the parent,
    // if non-null, still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      // attachToParent true is valid only with a non-null parent; the root is appended as its last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    // id is reassigned before each child lookup, so after any break it holds the id that failed.
    // The root-derived step further down leaves id untouched, because it cannot fail with a null.
    missingId: {
      id = R.id.anonymous_login;
      Button anonymousLogin = ViewBindings.findChildViewById(rootView, id);
      if (anonymousLogin == null) {
        break missingId;
      }

      id = R.id.anonymous_or;
      MaterialTextView anonymousOr = ViewBindings.findChildViewById(rootView, id);
      if (anonymousOr == null) {
        break missingId;
      }

      id = R.id.anonymous_signup;
      Button anonymousSignup = ViewBindings.findChildViewById(rootView, id);
      if (anonymousSignup == null) {
        break missingId;
      }

      id = R.id.anonymous_text;
      MaterialTextView anonymousText = ViewBindings.findChildViewById(rootView, id);
      if (anonymousText == null) {
        break missingId;
      }

      id = R.id.currently_logged_in;
      MaterialTextView currentlyLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (currentlyLoggedIn == null) {
        break missingId;
      }

      id = R.id.logged_in_activate;
      Button loggedInActivate = ViewBindings.findChildViewById(rootView, id);
      if (loggedInActivate == null) {
        break missingId;
      }

      id = R.id.logged_in_change_account;
      MaterialTextView loggedInChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (loggedInChangeAccount == null) {
        break missingId;
      }

      id = R.id.logged_in_change_account_button;
      MaterialTextView loggedInChangeAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (loggedInChangeAccountButton == null) {
        break missingId;
      }

      id = R.id.logged_in_email;
      MaterialTextView loggedInEmail = ViewBindings.findChildViewById(rootView, id);
      if (loggedInEmail == null) {
        break missingId;
      }

      id = R.id.logged_in_or;
      MaterialTextView loggedInOr = ViewBindings.findChildViewById(rootView, id);
      if (loggedInOr == null) {
        break missingId;
      }

      id = R.id.logged_in_signup;
      Button loggedInSignup = ViewBindings.findChildViewById(rootView, id);
      if (loggedInSignup == null) {
        break missingId;
      }

      id = R.id.logged_in_text;
      MaterialTextView loggedInText = ViewBindings.findChildViewById(rootView, id);
      if (loggedInText == null) {
        break missingId;
      }

      id = R.id.purchase_main_htz_icon;
      TextView purchaseMainHtzIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMainHtzIcon == null) {
        break missingId;
      }

      id = R.id.purchase_main_text_title;
      MaterialTextView purchaseMainTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMainTextTitle == null) {
        break missingId;
      }

      // The page-level RelativeLayouts for the anonymous, logged-in and main groups are all
      // required, so the layout must contain every group at once for bind to succeed.
      id = R.id.purchase_page_anonymous;
      RelativeLayout purchasePageAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (purchasePageAnonymous == null) {
        break missingId;
      }

      id = R.id.purchase_page_header;
      RelativeLayout purchasePageHeader = ViewBindings.findChildViewById(rootView, id);
      if (purchasePageHeader == null) {
        break missingId;
      }

      // The root itself becomes this field instead of being looked up, so no null check is needed.
      // The cast sits in the middle of the sequence: a root that is not a RelativeLayout fails
      // here with ClassCastException, after sixteen successful lookups and before the last four
      // are tried.
      RelativeLayout purchasePageLayout = (RelativeLayout) rootView;

      id = R.id.purchase_page_logged_in;
      RelativeLayout purchasePageLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (purchasePageLoggedIn == null) {
        break missingId;
      }

      id = R.id.purchase_page_main;
      RelativeLayout purchasePageMain = ViewBindings.findChildViewById(rootView, id);
      if (purchasePageMain == null) {
        break missingId;
      }

      id = R.id.purchase_title;
      MaterialTextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // purchasePageLayout appears twice, first as rootView and again as its own field, so
      // getRoot() and the purchasePageLayout field return the same object.
      return new ActivityPurchaseBinding(purchasePageLayout, anonymousLogin, anonymousOr,
          anonymousSignup, anonymousText, currentlyLoggedIn, loggedInActivate, loggedInChangeAccount,
          loggedInChangeAccountButton, loggedInEmail, loggedInOr, loggedInSignup, loggedInText,
          purchaseMainHtzIcon, purchaseMainTextTitle, purchasePageAnonymous, purchasePageHeader,
          purchasePageLayout, purchasePageLoggedIn, purchasePageMain, purchaseTitle, separator);
    }
    // Example: with every child up to purchase_title present but separator missing, id holds
    // R.id.separator, and the message ends with its resource name. Views earlier in the order are
    // reported first when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout mismatch only at run time, as an unchecked NullPointerException thrown
    // from bind or from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
