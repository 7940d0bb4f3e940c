/*
 * Binds a teaser card with an image, a video, a title and an exclusive label, using the same three
 * inputs and dirty-bit scheme as the other teaser binding. Setters set 0x1, 0x2 or 0x4,
 * invalidateAll sets 0x8, and executeBindings clears the bits and reruns only the blocks whose
 * mask they hit. It has no included layouts and no id-only views, so each of its five views is
 * found by tag and no work goes to a child binding.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;

public class ItemTeaser17BindingImpl extends ItemTeaser17Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemTeaser17BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 card, 1 image, 2 video, 3 exclusive label, 4 title; the casts in the
        // private constructor rely on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaser17BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.VideoView) bindings[2]
            );
        // Checks up front that a binding component exists, because executeBindings gets
        // ArticleBindingAdapter from it.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.teaserExclusive.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        setRootTag(root);
        // Marks every block pending, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0xa, 0xe, 0x9), so this one bit forces every block;
                // there is no child binding to invalidate as well.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 9, 1 and 7 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (9 == variableId) {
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

    @Override
    public void setImageUrl(@Nullable String Variable) {
        this.mImageUrl = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Variable) {
        this.mArticle = Variable;
        synchronized(this) {
            // Setting just the article (0x2) reruns the title/exclusive block (0xa) and the click
            // handler (0xe), but not image and video (0x9).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> Variable) {
        this.mFeedItems = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during this pass trigger a
        // later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        com.renvevik.data.remote.dto.Article article = mArticle;
        int TextUtilsIsEmptyArticleGetExclusiveViewGONEViewVISIBLE = 0;
        java.lang.String ArticleGetExclusive = null;
        java.lang.String ArticleGetTitle = null;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;

        if ((dirtyFlags & 0xaL) != 0) {

                // A null article leaves exclusive and title null, which clears both texts and
                // hides the label.
                if (article != null) {
                    // read article.getExclusive()
                    ArticleGetExclusive = article.getExclusive();
                    // read article.getTitle()
                    ArticleGetTitle = article.getTitle();
                }


                // read TextUtils.isEmpty(article.getExclusive())
                boolean TextUtilsIsEmptyArticleGetExclusive = android.text.TextUtils.isEmpty(ArticleGetExclusive);
            if((dirtyFlags & 0xaL) != 0) {
                if(TextUtilsIsEmptyArticleGetExclusive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // TextUtils.isEmpty is true for null and "", so the label is GONE for a missing
            // article or an empty exclusive value, and VISIBLE for any other text, even a single
            // space.
            TextUtilsIsEmptyArticleGetExclusiveViewGONEViewVISIBLE = ((TextUtilsIsEmptyArticleGetExclusive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Rebound when the article, the feed items or a full rebind is pending (mask 0xe).
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The text is written even when the label is about to be hidden, so no earlier value
            // stays behind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserExclusive, ArticleGetExclusive);
            this.teaserExclusive.setVisibility(TextUtilsIsEmptyArticleGetExclusiveViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, ArticleGetTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both views receive the same imageUrl, and only when it changed or a full rebind is
            // pending (mask 0x9).
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
            this.mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): article
        flag 2 (0x4L): feedItems
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(article.getExclusive()) ? GONE : VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(article.getExclusive()) ? GONE : VISIBLE
    flag mapping end*/
}
