/*
 * Declares the binding for the item_teaser_11 layout. It has two bindable variables, feedItems and
 * article, and exposes six views: two guidelines, an author text, a live dot image, a live text
 * and a title. The constructor only stores the views it receives. Subclasses implement the setters
 * and decide what each change rebinds. Static inflate and bind methods resolve the layout and,
 * when no component is given, use DataBindingUtil's default one.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser11Binding extends ViewDataBinding {
  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected Article mArticle;

  /**
   * Exposes the layout's two guidelines next to the content views.
   */
  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final MaterialTextView teaserAuthor;

  public final ImageView teaserLiveDot;

  public final MaterialTextView teaserLiveText;

  public final MaterialTextView teaserTitle;

  /**
   * Each view argument is stored as given; the constructor does no lookup of its own.
   */
  protected ItemTeaser11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, MaterialTextView teaserAuthor,
      ImageView teaserLiveDot, MaterialTextView teaserLiveText, MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.teaserAuthor = teaserAuthor;
    this.teaserLiveDot = teaserLiveDot;
    this.teaserLiveText = teaserLiveText;
    this.teaserTitle = teaserTitle;
  }

  /**
   * The setter is abstract, and the getter returns only the last value stored.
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

  @NonNull
  public static ItemTeaser11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser11Binding>inflateInternal(inflater, R.layout.item_teaser_11, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must place the view itself.
    return ViewDataBinding.<ItemTeaser11Binding>inflateInternal(inflater, R.layout.item_teaser_11, null, false, component);
  }

  public static ItemTeaser11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser11Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_teaser_11.
    return (ItemTeaser11Binding)bind(component, view, R.layout.item_teaser_11);
  }
}
