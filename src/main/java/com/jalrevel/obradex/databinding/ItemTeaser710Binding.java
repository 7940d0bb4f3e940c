/*
 * Declares the view fields, six bindable variables and the inflate and bind methods for the
 * item_teaser_710 layout. A subclass passes its twelve views to the constructor in a fixed order
 * and implements the six abstract setters; the getters only return the stored fields. The
 * variables are an article, its page data, a fragment manager, a list of feed items, an image URL
 * and a URL, each null until set. The inflate overloads without a component fetch the default one
 * from DataBindingUtil and delegate to the overloads that call inflateInternal with this layout
 * id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

public abstract class ItemTeaser710Binding extends ViewDataBinding {
  /**
   * All twelve view fields are final and non-null, fixed for the binding's life once the
   * constructor assigns them.
   */
  @NonNull
  public final MaterialTextView teaserAuthor;

  @NonNull
  public final MaterialTextView teaserDate;

  @NonNull
  public final MaterialTextView teaserExclusive;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final AppCompatImageView teaserLiveDot;

  @NonNull
  public final MaterialTextView teaserLiveText;

  @NonNull
  public final LinearLayout teaserMainTeaser;

  @NonNull
  public final LinearLayout teaserRelatedHeader;

  @NonNull
  public final LinearLayout teaserRelatedHeaderInner;

  @NonNull
  public final ImageView teaserSecondImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final VideoView teaserVideo;

  /**
   * These variables start as null, and the getters below return them unchanged.
   */
  @Bindable
  protected Article mArticle;

  @Bindable
  protected ArticlePageData mArticlePageData;

  @Bindable
  protected FragmentManager mFragmentManager;

  /**
   * The getter returns this same list reference, not a copy, so changes made through it alter the
   * list the binding holds.
   */
  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mUrl;

  /**
   * Views arrive by position, so the subclass must pass them in exactly this order. Several share
   * the types MaterialTextView, ImageView or LinearLayout, so swapping two of the same type would
   * still compile but bind the wrong view.
   */
  protected ItemTeaser710Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView teaserAuthor, MaterialTextView teaserDate, MaterialTextView teaserExclusive,
      ImageView teaserImage, AppCompatImageView teaserLiveDot, MaterialTextView teaserLiveText,
      LinearLayout teaserMainTeaser, LinearLayout teaserRelatedHeader,
      LinearLayout teaserRelatedHeaderInner, ImageView teaserSecondImage,
      MaterialTextView teaserTitle, VideoView teaserVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserAuthor = teaserAuthor;
    this.teaserDate = teaserDate;
    this.teaserExclusive = teaserExclusive;
    this.teaserImage = teaserImage;
    this.teaserLiveDot = teaserLiveDot;
    this.teaserLiveText = teaserLiveText;
    this.teaserMainTeaser = teaserMainTeaser;
    this.teaserRelatedHeader = teaserRelatedHeader;
    this.teaserRelatedHeaderInner = teaserRelatedHeaderInner;
    this.teaserSecondImage = teaserSecondImage;
    this.teaserTitle = teaserTitle;
    this.teaserVideo = teaserVideo;
  }

  /**
   * Each setter accepts null; what a null value does to the views depends on the implementing
   * class.
   */
  public abstract void setArticle(@Nullable Article article);

  public abstract void setArticlePageData(@Nullable ArticlePageData articlePageData);

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @Nullable
  public ArticlePageData getArticlePageData() {
    return mArticlePageData;
  }

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * With attachToRoot true the new root is added to the parent; with false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemTeaser710Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without any parent, so nothing is attached.
   */
  @NonNull
  public static ItemTeaser710Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null bindingComponent is passed on unchanged to inflateInternal, together with
   * R.layout.item_teaser_710.
   */
  @Deprecated
  @NonNull
  public static ItemTeaser710Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTeaser710Binding>inflateInternal(inflater, R.layout.item_teaser_710, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTeaser710Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTeaser710Binding>inflateInternal(inflater, R.layout.item_teaser_710, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated root of item_teaser_710 using the default component; the result is
   * cast to this type.
   */
  public static ItemTeaser710Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser710Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemTeaser710Binding)bind(bindingComponent, view, R.layout.item_teaser_710);
  }
}
