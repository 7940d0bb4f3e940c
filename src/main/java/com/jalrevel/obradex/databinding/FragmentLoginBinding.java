/*
 * Wraps the login screen's layout: it inflates that layout and collects twelve required child
 * views from its ScrollView root into public final fields, so calling code can reach the email and
 * password inputs, their titles and error labels, the login and register buttons and the links
 * without repeated lookups. Both inflate overloads end in bind, and bind is the only place an
 * instance is built. bind can also be called directly on a view that already holds this layout. An
 * instance holds nothing but these view references and the root.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the ScrollView that bind casts the root
   * to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView dontHaveAccount;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView linkToPassword;

  @NonNull
  public final Button linkToRegister;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final RelativeLayout loginInputs;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final View separator;

  /**
   * Private, so every instance comes from bind after each of the twelve lookups has returned a
   * non-null view.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView dontHaveAccount, @NonNull TextView emailError,
      @NonNull EditText emailInput, @NonNull TextView emailTitle,
      @NonNull TextView linkToPassword, @NonNull Button linkToRegister,
      @NonNull Button loginButton, @NonNull RelativeLayout loginInputs,
      @NonNull TextView passwordError, @NonNull EditText passwordInput,
      @NonNull TextView passwordTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.dontHaveAccount = dontHaveAccount;
    this.emailError = emailError;
    this.emailInput = emailInput;
    this.emailTitle = emailTitle;
    this.linkToPassword = linkToPassword;
    this.linkToRegister = linkToRegister;
    this.loginButton = loginButton;
    this.loginInputs = loginInputs;
    this.passwordError = passwordError;
    this.passwordInput = passwordInput;
    this.passwordTitle = passwordTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root stays detached and its layout parameters
   * are not resolved against any container; the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, which bind needs; the parent, when given, still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // The lookups run in a fixed order and each sets id before searching, so at any break id names
    // exactly the view that was not found and no earlier one.
    missingId: {
      id = R.id.dont_have_account;
      MaterialTextView dontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccount == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.link_to_password;
      TextView linkToPassword = ViewBindings.findChildViewById(rootView, id);
      if (linkToPassword == null) {
        break missingId;
      }

      id = R.id.link_to_register;
      Button linkToRegister = ViewBindings.findChildViewById(rootView, id);
      if (linkToRegister == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_inputs;
      RelativeLayout loginInputs = ViewBindings.findChildViewById(rootView, id);
      if (loginInputs == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; a root of any other type fails
      // here with a ClassCastException rather than the missing-view error below.
      return new FragmentLoginBinding((ScrollView) rootView, dontHaveAccount, emailError,
          emailInput, emailTitle, linkToPassword, linkToRegister, loginButton, loginInputs,
          passwordError, passwordInput, passwordTitle, separator);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a layout lacking
    // email_input yields a message ending in id/email_input instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
