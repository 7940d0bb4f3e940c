/*
 * Binds an Article and a FeedItem list onto a card that shows only a title. The setters mark dirty
 * bits and request a rebind. executeBindings sets the title text from the article and wires the
 * card's click handler from both inputs, using the same bitmask scheme as the other teaser
 * bindings.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;

public class ItemTeaser1513BindingImpl extends ItemTeaser1513Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Set to all ones so that nothing counts as clean before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaser1513BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2-slot array holds the card at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTeaser1513BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Required because executeBindings reaches ArticleBindingAdapter through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);

        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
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

    /**
     * A wrong value type for id 1 or 7 fails the cast; an unknown id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that bits set by a concurrent setter are
        // handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;

        // For example, after setArticle alone dirtyFlags is 0x1: 0x1 & 0x5 is non-zero, so the
        // title is read, and 0x1 & 0x7 also rebinds the click.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null article leaves articleTitle null, so the title view receives null.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.cardView, article, feedItems);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): feedItems
        flag 2 (0x4L): null
    flag mapping end*/
}
