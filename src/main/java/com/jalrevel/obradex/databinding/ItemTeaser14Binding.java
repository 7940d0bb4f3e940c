/*
 * Holds the view handles and bindable variables for the item_teaser_14 layout, together with the
 * static factories that create a binding for it or attach one. The subclass constructor passes in
 * the views it finds and implements the abstract setters, which write the protected m-fields that
 * the getters here return. inflate creates the layout and binds it, while bind attaches to a view
 * that is already inflated. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public abstract class ItemTeaser14Binding extends ViewDataBinding {
    /**
     * Public final view references, each assigned once in the constructor. They include the layout
     * helpers, the barrier and three guidelines, alongside the content views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierShare;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserAuthor;
    @NonNull
    public final android.widget.ImageView teaserImage;
    @NonNull
    public final android.widget.ImageView teaserLiveDot;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserLiveText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserTitle;
    @NonNull
    public final android.widget.VideoView teaserVideo;
    /**
     * Bindable state that the subclass reads in executeBindings. Each getter returns whatever the
     * last setter stored, or null before any set.
     */
    @Bindable
    protected java.lang.String mImageUrl;
    @Bindable
    protected com.renvevik.data.remote.dto.Article mArticle;
    @Bindable
    protected java.util.List<com.renvevik.objects.FeedItem> mFeedItems;

    /**
     * Views arrive in parameter order; the subclass maps them from its bindings array whatever
     * their slot numbers.
     */
    protected ItemTeaser14Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierShare, androidx.constraintlayout.widget.Guideline guidelineBottom
        , androidx.constraintlayout.widget.Guideline guidelineLeft, androidx.constraintlayout.widget.Guideline guidelineRight
        , com.google.android.material.textview.MaterialTextView teaserAuthor, android.widget.ImageView teaserImage
        , android.widget.ImageView teaserLiveDot, com.google.android.material.textview.MaterialTextView teaserLiveText
        , com.google.android.material.textview.MaterialTextView teaserTitle, android.widget.VideoView teaserVideo
    ) {
        // The local field count goes to ViewDataBinding unchanged; the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierShare = barrierShare;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.teaserAuthor = teaserAuthor;
        this.teaserImage = teaserImage;
        this.teaserLiveDot = teaserLiveDot;
        this.teaserLiveText = teaserLiveText;
        this.teaserTitle = teaserTitle;
        this.teaserVideo = teaserVideo;
    }
    /**
     * The subclass implementation also marks the URL dirty and schedules a rebind.
     */
    public abstract void setImageUrl(@Nullable java.lang.String imageUrl);
    @Nullable
    public java.lang.String getImageUrl() {
        return mImageUrl;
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
     * Delegates to the four-argument form with the default component. attachToRoot decides whether
     * the inflated view is added to root.
     */
    @NonNull
    public static ItemTeaser14Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching the view.
     */
    @NonNull
    public static ItemTeaser14Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaser14Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With a null parent, no parent layout parameters are applied during inflation.
        return androidx.databinding.ViewDataBinding.<ItemTeaser14Binding>inflateInternal(inflater, R.layout.item_teaser_14, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemTeaser14Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemTeaser14Binding>inflateInternal(inflater, R.layout.item_teaser_14, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches a binding to a view that was already inflated from item_teaser_14, using the
     * default component.
     */
    @NonNull
    public static ItemTeaser14Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeaser14Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast relies on the view having come from this layout, because the lookup is made by
        // the item_teaser_14 layout id.
        return (ItemTeaser14Binding)bind(bindingComponent, view, R.layout.item_teaser_14);
    }
}
