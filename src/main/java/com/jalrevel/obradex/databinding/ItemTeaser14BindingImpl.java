/*
 * Binds the item_teaser_14 teaser card. An Article drives the title with its optional exclusive
 * label, the author, the live badge and a child share button; an image URL drives both the image
 * and the video; and the Article with a FeedItem list wires the card click. Setters record a dirty
 * bit and request a rebind. executeBindings snapshots the bits under the lock, derives visibility
 * and label text from the Article, and calls the ArticleBindingAdapter only for the inputs that
 * changed. The included share-button binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

public class ItemTeaser14BindingImpl extends ItemTeaser14Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the included share button takes slot 8, and four id-only layout helpers
        // take slots 9 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The share-button include sits under the ConstraintLayout at index 1.
        sIncludes.setIncludes(1, 
            new String[] {"view_share_button"},
            new int[] {8},
            new int[] {com.jalrevel.obradex.R.layout.view_share_button});
        // The barrier and three guidelines carry ids but no expressions. These entries fix their
        // slots so the base class receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_share, 9);
        sViewsWithIds.put(R.id.guideline_left, 10);
        sViewsWithIds.put(R.id.guideline_right, 11);
        sViewsWithIds.put(R.id.guideline_bottom, 12);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.jalrevel.obradex.databinding.ViewShareButtonBinding mboundView11;

    /**
     * mapBindings walks root and fills the 13-slot array; the private constructor then casts each
     * slot.
     */
    public ItemTeaser14BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTeaser14BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: guidelineBottom comes from slot 12, while the
        // left and right guidelines come from slots 10 and 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        // Requires a component that supplies ArticleBindingAdapter; every adapter call in
        // executeBindings goes through mBindingComponent.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the mapping tags once the views are found leaves them free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrevel.obradex.databinding.ViewShareButtonBinding) bindings[8];
        // Makes the share-button binding a child of this one so their rebinding stays linked.
        setContainedBinding(this.mboundView11);
        this.teaserAuthor.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserLiveDot.setTag(null);
        this.teaserLiveText.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        // Stores this binding on root, so a later bind call for the same view finds it instead of
        // mapping the views again.
        setRootTag(root);
        // Turns the all-ones initial flags into the single invalidateAll bit, which drives a full
        // first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 by itself satisfies masks 0xe, 0xa and 0x9, so every view is rebound next
                // pass.
                mDirtyFlags = 0x8L;
        }
        // The child must be invalidated separately; its views refresh only through
        // executeBindingsOn.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the included binding's pending updates as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 9, 1 and 7 select the image URL, Article and feed-list setters. A mismatched value type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the URL, marks bit 0x1 under the lock, notifies observers of id 9 and schedules a
     * rebind. That bit reaches only the image and video adapters.
     */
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
            // Bit 0x2 passes both 0xe and 0xa, so it refreshes the Article-derived views and the
            // click binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            // Bit 0x4 passes 0xe only, so a new feed list rebinds just the card click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the child binding so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under one lock, so changes made during this pass schedule a
        // new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String articleLive = null;
        boolean articleLiveEqualsYes = false;
        int articleLiveYesViewVISIBLEViewGONE = 0;
        java.lang.String articleTitle = null;
        java.lang.String articleExclusive = null;
        java.lang.String articleAuthor = null;
        java.lang.String stringFormatArticleExclusiveTeaserTitleAndroidStringExclusiveFormatJavaLangObjectArticleExclusive = null;
        boolean ArticleExclusiveIsEmpty = false;
        com.renvevik.data.remote.dto.Article Article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> FeedItems = mFeedItems;

        // Mask 0xe covers the article, feed-list and invalidateAll bits. The nested 0xa check
        // limits the Article reads to article changes and full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // A null Article leaves every derived string null, so the badge becomes GONE and
                // no label is built.
                if (Article != null) {
                    // read Article.title
                    articleTitle = Article.getTitle();
                    // read Article.live
                    articleLive = Article.getLive();
                    // read Article.author
                    articleAuthor = Article.getAuthor();
                    // read Article.exclusive
                    articleExclusive = Article.getExclusive();
                }

                // A case-sensitive match on "yes": any other value, or null, counts as not live.
                if (articleLive != null) {
                    // read Article.live.equals("yes")
                    articleLiveEqualsYes = articleLive.equals("yes");
                }
                // Sets 0x20 for live and 0x10 otherwise. For example, dirty 0x8 with live "no"
                // becomes 0x18.
                if((dirtyFlags & 0xaL) != 0) {
                    if(articleLiveEqualsYes) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read TextUtils.isEmpty(Article.exclusive)
                ArticleExclusiveIsEmpty = android.text.TextUtils.isEmpty(articleExclusive);
                // Null or "" sets 0x80, and a non-empty exclusive sets 0x40. For example, dirty
                // 0x2 with exclusive "X" becomes 0x42 plus the live bit.
                if((dirtyFlags & 0xaL) != 0) {
                    if(ArticleExclusiveIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read Article.live.equals("yes") ? View.VISIBLE : View.GONE
                articleLiveYesViewVISIBLEViewGONE = ((articleLiveEqualsYes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The format resource comes from the title view's resources and is read only when bit 0x40
        // shows a non-empty exclusive.
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.format(teaserTitle.getResources().getString(R.string.exclusive_format), Article.exclusive)
                stringFormatArticleExclusiveTeaserTitleAndroidStringExclusiveFormatJavaLangObjectArticleExclusive = java.lang.String.format(this.teaserTitle.getResources().getString(R.string.exclusive_format), articleExclusive);
        }

        // Reuses articleExclusive to hold the formatted label, or null when the exclusive was
        // empty or the Article was not re-read this pass.
        if (((dirtyFlags & 0xaL) != 0) && !(ArticleExclusiveIsEmpty)) {
            articleExclusive = stringFormatArticleExclusiveTeaserTitleAndroidStringExclusiveFormatJavaLangObjectArticleExclusive;
        }
        else {
            articleExclusive = null;
        }

        // The click binding always receives the current Article and feed list together, including
        // null values.
        if ((dirtyFlags & 0xeL) != 0) {
                mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(
                        this.mboundView0,
                        Article,
                        FeedItems
                    );
        }
        // Everything derived from the Article is pushed together, under mask 0xa.
        if ((dirtyFlags & 0xaL) != 0) {
                // The child share button gets the same Article and applies it during
                // executeBindingsOn below.
                this.mboundView11.setArticle(Article);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
                this.teaserLiveDot.setVisibility(articleLiveYesViewVISIBLEViewGONE);
                this.teaserLiveText.setVisibility(articleLiveYesViewVISIBLEViewGONE);
                // The title adapter combines the title with the formatted label; its last argument
                // is always null here.
                mBindingComponent.getArticleBindingAdapter().bindTitleWithExclusive(this.teaserTitle, articleTitle, articleExclusive, null);
        }
        // One URL feeds both the image adapter and the video adapter, whenever it changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
                mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
                mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, imageUrl);
        }
        // Executes the child after this binding's own updates, so the Article just handed to it is
        // applied in this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): article
        flag 2 (0x4L): feedItems
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): Article.live.equals("yes") ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Article.live.equals("yes") ? View.VISIBLE : View.GONE
        flag 6 (0x40L): android.text.TextUtils.isEmpty(Article.exclusive) ? false : true
        flag 7 (0x80L): android.text.TextUtils.isEmpty(Article.exclusive) ? false : true
    flag mapping end*/
}
