/*
 * Holds the view handles and bindable variables for the item_teaser_151_1 layout, a smaller teaser
 * with only an image, a title and a video view, bound from an Article and a FeedItem list. The
 * setters are abstract; a subclass implements them and writes the m-fields that the getters
 * return. The static inflate and bind methods create a binding or attach one to an inflated view,
 * using DataBindingUtil's default component when none is given.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public abstract class ItemTeaser1511Binding extends ViewDataBinding {
    /**
     * Only three views are exposed, with no author, live badge or layout helpers, and there is no
     * image URL variable.
     */
    @NonNull
    public final android.widget.ImageView teaserImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserTitle;
    @NonNull
    public final android.widget.VideoView teaserVideo;
    /**
     * Null until the subclass setter stores a value.
     */
    @Bindable
    protected com.renvevik.data.remote.dto.Article mArticle;
    @Bindable
    protected java.util.List<com.renvevik.objects.FeedItem> mFeedItems;

    /**
     * The three views arrive in the order the subclass passes them from its bindings array.
     */
    protected ItemTeaser1511Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView teaserImage, com.google.android.material.textview.MaterialTextView teaserTitle
        , android.widget.VideoView teaserVideo
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.teaserImage = teaserImage;
        this.teaserTitle = teaserTitle;
        this.teaserVideo = teaserVideo;
    }
    public abstract void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article);
    @Nullable
    public com.renvevik.data.remote.dto.Article getArticle() {
        return mArticle;
    }
    public abstract void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems);
    @Nullable
    public java.util.List<com.renvevik.objects.FeedItem> getFeedItems() {
        return mFeedItems;
    }
    /**
     * Uses the default component; attachToRoot decides whether the inflated view joins root.
     */
    @NonNull
    public static ItemTeaser1511Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static ItemTeaser1511Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaser1511Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view is returned unattached.
        return androidx.databinding.ViewDataBinding.<ItemTeaser1511Binding>inflateInternal(inflater, R.layout.item_teaser_151_1, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemTeaser1511Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemTeaser1511Binding>inflateInternal(inflater, R.layout.item_teaser_151_1, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches a binding to an already inflated item_teaser_151_1 view, using the default
     * component.
     */
    @NonNull
    public static ItemTeaser1511Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeaser1511Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast relies on the view having been inflated from item_teaser_151_1, the layout id
        // used for the lookup.
        return (ItemTeaser1511Binding)bind(bindingComponent, view, R.layout.item_teaser_151_1);
    }
}
