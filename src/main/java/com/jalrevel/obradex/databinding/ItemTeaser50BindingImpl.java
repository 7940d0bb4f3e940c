/*
 * Binds one article to a card with three images, a title, a formatted picture count that shows
 * only when the count exists, and a click handler on the whole card. setArticle or setVariable
 * sets a dirty bit and requests a rebind. executeBindings then reads every article field at once
 * and sends the images and the click handler through ArticleBindingAdapter from the binding
 * component, and the text through TextViewBindingAdapter. There is one bit for the article and one
 * for a full refresh, and both lead to every view being rebound.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class ItemTeaser50BindingImpl extends ItemTeaser50Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the camera button and the barrier are found by id, at slots 6 and 7. The other
        // views (slots 1 to 5) and the root (slot 0) also come from the eight-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.ic_camera, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemTeaser50BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaser50BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor: barrier 7, icCamera 6, left image 2, right
        // image 3, top image 1, count 5, title 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Fails early without a binding component, since every image and the click handler go
        // through mBindingComponent.
        this.ensureBindingComponentIsNotNull(com.renvevik.adapters.ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags used to locate these views. icCamera and barrier are found by id and are
        // not touched here.
        this.mboundView0.setTag(null);
        this.teaserImageLeft.setTag(null);
        this.teaserImageRight.setTag(null);
        this.teaserImageTop.setTag(null);
        this.teaserNumPictures.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, even while mArticle is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Every 0x3 mask in executeBindings contains it, so
                // this single value reaches every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable id 1 = article
        boolean variableSet = true;
        // Any other id returns false, and a value that is not an Article fails the cast.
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
        // The field is stored before the bit is set, so a pass that sees the bit reads this
        // article.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock keeps a setter call made during this pass
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String articleImagejavalangStringNew1 = null;
        java.lang.Integer articleItemsCount = null;
        java.lang.String numPicturesTeaser50Numberjavalangjavalangjavalangjavalang = null;
        int teaserNumPicturesJavaLangStringFormatAndroidViewVisible = 0;
        boolean articleItemsCountJavaLangObjectNull = false;
        java.lang.String articleImageNew = null;
        java.lang.String articleTitleTeaser6 = null;
        java.lang.String articleImagejavalangStringNew2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article every getter is skipped, so the images get null URLs, the
                // title is cleared and the count reads as null.
                if (article != null) {
                    // read article.title
                    articleTitleTeaser6 = article.getTitle();
                    // read article.itemsCount
                    articleItemsCount = article.getItemsCount();
                    // read article.imageNew
                    articleImageNew = article.getImageNew();
                    // read article.imageNew2
                    articleImagejavalangStringNew2 = article.getImageNew2();
                    // read article.imageNew1
                    articleImagejavalangStringNew1 = article.getImageNew1();
                }


                // read article.itemsCount == null
                articleItemsCountJavaLangObjectNull = (articleItemsCount) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(articleItemsCountJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read article.itemsCount == null ? android.view.View.GONE : android.view.View.VISIBLE
                teaserNumPicturesJavaLangStringFormatAndroidViewVisible = ((articleItemsCountJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read String.format(teaserNumPictures.getResources().getString(R.string.num_photos_format), article.itemsCount)
                numPicturesTeaser50Numberjavalangjavalangjavalangjavalang = java.lang.String.format(teaserNumPictures.getResources().getString(R.string.num_photos_format), articleItemsCount);
        }
        // For example, an itemsCount of 12 makes the count view VISIBLE and formats 12 into
        // num_photos_format. A null count, including one caused by a null article, hides the view
        // with GONE, although the text is still formatted with null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The click handler receives the whole article, which may be null, and is attached to
            // the card root.
            this.mBindingComponent.getArticleBindingAdapter().bindGalleryOnClick(this.mboundView0, article);
            // The left image takes getImageNew1, the right image getImageNew2 and the top image
            // getImageNew.
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImageLeft, articleImagejavalangStringNew1);
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImageRight, articleImagejavalangStringNew2);
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImageTop, articleImageNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserNumPictures, numPicturesTeaser50Numberjavalangjavalangjavalangjavalang);
            this.teaserNumPictures.setVisibility(teaserNumPicturesJavaLangStringFormatAndroidViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitleTeaser6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
        flag 2 (0x4L): article.itemsCount == null ? android.view.View.GONE : android.view.View.VISIBLE
        flag 3 (0x8L): article.itemsCount == null ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
