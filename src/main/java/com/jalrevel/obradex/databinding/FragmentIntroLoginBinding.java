/*
 * Binds the intro login screen under a RelativeLayout root: three background ImageViews, a logo, a
 * title, a subtitle, and the MaterialTextViews subscriptionButton and nonSubscriptionButton.
 * inflate creates R.layout.fragment_intro_login and gives the root to bind. bind resolves eight
 * children by ID in a fixed order and reuses the root itself as introLoginLayout. The first lookup
 * that returns null stops the sequence, and its ID is named in a NullPointerException.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentIntroLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView introLoginBg;

  @NonNull
  public final ImageView introLoginBgCircleTop;

  @NonNull
  public final ImageView introLoginBgCirclesBottom;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout introLoginLayout;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final MaterialTextView nonSubscriptionButton;

  /**
   * subTitle is a plain TextView while title is a MaterialTextView; each field type must match its
   * layout element, or the implicit cast in the lookup throws ClassCastException.
   */
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialTextView subscriptionButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances only come from bind after all eight lookups have succeeded.
   */
  private FragmentIntroLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView introLoginBg, @NonNull ImageView introLoginBgCircleTop,
      @NonNull ImageView introLoginBgCirclesBottom, @NonNull RelativeLayout introLoginLayout,
      @NonNull ImageView logoIcon, @NonNull MaterialTextView nonSubscriptionButton,
      @NonNull TextView subTitle, @NonNull MaterialTextView subscriptionButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.introLoginBg = introLoginBg;
    this.introLoginBgCircleTop = introLoginBgCircleTop;
    this.introLoginBgCirclesBottom = introLoginBgCirclesBottom;
    this.introLoginLayout = introLoginLayout;
    this.logoIcon = logoIcon;
    this.nonSubscriptionButton = nonSubscriptionButton;
    this.subTitle = subTitle;
    this.subscriptionButton = subscriptionButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because attaching here would return the parent instead of the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_intro_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.intro_login_bg;
      ImageView introLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (introLoginBg == null) {
        break missingId;
      }

      id = R.id.intro_login_bg_circle_top;
      ImageView introLoginBgCircleTop = ViewBindings.findChildViewById(rootView, id);
      if (introLoginBgCircleTop == null) {
        break missingId;
      }

      id = R.id.intro_login_bg_circles_bottom;
      ImageView introLoginBgCirclesBottom = ViewBindings.findChildViewById(rootView, id);
      if (introLoginBgCirclesBottom == null) {
        break missingId;
      }

      // This step has no lookup and cannot break, so id keeps the previous ID until logo_icon's
      // lookup below.
      RelativeLayout introLoginLayout = (RelativeLayout) rootView;

      id = R.id.logo_icon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.non_subscription_button;
      MaterialTextView nonSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (nonSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subscription_button;
      MaterialTextView subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      // title is looked up last, so reaching this lookup means the other seven children were
      // found.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor, since several parameters share the
      // ImageView or MaterialTextView type and a swap would still compile.
      return new FragmentIntroLoginBinding((RelativeLayout) rootView, introLoginBg,
          introLoginBgCircleTop, introLoginBgCirclesBottom, introLoginLayout, logoIcon,
          nonSubscriptionButton, subTitle, subscriptionButton, title);
    }
    // For example, if logo_icon is absent, the three background lookups succeed, id is
    // R.id.logo_icon at the break, and the message ends in id/logo_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
