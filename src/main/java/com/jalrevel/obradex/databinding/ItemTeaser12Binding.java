/*
 * Declares the views and bindable variables (article, image URL, feed items) of the item_teaser_12
 * layout, and leaves the setters to a concrete subclass that records changes and schedules
 * rebinding. The static inflate and bind overloads create an instance from that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the results are cast to this
 * type.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser12Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final MaterialTextView teaserAuthor;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final ImageView teaserLiveDot;

  @NonNull
  public final MaterialTextView teaserLiveText;

  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final VideoView teaserVideo;

  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Article mArticle;

  /**
   * The subclass passes the views it located in the layout, in this parameter order, and the
   * number of observable fields it watches.
   */
  protected ItemTeaser12Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTitle, Guideline guidelineBottom, MaterialTextView teaserAuthor,
      ImageView teaserImage, ImageView teaserLiveDot, MaterialTextView teaserLiveText,
      MaterialTextView teaserTitle, VideoView teaserVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitle = barrierTitle;
    this.guidelineBottom = guidelineBottom;
    this.teaserAuthor = teaserAuthor;
    this.teaserImage = teaserImage;
    this.teaserLiveDot = teaserLiveDot;
    this.teaserLiveText = teaserLiveText;
    this.teaserTitle = teaserTitle;
    this.teaserVideo = teaserVideo;
  }

  /**
   * These setters are abstract so that the implementation can mark its dirty flags and request a
   * rebind, not just store the value.
   */
  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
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

  @NonNull
  public static ItemTeaser12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used, so a layout needing a custom binding component would fail its
    // check in the subclass constructor.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaser12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaser12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_teaser_12. The cast holds because that layout
    // resolves to an implementation of this class.
    return (ItemTeaser12Binding)inflateInternal(inflater, R.layout.item_teaser_12, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeaser12Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent and false for attachToRoot, so the inflated view is not added to
    // any container.
    return (ItemTeaser12Binding)inflateInternal(inflater, R.layout.item_teaser_12, null, false, component);
  }

  public static ItemTeaser12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser12Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_teaser_12 layout for this lookup to return the matching
    // binding to cast.
    return (ItemTeaser12Binding)bind(component, view, R.layout.item_teaser_12);
  }
}
