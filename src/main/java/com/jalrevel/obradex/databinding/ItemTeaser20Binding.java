/*
 * Declares the view references and bindable variables for the item_teaser_20 layout, plus the
 * static methods that inflate or bind it. Each inflate and bind overload without a component
 * passes DataBindingUtil's default component to an overload that takes one. Those overloads hand
 * the layout id to ViewDataBinding, which builds the concrete binding. The three variables live
 * here but are changed only through abstract setters, so change tracking and rebinding belong to a
 * subclass; the getters return the last stored value.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser20Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MaterialTextView teaserAuthor;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final VideoView teaserVideo;

  /**
   * Holds the single string that is bound to both the image and the video; it is null until set.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected List<FeedItem> mFeedItems;

  /**
   * Receives the views already found in the inflated layout, in a fixed order, and keeps them as
   * final references. The local field count tells the base class how many observable fields to
   * track.
   */
  protected ItemTeaser20Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, MaterialTextView teaserAuthor,
      ImageView teaserImage, MaterialTextView teaserTitle, VideoView teaserVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.teaserAuthor = teaserAuthor;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
    this.teaserVideo = teaserVideo;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  @NonNull
  public static ItemTeaser20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaser20Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters and the returned root
    // is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaser20Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser20Binding>inflateInternal(inflater, R.layout.item_teaser_20, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeaser20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemTeaser20Binding>inflateInternal(inflater, R.layout.item_teaser_20, null, false, component);
  }

  public static ItemTeaser20Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser20Binding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing hierarchy instead of inflating one; the cast holds only for a view inflated
    // from item_teaser_20.
    return (ItemTeaser20Binding)bind(component, view, R.layout.item_teaser_20);
  }
}
