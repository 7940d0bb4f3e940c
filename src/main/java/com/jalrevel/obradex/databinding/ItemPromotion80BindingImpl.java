/*
 * Connects one promotion list item to its data: it holds an Article and a map from String keys to
 * AdManagerAdView instances, and hands both, with the root LinearLayout, to
 * PromotionBindingAdapter.bindDfpAd. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes a snapshot of those bits and clears them, then
 * calls the adapter if any bit is set. Access to mDirtyFlags is always guarded by synchronizing on
 * this.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.PromotionBindingAdapter;
import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

public class ItemPromotion80BindingImpl extends ItemPromotion80Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps child view ids to slots 1 to 3 of the bindings array; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teaser_advertisement_text, 1);
        sViewsWithIds.put(R.id.teaser_container, 2);
        sViewsWithIds.put(R.id.teaser_dfp_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPromotion80BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of four slots, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPromotion80BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // executeBindings calls getPromotionBindingAdapter on the binding component, so a
        // component that supplies that adapter is required.
        ensureBindingComponentIsNotNull(PromotionBindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings calls the adapter even if neither variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any variable bits; 0x4 still falls inside the
                // 0x7 mask, so the adapter runs with the current values anyway.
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

    // Variable ids: 1 = article, 5 = dfpAdCache.
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 or 5, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setArticle((Article) variable);
        }
        else if (5 == variableId) {
            setDfpAdCache((java.util.HashMap<java.lang.String, com.google.android.gms.ads.admanager.AdManagerAdView>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // ORs the bit so changes accumulate until the next executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setDfpAdCache(@Nullable java.util.HashMap<java.lang.String, com.google.android.gms.ads.admanager.AdManagerAdView> DfpAdCache) {
        this.mDfpAdCache = DfpAdCache;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock; a setter that runs during binding sets
            // its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = mArticle;
        java.util.HashMap<java.lang.String, com.google.android.gms.ads.admanager.AdManagerAdView> dfpAdCache = mDfpAdCache;

        // The mask covers all three flags. For example, after only setArticle, dirtyFlags is 0x1
        // and 0x1 & 0x7 = 1, so the adapter gets the new article together with the current cache,
        // either of which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            mBindingComponent.getPromotionBindingAdapter().bindDfpAd(this.mboundView0, article, dfpAdCache);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): dfpAdCache
        flag 2 (0x4L): null
    flag mapping end*/
}
