/*
 * Binds the item_teaser_91 card: a title with a highlight color, a subtitle formatted from the
 * article's count, an image, and a click handler on the whole card. Setters store a value, set its
 * bit in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the
 * bits and runs only the view updates whose mask overlaps them. Image URL is bit 0, article bit 1,
 * feed items bit 2, and bit 3 stands for everything. The component passed in must supply
 * ArticleBindingAdapter.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class ItemTeaser91BindingImpl extends ItemTeaser91Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the highlight is reached by id; subtitle, title and image are bound views at slots
        // 2, 3 and 1.
        sViewsWithIds.put(R.id.highlight, 4);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemTeaser91BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: card root at 0, image 1, subtitle 2, title 3, highlight 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaser91BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: highlight, subtitle, title, image.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // A missing component fails here at construction, rather than inside executeBindings.
        ensureBindingComponentIsNotNull(com.renvevik.adapters.ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // The subtitle has a binding expression in this layout, so its marker tag is cleared along
        // with the others.
        this.teaserHighlightedSubtitle.setTag(null);
        this.teaserHighlightedTitle.setTag(null);
        this.teaserImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies in every mask below (0xe, 0xa, 0x9), so every view is filled on the
                // first pass.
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
        // Id 9 maps to image URL, 1 to article and 7 to feed items; any other id returns false.
        if (9 == variableId) {
            setImageUrl((String) variable);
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

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Image URL takes bit 0, which only the 0x9 image mask tests besides full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing but the setters marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setter called during binding sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        java.lang.Object articleArticleCount = null;
        java.lang.String teaserHighlightedSubtitleAndroidStringDeepDiveArticlesCountTextMArticleArticleCount = null;
        java.lang.String imageUrl = null;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;

        // 0xe covers article, feed items and full invalidation.
        long dirtyFlagsGroup5_5To8_34 = dirtyFlags & 0xeL;
        if (dirtyFlagsGroup5_5To8_34 != 0) {

                // A null article leaves count and title null, and the null count is still passed
                // to String.format. The subtitle string is built whenever 0xe matches, but it is
                // only applied under 0xa.
                if (article != null) {
                    // read article.articleCount
                    articleArticleCount = article.getArticleCount();
                    // read article.title
                    articleTitle = article.getTitle();
                }
                // read String.format(@string/deep_dive_articles_count_text, article != null ? article.articleCount : null)
                teaserHighlightedSubtitleAndroidStringDeepDiveArticlesCountTextMArticleArticleCount = java.lang.String.format(teaserHighlightedSubtitle.getResources().getString(R.string.deep_dive_articles_count_text), articleArticleCount);
        }

            // read imageUrl
            imageUrl = mImageUrl;
        // The click handler needs both the article and the feed list. setFeedItems gives 0x4, and
        // 0x4 & 0xe is non-zero while 0x4 & 0xa and 0x4 & 0x9 are zero, so only this call runs.
        if (dirtyFlagsGroup5_5To8_34 != 0) {
            com.renvevik.adapters.ArticleBindingAdapter articleBindingAdapter = mBindingComponent.getArticleBindingAdapter();
            articleBindingAdapter.bindArticleOnClick(mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Subtitle and title depend only on the article: setArticle gives 0x2, and 0x2 & 0xa =
            // 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserHighlightedSubtitle, teaserHighlightedSubtitleAndroidStringDeepDiveArticlesCountTextMArticleArticleCount);
            com.renvevik.adapters.ArticleBindingAdapter articleBindingAdapter = mBindingComponent.getArticleBindingAdapter();
            // The highlight color is resolved from the title view's resources at bind time.
            articleBindingAdapter.bindHighlightedTitle(this.teaserHighlightedTitle, articleTitle, getColorFromResource(this.teaserHighlightedTitle, R.color.type_91_title_bg_color));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.renvevik.adapters.ArticleBindingAdapter articleBindingAdapter = mBindingComponent.getArticleBindingAdapter();
            // An image URL change alone gives 0x1, and 0x1 & 0x9 = 0x1, so only the image is
            // reloaded.
            articleBindingAdapter.bindImage(this.teaserImage, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): article
        flag 2 (0x4L): feedItems
        flag 3 (0x8L): null
    flag mapping end*/
}
