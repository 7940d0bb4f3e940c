/*
 * Binds an article and a list of feed items onto a card holding a circular image, author, title
 * and share button. The share button gets the article title and canonical link, and the card gets
 * a click handler built from the article and the feed list. Setters set one dirty bit each and
 * request a rebind. executeBindings swaps the bits out under the instance lock and runs only the
 * adapter calls whose inputs changed. invalidateAll sets 0x4, which both masks include, so the
 * first pass refreshes every view.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class ItemTeaser40BindingImpl extends ItemTeaser40Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_margin, 5);
        // Both barriers are located by id into slots 5 and 6 of the seven-slot bindings array.
        sViewsWithIds.put(R.id.barrier_image, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemTeaser40BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTeaser40BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 circular image, 2 author, 3 title, 4 share button, 5 and 6 barriers, 0 the
        // root card.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Every adapter call below goes through mBindingComponent, so construction demands a
        // component that supplies ArticleBindingAdapter.
        ensureBindingComponentIsNotNull(com.renvevik.adapters.ArticleBindingAdapter.class);
        this.buttonShare.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.teaserAuthor.setTag(null);
        this.teaserImageCircle.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tied to no variable and only forces the 0x5 and 0x7 tests to pass.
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
        // Id 7 routes to feed items and id 1 to the article; unknown ids return false.
        boolean variableSet = true;
        if (7 == variableId) {
            setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
        } else if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the same lock that setters use keeps a concurrent change from
        // being wiped before it is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String articleImage = null;
        java.lang.String articleAuthor = null;
        java.lang.String articleCanonicalLink = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null article leaves all four strings null. The share handler, author, image
                // and title then all receive null in the 0x5 block.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.image
                    articleImage = article.getImage();
                    // read article.author
                    articleAuthor = article.getAuthor();
                    // read article.canonicalLink
                    articleCanonicalLink = article.getCanonicalLink();
                }
            }
        }

        // 0x5 means the article changed or a full refresh. After only setFeedItems the flags are
        // 0x2, so this block is skipped and only the click handler below is rebound, because 0x2 &
        // 0x7 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getArticleBindingAdapter().bindShareOnClick(this.buttonShare, articleTitle, articleCanonicalLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
            mBindingComponent.getArticleBindingAdapter().bindCircleImage(this.teaserImageCircle, articleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
        }
        // Needs article and feed items together, so it uses the wider 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): feedItems
        flag 2 (0x4L): null
    flag mapping end*/
}
