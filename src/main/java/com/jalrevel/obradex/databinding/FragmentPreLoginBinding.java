/*
 * Wraps an inflated fragment_pre_login layout, a FrameLayout root holding two ConstraintLayouts, a
 * toolbar, an e-mail field with its TextInputLayout and an included circle-button view. inflate
 * builds the tree and passes it to bind. bind checks each id in a fixed order, binds the include
 * through ViewCircleButtonBinding as soon as its root is found, and either returns a complete
 * binding or throws with the name of the first missing id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevel.obradex.R;

/**
 * Holds the views of R.layout.fragment_pre_login: the e-mail field and the next button of the first login step.
 */
public final class FragmentPreLoginBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The included view wrapped in its own binding type, so the include's children are reached
   * through this field's members, not through fields of this class.
   */
  @NonNull
  public final ViewCircleButtonBinding buttonContainer;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout preLoginFragmentLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentPreLoginBinding(@NonNull FrameLayout rootView, @NonNull ViewCircleButtonBinding buttonContainer, @NonNull TextInputEditText inputEmail, @NonNull TextInputLayout layoutEmail, @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout preLoginFragmentLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.inputEmail = inputEmail;
    this.layoutEmail = layoutEmail;
    this.mainContainer = mainContainer;
    this.preLoginFragmentLayout = preLoginFragmentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters and is not attached.
   */
  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters even though attachToRoot is false here.
    View root = inflater.inflate(R.layout.fragment_pre_login, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.button_container;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // The include is bound right after its root is found. An exception thrown inside
      // ViewCircleButtonBinding.bind propagates as is and does not go through the missing-id path
      // below.
      ViewCircleButtonBinding binding_buttonContainer = ViewCircleButtonBinding.bind(buttonContainer);

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.pre_login_fragment_layout;
      ConstraintLayout preLoginFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (preLoginFragmentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentPreLoginBinding((FrameLayout) rootView, binding_buttonContainer, inputEmail, layoutEmail, mainContainer, preLoginFragmentLayout, toolbar);
    }
    // The message carries the id's resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
