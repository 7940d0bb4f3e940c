/*
 * View binding for the author list header. bind looks up the author name, three icon views and the
 * icons container under a RelativeLayout root and keeps them as final fields. inflate creates the
 * root detached, attaches it to the parent on request, and then runs the same bind, so both paths
 * share the lookups and the error raised for a missing view.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.HtzIconsTextView;
import com.jalrevel.obradex.R;

public final class ListHeaderAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView authorName;

  @NonNull
  public final HtzIconsTextView emailIcon;

  @NonNull
  public final HtzIconsTextView facebookIcon;

  @NonNull
  public final RelativeLayout iconsContainer;

  @NonNull
  public final HtzIconsTextView twitterIcon;

  private ListHeaderAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView authorName, @NonNull HtzIconsTextView emailIcon,
      @NonNull HtzIconsTextView facebookIcon, @NonNull RelativeLayout iconsContainer,
      @NonNull HtzIconsTextView twitterIcon) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.emailIcon = emailIcon;
    this.facebookIcon = facebookIcon;
    this.iconsContainer = iconsContainer;
    this.twitterIcon = twitterIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the inflater from returning the parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.list_header_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the error below.
    int id;
    // Lookups run in field order and stop at the first absent view; id still holds that view's ID
    // when the block is left, and reaching the end returns the binding.
    missingId: {
      id = R.id.authorName;
      MaterialTextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.email_icon;
      HtzIconsTextView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.facebook_icon;
      HtzIconsTextView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.iconsContainer;
      RelativeLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.twitter_icon;
      HtzIconsTextView twitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterIcon == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ListHeaderAuthorBinding((RelativeLayout) rootView, authorName, emailIcon,
          facebookIcon, iconsContainer, twitterIcon);
    }
    // getResourceName turns the numeric ID into its resource name for the message; if only the
    // email icon is absent, the message names email_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
