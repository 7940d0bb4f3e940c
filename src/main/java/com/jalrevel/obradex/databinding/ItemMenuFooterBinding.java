/*
 * Wraps the item_menu_footer layout. inflate builds the view tree, and bind finds the two included
 * subitems and the subscribe button by id, wrapping each include in an
 * ItemNavigationSubitemBinding. bind throws a NullPointerException naming the first id it cannot
 * find, so callers get either a fully populated binding or none.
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
import com.jalrevel.obradex.R;

public final class ItemMenuFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemNavigationSubitemBinding buttonHtz;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final ItemNavigationSubitemBinding buttonTm;

  private ItemMenuFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNavigationSubitemBinding buttonHtz, @NonNull MaterialButton buttonSubscribe,
      @NonNull ItemNavigationSubitemBinding buttonTm) {
    this.rootView = rootView;
    this.buttonHtz = buttonHtz;
    this.buttonSubscribe = buttonSubscribe;
    this.buttonTm = buttonTm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the parent still supplies layout parameters.
    // It is added by hand only when asked, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_menu_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the view
    // that was missing.
    missingId: {
      id = R.id.button_htz;
      View buttonHtz = ViewBindings.findChildViewById(rootView, id);
      if (buttonHtz == null) {
        break missingId;
      }
      // The include's root is itself wrapped, so buttonHtz reaches the inner button through its
      // own binding.
      ItemNavigationSubitemBinding binding_buttonHtz = ItemNavigationSubitemBinding.bind(buttonHtz);

      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.button_tm;
      View buttonTm = ViewBindings.findChildViewById(rootView, id);
      if (buttonTm == null) {
        break missingId;
      }
      ItemNavigationSubitemBinding binding_buttonTm = ItemNavigationSubitemBinding.bind(buttonTm);

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemMenuFooterBinding((LinearLayout) rootView, binding_buttonHtz, buttonSubscribe,
          binding_buttonTm);
    }
    // Reached only through a break. The message names the missing id, e.g.
    // "com.jalrevel.obradex:id/button_tm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
