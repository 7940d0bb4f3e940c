/*
 * Binds the password login form: a LinearLayout root, two TextInputLayout views, two
 * TextInputEditText views for e-mail and password, and a forgot-password button. inflate builds
 * the layout detached, attaches it only when asked, then calls bind. bind looks up the five ids in
 * a fixed order. It either returns a binding holding all of them or throws NullPointerException
 * with the resource name of the first one that is absent.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevel.obradex.R;

/**
 * Holds the views of R.layout.fragment_password_login: e-mail and password fields and the forgot-password button.
 */
public final class FragmentPasswordLoginBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonForgotPassword;

  /**
   * The editable e-mail field; layoutEmail is bound as a separate view of type TextInputLayout.
   */
  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPassword;

  /**
   * Typed TextInputLayout, so the view with id layout_email must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutPassword;

  private FragmentPasswordLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonForgotPassword, @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputPassword, @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutPassword) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout parameters.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: every lookup stores its id before searching, so a break leaves id at the
    // view that failed. For example, if input_password is missing, the first two lookups succeed,
    // id becomes input_password, and the break skips both layout checks.
    missingId: {
      id = R.id.button_forgot_password;
      MaterialButton buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPasswordLoginBinding((LinearLayout) rootView, buttonForgotPassword, inputEmail, inputPassword, layoutEmail, layoutPassword);
    }
    // Reached only after a break; id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
