/*
 * Binds an article and a feed-item list onto a teaser card: the card's click handler, title and
 * author text, the visibility of a live dot and live label, and the article of an included
 * share-button binding. The setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The constructor needs a binding component that supplies
 * ArticleBindingAdapter, because executeBindings calls it for the card's click handler.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;

public class ItemTeaser11BindingImpl extends ItemTeaser11Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are used: 0–5 for the tagged views, 6 for the included share-button binding,
        // and 7–8 for the guidelines.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The layout at slot 1, the inner ConstraintLayout, includes view_share_button, and that
        // binding is stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_share_button"},
            new int[] {6},
            new int[] {com.jalrevel.obradex.R.layout.view_share_button});
        // The guidelines carry ids but no expressions, so they get slots 7 and 8 only to be handed
        // to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrevel.obradex.R.id.guideline_left, 7);
        sViewsWithIds.put(com.jalrevel.obradex.R.id.guideline_right, 8);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final com.jalrevel.obradex.databinding.ViewShareButtonBinding mboundView11;

    public ItemTeaser11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-element array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaser11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // This checks here that the binding component supplies ArticleBindingAdapter, which
        // executeBindings needs for the card's click binding.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tags are cleared once mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrevel.obradex.databinding.ViewShareButtonBinding) bindings[6];
        // This registers the share-button binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.teaserAuthor.setTag(null);
        this.teaserLiveDot.setTag(null);
        this.teaserLiveText.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // This sets flag 0x4, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. 0x4 falls inside both the 0x7 and 0x5
                // masks, so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because it has its own dirty state.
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
        // Bindings are still pending when the child has work, even if this binding's own flags are
        // zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to article and id 7 to feedItems, matching the notifyPropertyChanged ids
        // below. Any other id returns false.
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

    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x1 marks the article as changed, which triggers the text, visibility,
            // share-button and click blocks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask but outside 0x5. Changing only the feed items
            // therefore reruns just the click binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every change
        // callback returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding uses the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter call made during binding
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.lang.String articleLive = null;
        boolean articleLiveEqualsYes = false;
        java.lang.String articleAuthor = null;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        java.lang.String articleTitle = null;

        int articleLiveEqualsYesTeaserLiveDotVISIBLETeaserLiveDotGONE = 0;

        // The 0x7 mask means article, feed items or invalidateAll changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // The 0x5 mask means article or invalidateAll changed. Only then are the
            // article-derived values read.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null article, title, author and live stay null. The text is cleared and
                // the live views become GONE.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.live
                    articleLive = article.getLive();
                    // read article.author
                    articleAuthor = article.getAuthor();
                }


                // read ((article.live) != null) ? (article.live.equals("yes")) : false
                articleLiveEqualsYes = ((articleLive) != null) ? (articleLive.equals("yes")) : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(articleLiveEqualsYes) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ((article.live) != null) ? (article.live.equals("yes")) ? View.VISIBLE : View.GONE : View.GONE
                articleLiveEqualsYesTeaserLiveDotVISIBLETeaserLiveDotGONE = ((articleLiveEqualsYes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The click binding gets both the article and the feed list, so it reruns when either
            // one changes.
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setArticle(article);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
            // Both live views share one value. A live value of "yes" gives VISIBLE, while "Yes",
            // "no" or null give GONE, since equals is case-sensitive.
            this.teaserLiveDot.setVisibility(articleLiveEqualsYesTeaserLiveDotVISIBLETeaserLiveDotGONE);
            this.teaserLiveText.setVisibility(articleLiveEqualsYesTeaserLiveDotVISIBLETeaserLiveDotGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
        }
        // The child's pending bindings run after its article has been set above, so it binds the
        // new value in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): feedItems
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): article.live.equals("yes") ? View.VISIBLE : View.GONE
        flag 4 (0x10L): article.live.equals("yes") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
