/*
 * Binds a teaser card: an Article supplies its title, author, live badge and exclusive label, an
 * image URL feeds both an image view and a video view, and the Article together with a FeedItem
 * list sets up the card's click handling. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. An included share-button binding
 * receives the same Article, and this binding forwards invalidation, pending-state checks, the
 * lifecycle owner and execution to it.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

public class ItemTeaser12BindingImpl extends ItemTeaser12Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 entries mapBindings fills. The share-button include takes slot 8 and the
        // two id-only views take slots 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include lives inside the view at index 1, the ConstraintLayout, and its binding
        // object is stored in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"view_share_button"},
            new int[] {8},
            new int[] {com.jalrevel.obradex.R.layout.view_share_button});
        // These views have ids but no binding expressions; the map gives them fixed slots so the
        // base class can hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_title, 9);
        sViewsWithIds.put(R.id.guideline_bottom, 10);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.jalrevel.obradex.databinding.ViewShareButtonBinding mboundView11;

    /**
     * mapBindings walks root, fills the 11-element array by tag and id, and the private
     * constructor then unpacks that array.
     */
    public ItemTeaser12BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTeaser12BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange has nothing to
        // handle. The remaining arguments follow the base class's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        // Stops construction when no binding component was supplied, because executeBindings
        // reaches the click, title, image and video logic through
        // mBindingComponent.getArticleBindingAdapter().
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // mapBindings finds these views by the tags the layout gives them; clearing the tags
        // afterwards leaves them free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrevel.obradex.databinding.ViewShareButtonBinding) bindings[8];
        // Registers the share-button binding as a child so it takes part in this binding's
        // rebinding.
        setContainedBinding(this.mboundView11);
        this.teaserAuthor.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserLiveDot.setTag(null);
        this.teaserLiveText.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidateAll bit, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 alone passes every mask executeBindings tests
                // (0xe, 0xa and 0x9).
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, because its views are refreshed only through
        // executeBindingsOn at the end of executeBindings.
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
        // Pending work in the included share button counts as pending work for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on variable id: 9 is the image URL, 1 the Article and 7 the feed list. A value of
     * the wrong type throws ClassCastException at the cast.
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
            // An unknown id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the value, set its bit under the lock, notify
     * observers with the id that setVariable uses, and schedule a rebind. Bit 0x1 later selects
     * only the image and video bindings.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside mask 0xe but outside 0xa, so a feed-list change on its own re-runs only
     * bindArticleOnClick.
     */
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags as one step, so a setter called during this pass marks a new
        // rebind instead of being lost.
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

        // Mask 0xe covers article, feed list and invalidateAll. The inner 0xa test narrows this to
        // the cases where the Article's fields must be read.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // A null Article leaves title, live, author and exclusive all null. The result is
                // a hidden live badge and no exclusive label.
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

                // Only the exact string "yes" marks the article as live; null, "Yes" or "true" all
                // hide the badge.
                if (articleLive != null) {
                    // read Article.live.equals("yes")
                    articleLiveEqualsYes = articleLive.equals("yes");
                }
                // Records the outcome as bit 0x20 when live and 0x10 otherwise. For example, flags
                // 0x2 with live "yes" become 0x22.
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
                // TextUtils.isEmpty is true for both null and "", which sets 0x80. Any non-empty
                // value sets 0x40, and that bit gates the format call below.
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
        // The exclusive_format resource is looked up through the title view's resources only when
        // an exclusive value exists.
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.format(teaserTitle.getResources().getString(R.string.exclusive_format), Article.exclusive)
                stringFormatArticleExclusiveTeaserTitleAndroidStringExclusiveFormatJavaLangObjectArticleExclusive = java.lang.String.format(this.teaserTitle.getResources().getString(R.string.exclusive_format), articleExclusive);
        }

        // Afterwards articleExclusive holds either the formatted label or null. For example,
        // exclusive "" leaves it null, so the title adapter receives no label.
        if (((dirtyFlags & 0xaL) != 0) && !(ArticleExclusiveIsEmpty)) {
            articleExclusive = stringFormatArticleExclusiveTeaserTitleAndroidStringExclusiveFormatJavaLangObjectArticleExclusive;
        }
        else {
            articleExclusive = null;
        }

        // Runs on an article, feed-list or full invalidation. The card root gets a click binding
        // built from both values, and a null Article is passed through as well.
        if ((dirtyFlags & 0xeL) != 0) {
                mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(
                        this.mboundView0,
                        Article,
                        FeedItems
                    );
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The share button receives the same Article, and applies it when its bindings run
                // at the end of this pass.
                this.mboundView11.setArticle(Article);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
                // The dot and the text share one visibility value, so the live badge shows or
                // hides as a whole.
                this.teaserLiveDot.setVisibility(articleLiveYesViewVISIBLEViewGONE);
                this.teaserLiveText.setVisibility(articleLiveYesViewVISIBLEViewGONE);
                // The fourth argument is always null here; the adapter receives the raw title plus
                // the formatted label or null.
                mBindingComponent.getArticleBindingAdapter().bindTitleWithExclusive(this.teaserTitle, articleTitle, articleExclusive, null);
        }
        // Mask 0x9 means an image URL change or a full invalidation. The same URL goes to both the
        // image adapter and the video adapter.
        if ((dirtyFlags & 0x9L) != 0) {
                mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
                mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, imageUrl);
        }
        // Runs the child's pending updates after this binding's own, so the Article set on it
        // above is applied in the same pass.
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
