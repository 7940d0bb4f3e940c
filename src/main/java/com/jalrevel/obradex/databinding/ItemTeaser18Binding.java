/*
 * Holds the typed view references and bindable variables for the item_teaser_18 layout, and offers
 * static factories that inflate or bind that layout and return the concrete binding. A caller gets
 * an instance from inflate or bind, then sets an Article and a FragmentManager.
 * ItemTeaser18BindingImpl implements both setters, stores the values in the protected fields that
 * the getters read, and schedules a rebind. The seven public view fields are final and assigned
 * once in the constructor.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

public abstract class ItemTeaser18Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final Barrier barrierMargin;

  @NonNull
  public final MaterialButton buttonPodcastSubscribe;

  @NonNull
  public final MaterialTextView teaserExclusive;

  @NonNull
  public final ImageView teaserPodcast;

  @NonNull
  public final MaterialTextView teaserTitle;

  /**
   * Null until a value is set; the getter returns whatever reference was last stored.
   */
  @Bindable
  protected FragmentManager mFragmentManager;

  @Bindable
  protected Article mArticle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ItemTeaser18BindingImpl passes 0, and the views arrive in a fixed order from its bindings
   * array.
   */
  protected ItemTeaser18Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, Barrier barrierImage, Barrier barrierMargin,
      MaterialButton buttonPodcastSubscribe, MaterialTextView teaserExclusive,
      ImageView teaserPodcast, MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.barrierImage = barrierImage;
    this.barrierMargin = barrierMargin;
    this.buttonPodcastSubscribe = buttonPodcastSubscribe;
    this.teaserExclusive = teaserExclusive;
    this.teaserPodcast = teaserPodcast;
    this.teaserTitle = teaserTitle;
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

  @NonNull
  public static ItemTeaser18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. It must supply an ArticleBindingAdapter, or
    // construction of ItemTeaser18BindingImpl fails.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_18, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaser18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemTeaser18Binding>inflateInternal(inflater, R.layout.item_teaser_18, null, false, component);
  }

  public static ItemTeaser18Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser18Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_teaser_18 layout, because the lookup is keyed
    // by that layout id.
    return (ItemTeaser18Binding)bind(component, view, R.layout.item_teaser_18);
  }
}
