/*
 * Gives typed access to the media player layout's views: seek bars, time labels, title, artwork, a
 * loading indicator, and the play, pause, skip and volume icons. Either inflate call inflates the
 * layout and hands the new root to bind; callers that already hold an inflated root call bind
 * directly. bind resolves eighteen children by ID in a fixed order and builds the binding only
 * when every one is found. If one is missing, it throws an exception naming the first absent ID.
 * All fields are final and set once, so a binding always describes one view tree.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class MediaPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that pagePlayer refers to, because bind passes the
   * root in both positions.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainButtonLayout;

  @NonNull
  public final CardView pageInnerPlayer;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this is an alias of
   * getRoot() typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout pagePlayer;

  @NonNull
  public final RelativeLayout playerButtonsLayout;

  @NonNull
  public final ProgressBar playerLoadingIcn;

  @NonNull
  public final ImageView playerMediaImg;

  @NonNull
  public final MaterialTextView playerMediaLeft;

  @NonNull
  public final MaterialTextView playerMediaPassed;

  @NonNull
  public final SeekBar playerMediaSeekBar;

  @NonNull
  public final RelativeLayout playerMediaTimeStats;

  @NonNull
  public final MaterialTextView playerMediaTitle;

  @NonNull
  public final RelativeLayout playerMediaVolumeLayout;

  @NonNull
  public final SeekBar playerMediaVolumeSeekBar;

  @NonNull
  public final ImageView playerPauseIcn;

  @NonNull
  public final ImageView playerPlayIcn;

  @NonNull
  public final ImageView playerSecondsBackwardIcn;

  @NonNull
  public final ImageView playerSecondsForwardIcn;

  @NonNull
  public final ImageView playerVolumeHighIcn;

  @NonNull
  public final ImageView playerVolumeLowIcn;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor stores references and does no lookups or checks of its own.
   */
  private MediaPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainButtonLayout, @NonNull CardView pageInnerPlayer,
      @NonNull RelativeLayout pagePlayer, @NonNull RelativeLayout playerButtonsLayout,
      @NonNull ProgressBar playerLoadingIcn, @NonNull ImageView playerMediaImg,
      @NonNull MaterialTextView playerMediaLeft, @NonNull MaterialTextView playerMediaPassed,
      @NonNull SeekBar playerMediaSeekBar, @NonNull RelativeLayout playerMediaTimeStats,
      @NonNull MaterialTextView playerMediaTitle, @NonNull RelativeLayout playerMediaVolumeLayout,
      @NonNull SeekBar playerMediaVolumeSeekBar, @NonNull ImageView playerPauseIcn,
      @NonNull ImageView playerPlayIcn, @NonNull ImageView playerSecondsBackwardIcn,
      @NonNull ImageView playerSecondsForwardIcn, @NonNull ImageView playerVolumeHighIcn,
      @NonNull ImageView playerVolumeLowIcn) {
    this.rootView = rootView;
    this.mainButtonLayout = mainButtonLayout;
    this.pageInnerPlayer = pageInnerPlayer;
    this.pagePlayer = pagePlayer;
    this.playerButtonsLayout = playerButtonsLayout;
    this.playerLoadingIcn = playerLoadingIcn;
    this.playerMediaImg = playerMediaImg;
    this.playerMediaLeft = playerMediaLeft;
    this.playerMediaPassed = playerMediaPassed;
    this.playerMediaSeekBar = playerMediaSeekBar;
    this.playerMediaTimeStats = playerMediaTimeStats;
    this.playerMediaTitle = playerMediaTitle;
    this.playerMediaVolumeLayout = playerMediaVolumeLayout;
    this.playerMediaVolumeSeekBar = playerMediaVolumeSeekBar;
    this.playerPauseIcn = playerPauseIcn;
    this.playerPlayIcn = playerPlayIcn;
    this.playerSecondsBackwardIcn = playerSecondsBackwardIcn;
    this.playerSecondsForwardIcn = playerSecondsForwardIcn;
    this.playerVolumeHighIcn = playerVolumeHighIcn;
    this.playerVolumeLowIcn = playerVolumeLowIcn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The binding holds no other state, so this root is what the caller places into the hierarchy.
    return rootView;
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent is still passed so the inflater can build the
    // root's layout parameters from it. Attaching is done by addView below, so the inflated root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.media_player, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    // All child lookups happen in bind, so a layout lacking a required ID fails at this call.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. If the first two lookups succeed on another view type, the
   * pagePlayer cast throws ClassCastException.
   */
  @NonNull
  public static MediaPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    // id is reassigned before each lookup, so a null result leaves id holding exactly that view's
    // ID. Example: if main_button_layout and page_inner_player resolve but player_buttons_layout
    // does not, id equals R.id.player_buttons_layout at the throw, and no later IDs are tried.
    missingId: {
      id = R.id.main_button_layout;
      // The result is cast to the declared local type. An element of a different class at this ID
      // therefore throws ClassCastException instead of taking the missing-ID path.
      RelativeLayout mainButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonLayout == null) {
        break missingId;
      }

      id = R.id.page_inner_player;
      CardView pageInnerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pageInnerPlayer == null) {
        break missingId;
      }

      // The root fills the pagePlayer role, so there is no lookup and no null check at this step.
      RelativeLayout pagePlayer = (RelativeLayout) rootView;

      id = R.id.player_buttons_layout;
      RelativeLayout playerButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerButtonsLayout == null) {
        break missingId;
      }

      id = R.id.player_loading_icn;
      ProgressBar playerLoadingIcn = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingIcn == null) {
        break missingId;
      }

      id = R.id.player_media_img;
      ImageView playerMediaImg = ViewBindings.findChildViewById(rootView, id);
      if (playerMediaImg == null) {
        break missingId;
      }

      id = R.id.player_media_left;
      MaterialTextView playerMediaLeft = ViewBindings.findChildViewById(rootView, id);
      if (playerMediaLeft == null) {
        break missingId;
      }

      id = R.id.player_media_passed;
      MaterialTextView playerMediaPassed = ViewBindings.findChildViewById(rootView, id);
      if (playerMediaPassed == null) {
        break missingId;
      }

      // Lookups must match the R field exactly, including the camel-case seekBar suffix. Renaming
      // the layout ID means changing this constant too.
      id = R.id.player_media_seekBar;
      SeekBar playerMediaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerMediaSeekBar == null) {
        break missingId;
      }

      id = R.id.player_media_time_stats;
      RelativeLayout playerMediaTimeStats = ViewBindings.findChildViewById(rootView, id);
      if (playerMediaTimeStats == null) {
        break missingId;
      }

      id = R.id.player_media_title;
      MaterialTextView playerMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerMediaTitle == null) {
        break missingId;
      }

      id = R.id.player_media_volume_layout;
      RelativeLayout playerMediaVolumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerMediaVolumeLayout == null) {
        break missingId;
      }

      id = R.id.player_media_volume_seekBar;
      SeekBar playerMediaVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerMediaVolumeSeekBar == null) {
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

      id = R.id.player_seconds_backward_icn;
      ImageView playerSecondsBackwardIcn = ViewBindings.findChildViewById(rootView, id);
      if (playerSecondsBackwardIcn == null) {
        break missingId;
      }

      id = R.id.player_seconds_forward_icn;
      ImageView playerSecondsForwardIcn = ViewBindings.findChildViewById(rootView, id);
      if (playerSecondsForwardIcn == null) {
        break missingId;
      }

      id = R.id.player_volume_high_icn;
      ImageView playerVolumeHighIcn = ViewBindings.findChildViewById(rootView, id);
      if (playerVolumeHighIcn == null) {
        break missingId;
      }

      id = R.id.player_volume_low_icn;
      ImageView playerVolumeLowIcn = ViewBindings.findChildViewById(rootView, id);
      if (playerVolumeLowIcn == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so every @NonNull field holds.
      return new MediaPlayerBinding((RelativeLayout) rootView, mainButtonLayout, pageInnerPlayer,
          pagePlayer, playerButtonsLayout, playerLoadingIcn, playerMediaImg, playerMediaLeft,
          playerMediaPassed, playerMediaSeekBar, playerMediaTimeStats, playerMediaTitle,
          playerMediaVolumeLayout, playerMediaVolumeSeekBar, playerPauseIcn, playerPlayIcn,
          playerSecondsBackwardIcn, playerSecondsForwardIcn, playerVolumeHighIcn,
          playerVolumeLowIcn);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, so the
    // message names the layout element rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding. Only the
    // first missing view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
