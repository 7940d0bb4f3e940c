/*
 * Declares the binding for the item_promotion_86 layout: four child views (ad label, card
 * container, image, title) and two bindable variables, an Article and a map from String keys to
 * NativeAd. Setting the variables is left to subclasses, and the getters read the protected fields
 * those setters write. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.NativeAd;
import com.jalrevel.obradex.R;

import java.util.HashMap;

public abstract class ItemPromotion86Binding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView teaserAdLabel;

  @NonNull
  public final MaterialCardView teaserContainer;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  /**
   * Written only by the subclass setArticle and returned by getArticle.
   */
  @Bindable
  protected Article mArticle;

  @Bindable
  protected HashMap<String, NativeAd> mNativeAdCache;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for changes.
   */
  protected ItemPromotion86Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView teaserAdLabel, MaterialCardView teaserContainer, ImageView teaserImage,
      MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserAdLabel = teaserAdLabel;
    this.teaserContainer = teaserContainer;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setNativeAdCache(@Nullable HashMap<String, NativeAd> nativeAdCache);

  @Nullable
  public HashMap<String, NativeAd> getNativeAdCache() {
    return mNativeAdCache;
  }

  @NonNull
  public static ItemPromotion86Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotion86Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root serves only to supply layout parameters for the inflated
    // view.
    return ViewDataBinding.<ItemPromotion86Binding>inflateInternal(inflater, R.layout.item_promotion_86, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotion86Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotion86Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ItemPromotion86Binding>inflateInternal(inflater, R.layout.item_promotion_86, null, false, component);
  }

  public static ItemPromotion86Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotion86Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds using the given component and this layout's resource id.
    return (ItemPromotion86Binding)bind(component, view, R.layout.item_promotion_86);
  }
}
