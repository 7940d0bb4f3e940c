/*
 * Declares the view references and bindable variables for the item_teaser_210 layout, plus static
 * methods that inflate or bind it. Views found in the inflated layout reach the constructor in a
 * fixed order and are kept as final fields. Six variables are stored here: fragment manager,
 * article, feed items, article page data, url and image url. Each one is changed only through an
 * abstract setter, so a subclass owns change tracking, while the getters return the last stored
 * value. Overloads without a component use DataBindingUtil's default one.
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
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.data.remote.dto.ArticlePageData;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser210Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MaterialTextView teaserAuthor;

  @NonNull
  public final MaterialTextView teaserExclusive;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final ImageView teaserLiveDot;

  @NonNull
  public final MaterialTextView teaserLiveText;

  @NonNull
  public final ImageView teaserSecondImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final VideoView teaserVideo;

  /**
   * Null until setFragmentManager runs; this class only stores it and returns it.
   */
  @Bindable
  protected FragmentManager mFragmentManager;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected ArticlePageData mArticlePageData;

  @Bindable
  protected String mUrl;

  @Bindable
  protected String mImageUrl;

  /**
   * Receives ten view references, already cast. Several share a type, so arguments passed in the
   * wrong order would still compile but fill the wrong fields.
   */
  protected ItemTeaser210Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, MaterialTextView teaserAuthor,
      MaterialTextView teaserExclusive, ImageView teaserImage, ImageView teaserLiveDot,
      MaterialTextView teaserLiveText, ImageView teaserSecondImage, MaterialTextView teaserTitle,
      VideoView teaserVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.teaserAuthor = teaserAuthor;
    this.teaserExclusive = teaserExclusive;
    this.teaserImage = teaserImage;
    this.teaserLiveDot = teaserLiveDot;
    this.teaserLiveText = teaserLiveText;
    this.teaserSecondImage = teaserSecondImage;
    this.teaserTitle = teaserTitle;
    this.teaserVideo = teaserVideo;
  }

  /**
   * Each variable pairs an abstract setter, implemented by a subclass, with a concrete getter that
   * returns the stored field.
   */
  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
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

  public abstract void setArticlePageData(@Nullable ArticlePageData articlePageData);

  @Nullable
  public ArticlePageData getArticlePageData() {
    return mArticlePageData;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemTeaser210Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaser210Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaser210Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes the item_teaser_210 layout id to ViewDataBinding, which inflates it and returns its
    // binding built with the given component.
    return ViewDataBinding.<ItemTeaser210Binding>inflateInternal(inflater, R.layout.item_teaser_210, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeaser210Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser210Binding>inflateInternal(inflater, R.layout.item_teaser_210, null, false, component);
  }

  public static ItemTeaser210Binding bind(@NonNull View view) {
    // Maps an already inflated view instead of inflating one; the cast in the overload below holds
    // only for a view inflated from item_teaser_210.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser210Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaser210Binding)bind(component, view, R.layout.item_teaser_210);
  }
}
