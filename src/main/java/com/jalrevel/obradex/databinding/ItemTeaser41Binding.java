/*
 * Declares the typed view holder for the item_teaser_41 layout, with five views as public final
 * fields and a single bindable article. The setter is abstract and the getter only returns the
 * stored field, so the article reaches the views only through a subclass such as
 * ItemTeaser41BindingImpl. The inflate and bind overloads all resolve against
 * R.layout.item_teaser_41, using the DataBindingUtil default component unless one is passed.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

public abstract class ItemTeaser41Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView teaserDate;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final VideoView teaserVideo;

  /**
   * The only input for this layout. The subclass derives the date, image, video and title views
   * from it.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Only stores the resolved views; resolving them is left to the subclass.
   */
  protected ItemTeaser41Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialTextView teaserDate, ImageView teaserImage,
      MaterialTextView teaserTitle, VideoView teaserVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.teaserDate = teaserDate;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
    this.teaserVideo = teaserVideo;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which may be null if none was
   * registered.
   */
  @NonNull
  public static ItemTeaser41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static ItemTeaser41Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in the runtime with item_teaser_41 as the layout to build.
    return ViewDataBinding.<ItemTeaser41Binding>inflateInternal(inflater, R.layout.item_teaser_41, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaser41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaser41Binding>inflateInternal(inflater, R.layout.item_teaser_41, null, false, component);
  }

  /**
   * Wraps an existing item_teaser_41 view tree rather than inflating one.
   */
  public static ItemTeaser41Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser41Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_teaser_41.
    return (ItemTeaser41Binding)bind(component, view, R.layout.item_teaser_41);
  }
}
