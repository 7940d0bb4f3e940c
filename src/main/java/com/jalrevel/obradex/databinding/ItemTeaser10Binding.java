/*
 * Holds the view references and bindable variables for the item_teaser_10 layout and leaves the
 * variable setters abstract for a subclass. The static inflate and bind factories all route to
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is passed, they
 * use DataBindingUtil's default component. The getters only return the protected fields, so
 * whether a setter stores into them and schedules a rebind depends on the subclass.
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

public abstract class ItemTeaser10Binding extends ViewDataBinding {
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
   * Backing fields for the five bindable variables; the getters below read them directly, and
   * subclasses are expected to write them in the abstract setters.
   */
  @Bindable
  protected Article mArticle;

  @Bindable
  protected ArticlePageData mArticlePageData;

  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected FragmentManager mFragmentManager;

  @Bindable
  protected String mImageUrl;

  /**
   * Only the superclass uses _localFieldCount; each view is kept in a final field, so the binding
   * stays tied to the one view tree it was built with.
   */
  protected ItemTeaser10Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    // Returns null until a subclass setter has stored an article.
    return mArticle;
  }

  public abstract void setArticlePageData(@Nullable ArticlePageData articlePageData);

  @Nullable
  public ArticlePageData getArticlePageData() {
    return mArticlePageData;
  }

  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemTeaser10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaser10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated tree, and the tree is only added to root
    // when attachToRoot is true.
    return ViewDataBinding.<ItemTeaser10Binding>inflateInternal(inflater, R.layout.item_teaser_10, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaser10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser10Binding>inflateInternal(inflater, R.layout.item_teaser_10, null, false, component);
  }

  /**
   * For a view that was already inflated from item_teaser_10; the cast expects that layout id to
   * resolve to a binding of this class.
   */
  public static ItemTeaser10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser10Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaser10Binding)bind(component, view, R.layout.item_teaser_10);
  }
}
