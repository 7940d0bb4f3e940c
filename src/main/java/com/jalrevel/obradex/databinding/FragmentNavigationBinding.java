/*
 * Holds typed references to the root RelativeLayout and eighteen child views of the
 * fragment_navigation layout, so callers reach them without repeated id lookups. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves every child by id and
 * constructs the binding only when all eighteen are found. A missing view ends the bind with an
 * exception instead of a partial binding. Every field is final and assigned once in the private
 * constructor, so a binding keeps pointing at the same view objects for its whole life.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.CustomListView;
import com.renvevik.custom.HtzIconsTextView;
import com.jalrevel.obradex.R;

/**
 * Instances can only come from bind, because the constructor is private, so every instance has
 * passed the full set of lookups.
 */
public final class FragmentNavigationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the given view to
   * RelativeLayout, so a root of another type throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomListView bottomMenu;

  @NonNull
  public final RelativeLayout bottomMenuWrapper;

  @NonNull
  public final RelativeLayout navigationIcons;

  @NonNull
  public final ListView navigationItems;

  @NonNull
  public final RelativeLayout navigationPlayer;

  @NonNull
  public final RelativeLayout navigationPlayerButtons;

  @NonNull
  public final RelativeLayout navigationPlayerInner;

  @NonNull
  public final RelativeLayout navigationPlayerMainButtonLayout;

  @NonNull
  public final MaterialTextView navigationPlayerTitle;

  @NonNull
  public final HtzIconsTextView navigationReadingListIcon;

  @NonNull
  public final HtzIconsTextView navigationSearchIcon;

  @NonNull
  public final HtzIconsTextView navigationSettingsIcon;

  @NonNull
  public final RelativeLayout navigationTitleLayout;

  @NonNull
  public final ImageView playerEnlargeIcn;

  @NonNull
  public final ImageView playerPauseIcn;

  @NonNull
  public final ImageView playerPlayIcn;

  @NonNull
  public final ImageView playerStopIcn;

  @NonNull
  public final HtzIconsTextView pullUp;

  /**
   * Stores each reference unchanged and checks none of them. The NonNull contract holds because
   * bind calls this only after every lookup returned a non-null view.
   */
  private FragmentNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomListView bottomMenu, @NonNull RelativeLayout bottomMenuWrapper,
      @NonNull RelativeLayout navigationIcons, @NonNull ListView navigationItems,
      @NonNull RelativeLayout navigationPlayer, @NonNull RelativeLayout navigationPlayerButtons,
      @NonNull RelativeLayout navigationPlayerInner,
      @NonNull RelativeLayout navigationPlayerMainButtonLayout,
      @NonNull MaterialTextView navigationPlayerTitle,
      @NonNull HtzIconsTextView navigationReadingListIcon,
      @NonNull HtzIconsTextView navigationSearchIcon,
      @NonNull HtzIconsTextView navigationSettingsIcon,
      @NonNull RelativeLayout navigationTitleLayout, @NonNull ImageView playerEnlargeIcn,
      @NonNull ImageView playerPauseIcn, @NonNull ImageView playerPlayIcn,
      @NonNull ImageView playerStopIcn, @NonNull HtzIconsTextView pullUp) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.bottomMenuWrapper = bottomMenuWrapper;
    this.navigationIcons = navigationIcons;
    this.navigationItems = navigationItems;
    this.navigationPlayer = navigationPlayer;
    this.navigationPlayerButtons = navigationPlayerButtons;
    this.navigationPlayerInner = navigationPlayerInner;
    this.navigationPlayerMainButtonLayout = navigationPlayerMainButtonLayout;
    this.navigationPlayerTitle = navigationPlayerTitle;
    this.navigationReadingListIcon = navigationReadingListIcon;
    this.navigationSearchIcon = navigationSearchIcon;
    this.navigationSettingsIcon = navigationSettingsIcon;
    this.navigationTitleLayout = navigationTitleLayout;
    this.playerEnlargeIcn = playerEnlargeIcn;
    this.playerPauseIcn = playerPauseIcn;
    this.playerPlayIcn = playerPlayIcn;
    this.playerStopIcn = playerStopIcn;
    this.pullUp = pullUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the inflated root gets no layout params from a parent
   * and belongs to no view group.
   */
  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested. LayoutInflater
    // returns the parent when it attaches, and bind needs the layout's own root. The parent, when
    // given, still supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among the descendants of rootView. rootView must be the
   * RelativeLayout at the top of fragment_navigation.
   */
  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts the bind.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw. id still holds
    // the id that failed at that point. For example, if navigation_items is absent, the first
    // three lookups succeed, id equals R.id.navigation_items when the break runs, and the message
    // names that resource.
    missingId: {
      id = R.id.bottom_menu;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException rather than a missing-view error.
      CustomListView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.bottom_menu_wrapper;
      RelativeLayout bottomMenuWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuWrapper == null) {
        break missingId;
      }

      id = R.id.navigation_icons;
      RelativeLayout navigationIcons = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcons == null) {
        break missingId;
      }

      id = R.id.navigation_items;
      ListView navigationItems = ViewBindings.findChildViewById(rootView, id);
      if (navigationItems == null) {
        break missingId;
      }

      id = R.id.navigation_player;
      RelativeLayout navigationPlayer = ViewBindings.findChildViewById(rootView, id);
      if (navigationPlayer == null) {
        break missingId;
      }

      id = R.id.navigation_player_buttons;
      RelativeLayout navigationPlayerButtons = ViewBindings.findChildViewById(rootView, id);
      if (navigationPlayerButtons == null) {
        break missingId;
      }

      id = R.id.navigation_player_inner;
      RelativeLayout navigationPlayerInner = ViewBindings.findChildViewById(rootView, id);
      if (navigationPlayerInner == null) {
        break missingId;
      }

      id = R.id.navigation_player_main_button_layout;
      RelativeLayout navigationPlayerMainButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationPlayerMainButtonLayout == null) {
        break missingId;
      }

      id = R.id.navigation_player_title;
      MaterialTextView navigationPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationPlayerTitle == null) {
        break missingId;
      }

      id = R.id.navigation_reading_list_icon;
      HtzIconsTextView navigationReadingListIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationReadingListIcon == null) {
        break missingId;
      }

      id = R.id.navigation_search_icon;
      HtzIconsTextView navigationSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationSearchIcon == null) {
        break missingId;
      }

      id = R.id.navigation_settings_icon;
      HtzIconsTextView navigationSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationSettingsIcon == null) {
        break missingId;
      }

      id = R.id.navigation_title_layout;
      RelativeLayout navigationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleLayout == null) {
        break missingId;
      }

      id = R.id.player_enlarge_icn;
      ImageView playerEnlargeIcn = ViewBindings.findChildViewById(rootView, id);
      if (playerEnlargeIcn == null) {
        break missingId;
      }

      id = R.id.player_pause_icn;
      ImageView playerPauseIcn = ViewBindings.findChildViewById(rootView, id);
      if (playerPauseIcn == null) {
        break missingId;
      }

      id = R.id.player_play_icn;
      ImageView playerPlayIcn = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayIcn == null) {
        break missingId;
      }

      id = R.id.player_stop_icn;
      ImageView playerStopIcn = ViewBindings.findChildViewById(rootView, id);
      if (playerStopIcn == null) {
        break missingId;
      }

      id = R.id.pull_up;
      HtzIconsTextView pullUp = ViewBindings.findChildViewById(rootView, id);
      if (pullUp == null) {
        break missingId;
      }

      // Reached only when all eighteen locals are non-null, which is what the constructor assumes.
      return new FragmentNavigationBinding((RelativeLayout) rootView, bottomMenu, bottomMenuWrapper,
          navigationIcons, navigationItems, navigationPlayer, navigationPlayerButtons,
          navigationPlayerInner, navigationPlayerMainButtonLayout, navigationPlayerTitle,
          navigationReadingListIcon, navigationSearchIcon, navigationSettingsIcon,
          navigationTitleLayout, playerEnlargeIcn, playerPauseIcn, playerPlayIcn, playerStopIcn,
          pullUp);
    }
    // Turns the numeric id into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, which keeps the NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
