/*
 * Declares the bindable Article, FeedItem list and image URL string for layout item_teaser_15, and
 * exposes eight of its views: two guidelines, author, image, live dot, live text, title and video.
 * A concrete subclass supplies the three setters and casts the mapped views into this constructor.
 * The static inflate and bind methods create or attach the binding for this layout, using
 * DataBindingUtil's default component unless a component is given.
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

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser15Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected Article mArticle;
  @Bindable
  protected List<FeedItem> mFeedItems;
  /**
   * A third bindable variable that the item_teaser_151_x bindings lack; it is set only through the
   * subclass's setImageUrl.
   */
  @Bindable
  protected String mImageUrl;
  // views
  @NonNull
  public final Guideline guidelineLeft;
  @NonNull
  public final Guideline guidelineRight;
  @NonNull
  public final MaterialTextView teaserAuthor;
  @NonNull
  public final ImageView teaserImage;
  @NonNull
  public final ImageView teaserLiveDot;
  @NonNull
  public final MaterialTextView teaserLiveText;
  @NonNull
  public final MaterialTextView teaserTitle;
  @NonNull
  public final VideoView teaserVideo;

  /**
   * The views arrive already looked up and cast by the subclass, so their order here must match
   * the order in which that subclass passes them.
   */
  protected ItemTeaser15Binding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull MaterialTextView teaserAuthor, @NonNull ImageView teaserImage,
      @NonNull ImageView teaserLiveDot, @NonNull MaterialTextView teaserLiveText,
      @NonNull MaterialTextView teaserTitle, @NonNull VideoView teaserVideo) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.teaserAuthor = teaserAuthor;
    this.teaserImage = teaserImage;
    this.teaserLiveDot = teaserLiveDot;
    this.teaserLiveText = teaserLiveText;
    this.teaserTitle = teaserTitle;
    this.teaserVideo = teaserVideo;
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

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemTeaser15Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the binding's root is a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaser15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_teaser_15 and attaches it to parent only when attachToParent is true.
    return ViewDataBinding.<ItemTeaser15Binding>inflateInternal(inflater, R.layout.item_teaser_15, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaser15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser15Binding>inflateInternal(inflater, R.layout.item_teaser_15, null, false, component);
  }

  @NonNull
  public static ItemTeaser15Binding bind(@NonNull View view) {
    // Uses the default component, which executeBindings in a subclass may need for its binding
    // adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaser15Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_teaser_15; the cast narrows the
    // general ViewDataBinding result.
    return (ItemTeaser15Binding) bind(component, view, R.layout.item_teaser_15);
  }
}
