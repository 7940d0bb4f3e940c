/*
 * Declares the views and bindable variables of the item_teaser_950 layout together with static
 * factories that inflate or bind it. The generated subclass implements the abstract setters and
 * writes the protected fields that the getters return. Overloads without a component forward
 * DataBindingUtil's default component. The deprecated overloads hand the given component to
 * ViewDataBinding.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class ItemTeaser950Binding extends ViewDataBinding {
  /**
   * Final view references, filled once by the constructor.
   */
  @NonNull
  public final ConstraintLayout teaserConstraintLayout;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected String mImageUrl;

  /**
   * The three views come from the subclass's mapped bindings array; _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected ItemTeaser950Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout teaserConstraintLayout, ImageView teaserImage,
      MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserConstraintLayout = teaserConstraintLayout;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
  }

  public abstract void setArticle(@Nullable Article article);

  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Returns whatever was last stored, or null before any setter call.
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
  public static ItemTeaser950Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.item_teaser_950 via inflateInternal; with attachToRoot false the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser950Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser950Binding>inflateInternal(inflater, R.layout.item_teaser_950, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser950Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser950Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser950Binding>inflateInternal(inflater, R.layout.item_teaser_950, null, false, component);
  }

  public static ItemTeaser950Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser950Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_teaser_950.
    return (ItemTeaser950Binding)bind(component, view, R.layout.item_teaser_950);
  }
}
