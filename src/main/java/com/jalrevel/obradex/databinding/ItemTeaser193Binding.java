/*
 * Declares the abstract binding for the item_teaser_19_3 layout. Public final fields hold its nine
 * views, and two bindable fields hold the article and the feed list. The static inflate and bind
 * methods load or attach the layout and return an instance typed to this class, using the default
 * binding component unless one is given. Values are set through the abstract setArticle and
 * setFeedItems, which a subclass implements; the getters only read the protected fields back.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;

import java.util.List;

/**
 * Binding for item_teaser_19_3, the horizontal weekend review teaser: image or video, rating,
 * title and author inside a card that opens the article.
 */
public abstract class ItemTeaser193Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MaterialTextView teaserAuthor;

  @NonNull
  public final MaterialCardView teaserCard;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final RatingBar teaserRating;

  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final VideoView teaserVideo;

  @Bindable
  protected Article mArticle;

  /**
   * The whole feed; the article click opens the pager over its teasers.
   */
  @Bindable
  protected List<FeedItem> mFeedItems;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the views are stored as given, with
   * no checks, so callers must supply them in this declared order.
   */
  protected ItemTeaser193Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      MaterialTextView teaserAuthor, MaterialCardView teaserCard, ImageView teaserImage,
      RatingBar teaserRating, MaterialTextView teaserTitle, VideoView teaserVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.teaserAuthor = teaserAuthor;
    this.teaserCard = teaserCard;
    this.teaserImage = teaserImage;
    this.teaserRating = teaserRating;
    this.teaserTitle = teaserTitle;
    this.teaserVideo = teaserVideo;
  }

  /**
   * Abstract, so storing the value and reacting to it are left to the subclass.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    // Reads the field only, so it returns null until a value has been set.
    return mArticle;
  }

  /**
   * As with setArticle, the subclass decides how the list is stored; null is accepted.
   */
  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static ItemTeaser193Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser193Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params apply to the inflated view; attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<ItemTeaser193Binding>inflateInternal(inflater, R.layout.item_teaser_19_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser193Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser193Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root-level layout_ attributes are not resolved against a
    // container, so callers that need them use the overload that takes root.
    return ViewDataBinding.<ItemTeaser193Binding>inflateInternal(inflater, R.layout.item_teaser_19_3, null, false, component);
  }

  /**
   * The view must come from item_teaser_19_3; the binding is resolved by that layout id.
   */
  public static ItemTeaser193Binding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser193Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup by layout id returns a general ViewDataBinding, which is cast here to this
    // type.
    return (ItemTeaser193Binding)bind(component, view, R.layout.item_teaser_19_3);
  }
}
