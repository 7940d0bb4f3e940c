/*
 * Binds a card teaser layout to an Article and a feed list. Setters record which inputs changed as
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits
 * to decide which views to update. The title text comes from the article. Click handling on the
 * card goes to the ArticleBindingAdapter from the binding component, which gets both the article
 * and the feed items. The image URL is stored but never read during binding.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

public class ItemTeaser941BindingImpl extends ItemTeaser941Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag: the constraint layout lands in slot 2 and the image in slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teaser_constraint_layout, 2);
        sViewsWithIds.put(R.id.teaser_image, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemTeaser941BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views into an array: slot 0 is the root card and slot 1 the title, both found
        // through binding tags, plus the two id-mapped views; the private constructor then casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaser941BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Throws during construction when no binding component was supplied, since executeBindings
        // calls getArticleBindingAdapter on it.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags mapBindings used to find the card and title, then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind; this replaces the all-ones initial value of mDirtyFlags with
        // the single 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already meets both masks in
                // executeBindings (0x8 & 0x9 and 0x8 & 0xb are nonzero), so pending per-variable
                // bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 7 and 9 select article, feed items and image URL; a value of the wrong type
        // throws ClassCastException, though the list cast checks only that it is a List, and any
        // other id returns false.
        if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        }
        else if (7 == variableId) {
            setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
        }
        else if (9 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Flag 0x1 falls under both masks 0x9 and 0xb, so a new article rebinds the title and
            // the card click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            // Flag 0x2 meets only mask 0xb: 0x2 & 0x9 is 0 while 0x2 & 0xb is 0x2, so a new feed
            // list reruns only bindArticleOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Stores the URL without setting a flag, notifying or requesting a rebind, and
        // executeBindings never reads it.
        this.mImageUrl = ImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step so bits a setter sets afterwards wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the fields once; with a null article the title string stays null and null is
        // passed to the title view.
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        java.lang.String teaserTitleArticleTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (article != null) {
                    // read article.title
                    teaserTitleArticleTitle = article.getTitle();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs before the title update; article or feedItems may be null here and reach the
            // adapter as they are.
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, teaserTitleArticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): feedItems
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
