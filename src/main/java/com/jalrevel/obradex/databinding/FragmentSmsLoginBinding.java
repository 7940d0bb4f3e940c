/*
 * Collects the phone and e-mail input fields of the fragment_sms_login layout, and the text-input
 * layouts that wrap them, as typed fields. Callers either inflate the layout with one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every required child and returns a binding around the LinearLayout root, or throws if a
 * view is missing.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevel.obradex.R;

public final class FragmentSmsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextInputEditText inputSmsEmail;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final TextInputLayout layoutSmsEmail;

  /**
   * Only bind calls this constructor, and only after every child has been found non-null, so each
   * field of a built binding refers to a real view.
   */
  private FragmentSmsLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputPhone, @NonNull TextInputEditText inputSmsEmail,
      @NonNull TextInputLayout layoutPhone, @NonNull TextInputLayout layoutSmsEmail) {
    this.rootView = rootView;
    this.inputPhone = inputPhone;
    this.inputSmsEmail = inputSmsEmail;
    this.layoutPhone = layoutPhone;
    this.layoutSmsEmail = layoutSmsEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without attaching it. Attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id naming the first missing view, and the views after it are not checked.
    missingId: {
      id = R.id.input_phone;
      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_sms_email;
      TextInputEditText inputSmsEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsEmail == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_sms_email;
      TextInputLayout layoutSmsEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsEmail == null) {
        break missingId;
      }

      return new FragmentSmsLoginBinding((LinearLayout) rootView, inputPhone, inputSmsEmail,
          layoutPhone, layoutSmsEmail);
    }
    // For example, if input_sms_email is absent, id still holds R.id.input_sms_email, and the
    // message ends with its resource name in package:id/input_sms_email form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
