/*
 * Binds an article, a feed item list and an image URL to a card with a highlighted title, an image
 * and a video. Each setter sets its own dirty bit and requests a rebind. executeBindings takes the
 * bits and updates only the views whose inputs changed, through ArticleBindingAdapter from the
 * binding component. Bit 0x8 marks a full refresh and is part of every mask.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class ItemTeaser510BindingImpl extends ItemTeaser510Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only highlight has an id, at slot 4 of the five-slot array. The title (slot 3), image
        // (slot 1), video (slot 2) and root (slot 0) are found otherwise by mapBindings.
        sViewsWithIds.put(R.id.highlight, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemTeaser510BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaser510BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.VideoView) bindings[2]
            );
        // Fails early without a binding component, which every adapter call in executeBindings
        // needs.
        this.ensureBindingComponentIsNotNull(com.renvevik.adapters.ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.teaserHighlightedTitle.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone means everything, because it is contained in the masks 0x9, 0xb and
                // 0xc.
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
        // variable ids: 1 = article, 7 = feedItems, 9 = imageUrl
        boolean variableSet = true;
        // Ids 1, 7 and 9 go to the typed setters. Any other id returns false, and a value of the
        // wrong type fails the cast.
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

    @Override
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        // The field is stored before the bit is set, so a pass that sees 0x1 reads the new
        // article.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // The field is stored before the bit is set, so a pass that sees 0x4 reads the new URL.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock lets setters called during this pass leave their
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.lang.String articleTitle = null;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        java.lang.String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null article leaves articleTitle null, and bindHighlightedTitle then receives
                // that null.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                }
        }
        // 0xb covers article and feedItems. For example, setFeedItems alone gives 0x2, so only
        // this call runs, and the title and media stay as they are.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The second argument is always null here.
            this.mBindingComponent.getArticleBindingAdapter().bindHighlightedTitle(this.teaserHighlightedTitle, articleTitle, null);
        }
        // 0xc covers only imageUrl and the full refresh. The same URL goes to both the image and
        // the video, and an article change (0x1) does not touch them.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
            this.mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, imageUrl);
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
