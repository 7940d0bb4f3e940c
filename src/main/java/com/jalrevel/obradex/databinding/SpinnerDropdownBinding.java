/*
 * Wraps the spinner_dropdown layout, whose root is itself a TextView, so getRoot() and text1
 * return the same view. Both inflate overloads build the view and hand it to bind, which
 * null-checks and casts.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalrevel.obradex.R;

public final class SpinnerDropdownBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text1;

  private SpinnerDropdownBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SpinnerDropdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens below, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerDropdownBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new SpinnerDropdownBinding((TextView) rootView, text1);
  }
}
