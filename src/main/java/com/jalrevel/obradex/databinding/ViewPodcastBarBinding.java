/*
 * Wraps the inflated podcast bar layout and keeps direct references to its four buttons and two
 * plain views, so callers reach them without repeated lookups. Both inflate overloads lead into
 * bind. bind resolves every child by id and builds an instance only when all six are found;
 * otherwise it throws and names the missing id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalrevel.obradex.R;

public final class ViewPodcastBarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as ViewBinding requires; bind casts the root to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonExpand;

  @NonNull
  public final MaterialButton buttonPausePlay;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final MaterialButton buttonStop;

  @NonNull
  public final View line;

  @NonNull
  public final View margin;

  private ViewPodcastBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonExpand, @NonNull MaterialButton buttonPausePlay,
      @NonNull MaterialButton buttonShare, @NonNull MaterialButton buttonStop,
      @NonNull View line, @NonNull View margin) {
    this.rootView = rootView;
    this.buttonExpand = buttonExpand;
    this.buttonPausePlay = buttonPausePlay;
    this.buttonShare = buttonShare;
    this.buttonStop = buttonStop;
    this.line = line;
    this.margin = margin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPodcastBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPodcastBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; the explicit addView below does the attaching, and bind then runs on the new
    // root either way.
    View root = inflater.inflate(R.layout.view_podcast_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPodcastBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, and id always
    // holds the id looked up most recently. The message therefore names the first missing view in
    // this order: if button_share is absent the lookups stop there, and button_stop is never
    // checked.
    missingId: {
      id = R.id.button_expand;
      MaterialButton buttonExpand = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpand == null) {
        break missingId;
      }

      id = R.id.button_pause_play;
      MaterialButton buttonPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPausePlay == null) {
        break missingId;
      }

      id = R.id.button_share;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_stop;
      MaterialButton buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      return new ViewPodcastBarBinding((ConstraintLayout) rootView, buttonExpand, buttonPausePlay,
          buttonShare, buttonStop, line, margin);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
