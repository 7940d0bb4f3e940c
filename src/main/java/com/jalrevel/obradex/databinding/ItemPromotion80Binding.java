/*
 * Declares the bound surface of the item_promotion_80 layout: an advertisement label, a card
 * container and a FrameLayout for the ad view. It also holds two bindable values, a map of
 * AdManagerAdView objects keyed by String and an Article. The setters are abstract and left to a
 * concrete subclass; the getters return whatever that subclass stored. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the item_promotion_80 layout
 * id, using DataBindingUtil's default component unless one is passed.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

import java.util.HashMap;

public abstract class ItemPromotion80Binding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView teaserAdvertisementText;

    @NonNull
    public final MaterialCardView teaserContainer;

    @NonNull
    public final FrameLayout teaserDfpContainer;

    /**
     * Only the map reference is held; nothing in this class adds or removes entries, and it may be
     * null.
     */
    @Bindable
    protected HashMap<String, AdManagerAdView> mDfpAdCache;

    @Bindable
    protected Article mArticle;

    /**
     * The three views come from the subclass constructor and are stored once in final fields, so
     * they stay the same for the life of the binding.
     */
    @SuppressWarnings("unchecked")
    protected ItemPromotion80Binding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView teaserAdvertisementText, MaterialCardView teaserContainer,
        FrameLayout teaserDfpContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teaserAdvertisementText = teaserAdvertisementText;
        this.teaserContainer = teaserContainer;
        this.teaserDfpContainer = teaserDfpContainer;
    }

    public abstract void setDfpAdCache(@Nullable HashMap<String, AdManagerAdView> dfpAdCache);

    @Nullable
    public HashMap<String, AdManagerAdView> getDfpAdCache() {
        return mDfpAdCache;
    }

    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    @NonNull
    public static ItemPromotion80Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the layout id in the one deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is a DataBindingComponent passed as Object.
     */
    @NonNull
    @Deprecated
    public static ItemPromotion80Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotion80Binding>inflateInternal(inflater, R.layout.item_promotion_80, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromotion80Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: neither a parent nor attachment is passed on to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is a DataBindingComponent passed as Object.
     */
    @NonNull
    @Deprecated
    public static ItemPromotion80Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotion80Binding>inflateInternal(inflater, R.layout.item_promotion_80, null, false, component);
    }

    public static ItemPromotion80Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ItemPromotion80Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout; the cast fails if the view
    // was inflated from a different one.
    return (ItemPromotion80Binding)bind(component, view, R.layout.item_promotion_80);
  }

}
