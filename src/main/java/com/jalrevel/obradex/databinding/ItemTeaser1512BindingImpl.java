/*
 * Binds an Article and a FeedItem list onto a card whose single title view shows the article title
 * together with an optional exclusive label. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings turns the article's exclusive text into a formatted string only when it is
 * non-empty, then hands title and label to ArticleBindingAdapter. The card's click binding depends
 * on both inputs, the title only on the article.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

public class ItemTeaser1512BindingImpl extends ItemTeaser1512Binding {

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

    private long mDirtyFlags = -1L;

    public ItemTeaser1512BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: index 0 is the card and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTeaser1512BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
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
                // Bit 0x4 sits inside both masks 0x5 and 0x7, so a full invalidation re-runs the
                // click and the title bindings.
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
     * Ids 1 and 7 set the article and the feed items; any other id returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleExclusive = null;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        boolean articleExclusiveNullOrEmt = false;
        java.lang.String articleTitle = null;

        // Because 0x5 lies inside 0x7, this test equals (dirtyFlags & 0x5) != 0: it runs when the
        // article changed or everything was invalidated.
        if (((dirtyFlags & 0x7L) != 0) && ((dirtyFlags & 0x5L) != 0)) {


                if (article != null) {
                    // read article.exclusive
                    articleExclusive = article.getExclusive();
                    // read article.title
                    articleTitle = article.getTitle();
                }


                // read TextUtils.isEmpty(article.getExclusive())
                articleExclusiveNullOrEmt = android.text.TextUtils.isEmpty(articleExclusive);
            // The local bits 0x8 and 0x10 record which side of the later ternary is needed, so the
            // string is formatted only when it will be used; they live only in the local copy and
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(articleExclusiveNullOrEmt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        java.lang.String stringFormatTeaserTitle = null;
        // read String.format(teaserTitle.getResources().getString(R.string.exclusive_format), article.getExclusive())
        if ((dirtyFlags & 0x8L) != 0) {
        // For example, if getExclusive() returns "X", isEmpty is false, 0x8 was set, and the
        // exclusive_format resource is formatted with "X".
        stringFormatTeaserTitle = String.format(teaserTitle.getResources().getString(R.string.exclusive_format), articleExclusive);
        }

        java.lang.String exclusiveTitle = null;
        // the formatted exclusive text only when article.getExclusive() is not empty
        if ((dirtyFlags & 0x5L) != 0) {
            // If the exclusive text is null or "", 0x10 was set instead and null is passed as the
            // label.
            exclusiveTitle = ((articleExclusiveNullOrEmt) ? (null) : (stringFormatTeaserTitle));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a change to feedItems alone (0x2) rebinds the
            // click but leaves the title as it was.
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.cardView, article, feedItems);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The fourth argument is always the literal null here.
            this.mBindingComponent.getArticleBindingAdapter().bindTitleWithExclusive(this.teaserTitle, articleTitle, exclusiveTitle, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): feedItems
        flag 2 (0x4L): null
        flag 3 (0x8L): !TextUtils.isEmpty(article.getExclusive())
        flag 4 (0x10L): TextUtils.isEmpty(article.getExclusive())
    flag mapping end*/
}
