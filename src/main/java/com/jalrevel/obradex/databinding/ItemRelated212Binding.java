/*
 * Holds the item_related_212 layout root, a LinearLayout, together with its bottom line view and
 * two text views, teaser text and teaser title. inflate builds the tree and passes it to bind.
 * bind looks up bottom_line, teaser_text and teaser_title in that order and returns a filled
 * instance, or throws when one is absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ItemRelated212Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MaterialTextView teaserText;

  @NonNull
  public final MaterialTextView teaserTitle;

  private ItemRelated212Binding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull MaterialTextView teaserText, @NonNull MaterialTextView teaserTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.teaserText = teaserText;
    this.teaserTitle = teaserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelated212Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelated212Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. When asked, the view is attached below through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_related_212, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelated212Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A missing child breaks out with id still set to that child, skipping the constructor call.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.teaser_text;
      MaterialTextView teaserText = ViewBindings.findChildViewById(rootView, id);
      if (teaserText == null) {
        break missingId;
      }

      id = R.id.teaser_title;
      MaterialTextView teaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserTitle == null) {
        break missingId;
      }

      return new ItemRelated212Binding((LinearLayout) rootView, bottomLine, teaserText, teaserTitle);
    }
    // If teaser_text is absent, for example, id is R.id.teaser_text here and its resource name
    // ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
