/*
 * Only stores views handed to it. There is no inflate or bind method, so the caller must find
 * every view itself and pass it in. Nothing here checks the views beyond the @NonNull annotations,
 * which the runtime does not enforce. Each of the eight text fields comes as a pair: a
 * TextInputEditText holding the typed text and the TextInputLayout around it. getRoot returns the
 * ScrollView passed first.
 */
package com.jalrevel.obradex.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the agent registration form (R.layout.f): the id, name, birthday, e-mail,
 * phone and password fields with their layouts, the three consent check boxes and the register
 * and cancel buttons. AgentRegisterFragment looks the views up itself (it also requires a few it
 * does not keep) and builds the binding through the constructor, so the constructor is public here.
 */
public final class FragmentAgentRegisterBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, unlike the other views.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextInputEditText inputBirthday;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputId;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPhone;

  /**
   * Kept apart from inputPassword; nothing in the binding compares the two, so any match check
   * belongs to the code that reads them.
   */
  @NonNull
  public final TextInputEditText inputRepeatPassword;

  @NonNull
  public final TextInputLayout layoutBirthday;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutId;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final TextInputLayout layoutRepeatPassword;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final MaterialCheckBox termsCheckbox;

  /**
   * A view of its own, separate from termsCheckbox, so the label's text and the check box's
   * checked state are set and read independently.
   */
  @NonNull
  public final MaterialTextView termsLabel;

  @NonNull
  public final MaterialCheckBox theMarkerCheckbox;

  /**
   * Same type as termsCheckbox and theMarkerCheckbox, so only the position in the constructor
   * tells the three check boxes apart.
   */
  @NonNull
  public final MaterialCheckBox thirdPartyCheckbox;

  /**
   * The arguments follow the field order: 25 views, with the root first. Many share a type (eight
   * TextInputEditText, eight TextInputLayout, three MaterialCheckBox), so swapping two of them
   * still compiles and silently binds the wrong view; callers must keep this exact order. For
   * example, passing inputEmail where inputId belongs makes inputId point at the e-mail field.
   */
  public FragmentAgentRegisterBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonCancel,
      @NonNull Button buttonRegister,
      @NonNull ConstraintLayout mainContainer,
      @NonNull TextInputEditText inputBirthday,
      @NonNull TextInputEditText inputEmail,
      @NonNull TextInputEditText inputFirstName,
      @NonNull TextInputEditText inputId,
      @NonNull TextInputEditText inputLastName,
      @NonNull TextInputEditText inputPassword,
      @NonNull TextInputEditText inputPhone,
      @NonNull TextInputEditText inputRepeatPassword,
      @NonNull TextInputLayout layoutBirthday,
      @NonNull TextInputLayout layoutEmail,
      @NonNull TextInputLayout layoutFirstName,
      @NonNull TextInputLayout layoutId,
      @NonNull TextInputLayout layoutLastName,
      @NonNull TextInputLayout layoutPassword,
      @NonNull TextInputLayout layoutPhone,
      @NonNull TextInputLayout layoutRepeatPassword,
      @NonNull LinearLayout passwordContainer,
      @NonNull MaterialCheckBox termsCheckbox,
      @NonNull MaterialTextView termsLabel,
      @NonNull MaterialCheckBox theMarkerCheckbox,
      @NonNull MaterialCheckBox thirdPartyCheckbox) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonRegister = buttonRegister;
    this.mainContainer = mainContainer;
    this.inputBirthday = inputBirthday;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputId = inputId;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.inputRepeatPassword = inputRepeatPassword;
    this.layoutBirthday = layoutBirthday;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutId = layoutId;
    this.layoutLastName = layoutLastName;
    this.layoutPassword = layoutPassword;
    this.layoutPhone = layoutPhone;
    this.layoutRepeatPassword = layoutRepeatPassword;
    this.passwordContainer = passwordContainer;
    this.termsCheckbox = termsCheckbox;
    this.termsLabel = termsLabel;
    this.theMarkerCheckbox = theMarkerCheckbox;
    this.thirdPartyCheckbox = thirdPartyCheckbox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root without any lookup, so it is the same view on every call.
    return rootView;
  }
}
