package com.jalrevel.obradex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the agent login form (R.layout.consent): the e-mail and password fields, the
 * login and reset-password buttons and the heading. AgentLoginFragment looks the views up itself
 * (it also requires a few it does not keep) and builds the binding through the constructor, so
 * the constructor is public here.
 */
public final class FragmentAgentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final MaterialTextView textHeading;

  public FragmentAgentLoginBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonResetPassword, @NonNull Button buttonLogin,
      @NonNull ConstraintLayout mainContainer, @NonNull TextInputEditText inputEmail,
      @NonNull TextInputEditText inputPassword, @NonNull TextInputLayout layoutEmail,
      @NonNull TextInputLayout layoutPassword, @NonNull MaterialTextView textHeading) {
    this.rootView = rootView;
    this.buttonResetPassword = buttonResetPassword;
    this.buttonLogin = buttonLogin;
    this.mainContainer = mainContainer;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
