/*
 * Declares the binding for layout item_teaser_90. It holds four public view references fixed at
 * construction and three bindable variables (feed items, article, image URL) whose setters a
 * subclass must implement. The static inflate and bind methods take the default component from
 * DataBindingUtil and resolve the layout through ViewDataBinding.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser90Binding extends ViewDataBinding {
  @NonNull
  public final View highlight;

  @NonNull
  public final MaterialTextView teaserHighlightedSubtitle;

  @NonNull
  public final MaterialTextView teaserHighlightedTitle;

  @NonNull
  public final ImageView teaserImage;

  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected String mImageUrl;

  /**
   * The view arguments go into final public fields, so callers reach them directly; the subclass
   * supplies them from its own bindings array.
   */
  protected ItemTeaser90Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View highlight, MaterialTextView teaserHighlightedSubtitle,
      MaterialTextView teaserHighlightedTitle, ImageView teaserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlight = highlight;
    this.teaserHighlightedSubtitle = teaserHighlightedSubtitle;
    this.teaserHighlightedTitle = teaserHighlightedTitle;
    this.teaserImage = teaserImage;
  }

  /**
   * Setters are abstract so the subclass can mark what changed and request a rebind; each getter
   * returns the stored field, which stays null until its setter is called.
   */
  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  public abstract void setArticle(@Nullable Article article);

  public Article getArticle() {
    return mArticle;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemTeaser90Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemTeaser90Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_teaser_90 and returns its binding; with attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<ItemTeaser90Binding>inflateInternal(inflater, R.layout.item_teaser_90, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser90Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemTeaser90Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the view.
    return ViewDataBinding.<ItemTeaser90Binding>inflateInternal(inflater, R.layout.item_teaser_90, null, false, component);
  }

  public static ItemTeaser90Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTeaser90Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_teaser_90.
    return (ItemTeaser90Binding)bind(component, view, R.layout.item_teaser_90);
  }
}
