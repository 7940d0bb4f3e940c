/*
 * Holds typed references to the views of the fragment_new_register layout: a ScrollView root with
 * name, email and two password inputs and their wrapping layouts, a terms checkbox and error text,
 * login and register buttons, a toolbar and a progress indicator. Both inflate overloads inflate
 * the layout and hand its root to bind, which looks up each child by id and passes the results to
 * the private constructor. bind can also be called directly on a view that is already inflated.
 * The binding keeps no state beyond these final references, fixed at construction.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentNewRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it is the same object as registerFragmentLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * Guidelines are looked up like any other child, so a layout without guideline_left or
   * guideline_right makes bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputRepeatPassword;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutRepeatPassword;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialTextView pageTitle;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Not looked up by id: bind assigns the root view itself, cast to ScrollView.
   */
  @NonNull
  public final ScrollView registerFragmentLayout;

  @NonNull
  public final MaterialCheckBox termsCheckbox;

  @NonNull
  public final MaterialTextView termsError;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind; it stores all 25 references as given and checks
   * none of them, relying on bind to have rejected any failed lookup.
   */
  private FragmentNewRegisterBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout buttonContainer, @NonNull MaterialButton buttonLogin,
      @NonNull MaterialButton buttonRegister, @NonNull LinearLayout formContainer,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputFirstName,
      @NonNull TextInputEditText inputLastName, @NonNull TextInputEditText inputPassword,
      @NonNull TextInputEditText inputRepeatPassword, @NonNull TextInputLayout layoutEmail,
      @NonNull TextInputLayout layoutFirstName, @NonNull TextInputLayout layoutLastName,
      @NonNull TextInputLayout layoutPassword, @NonNull TextInputLayout layoutRepeatPassword,
      @NonNull LinearLayout loginContainer, @NonNull ConstraintLayout mainContainer,
      @NonNull MaterialTextView pageTitle, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ScrollView registerFragmentLayout, @NonNull MaterialCheckBox termsCheckbox,
      @NonNull MaterialTextView termsError, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.formContainer = formContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.inputRepeatPassword = inputRepeatPassword;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutLastName = layoutLastName;
    this.layoutPassword = layoutPassword;
    this.layoutRepeatPassword = layoutRepeatPassword;
    this.loginContainer = loginContainer;
    this.mainContainer = mainContainer;
    this.pageTitle = pageTitle;
    this.progressIndicator = progressIndicator;
    this.registerFragmentLayout = registerFragmentLayout;
    this.termsCheckbox = termsCheckbox;
    this.termsError = termsError;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent still supplies LayoutParams, and attaching is
    // done separately below, so bind gets the layout's own root rather than the parent that
    // inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_new_register, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one not found, so a layout missing
   * several views reports only one per call. Example: if button_login is absent, id still holds
   * R.id.button_login when the break runs, and the exception message carries that id's resource
   * name.
   */
  @NonNull
  public static FragmentNewRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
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

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      TextInputEditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      TextInputEditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_repeat_password;
      TextInputEditText inputRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputRepeatPassword == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_first_name;
      TextInputLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.layout_last_name;
      TextInputLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_repeat_password;
      TextInputLayout layoutRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeatPassword == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.page_title;
      MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a ScrollView, and
      // only after every lookup above has succeeded.
      ScrollView registerFragmentLayout = (ScrollView) rootView;

      id = R.id.terms_checkbox;
      MaterialCheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_error;
      MaterialTextView termsError = ViewBindings.findChildViewById(rootView, id);
      if (termsError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null; rootView is cast again
      // for the root field, giving the same object as registerFragmentLayout.
      return new FragmentNewRegisterBinding((ScrollView) rootView, buttonContainer, buttonLogin,
          buttonRegister, formContainer, guidelineLeft, guidelineRight, inputEmail, inputFirstName,
          inputLastName, inputPassword, inputRepeatPassword, layoutEmail, layoutFirstName,
          layoutLastName, layoutPassword, layoutRepeatPassword, loginContainer, mainContainer,
          pageTitle, progressIndicator, registerFragmentLayout, termsCheckbox, termsError, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
