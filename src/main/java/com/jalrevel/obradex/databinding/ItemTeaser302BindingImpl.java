/*
 * Binds an article teaser card with a rating, author, image and title to three variables: article,
 * feedItems and isLastOfType. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings takes and clears those bits under the instance lock and updates only
 * the views whose masks match. The rating is parsed from the article's reviewStars only when that
 * string is non-empty, and the card's bottom margin follows isLastOfType. Clicks, image, title and
 * margin are delegated to the ArticleBindingAdapter from the binding component, which the
 * constructor requires.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

public class ItemTeaser302BindingImpl extends ItemTeaser302Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier and both guidelines have ids but no expressions, so they are placed by id
        // into slots 5 to 7 of the 8-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.guideline_top, 6);
        sViewsWithIds.put(R.id.guideline_bottom, 7);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemTeaser302BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTeaser302BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes guidelineBottom and slot 6 guidelineTop, matching the ids registered
        // above; swapping them would hand each field the other guideline.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RatingBar) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        // executeBindings calls getArticleBindingAdapter on the component for clicks, images,
        // title and margin, so the component is checked here first.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.teaserAuthor.setTag(null);
        this.teaserImageCritique.setTag(null);
        this.teaserRating.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned and the root tag is set, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate bit. Each variable mask in executeBindings (0xb, 0x9, 0xc)
            // includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1, 7 and 11 match those each setter passes to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        } else if (7 == variableId) {
            setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
        } else if (11 == variableId) {
            setIsLastOfType((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setIsLastOfType(@Nullable java.lang.Boolean IsLastOfType) {
        // Example: setIsLastOfType(true) sets 0x4, so the next pass runs only the 0xc margin
        // blocks.
        this.mIsLastOfType = IsLastOfType;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs mid-pass sets a fresh bit for
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        java.lang.Boolean isLastOfType = mIsLastOfType;
        java.lang.String exclusiveText = null;
        java.lang.String articleAuthor = null;
        java.lang.String articleExclusive = null;
        java.lang.String articleReviewStars = null;
        int teaserRatingVisibility = 0;
        boolean reviewStarsEmpty = false;
        float bottomMargin = 0;
        float articleRating = 0;
        java.lang.String articleImage = null;
        java.lang.String articleTitle = null;
        boolean isLastOfTypeSafeUnbox = false;

        // 0xb means article, feedItems or invalidate. A change to feedItems alone enters here but
        // skips the article reads below.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0x9 means article or invalidate. With a null article every string stays null, so
            // reviewStars counts as empty, the rating bar is GONE, and the exclusive text is
            // formatted from R.string.critique_exclusive_format with a null argument.
            if ((dirtyFlags & 0x9L) != 0) {
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.reviewStars
                    articleReviewStars = article.getReviewStars();
                    // read article.author
                    articleAuthor = article.getAuthor();
                    // read article.exclusive
                    articleExclusive = article.getExclusive();
                    // read article.image
                    articleImage = article.getImage();
                }


                // read TextUtils.isEmpty(article.reviewStars)
                reviewStarsEmpty = android.text.TextUtils.isEmpty(articleReviewStars);
                // 0x280 sets 0x200 and 0x80 (empty); 0x140 sets 0x100 and 0x40 (non-empty). Only
                // 0x100 is tested later, to decide whether to parse the rating.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (reviewStarsEmpty) {
                        dirtyFlags |= 0x280L;
                    } else {
                        dirtyFlags |= 0x140L;
                    }
                }


                // read TextUtils.isEmpty(article.reviewStars) ? View.GONE : View.VISIBLE
                teaserRatingVisibility = ((reviewStarsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read String.format(@string/critique_exclusive_format, article.exclusive)
                exclusiveText = java.lang.String.format(teaserTitle.getResources().getString(R.string.critique_exclusive_format), articleExclusive);
            }
        }
        // 0xc means isLastOfType or invalidate. safeUnbox turns null into false, so a null value
        // gets margin_bottom_small, and true gets margin_bottom, read as a float in pixels by
        // getDimension.
        if ((dirtyFlags & 0xcL) != 0) {


            // read ViewDataBinding.safeUnbox(isLastOfType)
            isLastOfTypeSafeUnbox = ViewDataBinding.safeUnbox(isLastOfType);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isLastOfTypeSafeUnbox) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read ViewDataBinding.safeUnbox(isLastOfType) ? @dimen/margin_bottom : @dimen/margin_bottom_small
            bottomMargin = ((isLastOfTypeSafeUnbox) ? (this.mboundView0.getResources().getDimension(R.dimen.margin_bottom)) : (this.mboundView0.getResources().getDimension(R.dimen.margin_bottom_small)));
        }
        // Reached only when reviewStars was non-empty in this pass. For example "4.5" gives 4.5f,
        // while a non-numeric string makes Float.valueOf throw NumberFormatException; for an empty
        // value articleRating stays 0.
        if ((dirtyFlags & 0x100L) != 0) {


            // read Float.valueOf(article.reviewStars)
            articleRating = java.lang.Float.valueOf(articleReviewStars);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applies the chosen margin to the root card.
            this.mBindingComponent.getArticleBindingAdapter().setBottomMargin(this.mboundView0, bottomMargin);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Rebound when article or feedItems changes, since the handler receives both.
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: reviewStars "3" leads to setRating(3.0f) with the bar VISIBLE; an empty
            // reviewStars leads to setRating(0) with the bar GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImageCritique, articleImage);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.teaserRating, articleRating);
            this.teaserRating.setVisibility(teaserRatingVisibility);
            // The title adapter gets the title, the formatted exclusive text and the color
            // resolved from R.color.critiqueExclusiveColor on each pass.
            this.mBindingComponent.getArticleBindingAdapter().bindTitleWithExclusive(this.teaserTitle, articleTitle, exclusiveText, getColorFromResource(teaserTitle, R.color.critiqueExclusiveColor));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): feedItems
        flag 2 (0x4L): isLastOfType
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): isLastOfType false
        flag 5 (0x20L): isLastOfType true
        flag 6 (0x40L): article.reviewStars not empty
        flag 7 (0x80L): article.reviewStars empty
        flag 8 (0x100L): article.reviewStars not empty, rating read
        flag 9 (0x200L): article.reviewStars empty
    flag mapping end*/
}
