/*
 * Declares the bindable Article and FeedItem list for layout item_teaser_151_3, whose only exposed
 * view is a title. The concrete subclass implements the two setters. The static inflate and bind
 * methods all resolve to this layout id; the overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ItemTeaser1513Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected Article mArticle;
  /**
   * Set through the subclass's setFeedItems, which raises dirty bit 0x2; getFeedItems returns the
   * stored list.
   */
  @Bindable
  protected List<FeedItem> mFeedItems;
  // views
  @NonNull
  public final MaterialTextView teaserTitle;

  /**
   * The subclass passes 0 for _localFieldCount, because no observable fields are watched.
   */
  protected ItemTeaser1513Binding(@Nullable Object _bindingComponent, @NonNull View _root,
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
  public static ItemTeaser1513Binding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null parent and no attaching, so the caller must add the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaser1513Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is added to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser1513Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser1513Binding>inflateInternal(inflater, R.layout.item_teaser_151_3, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaser1513Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser1513Binding>inflateInternal(inflater, R.layout.item_teaser_151_3, null, false, component);
  }

  @NonNull
  public static ItemTeaser1513Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaser1513Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of item_teaser_151_3 and
    // narrows it to this type.
    return (ItemTeaser1513Binding) bind(component, view, R.layout.item_teaser_151_3);
  }
}
