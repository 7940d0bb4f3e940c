/*
 * Binds an article teaser card: three variables (article, feed items, image URL) go into views
 * through ArticleBindingAdapter, and only the parts whose inputs changed are rebound. Each setter
 * stores its value, sets that variable's bit in mDirtyFlags under the object lock, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the mask and runs each
 * adapter call whose mask overlaps it. invalidateAll sets bit 3, which every mask contains, so the
 * first pass after construction binds everything. The DataBindingComponent passed in must supply
 * ArticleBindingAdapter.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class ItemTeaser90BindingImpl extends ItemTeaser90Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 3 and 4 in the array
        // built by mapBindings; slots 0 to 2 hold the root card and the two views bound below.
        sViewsWithIds.put(R.id.teaser_highlighted_subtitle, 3);
        sViewsWithIds.put(R.id.highlight, 4);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemTeaser90BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes that array: root at 0, bound views at 1 and 2, id-only views at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaser90BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // A missing component fails here, at construction, rather than later in executeBindings,
        // where every adapter is fetched from mBindingComponent.
        ensureBindingComponentIsNotNull(com.renvevik.adapters.ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Bound views carry a marker tag in the layout so mapBindings can find them, and that tag
        // is cleared once the view is captured; the subtitle and highlight are found by id and are
        // not touched.
        this.mboundView0.setTag(null);
        this.teaserHighlightedTitle.setTag(null);
        this.teaserImage.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first rebind fills all views, even if no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 belongs to no variable but lies in every mask in executeBindings (0xb,
                // 0x9, 0xc); for example 0x8 & 0xc = 0x8, so the image is bound as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the mask, and
            // again after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to article, 7 to feed items and 9 to image URL; any other id returns false so
        // the caller knows this layout lacks that variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        }
        else if (7 == variableId) {
            setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
        }
        else if (9 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        // Only the dirty bit is written under the lock; the field itself is assigned before it.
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
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable is registered, so only the setters ever
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step, so a setter called while views are
            // being bound sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        java.lang.String imageUrl = null;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;

        // 0xb is article, feed items or full invalidation; the title is read under this wider mask
        // although only the 0x9 title binding uses it.
        long dirtyFlagsGroup5_5To8_34 = dirtyFlags & 0xbL;
        if (dirtyFlagsGroup5_5To8_34 != 0) {

                // With a null article the title stays null and is handed to the adapter as null.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                }
        }

            // read imageUrl
            imageUrl = mImageUrl;
        if (dirtyFlagsGroup5_5To8_34 != 0) {
            com.renvevik.adapters.ArticleBindingAdapter articleBindingAdapter = mBindingComponent.getArticleBindingAdapter();
            // The click handler depends on both the article and the feed list. setFeedItems alone
            // gives 0x2, and 0x2 & 0xb is non-zero while 0x2 & 0x9 and 0x2 & 0xc are zero, so only
            // this call runs.
            articleBindingAdapter.bindArticleOnClick(mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.renvevik.adapters.ArticleBindingAdapter articleBindingAdapter = mBindingComponent.getArticleBindingAdapter();
            // The background color is resolved from the title view's resources at bind time.
            articleBindingAdapter.bindHighlightedTitle(this.teaserHighlightedTitle, articleTitle, getColorFromResource(this.teaserHighlightedTitle, R.color.type_90_title_bg_color));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.renvevik.adapters.ArticleBindingAdapter articleBindingAdapter = mBindingComponent.getArticleBindingAdapter();
            // Only an image URL change or full invalidation gets here: setImageUrl gives 0x4, and
            // 0x4 & 0xc = 0x4.
            articleBindingAdapter.bindImage(this.teaserImage, imageUrl);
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
