/*
 * Base type for the item_teaser_92 binding: it holds final references to the count text, card,
 * image, title and video views, declares the article, feed items and image URL variables whose
 * setters a subclass implements, and supplies static inflate and bind factories. Factories without
 * a component argument pass DataBindingUtil.getDefaultComponent(). ItemTeaser92BindingImpl rejects
 * a null component, so when that class is what gets built, a default component supplying
 * ArticleBindingAdapter is needed.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public abstract class ItemTeaser92Binding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView deepDiveCount;

    @NonNull
    public final com.google.android.material.card.MaterialCardView teaserCard;

    @NonNull
    public final android.widget.ImageView teaserImage;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserTitle;

    @NonNull
    public final android.widget.VideoView teaserVideo;

    /**
     * Receives views from the subclass's mapped array in this parameter order; _localFieldCount is
     * the number of observable fields watched, 0 in ItemTeaser92BindingImpl.
     */
    protected ItemTeaser92Binding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textview.MaterialTextView deepDiveCount,
        com.google.android.material.card.MaterialCardView teaserCard, android.widget.ImageView teaserImage,
        com.google.android.material.textview.MaterialTextView teaserTitle,
        android.widget.VideoView teaserVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deepDiveCount = deepDiveCount;
        this.teaserCard = teaserCard;
        this.teaserImage = teaserImage;
        this.teaserTitle = teaserTitle;
        this.teaserVideo = teaserVideo;
    }

    /**
     * An implementation stores the value, sets its dirty bit and requests a rebind; getArticle
     * only returns the stored reference, null before any set.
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
    public static ItemTeaser92Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null if none was ever set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaser92Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemTeaser92Binding>inflateInternal(inflater, R.layout.item_teaser_92, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeaser92Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaser92Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is inflated detached.
        return androidx.databinding.ViewDataBinding.<ItemTeaser92Binding>inflateInternal(inflater, R.layout.item_teaser_92, null, false, component);
    }
    public static ItemTeaser92Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeaser92Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_teaser_92.
        return (ItemTeaser92Binding)bind(component, view, R.layout.item_teaser_92);
    }
    /**
     * Protected so the subclass setters can write them directly; executeBindings reads them on
     * each rebind.
     */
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
