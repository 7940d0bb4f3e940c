/*
 * Holds the typed view references and three variables of the item_teaser_302 layout, with static
 * factories that inflate or bind that layout through the data binding runtime. The setters are
 * abstract: the concrete subclass stores each value in the protected fields, and the getters read
 * them back. The overloads without a component pass DataBindingUtil's default component, and all
 * of them end in bind or inflateInternal with the same layout id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemTeaser302Binding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final MaterialTextView teaserAuthor;
    @NonNull
    public final ImageView teaserImageCritique;
    @NonNull
    public final RatingBar teaserRating;
    @NonNull
    public final MaterialTextView teaserTitle;
    /**
     * Written only by the subclass setters. The getters return the last value set, which is null
     * until a setter runs.
     */
    @Bindable
    protected Article mArticle;
    @Bindable
    protected List<FeedItem> mFeedItems;
    /**
     * A boxed Boolean, so null is allowed; the subclass treats null as false through safeUnbox,
     * which picks the smaller bottom margin.
     */
    @Bindable
    protected Boolean mIsLastOfType;

    /**
     * The subclass locates the views and passes them in already typed; _localFieldCount is the
     * number of observable fields the runtime tracks.
     */
    protected ItemTeaser302Binding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
                                   Guideline guidelineBottom, Guideline guidelineTop, MaterialTextView teaserAuthor,
                                   ImageView teaserImageCritique, RatingBar teaserRating,
                                   MaterialTextView teaserTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.teaserAuthor = teaserAuthor;
        this.teaserImageCritique = teaserImageCritique;
        this.teaserRating = teaserRating;
        this.teaserTitle = teaserTitle;
    }

    /**
     * The subclass constructor calls ensureBindingComponentIsNotNull, so a default component must
     * be set before this overload is used.
     */
    public static ItemTeaser302Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemTeaser302Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the item_teaser_302 layout id and casts it.
        return (ItemTeaser302Binding) bind(component, view, R.layout.item_teaser_302);
    }

    @NonNull
    public static ItemTeaser302Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaser302Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Inflates into root with the caller's attach choice, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ItemTeaser302Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return (ItemTeaser302Binding) inflateInternal(inflater, R.layout.item_teaser_302, root, attachToRoot,
                component);
    }

    @Deprecated
    public static ItemTeaser302Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the layout's root LayoutParams are not
        // resolved against any parent.
        return (ItemTeaser302Binding) inflateInternal(inflater, R.layout.item_teaser_302, null, false, component);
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
     * The subclass uses this value to choose the card's bottom margin.
     */
    public abstract void setIsLastOfType(@Nullable Boolean IsLastOfType);

    @Nullable
    public Boolean getIsLastOfType() {
        return mIsLastOfType;
    }
}
