/*
 * Declares the views of a card with a highlight view, a highlighted title, an image and a video.
 * It also holds three bindable values (feed items, an article and an image URL) and static
 * factories that inflate item_teaser_510 or wrap a view already inflated from it. Subclasses
 * implement the three setters and fill the protected fields that the getters return. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads.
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

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser510Binding extends ViewDataBinding {
    @NonNull
    public final View highlight;
    @NonNull
    public final MaterialTextView teaserHighlightedTitle;
    @NonNull
    public final ImageView teaserImage;
    @NonNull
    public final VideoView teaserVideo;
    /**
     * The three bindable fields are independent. Each has its own setter, so the image URL does
     * not have to come from the article.
     */
    @Bindable
    protected List<FeedItem> mFeedItems;
    @Bindable
    protected Article mArticle;
    @Bindable
    protected String mImageUrl;

    /**
     * Stores the views passed in. highlight is typed as a plain View.
     */
    protected ItemTeaser510Binding(Object _bindingComponent, View _root, int _localFieldCount,
        View highlight, MaterialTextView teaserHighlightedTitle, ImageView teaserImage,
        VideoView teaserVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlight = highlight;
        this.teaserHighlightedTitle = teaserHighlightedTitle;
        this.teaserImage = teaserImage;
        this.teaserVideo = teaserVideo;
    }

    /**
     * ItemTeaser510BindingImpl implements this by storing the list and marking it dirty.
     * getFeedItems only reads the field.
     */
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

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ItemTeaser510Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaser510Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_teaser_510 into root according to attachToRoot and returns
        // the binding typed as this class.
        return ViewDataBinding.<ItemTeaser510Binding>inflateInternal(inflater, R.layout.item_teaser_510, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeaser510Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaser510Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTeaser510Binding>inflateInternal(inflater, R.layout.item_teaser_510, null, false, component);
    }

    /**
     * Meant for a view already inflated from item_teaser_510. The deprecated overload casts the
     * result to this type.
     */
    public static ItemTeaser510Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeaser510Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeaser510Binding)bind(component, view, R.layout.item_teaser_510);
    }
}
