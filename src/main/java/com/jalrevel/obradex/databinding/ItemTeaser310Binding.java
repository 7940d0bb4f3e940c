/*
 * Declares the view references and two bindable variables, article and feed items, for the
 * item_teaser_310 layout, plus static factories that inflate that layout or attach to an already
 * inflated view. The non-deprecated factories pass DataBindingUtil's default component to the
 * overloads that take an explicit one. Those overloads call the library's inflateInternal or bind
 * with this layout's id and cast the result. Storing a variable is left abstract so a subclass can
 * also set a dirty bit and schedule a rebind.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;

import java.util.List;

public abstract class ItemTeaser310Binding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserAuthor;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserExclusive;
    @NonNull
    public final android.widget.ImageView teaserImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserTitle;
    @NonNull
    public final android.widget.VideoView teaserVideo;
    /**
     * Exposed through getFeedItems; only the subclass setter assigns it, keeping the stored value
     * and its dirty bit in step.
     */
    @Bindable
    protected List<FeedItem> mFeedItems;
    @Bindable
    protected Article mArticle;

    /**
     * Receives views already resolved from the layout and stores them in final fields; the local
     * field count goes to the base class unchanged.
     */
    protected ItemTeaser310Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineLeft
        , androidx.constraintlayout.widget.Guideline guidelineRight
        , com.google.android.material.textview.MaterialTextView teaserAuthor
        , com.google.android.material.textview.MaterialTextView teaserExclusive
        , android.widget.ImageView teaserImage
        , com.google.android.material.textview.MaterialTextView teaserTitle
        , android.widget.VideoView teaserVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.teaserAuthor = teaserAuthor;
        this.teaserExclusive = teaserExclusive;
        this.teaserImage = teaserImage;
        this.teaserTitle = teaserTitle;
        this.teaserVideo = teaserVideo;
    }

    public abstract void setFeedItems(@Nullable List<FeedItem> FeedItems);

    @Nullable
    public List<FeedItem> getFeedItems() {
        return mFeedItems;
    }

    public abstract void setArticle(@Nullable Article Article);

    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    @NonNull
    public static ItemTeaser310Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeaser310Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaser310Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned view is not attached
        // anywhere.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemTeaser310Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTeaser310Binding) ViewDataBinding.inflateInternal(inflater, com.jalrevel.obradex.R.layout.item_teaser_310, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeaser310Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTeaser310Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_teaser_310 layout.
        return (ItemTeaser310Binding)bind(component, view, com.jalrevel.obradex.R.layout.item_teaser_310);
    }
}
