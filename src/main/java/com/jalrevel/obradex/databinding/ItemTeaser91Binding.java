/*
 * Base type for the item_teaser_91 binding: it holds final references to the highlight, subtitle,
 * title and image views, declares the three bindable variables whose setters a subclass
 * implements, and offers static inflate and bind factories. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent(). ItemTeaser91BindingImpl rejects a null
 * component, so when that class is what gets built, a default component supplying
 * ArticleBindingAdapter must be registered first.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public abstract class ItemTeaser91Binding extends ViewDataBinding {

    @NonNull
    public final android.view.View highlight;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserHighlightedSubtitle;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserHighlightedTitle;

    @NonNull
    public final android.widget.ImageView teaserImage;

    /**
     * The subclass supplies the views from its mapped array in this parameter order;
     * _localFieldCount is how many observable fields it watches, 0 in ItemTeaser91BindingImpl.
     */
    protected ItemTeaser91Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View highlight, com.google.android.material.textview.MaterialTextView teaserHighlightedSubtitle,
        com.google.android.material.textview.MaterialTextView teaserHighlightedTitle,
        android.widget.ImageView teaserImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlight = highlight;
        this.teaserHighlightedSubtitle = teaserHighlightedSubtitle;
        this.teaserHighlightedTitle = teaserHighlightedTitle;
        this.teaserImage = teaserImage;
    }

    /**
     * An implementation stores the value, marks it dirty and requests a rebind; the getter below
     * only returns the stored reference, null until something is set.
     */
    public abstract void setArticle(@Nullable com.renvevik.data.remote.dto.Article article);

    @Nullable
    public com.renvevik.data.remote.dto.Article getArticle() {
        return mArticle;
    }

    public abstract void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> feedItems);

    @Nullable
    public java.util.List<com.renvevik.objects.FeedItem> getFeedItems() {
        return mFeedItems;
    }

    public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

    @Nullable
    public java.lang.String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ItemTeaser91Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaser91Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the inflated
        // view is not added to it.
        return androidx.databinding.ViewDataBinding.<ItemTeaser91Binding>inflateInternal(inflater, R.layout.item_teaser_91, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeaser91Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaser91Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the view is inflated detached and gets no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemTeaser91Binding>inflateInternal(inflater, R.layout.item_teaser_91, null, false, component);
    }
    public static ItemTeaser91Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeaser91Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from item_teaser_91; the cast relies on the view coming
        // from that layout.
        return (ItemTeaser91Binding)bind(component, view, R.layout.item_teaser_91);
    }
    @Nullable
    @Bindable
    protected com.renvevik.data.remote.dto.Article mArticle;
    @Nullable
    @Bindable
    protected java.util.List<com.renvevik.objects.FeedItem> mFeedItems;
    @Nullable
    @Bindable
    protected java.lang.String mImageUrl;
}
