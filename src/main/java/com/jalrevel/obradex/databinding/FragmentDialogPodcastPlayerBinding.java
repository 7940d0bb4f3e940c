/*
 * Gives typed access to the podcast player dialog's views, so callers use fields instead of
 * looking each view up by id. A caller either inflates the layout through one of the inflate
 * overloads, which always finish in bind, or passes an existing root straight to bind. bind finds
 * every required view in a fixed order and builds the holder only when all of them are present.
 * Otherwise it throws, naming the first view it could not find. A built holder keeps those view
 * objects for its whole life and never looks them up again.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

/**
 * Every public field is final and is set only by the private constructor, which bind calls after
 * each lookup has succeeded, so no field is null on a built instance.
 */
public final class FragmentDialogPodcastPlayerBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot; it is the same object that dialogContainer
   * holds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonBackward;

  @NonNull
  public final MaterialButton buttonForward;

  @NonNull
  public final MaterialButton buttonMinimize;

  @NonNull
  public final MaterialButton buttonPlay;

  @NonNull
  public final MaterialButton buttonSpeed;

  @NonNull
  public final MaterialButton buttonSubscribe;

  /**
   * Not found by id like the other fields: bind casts the root view itself to FrameLayout and
   * stores it here, so this field and getRoot return one object.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MaterialCardView playerCard;

  @NonNull
  public final LottieAnimationView podcastAnimation;

  @NonNull
  public final ImageView podcastImage;

  @NonNull
  public final MaterialTextView podcastTitle;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Slider slider;

  @NonNull
  public final Barrier sliderBarrier;

  @NonNull
  public final MaterialTextView textTimePlayed;

  @NonNull
  public final MaterialTextView textTimeRemaining;

  /**
   * Private so that instances come only from bind, which passes views it has already checked; the
   * constructor itself checks nothing.
   */
  private FragmentDialogPodcastPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonBackward, @NonNull MaterialButton buttonForward,
      @NonNull MaterialButton buttonMinimize, @NonNull MaterialButton buttonPlay,
      @NonNull MaterialButton buttonSpeed, @NonNull MaterialButton buttonSubscribe,
      @NonNull FrameLayout dialogContainer, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull MaterialCardView playerCard,
      @NonNull LottieAnimationView podcastAnimation, @NonNull ImageView podcastImage,
      @NonNull MaterialTextView podcastTitle,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Slider slider,
      @NonNull Barrier sliderBarrier, @NonNull MaterialTextView textTimePlayed,
      @NonNull MaterialTextView textTimeRemaining) {
    this.rootView = rootView;
    this.buttonBackward = buttonBackward;
    this.buttonForward = buttonForward;
    this.buttonMinimize = buttonMinimize;
    this.buttonPlay = buttonPlay;
    this.buttonSpeed = buttonSpeed;
    this.buttonSubscribe = buttonSubscribe;
    this.dialogContainer = dialogContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.playerCard = playerCard;
    this.podcastAnimation = podcastAnimation;
    this.podcastImage = podcastImage;
    this.podcastTitle = podcastTitle;
    this.progressIndicator = progressIndicator;
    this.slider = slider;
    this.sliderBarrier = sliderBarrier;
    this.textTimePlayed = textTimePlayed;
    this.textTimeRemaining = textTimeRemaining;
  }

  /**
   * Returns the root passed to bind; when inflate was used, this is the view it created from the
   * layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static FragmentDialogPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attaching is asked for. The parent is given
    // only so the root's layout attributes become params for it, and inflate then returns the
    // layout's own root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dialog_podcast_player, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout because it is cast to one for dialogContainer and for the root
   * field; any other root type ends in ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentDialogPodcastPlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found. For example, if button_backward is found but button_forward is not, id
      // is left as R.id.button_forward, the message names that view, and no later view is looked
      // up.
      id = R.id.button_backward;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      MaterialButton buttonBackward = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackward == null) {
        break missingId;
      }

      id = R.id.button_forward;
      MaterialButton buttonForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.button_minimize;
      MaterialButton buttonMinimize = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinimize == null) {
        break missingId;
      }

      id = R.id.button_play;
      MaterialButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_speed;
      MaterialButton buttonSpeed = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeed == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      // The root is taken by casting rather than by findChildViewById, which looks only below
      // rootView; if the root is not a FrameLayout this throws before any of the later lookups.
      FrameLayout dialogContainer = (FrameLayout) rootView;

      // Guidelines and the barrier below only position other views, yet bind requires them exactly
      // like visible views.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.player_card;
      MaterialCardView playerCard = ViewBindings.findChildViewById(rootView, id);
      if (playerCard == null) {
        break missingId;
      }

      id = R.id.podcast_animation;
      LottieAnimationView podcastAnimation = ViewBindings.findChildViewById(rootView, id);
      if (podcastAnimation == null) {
        break missingId;
      }

      id = R.id.podcast_image;
      ImageView podcastImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastImage == null) {
        break missingId;
      }

      id = R.id.podcast_title;
      MaterialTextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_barrier;
      Barrier sliderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (sliderBarrier == null) {
        break missingId;
      }

      id = R.id.text_time_played;
      MaterialTextView textTimePlayed = ViewBindings.findChildViewById(rootView, id);
      if (textTimePlayed == null) {
        break missingId;
      }

      id = R.id.text_time_remaining;
      MaterialTextView textTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textTimeRemaining == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and dialogContainer end up holding the same object.
      return new FragmentDialogPodcastPlayerBinding((FrameLayout) rootView, buttonBackward,
          buttonForward, buttonMinimize, buttonPlay, buttonSpeed, buttonSubscribe, dialogContainer,
          guidelineLeft, guidelineRight, playerCard, podcastAnimation, podcastImage, podcastTitle,
          progressIndicator, slider, sliderBarrier, textTimePlayed, textTimeRemaining);
    }
    // Turns the numeric id into its full resource name, such as "com.jalrevel.obradex:id/slider",
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
