/*
 * Binds the item_autocomplete_result layout, whose root is itself the only view, a
 * MaterialTextView. bind has no child lookups, so instead of the missing-id block it only rejects
 * a null root and then casts it. textAutocomplete and getRoot() are the same object.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ItemAutocompleteResultBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textAutocomplete;

  private ItemAutocompleteResultBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textAutocomplete) {
    this.rootView = rootView;
    this.textAutocomplete = textAutocomplete;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_autocomplete_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView fails here with a ClassCastException rather than with
    // a missing-view message.
    MaterialTextView textAutocomplete = (MaterialTextView) rootView;

    return new ItemAutocompleteResultBinding((MaterialTextView) rootView, textAutocomplete);
  }
}
