/*
 * Base type for the item_teaser_941 binding: it holds final references to the constraint layout,
 * image and title, declares the article, feed items and image URL variables whose setters a
 * subclass implements, and provides static inflate and bind factories. Factories without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(); the overloads taking an
 * explicit component are deprecated.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public abstract class ItemTeaser941Binding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout teaserConstraintLayout;

    @NonNull
    public final android.widget.ImageView teaserImage;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserTitle;

    /**
     * The subclass passes views from its mapped array in this parameter order; _localFieldCount is
     * how many observable fields it watches.
     */
    protected ItemTeaser941Binding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout teaserConstraintLayout,
        android.widget.ImageView teaserImage,
        com.google.android.material.textview.MaterialTextView teaserTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teaserConstraintLayout = teaserConstraintLayout;
        this.teaserImage = teaserImage;
        this.teaserTitle = teaserTitle;
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind; getArticle just
     * returns the stored reference, null until set.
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
    public static ItemTeaser941Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null if none was ever registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaser941Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ItemTeaser941Binding>inflateInternal(inflater, R.layout.item_teaser_941, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeaser941Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaser941Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is inflated detached.
        return androidx.databinding.ViewDataBinding.<ItemTeaser941Binding>inflateInternal(inflater, R.layout.item_teaser_941, null, false, component);
    }
    public static ItemTeaser941Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeaser941Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_teaser_941.
        return (ItemTeaser941Binding)bind(component, view, R.layout.item_teaser_941);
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
