/*
 * Declares the view references and two bindable variables, article and feed items, for the
 * item_teaser_40 layout, whose views include a share button, a circular image and two constraint
 * barriers. Static factories either inflate the layout or attach to an already inflated view. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which call the library with this layout's id and cast the result. Setters are abstract so the
 * subclass can pair storing a value with scheduling a rebind.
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

public abstract class ItemTeaser40Binding extends ViewDataBinding {
    /**
     * A layout helper reached by id; no binding expression writes to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierImage;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierMargin;
    /**
     * Receives a share click handler built from the article title and canonical link.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonShare;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserAuthor;
    @NonNull
    public final android.widget.ImageView teaserImageCircle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserTitle;
    /**
     * Both variables are read through their getters and assigned only by the subclass setters.
     */
    @Bindable
    protected List<FeedItem> mFeedItems;
    @Bindable
    protected Article mArticle;

    /**
     * Stores views already resolved from the layout; the local field count goes straight to the
     * base class.
     */
    protected ItemTeaser40Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierImage
        , androidx.constraintlayout.widget.Barrier barrierMargin
        , com.google.android.material.button.MaterialButton buttonShare
        , com.google.android.material.textview.MaterialTextView teaserAuthor
        , android.widget.ImageView teaserImageCircle
        , com.google.android.material.textview.MaterialTextView teaserTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierImage = barrierImage;
        this.barrierMargin = barrierMargin;
        this.buttonShare = buttonShare;
        this.teaserAuthor = teaserAuthor;
        this.teaserImageCircle = teaserImageCircle;
        this.teaserTitle = teaserTitle;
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
    public static ItemTeaser40Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeaser40Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaser40Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the view comes back unattached.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemTeaser40Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTeaser40Binding) ViewDataBinding.inflateInternal(inflater, com.jalrevel.obradex.R.layout.item_teaser_40, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeaser40Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTeaser40Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_teaser_40 layout.
        return (ItemTeaser40Binding)bind(component, view, com.jalrevel.obradex.R.layout.item_teaser_40);
    }
}
