/*
 * Gives typed access to a sharing layout whose RelativeLayout root holds four ImageView buttons.
 * inflate inflates the layout and hands the root to bind. bind looks up the four button IDs in a
 * fixed order and returns a binding only when all exist; otherwise it throws with the first absent
 * ID. The root is reachable both by getRoot and by outerSharingLayout.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class OuterSharingFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView facebookBtn;

  @NonNull
  public final ImageView mailBtn;

  /**
   * Alias of the root: bind stores rootView here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout outerSharingLayout;

  @NonNull
  public final ImageView twitterBtn;

  @NonNull
  public final ImageView wtspBtn;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private OuterSharingFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView facebookBtn, @NonNull ImageView mailBtn,
      @NonNull RelativeLayout outerSharingLayout, @NonNull ImageView twitterBtn,
      @NonNull ImageView wtspBtn) {
    this.rootView = rootView;
    this.facebookBtn = facebookBtn;
    this.mailBtn = mailBtn;
    this.outerSharingLayout = outerSharingLayout;
    this.twitterBtn = twitterBtn;
    this.wtspBtn = wtspBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OuterSharingFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OuterSharingFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attaching is left to
    // addView so the root is what bind receives.
    View root = inflater.inflate(R.layout.outer_sharing_field, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout runs after the first two buttons are found. Another root type
   * throws ClassCastException there.
   */
  @NonNull
  public static OuterSharingFieldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    // Example: if the first button resolves but mail_btn does not, id holds R.id.mail_btn at the
    // throw, and the two later buttons are never looked up.
    missingId: {
      id = R.id.facebook_btn;
      ImageView facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.mail_btn;
      ImageView mailBtn = ViewBindings.findChildViewById(rootView, id);
      if (mailBtn == null) {
        break missingId;
      }

      RelativeLayout outerSharingLayout = (RelativeLayout) rootView;

      id = R.id.twitter_btn;
      ImageView twitterBtn = ViewBindings.findChildViewById(rootView, id);
      if (twitterBtn == null) {
        break missingId;
      }

      id = R.id.wtsp_btn;
      ImageView wtspBtn = ViewBindings.findChildViewById(rootView, id);
      if (wtspBtn == null) {
        break missingId;
      }

      return new OuterSharingFieldBinding((RelativeLayout) rootView, facebookBtn, mailBtn,
          outerSharingLayout, twitterBtn, wtspBtn);
    }
    // The resource name of the first missing ID goes into the message. Later missing IDs are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
