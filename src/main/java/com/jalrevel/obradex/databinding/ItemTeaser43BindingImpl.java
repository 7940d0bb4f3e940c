/*
 * Binds an article and a feed item list to a card that has a share button, an author text and a
 * title text. setArticle, setFeedItems and setVariable store a value, set a dirty bit under the
 * object's lock and request a rebind. executeBindings later takes the bits and pushes only the
 * affected values into the views, through ArticleBindingAdapter (taken from the binding component)
 * and TextViewBindingAdapter. The binding component must be non-null, which the constructor checks
 * before any binding runs.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class ItemTeaser43BindingImpl extends ItemTeaser43Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids go to fixed slots 4 to 7 of the eight-slot array that mapBindings
        // fills, and the private constructor reads them back from those slots.
        sViewsWithIds.put(R.id.teaser_icon_quotations, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.guideline_top, 6);
        sViewsWithIds.put(R.id.guideline_bottom, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemTeaser43BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover every slot index the private constructor reads, which is 0
        // through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaser43BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Fails early when no binding component was given, because executeBindings reaches the
        // adapter only through mBindingComponent.
        this.ensureBindingComponentIsNotNull(com.renvevik.adapters.ArticleBindingAdapter.class);
        // Clears the tags that mapBindings used to find the bound views.
        this.buttonShare.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.teaserAuthor.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even while article and
        // feedItems are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed in, because 0x4 alone stands for
                // everything: the masks 0x5 and 0x7 in executeBindings both contain it.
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
        // variable ids: 1 = article, 7 = feedItems
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        // A value of the wrong type fails the cast.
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

    @Override
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new article.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id that setVariable dispatches on, so registered property listeners
        // hear about the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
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
        // No observable fields are tracked (the local field count passed to super is 0), so
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String articleLink = null;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        java.lang.String articleAuthor = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The article getters are read only when the article bit or the full-refresh bit is
            // set. A null article leaves title, author and link null, so both texts are cleared
            // and the share handler gets nulls.
            if ((dirtyFlags & 0x5L) != 0) {
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.author
                    articleAuthor = article.getAuthor();
                    // read article.canonicalLink
                    articleLink = article.getCanonicalLink();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindShareOnClick(this.buttonShare, articleTitle, articleLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
        }
        // The click handler depends on both variables. For example, after setFeedItems alone
        // dirtyFlags is 0x2, so the 0x5 checks fail and only this call runs, using the current
        // article.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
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
