/*
 * Declares the two text views and the article variable of the item_teaser layout, plus static
 * factories that inflate or bind it. The generated subclass implements setArticle and writes
 * mArticle, which getArticle returns. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

public abstract class ItemTeaserBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor from the subclass's mapped bindings.
   */
  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final TextView teaserType;

  @Bindable
  protected Article mArticle;

  protected ItemTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView teaserTitle, TextView teaserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserTitle = teaserTitle;
    this.teaserType = teaserType;
  }

  /**
   * The subclass stores the article, sets its dirty bit and requests a rebind.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ItemTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.item_teaser; when attachToRoot is false the parent only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserBinding>inflateInternal(inflater, R.layout.item_teaser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserBinding>inflateInternal(inflater, R.layout.item_teaser, null, false, component);
  }

  public static ItemTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_teaser.
    return (ItemTeaserBinding)bind(component, view, R.layout.item_teaser);
  }
}
