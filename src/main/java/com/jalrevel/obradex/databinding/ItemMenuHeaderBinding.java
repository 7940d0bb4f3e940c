/*
 * Wraps the item_menu_header layout, whose five entries are each an included subitem layout bound
 * through ItemNavigationSubitemBinding. inflate creates the tree and hands it to bind, which looks
 * the entries up in a fixed order and stops at the first absent one. The result is all or nothing:
 * either every field is non-null or a NullPointerException names the missing id.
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

import com.jalrevel.obradex.R;

public final class ItemMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemNavigationSubitemBinding buttonLastRead;

  @NonNull
  public final ItemNavigationSubitemBinding buttonMain;

  @NonNull
  public final ItemNavigationSubitemBinding buttonMostRead;

  @NonNull
  public final ItemNavigationSubitemBinding buttonSecondLastRead;

  @NonNull
  public final ItemNavigationSubitemBinding buttonSecondMostRead;

  private ItemMenuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNavigationSubitemBinding buttonLastRead,
      @NonNull ItemNavigationSubitemBinding buttonMain,
      @NonNull ItemNavigationSubitemBinding buttonMostRead,
      @NonNull ItemNavigationSubitemBinding buttonSecondLastRead,
      @NonNull ItemNavigationSubitemBinding buttonSecondMostRead) {
    this.rootView = rootView;
    this.buttonLastRead = buttonLastRead;
    this.buttonMain = buttonMain;
    this.buttonMostRead = buttonMostRead;
    this.buttonSecondLastRead = buttonSecondLastRead;
    this.buttonSecondMostRead = buttonSecondMostRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters.
    // The root is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is last read, main, most read, second last read, second most read; when
    // several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.button_last_read;
      View buttonLastRead = ViewBindings.findChildViewById(rootView, id);
      if (buttonLastRead == null) {
        break missingId;
      }
      // Each include is wrapped right after its lookup, before the next id is searched, so a later
      // missing view leaves earlier bindings built but unused.
      ItemNavigationSubitemBinding binding_buttonLastRead = ItemNavigationSubitemBinding.bind(buttonLastRead);

      id = R.id.button_main;
      View buttonMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonMain == null) {
        break missingId;
      }
      ItemNavigationSubitemBinding binding_buttonMain = ItemNavigationSubitemBinding.bind(buttonMain);

      id = R.id.button_most_read;
      View buttonMostRead = ViewBindings.findChildViewById(rootView, id);
      if (buttonMostRead == null) {
        break missingId;
      }
      ItemNavigationSubitemBinding binding_buttonMostRead = ItemNavigationSubitemBinding.bind(buttonMostRead);

      id = R.id.button_second_last_read;
      View buttonSecondLastRead = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondLastRead == null) {
        break missingId;
      }
      ItemNavigationSubitemBinding binding_buttonSecondLastRead = ItemNavigationSubitemBinding.bind(buttonSecondLastRead);

      id = R.id.button_second_most_read;
      View buttonSecondMostRead = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondMostRead == null) {
        break missingId;
      }
      ItemNavigationSubitemBinding binding_buttonSecondMostRead = ItemNavigationSubitemBinding.bind(buttonSecondMostRead);

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemMenuHeaderBinding((LinearLayout) rootView, binding_buttonLastRead,
          binding_buttonMain, binding_buttonMostRead, binding_buttonSecondLastRead,
          binding_buttonSecondMostRead);
    }
    // id still holds the view that broke out of the block, and getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
