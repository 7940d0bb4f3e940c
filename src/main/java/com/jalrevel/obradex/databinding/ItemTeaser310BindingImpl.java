/*
 * Binds an article and a list of feed items onto a teaser card showing an exclusive label, title,
 * author, image and video. The author and exclusive labels are hidden with GONE when their text is
 * empty. Setters store a value, set a dirty bit and request a rebind. executeBindings consumes the
 * bits under the instance lock, reads every article field once, and pushes the values only to
 * views whose inputs changed. invalidateAll sets bit 0x4, which both masks include, so every view
 * is refreshed after construction.
 */
package com.jalrevel.obradex.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class ItemTeaser310BindingImpl extends ItemTeaser310Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both guidelines are found by id and land in slots 6 and 7 of the eight-slot bindings
        // array; the tagged views occupy slots 0 to 5.
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemTeaser310BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaser310BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps slots to fields: 1 exclusive label, 2 title, 3 author, 4 image,
        // 5 video. Slot 0 is the card kept in mboundView0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.VideoView) bindings[5]
            );
        // Every rebind calls ArticleBindingAdapter through mBindingComponent, so a component
        // lacking it is refused during construction.
        ensureBindingComponentIsNotNull(com.renvevik.adapters.ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.teaserAuthor.setTag(null);
        this.teaserExclusive.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches no variable; it only makes the 0x7 and 0x5 tests in executeBindings
                // succeed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 sets feed items and id 1 sets the article; other ids return false, and a value of
        // the wrong type fails its cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
        } else if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so nothing ever triggers
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets a setter racing with this pass set a bit that
        // survives for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.lang.String articleExclusive = null;
        java.lang.String articleImage = null;
        int articleExclusiveVisibility = 0;
        int articleAuthorVisibility = 0;
        java.lang.String articleAuthor = null;
        java.lang.String articleTitle = null;
        boolean articleExclusiveIsEmpty = false;
        boolean articleAuthorIsEmpty = false;

        // 0x7 is any change or a full refresh; 0x5 is an article change or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null article every string stays null. TextUtils.isEmpty counts null as
                // empty, so both labels become GONE and the title is set to null. An article with
                // an empty author but a non-empty exclusive string hides only the author view.
                if (article != null) {
                    // read article.exclusive
                    articleExclusive = article.getExclusive();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.image
                    articleImage = article.getImage();
                    // read article.author
                    articleAuthor = article.getAuthor();
                }

                // read TextUtils.isEmpty(article.exclusive)
                articleExclusiveIsEmpty = TextUtils.isEmpty(articleExclusive);
                // read TextUtils.isEmpty(article.author)
                articleAuthorIsEmpty = TextUtils.isEmpty(articleAuthor);
                if((dirtyFlags & 0x5L) != 0) {
                    if(articleExclusiveIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(articleAuthorIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read TextUtils.isEmpty(article.exclusive) ? View.GONE : View.VISIBLE
                articleExclusiveVisibility = ((articleExclusiveIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(article.author) ? View.GONE : View.VISIBLE
                articleAuthorVisibility = ((articleAuthorIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // The click handler needs both article and feed items. When only setFeedItems ran, the
        // flags are 0x2, so this call runs but the 0x5 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
            this.teaserAuthor.setVisibility(articleAuthorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserExclusive, articleExclusive);
            this.teaserExclusive.setVisibility(articleExclusiveVisibility);
            // The same image string feeds bindImage and bindVideo, so both views always receive
            // one source value.
            mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, articleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
            mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, articleImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): feedItems
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(article.exclusive) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(article.exclusive) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(article.author) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(article.author) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
