/*
 * Binds one Article to a card holding an image view and a video view, through the
 * ArticleBindingAdapter taken from the binding component. setArticle stores the article, marks it
 * dirty and asks for a rebind. executeBindings later copies and clears the dirty bits under the
 * lock, reads the article's title, image and image2, and hands them to the adapter. mArticle and
 * mDirtyFlags are the state that the setter, invalidateAll and the binding pass share.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvevik.adapters.ArticleBindingAdapter;

public class ItemTeaser600BindingImpl extends ItemTeaser600Binding {

    /**
     * This layout has no included layouts and no views collected by id alone, so all three slots
     * of the bindings array come from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final MaterialCardView mboundView0;

/**
 * The count 3 sets the size of the bindings array: slot 0 is the root card, slot 1 the image and
 * slot 2 the video, matching the casts in the private constructor.
 */
public ItemTeaser600BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull    View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }


private ItemTeaser600BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.VideoView) bindings[2]
        );
        // Fails at construction if the binding component is null, because executeBindings calls
        // getArticleBindingAdapter on it.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserVideo.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with just the
        // invalidate-all bit 0x2 and queues the first bind.
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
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
 * Id 1 is the only id this layout accepts; any other id returns false and changes nothing.
 */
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

/**
 * Sets bit 0x1 under the lock before asking for a rebind, so the next binding pass reloads the
 * article. Null is accepted, and then the adapter receives three null strings.
 */
public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        }
        /**
         * Always false, because no observable fields are watched, matching the local field count
         * of 0 passed to the superclass.
         */
        @Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that a setter called during this
        // pass sets new bits for the next pass instead of losing them.
        synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String articleImage2 = null;
        java.lang.String articleImage = null;

        // Mask 0x3 covers both an article change and invalidateAll, so either one reloads all
        // three strings.
        if ((dirtyFlags & 0x3L) != 0) {



                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.image2
                    articleImage2 = article.getImage2();
                    // read article.image
                    articleImage = article.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same image string goes to both bindImage and bindVideo, while bindImageForPush
            // gets the title and image2 for the same image view.
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, articleImage);
            this.mBindingComponent.getArticleBindingAdapter().bindImageForPush(this.teaserImage, articleTitle, articleImage2);
            this.mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, articleImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): article
            flag 1 (0x2L): null
    flag mapping end*/
}
