/*
 * Declares the binding for the item_teaser_116 layout: six bindable variables, the image and title
 * views, and static methods that inflate or bind the layout. Subclasses implement the abstract
 * setters, and the getters only return the last stored field. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_teaser_116, and uses
 * DataBindingUtil's default component when none is passed.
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
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.data.remote.dto.ArticlePageData;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser116Binding extends ViewDataBinding {
  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected String mUrl;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected ArticlePageData mArticlePageData;

  @Bindable
  protected FragmentManager mFragmentManager;

  /**
   * Set once by the constructor from views the subclass found in the layout.
   */
  public final ImageView teaserImage;

  public final MaterialTextView teaserTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected ItemTeaser116Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView teaserImage, MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
  }

  /**
   * Abstract so the implementation can decide which view updates a change must re-run. The
   * matching getter does no such work.
   */
  public abstract void setFeedItems(@Nullable List<FeedItem> FeedItems);

  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  public abstract void setArticle(@Nullable Article Article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setUrl(@Nullable String Url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setArticlePageData(@Nullable ArticlePageData ArticlePageData);

  @Nullable
  public ArticlePageData getArticlePageData() {
    return mArticlePageData;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager FragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  @NonNull
  public static ItemTeaser116Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser116Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser116Binding>inflateInternal(inflater, R.layout.item_teaser_116, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser116Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser116Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemTeaser116Binding>inflateInternal(inflater, R.layout.item_teaser_116, null, false, component);
  }

  public static ItemTeaser116Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser116Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_teaser_116.
    return (ItemTeaser116Binding)bind(component, view, R.layout.item_teaser_116);
  }
}
