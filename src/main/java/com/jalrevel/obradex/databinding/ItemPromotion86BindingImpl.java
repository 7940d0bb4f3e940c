/*
 * Connects one item_promotion_86 row to two inputs, an article and a map of native ads keyed by
 * string. It hands both to PromotionBindingAdapter.bindNativeAd on the row's root LinearLayout.
 * Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears the bits under the object's lock, reads the article's link and calls the
 * adapter once per pass, however many setters ran before it. The constructor ends with
 * invalidateAll, so the first pass runs even if no setter is called.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.PromotionBindingAdapter;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.NativeAd;
import com.jalrevel.obradex.R;

/**
 * Binds item_promotion_86, the native ad teaser: the article's link names the ad unit, and the
 * cache keeps loaded ads across rebinds.
 */
public class ItemPromotion86BindingImpl extends ItemPromotion86Binding {

    /**
     * No included layouts are bound in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teaser_container, 1);
        sViewsWithIds.put(R.id.teaser_image, 2);
        sViewsWithIds.put(R.id.teaser_title, 3);
        sViewsWithIds.put(R.id.teaser_ad_label, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPromotion86BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots: the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPromotion86BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the super constructor by position: slot 4 (the ad label) first, then the
        // container, image and title. Each cast throws ClassCastException if the layout holds a
        // different type under that id.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Fails at construction if the binding component cannot supply PromotionBindingAdapter.
        ensureBindingComponentIsNotNull(PromotionBindingAdapter.class);
        // The root LinearLayout, the view that bindNativeAd receives.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was set on the root in the layout, once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the framework can find it from the view later.
        setRootTag(root);
        // Runs last, after mboundView0 is assigned, because the pass it schedules reads that
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable behind it. It passes the 0x7 test in executeBindings on its
                // own, so the next pass calls the adapter even if no setter has run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 1 = article, 14 = nativeAdCache.
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setArticle((Article) variable);
        }
        else if (14 == variableId) {
            // A value that is not a HashMap throws ClassCastException. null is accepted and
            // reaches the adapter as a null cache.
            setNativeAdCache((java.util.HashMap<java.lang.String, NativeAd>) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable Article Article) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // article.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 matches the id that setVariable maps to article.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setNativeAdCache(@Nullable java.util.HashMap<java.lang.String, NativeAd> NativeAdCache) {
        this.mNativeAdCache = NativeAdCache;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 14 matches the id that setVariable maps to nativeAdCache.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked: the super call passes zero local fields, so there is
        // never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step. A setter that runs afterwards sets a
            // fresh bit and gets its own later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = mArticle;
        java.util.HashMap<java.lang.String, NativeAd> nativeAdCache = mNativeAdCache;
        // Stays null when article is null, and the adapter is then still called with a null link.
        java.lang.String articleLink = null;

        // Example: calling setArticle and then setNativeAdCache before a pass leaves dirtyFlags at
        // 0x3. Since 0x3 & 0x7 is nonzero, one pass reads the link and calls bindNativeAd once
        // with both values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (article != null) {
                    // read article.link
                    articleLink = article.getLink();
                }
        }
        // 0x7 = article | nativeAdCache | all. The adapter call reads both, so either setter
        // triggers it.
        if ((dirtyFlags & 0x7L) != 0) {
            mBindingComponent.getPromotionBindingAdapter().bindNativeAd(this.mboundView0, articleLink, nativeAdCache);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): nativeAdCache
        flag 2 (0x4L): null
    flag mapping end*/
}
