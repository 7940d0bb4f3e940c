/*
 * Declares the views and the bindable article of a card that has top, left and right images, a
 * picture count, a title, a camera button and a barrier. It also provides static factories that
 * inflate item_teaser_50 or attach to a view already inflated from it. A subclass implements
 * setArticle and fills mArticle. The factories without a component argument pass DataBindingUtil's
 * default component on to their deprecated overloads.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

public abstract class ItemTeaser50Binding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final FloatingActionButton icCamera;
    @NonNull
    public final ImageView teaserImageLeft;
    @NonNull
    public final ImageView teaserImageRight;
    @NonNull
    public final ImageView teaserImageTop;
    @NonNull
    public final MaterialTextView teaserNumPictures;
    @NonNull
    public final MaterialTextView teaserTitle;
    /**
     * Written by a subclass's setArticle and returned by getArticle. It is null until an article
     * is set.
     */
    @Bindable
    protected Article mArticle;

    /**
     * The views arrive already cast from the inflated hierarchy and are stored once, so the final
     * fields never change afterwards.
     */
    protected ItemTeaser50Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, FloatingActionButton icCamera, ImageView teaserImageLeft,
        ImageView teaserImageRight, ImageView teaserImageTop, MaterialTextView teaserNumPictures,
        MaterialTextView teaserTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.icCamera = icCamera;
        this.teaserImageLeft = teaserImageLeft;
        this.teaserImageRight = teaserImageRight;
        this.teaserImageTop = teaserImageTop;
        this.teaserNumPictures = teaserNumPictures;
        this.teaserTitle = teaserTitle;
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
    public static ItemTeaser50Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaser50Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_teaser_50 with the given component and returns the binding
        // typed as this class.
        return ViewDataBinding.<ItemTeaser50Binding>inflateInternal(inflater, R.layout.item_teaser_50, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeaser50Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaser50Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTeaser50Binding>inflateInternal(inflater, R.layout.item_teaser_50, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_teaser_50. The deprecated overload casts
     * the result to this type.
     */
    public static ItemTeaser50Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeaser50Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeaser50Binding)bind(component, view, R.layout.item_teaser_50);
    }
}
