/*
 * Binds an Article and a list of FeedItems onto a teaser layout: author and title text, an image,
 * a video, a rating bar and a clickable card. Each setter stores its variable, raises that
 * variable's bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits, clears them and updates only the views whose inputs changed. The rating value and
 * the rating bar's visibility both come from the article's reviewStars string. Image, video and
 * click handling go through the ArticleBindingAdapter supplied by the binding component, so that
 * component must be present.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

public class ItemTeaser193BindingImpl extends ItemTeaser193Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Guidelines have ids but no bound attributes, so they are mapped by id into slots 7 to 9
        // of the bindings array; slot 0 holds the root and slots 1 to 6 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.guideline_bottom, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTeaser193BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 10-slot array, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTeaser193BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        // Fails at construction when no component supplies ArticleBindingAdapter, because
        // executeBindings calls it for the image, the video and the card click.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags used to locate views while the bindings array was built.
        this.mboundView0.setTag(null);
        this.teaserAuthor.setTag(null);
        this.teaserCard.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserRating.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them. The 0x4 bit alone satisfies both masks
                // in executeBindings (0x5 and 0x7), so every view is rebound from the current
                // variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters. Any other id
        // changes nothing and returns false, so the caller knows this layout has no such variable.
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
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x1 falls in both the 0x5 and 0x7 masks, so a new article rebinds the texts,
            // image, video, rating and card click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            // Bit 0x2 only falls in the 0x7 mask, so a new list rebinds just the card click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter that runs during this pass
        // raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        java.lang.String articleAuthor = null;
        boolean articleReviewStarsEmpty = false;
        java.lang.String articleImage = null;
        int teaserRatingVisibility = 0;
        java.lang.String articleTitle = null;
        java.lang.String articleReviewStars = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null article every derived value stays null. The texts are cleared,
                // reviewStars counts as empty and the rating bar is hidden.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.reviewStars
                    articleReviewStars = article.getReviewStars();
                    // read article.author
                    articleAuthor = article.getAuthor();
                    // read article.image
                    articleImage = article.getImage();
                }


                // read TextUtils.isEmpty(article.reviewStars)
                articleReviewStarsEmpty = android.text.TextUtils.isEmpty(articleReviewStars);
            // Bits 0x8 to 0x40 exist only in this local copy and choose the rating branch.
            // Non-empty reviewStars adds 0x28, and its 0x20 bit enables parsing below; empty
            // reviewStars adds 0x50 and skips parsing.
            if((dirtyFlags & 0x5L) != 0) {
                if(articleReviewStarsEmpty) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read  ? View.INVISIBLE : View.VISIBLE
                teaserRatingVisibility = ((articleReviewStarsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }


        java.lang.Float articleReviewStarsFloat = null;

        // For example, reviewStars "4.5" sets 0x20, so it parses to 4.5f and the bar shows 4.5 and
        // is VISIBLE. A null or "" value skips parsing, the rating becomes 0 and the bar is
        // INVISIBLE but still takes up layout space. A non-empty value must parse as a float, or
        // Float.valueOf throws NumberFormatException.
        if ((dirtyFlags & 0x20L) != 0) {

                // read Float.valueOf(article.reviewStars)
                articleReviewStarsFloat = java.lang.Float.valueOf(articleReviewStars);
        }

        float androidxDatabindingViewDataBindingSafeUnboxArticleReviewStarsDouble = 0.0f;

        if ((dirtyFlags & 0x20L) != 0) {

                // read safeUnbox(Float.valueOf(article.reviewStars))
                androidxDatabindingViewDataBindingSafeUnboxArticleReviewStarsDouble = androidx.databinding.ViewDataBinding.safeUnbox(articleReviewStarsFloat);
        }
        // The parsed rating is used only when reviewStars is non-empty; otherwise 0 replaces it.
        if ((dirtyFlags & 0x5L) != 0) {

            // read  ? 0 : safeUnbox(Float.valueOf(article.reviewStars))
            androidxDatabindingViewDataBindingSafeUnboxArticleReviewStarsDouble = ((articleReviewStarsEmpty) ? (0.0f) : (androidxDatabindingViewDataBindingSafeUnboxArticleReviewStarsDouble));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
            mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, articleImage);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.teaserRating, androidxDatabindingViewDataBindingSafeUnboxArticleReviewStarsDouble);
            this.teaserRating.setVisibility(teaserRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
            // The video view is given the same article image string as the image view.
            mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, articleImage);
        }
        // The click binding depends on both variables, so a change to either one, or a full
        // invalidate, reattaches it.
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.teaserCard, article, feedItems);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): feedItems
        flag 2 (0x4L): null
    flag mapping end*/
}
