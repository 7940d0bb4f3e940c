/*
 * Binds a teaser layout with a RelativeLayout root and six descendants found by id: a
 * MaterialTextView title, two LinearLayouts, an ImageView, a LinearLayout under the id
 * type_95_inner_layout, and an inner RelativeLayout. bind checks them in that order and stops at
 * the first absent one with a NullPointerException naming its resource. The root is also handed
 * out as type97Layout, so that field and getRoot refer to the same view.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type97TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final LinearLayout specialLayoutFooterBorder;

  @NonNull
  public final LinearLayout specialTitleLayoutInner;

  @NonNull
  public final ImageView titleImage;

  /**
   * Looked up by id type_95_inner_layout and typed here as a LinearLayout, while the Type 95
   * binding reads the same id name as a RelativeLayout, so each binding's field type has to match
   * the view in its own layout.
   */
  @NonNull
  public final LinearLayout type95InnerLayout;

  @NonNull
  public final RelativeLayout type97InnerLayout;

  /**
   * Not a lookup: bind fills it with the root itself.
   */
  @NonNull
  public final RelativeLayout type97Layout;

  private Type97TeaserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView mainTitle, @NonNull LinearLayout specialLayoutFooterBorder,
      @NonNull LinearLayout specialTitleLayoutInner, @NonNull ImageView titleImage,
      @NonNull LinearLayout type95InnerLayout, @NonNull RelativeLayout type97InnerLayout,
      @NonNull RelativeLayout type97Layout) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.specialLayoutFooterBorder = specialLayoutFooterBorder;
    this.specialTitleLayoutInner = specialTitleLayoutInner;
    this.titleImage = titleImage;
    this.type95InnerLayout = type95InnerLayout;
    this.type97InnerLayout = type97InnerLayout;
    this.type97Layout = type97Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type97TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type97TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; attaching is a separate step that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.type_97_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type97TeaserLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.main_title;
      // findChildViewById returns the view cast to the local's declared type, so a view of another
      // class under this id throws ClassCastException rather than reaching the null check.
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.special_layout_footer_border;
      LinearLayout specialLayoutFooterBorder = ViewBindings.findChildViewById(rootView, id);
      if (specialLayoutFooterBorder == null) {
        break missingId;
      }

      id = R.id.special_title_layout_inner;
      LinearLayout specialTitleLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (specialTitleLayoutInner == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.type_95_inner_layout;
      LinearLayout type95InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (type95InnerLayout == null) {
        break missingId;
      }

      id = R.id.type_97_inner_layout;
      RelativeLayout type97InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (type97InnerLayout == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so it must be a RelativeLayout.
      RelativeLayout type97Layout = (RelativeLayout) rootView;

      return new Type97TeaserLayoutBinding((RelativeLayout) rootView, mainTitle,
          specialLayoutFooterBorder, specialTitleLayoutInner, titleImage, type95InnerLayout,
          type97InnerLayout, type97Layout);
    }
    // For example, if title_image alone is absent, the three earlier lookups pass, id is
    // R.id.title_image, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
