/*
 * Binds the item_navigation layout: a main section button, a more button and two LinearLayout
 * containers, all found by id under the root. bind either returns a binding with all four views or
 * throws a NullPointerException naming the first absent id, checked in the order the fields are
 * declared.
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

public final class ItemNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonMainSection;

  @NonNull
  public final MaterialButton buttonMore;

  @NonNull
  public final LinearLayout containerMore;

  @NonNull
  public final LinearLayout containerSubItems;

  private ItemNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonMainSection, @NonNull MaterialButton buttonMore,
      @NonNull LinearLayout containerMore, @NonNull LinearLayout containerSubItems) {
    this.rootView = rootView;
    this.buttonMainSection = buttonMainSection;
    this.buttonMore = buttonMore;
    this.containerMore = containerMore;
    this.containerSubItems = containerSubItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the result is a detached view tree that the caller
    // must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it naming the missing
    // view for the message below.
    missingId: {
      id = R.id.button_main_section;
      // The found view is assigned straight to MaterialButton; a view of another type under this
      // id fails with ClassCastException.
      MaterialButton buttonMainSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonMainSection == null) {
        break missingId;
      }

      id = R.id.button_more;
      MaterialButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.container_more;
      LinearLayout containerMore = ViewBindings.findChildViewById(rootView, id);
      if (containerMore == null) {
        break missingId;
      }

      id = R.id.container_sub_items;
      LinearLayout containerSubItems = ViewBindings.findChildViewById(rootView, id);
      if (containerSubItems == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new ItemNavigationBinding((LinearLayout) rootView, buttonMainSection, buttonMore,
          containerMore, containerSubItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
