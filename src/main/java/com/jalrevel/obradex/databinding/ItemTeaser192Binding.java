/*
 * Typed view references and three bindable variables for the item_teaser_19_2 layout, with static
 * factories that inflate or bind it. A caller sets an Article, a FeedItem list and a Boolean flag.
 * ItemTeaser192BindingImpl implements the setters, keeps the values in the protected fields that
 * the getters return, and uses the flag to show or hide the bottomMargin view. The five view
 * fields are final and set once in the constructor.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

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

public abstract class ItemTeaser192Binding extends ViewDataBinding {
  @NonNull
  public final View bottomMargin;

  @NonNull
  public final MaterialTextView teaserAuthor;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final VideoView teaserVideo;

  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected Article mArticle;

  /**
   * Boxed, so it can be null; ItemTeaser192BindingImpl treats null as false and hides
   * bottomMargin.
   */
  @Bindable
  protected Boolean mIsLastOfType;

  /**
   * The views arrive in this order from fixed slots of the bindings array in
   * ItemTeaser192BindingImpl.
   */
  protected ItemTeaser192Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomMargin, MaterialTextView teaserAuthor, ImageView teaserImage,
      MaterialTextView teaserTitle, VideoView teaserVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMargin = bottomMargin;
    this.teaserAuthor = teaserAuthor;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
    this.teaserVideo = teaserVideo;
  }

  public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

  @Nullable
  public List<FeedItem> getFeedItems() {
    return mFeedItems;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  /**
   * ItemTeaser192BindingImpl implements this by setting bit 0x4, so only the margin visibility is
   * redone.
   */
  public abstract void setIsLastOfType(@Nullable Boolean isLastOfType);

  @Nullable
  public Boolean getIsLastOfType() {
    return mIsLastOfType;
  }

  @NonNull
  public static ItemTeaser192Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent must supply an ArticleBindingAdapter, or
    // ItemTeaser192BindingImpl fails on construction.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser192Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters while the caller attaches the
    // returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_19_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser192Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser192Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemTeaser192Binding>inflateInternal(inflater, R.layout.item_teaser_19_2, null, false, component);
  }

  public static ItemTeaser192Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser192Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_teaser_19_2 layout, matched by that layout id.
    return (ItemTeaser192Binding)bind(component, view, R.layout.item_teaser_19_2);
  }
}
