/*
 * Gives typed access to a player notification layout: a RelativeLayout root with image, text and
 * button groups, including play, pause and stop icons and a title. inflate inflates the layout and
 * delegates to bind. bind looks up eleven child IDs in a fixed order and returns a binding only
 * when every one resolves; otherwise it throws a NullPointerException naming the first missing ID.
 * The root is exposed both by getRoot and by notificationLayout, and all fields are set once by
 * the private constructor.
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

import com.jalrevel.obradex.R;

public final class PlayerNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout mainButtonLayout;

  /**
   * Same object as rootView. bind assigns the root here without a lookup.
   */
  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final ImageView playerPauseIcn;

  @NonNull
  public final ImageView playerPlayIcn;

  @NonNull
  public final ImageView playerStopIcn;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView title;

  /**
   * The only LinearLayout among the fields. If the layout's element at this ID becomes another
   * class, the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout titleLine;

  /**
   * Private; only bind constructs instances, after all eleven lookups are non-null.
   */
  private PlayerNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonsLayout, @NonNull ImageView image,
      @NonNull ImageView imageIcon, @NonNull RelativeLayout imageLayout,
      @NonNull RelativeLayout mainButtonLayout, @NonNull RelativeLayout notificationLayout,
      @NonNull ImageView playerPauseIcn, @NonNull ImageView playerPlayIcn,
      @NonNull ImageView playerStopIcn, @NonNull RelativeLayout textLayout, @NonNull TextView title,
      @NonNull LinearLayout titleLine) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.image = image;
    this.imageIcon = imageIcon;
    this.imageLayout = imageLayout;
    this.mainButtonLayout = mainButtonLayout;
    this.notificationLayout = notificationLayout;
    this.playerPauseIcn = playerPauseIcn;
    this.playerPlayIcn = playerPlayIcn;
    this.playerStopIcn = playerStopIcn;
    this.textLayout = textLayout;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned. The parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.player_notification, parent, false);
    if (attachToParent) {
      // This dereferences parent, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * main_button_layout, player_pause_icn and player_play_icn are the same R.id constants used in
   * MediaPlayerBinding. Lookups are confined to this root, so the two layouts do not interfere.
   */
  @NonNull
  public static PlayerNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    // id is overwritten before each lookup. Example: if buttons_layout and image resolve but
    // image_icon does not, id is R.id.image_icon at the throw and the remaining eight IDs are
    // skipped.
    missingId: {
      id = R.id.buttons_layout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.main_button_layout;
      RelativeLayout mainButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonLayout == null) {
        break missingId;
      }

      // This cast runs after the first five lookups succeed. A non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout notificationLayout = (RelativeLayout) rootView;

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

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_line;
      LinearLayout titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null. The root is passed as both rootView and
      // notificationLayout.
      return new PlayerNotificationBinding((RelativeLayout) rootView, buttonsLayout, image,
          imageIcon, imageLayout, mainButtonLayout, notificationLayout, playerPauseIcn,
          playerPlayIcn, playerStopIcn, textLayout, title, titleLine);
    }
    // getResourceName gives the package:id/entry name of the first missing view for the message.
    // Only that one view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
