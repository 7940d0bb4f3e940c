/*
 * Declares the typed view holder for the item_teaser_410 layout. Each view the layout exposes
 * becomes a public final field, and six bindable inputs live in protected fields that the getters
 * read back. The setters are abstract, so an instance is always a subclass such as
 * ItemTeaser410BindingImpl, which stores each value, marks it dirty and schedules a rebind.
 * Callers get one through inflate, which builds the layout's views, or through bind, which wraps
 * views that already exist. Every overload ends in the data binding runtime with
 * R.layout.item_teaser_410 as the layout key.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

public abstract class ItemTeaser410Binding extends ViewDataBinding {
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
  public final AppCompatImageView teaserLiveDot;

  @NonNull
  public final MaterialTextView teaserLiveText;

  @NonNull
  public final ImageView teaserSecondImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final VideoView teaserVideo;

  /**
   * Image address that the subclass passes to both teaser images and to the video view in one
   * rebind, so all three receive the same value.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected ArticlePageData mArticlePageData;

  @Bindable
  protected String mUrl;

  @Bindable
  protected FragmentManager mFragmentManager;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected List<FeedItem> mFeedItems;

  /**
   * Only stores views that the subclass has already resolved. The local field count tells the
   * runtime how many observable fields the subclass tracks.
   */
  protected ItemTeaser410Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, MaterialTextView teaserAuthor,
      MaterialTextView teaserExclusive, ImageView teaserImage, AppCompatImageView teaserLiveDot,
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
   * Abstract: a value reaches the views only through the subclass, and the getter below just
   * returns the stored field, which is null until set.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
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

  /**
   * Uses the binding component registered as default with DataBindingUtil, which may be null if
   * none was set.
   */
  @NonNull
  public static ItemTeaser410Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes have no container to apply
   * to and the view is never attached.
   */
  @NonNull
  public static ItemTeaser410Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the one below, where the runtime inflates
   * item_teaser_410 and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ItemTeaser410Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser410Binding>inflateInternal(inflater, R.layout.item_teaser_410, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaser410Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser410Binding>inflateInternal(inflater, R.layout.item_teaser_410, null, false, component);
  }

  /**
   * Wraps an already inflated item_teaser_410 view tree instead of inflating a new one.
   */
  public static ItemTeaser410Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser410Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaser410Binding)bind(component, view, R.layout.item_teaser_410);
  }
}
