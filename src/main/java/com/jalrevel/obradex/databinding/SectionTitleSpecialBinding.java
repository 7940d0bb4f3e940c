/*
 * Binds the section_title_special layout, exposing its description and title texts, its title
 * image, two inner LinearLayouts, and the root itself as specialTitleLayout. bind checks five
 * child IDs in order: list_description, list_title, special_title_layout_inner, title_image,
 * title_layout_outer. The root is taken by cast between the second and third lookups, so it cannot
 * fail as missing, only as the wrong type. Any absent child ends the search with a
 * NullPointerException naming that ID.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class SectionTitleSpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listDescription;

  /**
   * This must be a MaterialTextView in the layout, not just any TextView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView listTitle;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout specialTitleLayout;

  @NonNull
  public final LinearLayout specialTitleLayoutInner;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout titleLayoutOuter;

  private SectionTitleSpecialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listDescription, @NonNull MaterialTextView listTitle,
      @NonNull RelativeLayout specialTitleLayout, @NonNull LinearLayout specialTitleLayoutInner,
      @NonNull ImageView titleImage, @NonNull LinearLayout titleLayoutOuter) {
    this.rootView = rootView;
    this.listDescription = listDescription;
    this.listTitle = listTitle;
    this.specialTitleLayout = specialTitleLayout;
    this.specialTitleLayoutInner = specialTitleLayoutInner;
    this.titleImage = titleImage;
    this.titleLayoutOuter = titleLayoutOuter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTitleSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTitleSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_title_special, parent, false);
    // addView runs only when attachToParent is true; otherwise the caller places getRoot() into a
    // hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTitleSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_description;
      TextView listDescription = ViewBindings.findChildViewById(rootView, id);
      if (listDescription == null) {
        break missingId;
      }

      id = R.id.list_title;
      MaterialTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // Casting the root here also checks its type before the remaining lookups, so a root of
      // another type throws ClassCastException even if later IDs are missing.
      RelativeLayout specialTitleLayout = (RelativeLayout) rootView;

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

      id = R.id.title_layout_outer;
      LinearLayout titleLayoutOuter = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutOuter == null) {
        break missingId;
      }

      return new SectionTitleSpecialBinding((RelativeLayout) rootView, listDescription, listTitle,
          specialTitleLayout, specialTitleLayoutInner, titleImage, titleLayoutOuter);
    }
    // The message uses the entry name of id. For example, if title_image is absent but every
    // earlier view exists, it names title_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
