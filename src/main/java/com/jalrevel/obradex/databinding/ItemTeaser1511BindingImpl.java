/*
 * Binds an Article and a FeedItem list onto a card layout that holds an image, a video view and a
 * title. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and pushes only the
 * affected values to the views. The image, video and title depend on the article alone, while the
 * card's click binding depends on both article and feed items.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;

public class ItemTeaser1511BindingImpl extends ItemTeaser1511Binding {

    /**
     * Null because this layout includes no other binding layouts and keeps no views by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Starts with every bit set, so anything that reads the flags before invalidateAll sees all
     * inputs as changed; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaser1511BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 4-slot array by binding index: slot 0 is the
        // card, 1 the image, 2 the video and 3 the title, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaser1511BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        // executeBindings calls getArticleBindingAdapter() on mBindingComponent, so the component
        // must be present before any bind runs.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);

        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.cardView.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable; it lies inside both masks 0x5 and 0x7, so every
                // branch of executeBindings runs.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter that runs during the bind
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleImage = null;
        java.lang.String articleTitle = null;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;

        // Mask 0x5 means the article changed or everything was invalidated. After setFeedItems
        // alone dirtyFlags is 0x2: 0x2 & 0x5 is 0, so the image and title are skipped, while 0x2 &
        // 0x7 still rebinds the click.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null article both strings stay null and are still passed to the views
                // below.
                if (article != null) {
                    // read article.image
                    articleImage = article.getImage();
                    // read article.title
                    articleTitle = article.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.cardView, article, feedItems);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, articleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
            this.mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, articleImage);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): feedItems
        flag 2 (0x4L): null
    flag mapping end*/
}
