/*
 * Declares the bindable Article and FeedItem list for layout item_teaser_151_2 and exposes its
 * title view; the concrete subclass implements the setters. The static inflate and bind methods
 * route into ViewDataBinding with this layout id. The overloads without a component argument
 * supply DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser1512Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected Article mArticle;
  @Bindable
  protected List<FeedItem> mFeedItems;
  // views
  @NonNull
  public final MaterialTextView teaserTitle;

  /**
   * _localFieldCount is the number of observable fields that the subclass watches; the subclass
   * passes 0.
   */
  protected ItemTeaser1512Binding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserTitle = teaserTitle;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setFeedItems(@Nullable java.util.List<FeedItem> feedItems);

  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  @NonNull
  public static ItemTeaser1512Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not added to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaser1512Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser1512Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_teaser_151_2 and builds the binding for it with the
    // given component.
    return ViewDataBinding.<ItemTeaser1512Binding>inflateInternal(inflater, R.layout.item_teaser_151_2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaser1512Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser1512Binding>inflateInternal(inflater, R.layout.item_teaser_151_2, null, false, component);
  }

  @NonNull
  public static ItemTeaser1512Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaser1512Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is a ViewDataBinding for the given layout id; the cast narrows it to this
    // type.
    return (ItemTeaser1512Binding) bind(component, view, R.layout.item_teaser_151_2);
  }
}
