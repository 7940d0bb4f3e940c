/*
 * Binds an article teaser card: the card, an included share-button layout and eight child views
 * are found once from the inflated layout, and executeBindings later pushes the image URL, article
 * and feed-item list into them. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits and runs only the update
 * blocks whose mask they hit. Title, author, the live indicator and the share button depend on the
 * article, the click handler on article plus feed items, and image and video on the image URL. The
 * included share-button binding is invalidated, queried, given the lifecycle owner and executed
 * together with this one.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

public class ItemTeaser15BindingImpl extends ItemTeaser15Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the view in slot 1 (the ConstraintLayout) includes
        // view_share_button, and that included binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_share_button"},
            new int[] {8},
            new int[] {R.layout.view_share_button});
        // The two guidelines are found by id rather than by tag and take slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.jalrevel.obradex.databinding.ViewShareButtonBinding mboundView11;

    public ItemTeaser15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array, and the private
        // constructor casts each slot to its view type, so the slot numbers here must match the
        // static tables and the cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTeaser15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        // Checks up front that a binding component was supplied, because executeBindings gets
        // ArticleBindingAdapter from it for the click, image and video bindings.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tag removes the marker by which mapBindings located this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrevel.obradex.databinding.ViewShareButtonBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.teaserAuthor.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserLiveDot.setTag(null);
        this.teaserLiveText.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        setRootTag(root);
        // Starts with every update block pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask that executeBindings tests (0xa, 0xe, 0x9), so this
                // single bit forces a full rebind; it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included share button also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9, 1 and 7 are the ones the setters below pass to notifyPropertyChanged; any
        // other id leaves state untouched and returns false.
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
            // Only 0x1 is set, so the next pass reruns just the image/video block (mask 0x9),
            // while title, author and the click handler stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Variable) {
        this.mArticle = Variable;
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set and notify binding variables on child bindings
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits
        // and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        boolean ArticleGetLiveYes = false;
        java.lang.String ArticleGetTitle = null;
        java.lang.String ArticleGetAuthor = null;
        int ArticleGetLiveYesViewVISIBLEViewGONE = 0;
        java.lang.String ArticleGetLive = null;

        // 0xa is the article bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null article, title, author and live all stay null, so the texts are
                // cleared and the live views hidden.
                if (article != null) {
                    // read article.getTitle()
                    ArticleGetTitle = article.getTitle();
                    // read article.getLive()
                    ArticleGetLive = article.getLive();
                    // read article.getAuthor()
                    ArticleGetAuthor = article.getAuthor();
                }


                // read "yes".equals(article.getLive())
                ArticleGetLiveYes = (ArticleGetLive != null) ? ArticleGetLive.equals("yes") : false;

            if((dirtyFlags & 0xaL) != 0) {
                if(ArticleGetLiveYes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The match is case-sensitive: a getLive() of "yes" shows both live views, while
            // "Yes", null or any other value gives GONE.
            ArticleGetLiveYesViewVISIBLEViewGONE = ((ArticleGetLiveYes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe covers article, feed items and full rebind, so the click handler is rebound when
        // either input changes.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The share button gets the same article and binds it when executeBindingsOn runs at
            // the end of this method.
            this.mboundView11.setArticle(article);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, ArticleGetAuthor);
            this.teaserLiveDot.setVisibility(ArticleGetLiveYesViewVISIBLEViewGONE);
            this.teaserLiveText.setVisibility(ArticleGetLiveYesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, ArticleGetTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same imageUrl is passed to both bindImage and bindVideo.
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
            this.mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, imageUrl);
        }
        // Runs the child's pending bindings after this pass has given it the article, so both
        // update in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): article
        flag 2 (0x4L): feedItems
        flag 3 (0x8L): null
        flag 4 (0x10L): article.getLive().equals("yes") ? VISIBLE : GONE
        flag 5 (0x20L): article.getLive().equals("yes") ? VISIBLE : GONE
    flag mapping end*/
}
