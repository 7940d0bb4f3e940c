/*
 * Binds the views of the activity_new_main layout, whose root must be a ConstraintLayout, to typed
 * fields. The two inflate overloads inflate that layout, optionally attach it to a parent, and
 * hand the root to bind. bind looks up ten children in a fixed order: a Lottie animation view, two
 * plain spacer Views, three FrameLayouts, a ComposeView and three FragmentContainerViews. An
 * instance is built only when every lookup succeeds, so no field of a constructed binding is null.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrevel.obradex.R;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView appSplash;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bottomAdMargin;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final FrameLayout composeContainer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout marginContainer;

  @NonNull
  public final FragmentContainerView menuFragment;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FragmentContainerView podcastContainer;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivityNewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView appSplash, @NonNull View bottomAdMargin,
      @NonNull View bottomMargin, @NonNull FrameLayout composeContainer,
      @NonNull ComposeView composeView, @NonNull FrameLayout marginContainer,
      @NonNull FragmentContainerView menuFragment, @NonNull FragmentContainerView navHostFragment,
      @NonNull FragmentContainerView podcastContainer, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.appSplash = appSplash;
    this.bottomAdMargin = bottomAdMargin;
    this.bottomMargin = bottomMargin;
    this.composeContainer = composeContainer;
    this.composeView = composeView;
    this.marginContainer = marginContainer;
    this.menuFragment = menuFragment;
    this.navHostFragment = navHostFragment;
    this.podcastContainer = podcastContainer;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides later where the root goes and
    // with which layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the value passed to bind is the
    // layout root and not the parent. Attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    // On any failed lookup, control leaves the block with id still set to that view's id, and
    // skips the return.
    missingId: {
      id = R.id.app_splash;
      // A view with this id but of another class is not reported as missing; the assignment to the
      // typed local fails with ClassCastException instead.
      LottieAnimationView appSplash = ViewBindings.findChildViewById(rootView, id);
      if (appSplash == null) {
        break missingId;
      }

      id = R.id.bottom_ad_margin;
      View bottomAdMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdMargin == null) {
        break missingId;
      }

      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.compose_container;
      FrameLayout composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.margin_container;
      FrameLayout marginContainer = ViewBindings.findChildViewById(rootView, id);
      if (marginContainer == null) {
        break missingId;
      }

      id = R.id.menu_fragment;
      FragmentContainerView menuFragment = ViewBindings.findChildViewById(rootView, id);
      if (menuFragment == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.podcast_container;
      FragmentContainerView podcastContainer = ViewBindings.findChildViewById(rootView, id);
      if (podcastContainer == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when every child is present.
      return new ActivityNewMainBinding((ConstraintLayout) rootView, appSplash, bottomAdMargin,
          bottomMargin, composeContainer, composeView, marginContainer, menuFragment,
          navHostFragment, podcastContainer, splashContainer);
    }
    // Example: with app_splash present but bottom_ad_margin absent, id holds
    // R.id.bottom_ad_margin, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
