/*
 * Declares the typed view handles and bindable values for the item_teaser_115 layout, along with
 * factory methods that inflate that layout or attach to an existing view of it. Subclasses supply
 * the setters, and the getters only read back the protected fields those setters fill. Each
 * overload without a component argument passes DataBindingUtil's default component. Every path
 * ends in inflateInternal or bind with R.layout.item_teaser_115.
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

public abstract class ItemTeaser115Binding extends ViewDataBinding {
  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  /**
   * The bindable fields are written by the subclass setters and returned unchanged by the getters
   * here.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected ArticlePageData mArticlePageData;

  @Bindable
  protected FragmentManager mFragmentManager;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected String mUrl;

  @Bindable
  protected List<FeedItem> mFeedItems;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields, and
   * the two views are assigned once here.
   */
  protected ItemTeaser115Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView teaserImage, MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
  }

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

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  @NonNull
  public static ItemTeaser115Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser115Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser115Binding>inflateInternal(inflater, R.layout.item_teaser_115, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser115Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser115Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser115Binding>inflateInternal(inflater, R.layout.item_teaser_115, null, false, component);
  }

  @NonNull
  public static ItemTeaser115Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser115Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaser115Binding)bind(component, view, R.layout.item_teaser_115);
  }
}
