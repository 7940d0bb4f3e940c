/*
 * Binds the item_autocomplete_author row layout: an image and a text view inside a LinearLayout
 * root. Callers inflate a new row with inflate, or reuse an inflated one with bind. bind finds
 * both children and throws a NullPointerException with the missing id's resource name when either
 * is absent.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class ItemAutocompleteAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textAutocomplete;

  private ItemAutocompleteAuthorBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView textAutocomplete) {
    this.rootView = rootView;
    this.image = image;
    this.textAutocomplete = textAutocomplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that parent only shapes its layout params; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_autocomplete_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteAuthorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // image is checked first, so a row missing both views reports image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_autocomplete;
      TextView textAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (textAutocomplete == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails with a ClassCastException
      // instead of the missing-view message.
      return new ItemAutocompleteAuthorBinding((LinearLayout) rootView, image, textAutocomplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
