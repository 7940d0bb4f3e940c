/*
 * Implements the item_promotion_500 binding. setArticle and setFeedItems each store a value, set
 * their own dirty bit and schedule a rebind, and executeBindings applies the pending work to the
 * card and image. The bits are 0x1 for the article, 0x2 for the feed items and 0x4 for a full
 * invalidate. The card's click binding depends on both values while the image depends only on the
 * article, so each is gated by its own mask.
 */
package com.jalrevel.obradex.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.PromotionBindingAdapter;

public class ItemPromotion500BindingImpl extends ItemPromotion500Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemPromotion500BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card at index 0 and the teaser image at index 1. No view is found by id,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private ItemPromotion500BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // executeBindings reaches PromotionBindingAdapter through mBindingComponent, so its
        // absence is caught when the binding is built.
        ensureBindingComponentIsNotNull(PromotionBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.teaserImage.setTag(null);
        setRootTag(root);
        // Sets 0x4, which both masks in executeBindings include, so the first bind fills both the
        // click handler and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 7 match the ids notified by setArticle and setFeedItems; an unknown id returns
        // false.
        if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        }
        else if (7 == variableId) {
            setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called during binding leaves a bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        // 0x7 covers all three bits, so a change to either value, or an invalidate, rebinds the
        // click handler with both current values.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mBindingComponent.getPromotionBindingAdapter().bindPromotionOnClick(this.mboundView0, article, feedItems);
        }
        // 0x5 leaves out the feed item bit. For example, if only setFeedItems was called, the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the image is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mBindingComponent.getArticleBindingAdapter().bindImageWithRatio(this.teaserImage, article);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
