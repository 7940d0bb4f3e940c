/*
 * Binds the menu screen layout, whose root is a CoordinatorLayout: bind looks up eight required
 * children in a fixed order and keeps them in fields. Five are stored as found, among them a
 * bottom app bar, an ad view, an animation view and a content container. menu_sheet_layout,
 * navigation_bar and podcast_bar are each wrapped in their own binding class, so their inner views
 * are reached through nested objects. Both inflate overloads build the layout and hand its root to
 * bind, the only caller of the constructor.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.jalrevel.obradex.R;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar appBar;

  @NonNull
  public final AdManagerAdView bottomDfp;

  @NonNull
  public final LottieAnimationView bottomMenuLogo;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed as plain View, so only the presence of this id is required, not any particular widget
   * class.
   */
  @NonNull
  public final View menuSheetBackground;

  @NonNull
  public final ViewMenuSheetBinding menuSheetLayout;

  @NonNull
  public final ViewNavigationBarBinding navigationBar;

  @NonNull
  public final ViewPodcastBarBinding podcastBar;

  /**
   * Private, so instances exist only after bind has found all eight children and built the three
   * nested bindings.
   */
  private FragmentMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar appBar, @NonNull AdManagerAdView bottomDfp,
      @NonNull LottieAnimationView bottomMenuLogo, @NonNull RelativeLayout contentLayout,
      @NonNull View menuSheetBackground, @NonNull ViewMenuSheetBinding menuSheetLayout,
      @NonNull ViewNavigationBarBinding navigationBar, @NonNull ViewPodcastBarBinding podcastBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomDfp = bottomDfp;
    this.bottomMenuLogo = bottomMenuLogo;
    this.contentLayout = contentLayout;
    this.menuSheetBackground = menuSheetBackground;
    this.menuSheetLayout = menuSheetLayout;
    this.navigationBar = navigationBar;
    this.podcastBar = podcastBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached with no parent-derived layout parameters;
    // the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CoordinatorLayout root itself rather than
    // the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // id is set before every lookup, so when one returns null the break carries that view's id to
    // the error message.
    missingId: {
      id = R.id.app_bar;
      BottomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_dfp;
      AdManagerAdView bottomDfp = ViewBindings.findChildViewById(rootView, id);
      if (bottomDfp == null) {
        break missingId;
      }

      id = R.id.bottom_menu_logo;
      LottieAnimationView bottomMenuLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLogo == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.menu_sheet_background;
      View menuSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (menuSheetBackground == null) {
        break missingId;
      }

      id = R.id.menu_sheet_layout;
      View menuSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuSheetLayout == null) {
        break missingId;
      }
      // Each nested bind runs right after its container is found, so if it throws, the ids that
      // follow are never checked; the nested binding, not the raw view, goes into the field.
      ViewMenuSheetBinding viewMenuSheetBinding = ViewMenuSheetBinding.bind(menuSheetLayout);

      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      ViewNavigationBarBinding viewNavigationBarBinding = ViewNavigationBarBinding.bind(navigationBar);

      id = R.id.podcast_bar;
      View podcastBar = ViewBindings.findChildViewById(rootView, id);
      if (podcastBar == null) {
        break missingId;
      }
      ViewPodcastBarBinding viewPodcastBarBinding = ViewPodcastBarBinding.bind(podcastBar);

      // The cast demands a CoordinatorLayout root; any other root type throws ClassCastException
      // here after all lookups succeed.
      return new FragmentMenuBinding((CoordinatorLayout) rootView, appBar, bottomDfp,
          bottomMenuLogo, contentLayout, menuSheetBackground, viewMenuSheetBinding,
          viewNavigationBarBinding, viewPodcastBarBinding);
    }
    // The message carries the resource name of the first missing id, e.g. one ending in
    // id/podcast_bar, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
