/*
 * Declares the views and bindable variables of the item_teaser_94 layout and the static factories
 * that inflate or bind it. Subclasses supply the setters, which store into the protected fields
 * that the getters return. Each factory overload without a component argument forwards
 * DataBindingUtil's default component. The deprecated overloads pass the given component straight
 * to ViewDataBinding.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser94Binding extends ViewDataBinding {
  /**
   * View references are final and assigned once by the constructor from views found in the
   * inflated layout.
   */
  @NonNull
  public final ConstraintLayout teaserConstraintLayout;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final VideoView teaserVideo;

  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected String mImageUrl;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding.
   */
  protected ItemTeaser94Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout teaserConstraintLayout, ImageView teaserImage,
      MaterialTextView teaserTitle, VideoView teaserVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserConstraintLayout = teaserConstraintLayout;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
    this.teaserVideo = teaserVideo;
  }

  public abstract void setArticle(@Nullable Article article);

  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Returns the field as last set, or null before any setter call.
   */
  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemTeaser94Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through inflateInternal with R.layout.item_teaser_94; when attachToRoot is
    // false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser94Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser94Binding>inflateInternal(inflater, R.layout.item_teaser_94, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser94Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser94Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser94Binding>inflateInternal(inflater, R.layout.item_teaser_94, null, false, component);
  }

  public static ItemTeaser94Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser94Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from item_teaser_94.
    return (ItemTeaser94Binding)bind(component, view, R.layout.item_teaser_94);
  }
}
