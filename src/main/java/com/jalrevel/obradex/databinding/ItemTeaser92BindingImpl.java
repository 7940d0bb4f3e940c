/*
 * Binds the item_teaser_92 row: a card whose image and video both load from the one image URL, a
 * title, an article count line, a view shown or hidden by the article's wrapper-end value, and a
 * click handler on the card. Setters store a value, set a dirty bit under the lock and request a
 * rebind. executeBindings takes and clears the mask, derives values from the article, then applies
 * each group whose mask overlaps. Bits 0 to 3 are image URL, article, feed items and full
 * invalidation; bits 4 and 5 are set only on the local copy, to record the outcome of the
 * wrapper-end test.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class ItemTeaser92BindingImpl extends ItemTeaser92Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: every view the binding holds is a bound view found through its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;

    public ItemTeaser92BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, card 1, image 2, video 3, title 4, count 5, and the view whose
        // visibility is toggled at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTeaser92BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: count, card, image, title, video.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        // A missing component fails here, since every adapter call in executeBindings goes through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(com.renvevik.adapters.ArticleBindingAdapter.class);
        this.deepDiveCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base class does not expose this view, so the binding keeps its own reference to set
        // its visibility.
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.teaserCard.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies in every mask below (0xe, 0xa, 0x9), so the first pass binds all
                // views.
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
        // Id 9 maps to image URL, 1 to article and 7 to feed items; other ids return false.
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
        // No observable fields are registered; only the setters mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and zeroed in one locked step, so a setter called during binding
            // triggers another pass.
            mDirtyFlags = 0;
        }
        int highlightVisibility = 0;
        java.lang.Object articleArticleCount = null;
        boolean articleWrapperEndTrue = false;
        java.lang.String imageUrl = null;
        java.lang.String articleWrapperEnd = null;
        java.lang.String deepDiveCountAndroidStringDeepDiveArticlesCountTextMArticleArticleCount = null;
        java.lang.String articleTitle = null;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;

        // Values are derived for article, feed items or full invalidation; with a null article,
        // count, title and wrapper end stay null and the flag stays false.
        if ((dirtyFlags & 0xeL) != 0) {

                if (article != null) {
                    // read article.articleCount
                    articleArticleCount = article.getArticleCount();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.wrapperEnd
                    articleWrapperEnd = article.getWrapperEnd();
                }

                // read String.format(@string/deep_dive_articles_count_text, article != null ? article.articleCount : null)
                deepDiveCountAndroidStringDeepDiveArticlesCountTextMArticleArticleCount = java.lang.String.format(deepDiveCount.getResources().getString(R.string.deep_dive_articles_count_text), articleArticleCount);

                // read article.wrapperEnd.equals("true")
                if (articleWrapperEnd != null) {
                    // Exact, case-sensitive match: "true" shows the view, while null, "TRUE" or
                    // "yes" hide it.
                    articleWrapperEndTrue = articleWrapperEnd.equals("true");
                }
            // Only the local copy gains bit 5 or 4; mDirtyFlags is not changed.
            if((dirtyFlags & 0xaL) != 0) {
                if(articleWrapperEndTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (article.wrapperEnd.equals("true")) ? View.VISIBLE : View.GONE
                highlightVisibility = ((articleWrapperEndTrue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

            // read imageUrl
            imageUrl = mImageUrl;
        // Count text, visibility and title depend only on the article: setArticle gives 0x2, and
        // 0x2 & 0xa = 0x2.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deepDiveCount, deepDiveCountAndroidStringDeepDiveArticlesCountTextMArticleArticleCount);
            // GONE, not INVISIBLE, so a hidden view takes no space in the row.
            this.mboundView6.setVisibility(highlightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
        }
        // The click handler goes on the card, not the root, and is rebound when the article or the
        // feed list changes: setFeedItems gives 0x4, which passes 0xe but not 0xa or 0x9.
        if ((dirtyFlags & 0xeL) != 0) {
            com.renvevik.adapters.ArticleBindingAdapter articleBindingAdapter = mBindingComponent.getArticleBindingAdapter();
            articleBindingAdapter.bindArticleOnClick(this.teaserCard, article, feedItems);
        }
        // Image and video receive the same URL, so one setImageUrl (0x1, and 0x1 & 0x9 = 0x1)
        // refreshes both.
        if ((dirtyFlags & 0x9L) != 0) {
            com.renvevik.adapters.ArticleBindingAdapter articleBindingAdapter = mBindingComponent.getArticleBindingAdapter();
            articleBindingAdapter.bindImage(this.teaserImage, imageUrl);
            com.renvevik.adapters.ArticleBindingAdapter articleBindingAdapter1 = mBindingComponent.getArticleBindingAdapter();
            articleBindingAdapter1.bindVideo(this.teaserVideo, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): article
        flag 2 (0x4L): feedItems
        flag 3 (0x8L): null
        flag 4 (0x10L): wrapperEnd is not "true"
        flag 5 (0x20L): wrapperEnd is "true"
    flag mapping end*/
}
