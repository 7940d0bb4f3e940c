/*
 * Declares the image and video views of a layout bound to one article, the bindable article field
 * that getArticle returns, and static factories that inflate item_teaser_600 or wrap a view
 * already inflated from it. A subclass implements setArticle. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated ones, which call into
 * ViewDataBinding.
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
import com.jalrevel.obradex.R;

public abstract class ItemTeaser600Binding extends ViewDataBinding {
    @NonNull
    public final ImageView teaserImage;
    @NonNull
    public final VideoView teaserVideo;
    /**
     * Null until a subclass's setArticle stores a value. getArticle only returns it.
     */
    @Bindable
    protected Article mArticle;

    /**
     * Stores the two views passed in. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemTeaser600Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView teaserImage, VideoView teaserVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teaserImage = teaserImage;
        this.teaserVideo = teaserVideo;
    }

    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    /**
     * root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
     * of the inflated view.
     */
    @NonNull
    public static ItemTeaser600Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaser600Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaser600Binding>inflateInternal(inflater, R.layout.item_teaser_600, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeaser600Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaser600Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTeaser600Binding>inflateInternal(inflater, R.layout.item_teaser_600, null, false, component);
    }

    /**
     * Meant for a view inflated from item_teaser_600 elsewhere. The deprecated overload casts the
     * result to this type.
     */
    public static ItemTeaser600Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeaser600Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeaser600Binding)bind(component, view, R.layout.item_teaser_600);
    }
}
