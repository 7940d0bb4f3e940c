/*
 * Declares the bound surface of the item_promotion_500 layout: a teaser image plus two bindable
 * values, a list of FeedItem and an Article, whose setters are left to a subclass. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * They use DataBindingUtil's default component unless one is passed in. The getters return the
 * last value the subclass setter stored.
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

import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemPromotion500Binding extends ViewDataBinding {

    @NonNull
    public final ImageView teaserImage;

    /**
     * Stored by the subclass setter; it may be null and is read back unchanged by getFeedItems.
     */
    @Bindable
    protected List<FeedItem> mFeedItems;

    @Bindable
    protected Article mArticle;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks, and it is
     * forwarded unchanged to ViewDataBinding.
     */
    @SuppressWarnings("unchecked")
    protected ItemPromotion500Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView teaserImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teaserImage = teaserImage;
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
    public static ItemPromotion500Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated overload is the one place that
        // names the layout for inflation into a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is a DataBindingComponent passed as Object.
     */
    @NonNull
    @Deprecated
    public static ItemPromotion500Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotion500Binding>inflateInternal(inflater, R.layout.item_promotion_500, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromotion500Binding inflate(@NonNull LayoutInflater inflater) {
        // Like the overload above but always detached: no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is a DataBindingComponent passed as Object.
     */
    @NonNull
    @Deprecated
    public static ItemPromotion500Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotion500Binding>inflateInternal(inflater, R.layout.item_promotion_500, null, false, component);
    }

    public static ItemPromotion500Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ItemPromotion500Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast fails if the view was
    // inflated from another layout.
    return (ItemPromotion500Binding)bind(component, view, R.layout.item_promotion_500);
  }

}
