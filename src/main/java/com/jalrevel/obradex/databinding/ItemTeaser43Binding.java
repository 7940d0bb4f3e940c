/*
 * Declares the typed view holder for the item_teaser_43 layout, exposing seven views as public
 * final fields and holding two bindable inputs, the feed item list and the article. Setters are
 * abstract and getters return the stored fields, so values reach the views only through a subclass
 * that implements the setters. Every inflate and bind overload resolves against
 * R.layout.item_teaser_43, defaulting to the binding component registered with DataBindingUtil.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser43Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView teaserAuthor;

  @NonNull
  public final ImageView teaserIconQuotations;

  @NonNull
  public final MaterialTextView teaserTitle;

  /**
   * Held alongside the article. The getter returns it as stored, and it is null until set.
   */
  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected Article mArticle;

  /**
   * Only stores the views passed in. The local field count tells the runtime how many observable
   * fields the subclass tracks.
   */
  protected ItemTeaser43Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton buttonShare, Guideline guidelineBottom,
      Guideline guidelineTop, MaterialTextView teaserAuthor, ImageView teaserIconQuotations,
      MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.buttonShare = buttonShare;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.teaserAuthor = teaserAuthor;
    this.teaserIconQuotations = teaserIconQuotations;
    this.teaserTitle = teaserTitle;
  }

  /**
   * Abstract: the list is stored and applied to the views only by a subclass.
   */
  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  /**
   * Same contract as setFeedItems: a subclass stores the article, and getArticle reads it back.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  /**
   * Uses the default binding component, which may be null if none was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static ItemTeaser43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is never attached and the root's layout_ attributes are
   * not applied to any container.
   */
  @NonNull
  public static ItemTeaser43Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or below, with item_teaser_43 as the layout the runtime
    // builds.
    return ViewDataBinding.<ItemTeaser43Binding>inflateInternal(inflater, R.layout.item_teaser_43, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaser43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser43Binding>inflateInternal(inflater, R.layout.item_teaser_43, null, false, component);
  }

  /**
   * Wraps an existing item_teaser_43 view tree instead of inflating a new one.
   */
  public static ItemTeaser43Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser43Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_teaser_43, whose id is passed so
    // the runtime can pick the matching binding.
    return (ItemTeaser43Binding)bind(component, view, R.layout.item_teaser_43);
  }
}
