/*
 * Holds the typed view references and three variables of the item_teaser_30 layout, with static
 * factories that inflate or bind that layout through the data binding runtime. The concrete
 * subclass implements the abstract setters and writes the protected fields, which the getters
 * return. The overloads without a component pass DataBindingUtil's default component, and all of
 * them end in bind or inflateInternal with the item_teaser_30 id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser30Binding extends ViewDataBinding {

    /**
     * Typed only as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View highlight;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView teaserHighlightedTitle;
    @NonNull
    public final ImageView teaserImage;
    @NonNull
    public final VideoView teaserVideo;
    @Bindable
    protected Article mArticle;
    @Bindable
    protected List<FeedItem> mFeedItems;
    /**
     * Kept separate from article, so the image source can be set without replacing the article.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * The subclass locates the four views and passes them in; _localFieldCount is the number of
     * observable fields the runtime tracks.
     */
    protected ItemTeaser30Binding(Object _bindingComponent, View _root, int _localFieldCount, View highlight,
                                  com.google.android.material.textview.MaterialTextView teaserHighlightedTitle,
                                  ImageView teaserImage, VideoView teaserVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlight = highlight;
        this.teaserHighlightedTitle = teaserHighlightedTitle;
        this.teaserImage = teaserImage;
        this.teaserVideo = teaserVideo;
    }

    /**
     * Uses DataBindingUtil's default component for the bind.
     */
    public static ItemTeaser30Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemTeaser30Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the item_teaser_30 layout id and casts it.
        return (ItemTeaser30Binding) bind(component, view, R.layout.item_teaser_30);
    }

    @NonNull
    public static ItemTeaser30Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaser30Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Inflates into root with the caller's attach choice, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ItemTeaser30Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (ItemTeaser30Binding) inflateInternal(inflater, R.layout.item_teaser_30, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemTeaser30Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view to a parent.
        return (ItemTeaser30Binding) inflateInternal(inflater, R.layout.item_teaser_30, null, false, component);
    }

    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    public abstract void setFeedItems(@Nullable List<FeedItem> feedItems);

    @Nullable
    public List<FeedItem> getFeedItems() {
        return mFeedItems;
    }

    /**
     * Setting this only stores the value; getImageUrl returns the last one set, or null before any
     * call.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
}
