/*
 * Links the share button layout to one article. setArticle stores it, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the title and link and hands them, with the button, to
 * bindShareOnClick on the component's ArticleBindingAdapter. The constructor maps two views by
 * tag, checks the component, clears both tags, registers on the root and calls invalidateAll, so
 * the first pass runs even with no article.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;

/**
 * Binds view_share_button to its article: the button shares the article's title and link. Bit
 * 0x2 forces a full refresh.
 */
public class ViewShareButtonBindingImpl extends ViewShareButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; both the frame (slot 0) and the button (slot 1) are found by
        // their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewShareButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewShareButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Fails at construction if the component cannot supply ArticleBindingAdapter, since
        // executeBindings calls it without a null check.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        // Clears the mapping tag on the button, freeing it for other uses.
        this.buttonShare.setTag(null);
        // The root frame has no public field; it is kept so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass calls the adapter even before setArticle is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any bits set earlier.
                mDirtyFlags = 0x2L;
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
     * Id 1 maps to article. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // The field is written first, then the flag, so the next pass reads this article.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step; a setArticle during the pass sets a bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both start as null, so a missing article reaches the adapter as a null title and a null
        // link.
        java.lang.String articleTitle = null;
        java.lang.String articleLink = null;
        com.renvevik.data.remote.dto.Article article = mArticle;

        // The same 0x3 mask guards both the reads and the adapter call, so they always run
        // together. Example: setArticle on a fresh binding gives 0x2 | 0x1 = 0x3; the pass clears
        // the flags, and since 0x3 & 0x3 is nonzero, the title and link are read and bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null article skips both reads and leaves the values null.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.link
                    articleLink = article.getLink();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            mBindingComponent.getArticleBindingAdapter().bindShareOnClick(this.buttonShare, articleTitle, articleLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
