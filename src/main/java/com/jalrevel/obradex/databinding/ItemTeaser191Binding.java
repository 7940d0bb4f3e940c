/*
 * Typed view references and bindable variables for the item_teaser_19_1 layout, with static
 * factories that inflate or bind it. A caller sets an Article and a list of FeedItem objects.
 * ItemTeaser191BindingImpl implements both setters, keeps the values in the protected fields that
 * the getters read, and maps them onto the title, image, video and card click. The four view
 * fields are final and assigned once in the constructor.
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

public abstract class ItemTeaser191Binding extends ViewDataBinding {
  @NonNull
  public final View highlight;

  @NonNull
  public final MaterialTextView teaserHighlightedTitle;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final VideoView teaserVideo;

  /**
   * Null until setFeedItems or setVariable stores a list; the getter returns that same reference.
   */
  @Bindable
  protected List<FeedItem> mFeedItems;

  @Bindable
  protected Article mArticle;

  /**
   * The views arrive in this order from ItemTeaser191BindingImpl, which takes them from fixed
   * slots of its bindings array.
   */
  protected ItemTeaser191Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View highlight, MaterialTextView teaserHighlightedTitle, ImageView teaserImage,
      VideoView teaserVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlight = highlight;
    this.teaserHighlightedTitle = teaserHighlightedTitle;
    this.teaserImage = teaserImage;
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

  @NonNull
  public static ItemTeaser191Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. It must provide an ArticleBindingAdapter, or
    // construction of ItemTeaser191BindingImpl fails.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser191Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the caller adds the returned
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_19_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser191Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser191Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemTeaser191Binding>inflateInternal(inflater, R.layout.item_teaser_19_1, null, false, component);
  }

  public static ItemTeaser191Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser191Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_teaser_19_1 layout, because the lookup uses
    // that layout id.
    return (ItemTeaser191Binding)bind(component, view, R.layout.item_teaser_19_1);
  }
}
