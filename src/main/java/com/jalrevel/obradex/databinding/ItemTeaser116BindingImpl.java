/*
 * Fills an article teaser card from four variables: the card's click handler, a sub-item list, an
 * image with its visibility, and a title. Setters for url, imageUrl, article and feedItems each
 * record a bit in mDirtyFlags under the object lock and request a rebind. executeBindings then
 * snapshots the bits and re-runs only the updates whose mask they touch. Because 0x40 is part of
 * every mask, invalidateAll refreshes every view by setting just that bit. Three of the updates go
 * through the ArticleBindingAdapter held by the binding component.
 */
package com.jalrevel.obradex.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.adapters.ArticleBindingAdapter;

public class ItemTeaser116BindingImpl extends ItemTeaser116Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemTeaser116BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four views taken from the root: index 0 is the card, 1 the title, 2 the
        // image and 3 the sub-item layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaser116BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves nothing for onFieldChange to observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Requires a binding component for ArticleBindingAdapter, because executeBindings calls
        // getArticleBindingAdapter without checking for null.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing each mapped view's tag stops it from being mapped again; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of OR-ing it in, because every mask below includes that
                // bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from any setter or from invalidateAll counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. Passing an object of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setArticlePageData((com.renvevik.data.remote.dto.ArticlePageData) variable);
        }
        else if (16 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (9 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (1 == variableId) {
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

    /**
     * Stores the value and nothing more; executeBindings never reads it, so setting it does not
     * trigger a redraw.
     */
    public void setArticlePageData(@Nullable com.renvevik.data.remote.dto.ArticlePageData ArticlePageData) {
        this.mArticlePageData = ArticlePageData;
    }
    /**
     * Store, flag, notify, rebind: every observed setter follows this order. Example: setUrl sets
     * 0x2, which matches 0x72 and 0x52 but not 0x48, 0x50 or 0x70, so only the sub-item layout is
     * rebound.
     */
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stored without a dirty bit, just like articlePageData.
     */
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
    }
    /**
     * 0x8 matches only mask 0x48, the image block.
     */
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * 0x10 matches 0x72, 0x52, 0x50 and 0x70, which covers everything except the image.
     */
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x20 matches 0x72 and 0x70, so only bindArticleOnClick re-runs.
     */
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields there is never a change to report, so the result is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        java.lang.String imageUrl = mImageUrl;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        int teaserImageTeaserImageVisible = 0;
        java.util.ArrayList<com.renvevik.data.remote.dto.ArticleSubItem> articleItems = null;
        boolean articleNotNull = false;
        boolean imageUrlEmpty = false;
        java.lang.String articleItemsFront = null;
        java.lang.String articleTitle = null;

        // Example: imageUrl null or "" makes isEmpty true and gives GONE; a non-empty string gives
        // VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {
            // read TextUtils.isEmpty(imageUrl)
            imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if((dirtyFlags & 0x48L) != 0) {
                if(imageUrlEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE
            teaserImageTeaserImageVisible = ((imageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The null check runs when any article-reading block or the click block is due, so it is
        // ready for each of them.
        if ((dirtyFlags & 0x72L) != 0) {



                // read article != null
                articleNotNull = (article) != (null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

                // With a null article, items and type stay null and are passed to bindSubItems
                // that way.
                if(articleNotNull) {
                        // read article.items
                        articleItems = (article.getItems());
                        // read article.type
                        articleItemsFront = (article.getType());
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null article, a null title is set, which empties the text view.
                if(articleNotNull) {
                        // read article.title
                        articleTitle = (article.getTitle());
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The click binding gets the card itself, plus article and feedItems, even when either
            // of those is null.
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // url is forwarded as it is, so a url change alone rebinds the sub-items from the
            // current article.
            this.mBindingComponent.getArticleBindingAdapter().bindSubItems(this.mboundView3, articleItems, articleItemsFront, url);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The image is handed to bindImage before its visibility is set, even when the URL is
            // empty and the view ends up GONE.
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
            this.teaserImage.setVisibility(teaserImageTeaserImageVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articlePageData
        flag 1 (0x2L): url
        flag 2 (0x4L): fragmentManager
        flag 3 (0x8L): imageUrl
        flag 4 (0x10L): article
        flag 5 (0x20L): feedItems
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(imageUrl) is false
        flag 8 (0x100L): TextUtils.isEmpty(imageUrl) is true
    flag mapping end*/
}
