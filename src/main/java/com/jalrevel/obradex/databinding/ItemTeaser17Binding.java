/*
 * Declares the views and bindable variables of the item_teaser_17 layout binding, plus static
 * factories that inflate or bind that layout. The four view fields are final and set once through
 * the constructor by a subclass. The three variables are written only through the abstract
 * setters, which a subclass implements, and read back by the plain getters. inflate builds the
 * view tree from R.layout.item_teaser_17 and returns its binding, while bind wraps a view already
 * inflated from that layout.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public abstract class ItemTeaser17Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserExclusive;
    @NonNull
    public final android.widget.ImageView teaserImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserTitle;
    @NonNull
    public final android.widget.VideoView teaserVideo;
  /**
   * Null until the matching setter runs; the getters below return whatever was last set.
   */
  @Bindable
  protected String mImageUrl;
  @Bindable
  protected com.renvevik.data.remote.dto.Article mArticle;
  @Bindable
  protected java.util.List<com.renvevik.objects.FeedItem> mFeedItems;

  protected ItemTeaser17Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.textview.MaterialTextView teaserExclusive, android.widget.ImageView teaserImage
      , com.google.android.material.textview.MaterialTextView teaserTitle, android.widget.VideoView teaserVideo
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserExclusive = teaserExclusive;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
    this.teaserVideo = teaserVideo;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
  public abstract void setArticle(@Nullable com.renvevik.data.remote.dto.Article article);
  public abstract void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> feedItems);


  public java.lang.String getImageUrl() {
        return mImageUrl;
  }

  public com.renvevik.data.remote.dto.Article getArticle() {
        return mArticle;
  }

  public java.util.List<com.renvevik.objects.FeedItem> getFeedItems() {
        return mFeedItems;
  }

  @NonNull
  public static ItemTeaser17Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemTeaser17Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTeaser17Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser17Binding>inflateInternal(inflater, R.layout.item_teaser_17, null, false, component);
  }
  @NonNull
  @Deprecated
  public static ItemTeaser17Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser17Binding>inflateInternal(inflater, R.layout.item_teaser_17, root, attachToRoot, component);
  }
  public static ItemTeaser17Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTeaser17Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view, and the
    // result is cast to this type.
    return (ItemTeaser17Binding)bind(component, view, R.layout.item_teaser_17);
  }
}
