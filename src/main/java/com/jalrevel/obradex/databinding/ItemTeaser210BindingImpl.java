/*
 * Binds an article teaser card layout to its variables. Each setter stores a value, sets one bit
 * in mDirtyFlags and requests a rebind; executeBindings later pushes only the changed values into
 * the views. Text and visibility are set here from the article, while clicks, image, video,
 * related items and gallery go through the ArticleBindingAdapter taken from the binding component.
 * The constructor takes the views out of the mapped array, clears their tags and calls
 * invalidateAll, so the first pass binds every view. Flag bits are read and cleared under the
 * instance lock, so setters may run while a pass is pending.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

public class ItemTeaser210BindingImpl extends ItemTeaser210Binding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two guidelines have ids but no binding expressions, so mapBindings places them by
        // id into slots 10 and 11 of the 12-slot array, and the constructor reads them back from
        // those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 10);
        sViewsWithIds.put(R.id.guideline_right, 11);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Slot 0 (the card) gets the click binding and slot 9 (this LinearLayout) gets the
     * related-article list; both are held only in this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root and fills an array with indexes 0 to 11, which the private
     * constructor unpacks.
     */
    public ItemTeaser210BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemTeaser210BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order; for example slots 10
        // and 11 are the guidelines and slot 3 is the VideoView. The 0 is the local field count:
        // no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.widget.VideoView) bindings[3]
        );
        // Checks that a binding component is present, because executeBindings calls
        // getArticleBindingAdapter on it for clicks, images and lists.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tags removes the layout's binding markers from each bound view, including
        // slots 0 and 9.
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.teaserAuthor.setTag(null);
        this.teaserExclusive.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserLiveDot.setTag(null);
        this.teaserLiveText.setTag(null);
        this.teaserSecondImage.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        // setRootTag links this binding to root. invalidateAll runs only after every view field is
        // assigned, so the first pass finds all views wired.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate-all bit. Every mask tested in executeBindings includes it, so
            // a single pass refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged. Unknown ids
        // return false. A value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setImageUrl((String) variable);
        } else if (2 == variableId) {
            setArticlePageData((com.renvevik.data.remote.dto.ArticlePageData) variable);
        } else if (16 == variableId) {
            setUrl((String) variable);
        } else if (8 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        } else if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        } else if (7 == variableId) {
            setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // Every setter follows the same order: store the field, set its own bit under the lock,
        // notify observers, request a rebind. Example: setImageUrl sets only 0x1, so the next pass
        // runs only the 0x41 block, which touches teaserImage and teaserVideo.
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setArticlePageData(@Nullable com.renvevik.data.remote.dto.ArticlePageData ArticlePageData) {
        this.mArticlePageData = ArticlePageData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing under the lock means a setter that runs during this pass
        // sets a fresh bit and gets another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every view in this pass sees the same values.
        java.lang.String imageUrl = mImageUrl;
        com.renvevik.data.remote.dto.ArticlePageData articlePageData = mArticlePageData;
        java.lang.String url = mUrl;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        com.renvevik.data.remote.dto.Article article = mArticle;
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
        java.lang.String live = null;
        java.util.List<com.renvevik.data.remote.dto.Article> relatedArticles = null;
        java.lang.String title = null;
        int teaserLiveVisibility = 0;
        int teaserExclusiveVisibility = 0;
        java.lang.String type = null;
        java.lang.String author = null;
        boolean articleLiveEqualsYes = false;
        boolean exclusiveEmpty = false;
        java.lang.String exclusive = null;

        // 0x7e covers every variable bit except imageUrl, plus invalidate; imageUrl needs no
        // derived values.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x50 means article or invalidate. With a null article all four strings stay null:
            // live is not "yes", so the live dot and text are GONE, and TextUtils.isEmpty(null) is
            // true, so the exclusive label is GONE.
            if ((dirtyFlags & 0x50L) != 0) {
                if (article != null) {
                    // read article.live
                    live = article.getLive();
                    // read article.title
                    title = article.getTitle();
                    // read article.author
                    author = article.getAuthor();
                    // read article.exclusive
                    exclusive = article.getExclusive();
                }


                // read "yes".equals(article.live)
                articleLiveEqualsYes = (live != null) ? live.equals("yes") : false;
                // Records in the local copy which branch was taken, 0x400 for live and 0x200 for
                // not live; these bits never reach mDirtyFlags.
                if ((dirtyFlags & 0x50L) != 0) {
                    // The comparison is case-sensitive: "yes" gives VISIBLE, while "Yes" or "YES"
                    // gives GONE.
                    if (articleLiveEqualsYes) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read TextUtils.isEmpty(article.exclusive)
                exclusiveEmpty = android.text.TextUtils.isEmpty(exclusive);
                // Same pattern for exclusive: 0x100 when empty, 0x80 when not.
                if ((dirtyFlags & 0x50L) != 0) {
                    if (exclusiveEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read "yes".equals(article.live) ? View.VISIBLE : View.GONE
                teaserLiveVisibility = ((articleLiveEqualsYes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read TextUtils.isEmpty(article.exclusive) ? View.GONE : View.VISIBLE
                teaserExclusiveVisibility = ((exclusiveEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x54 means url, article or invalidate. type and relatedArticles are read only for
            // bindRelatedItems, which also takes url.
            if ((dirtyFlags & 0x54L) != 0) {


                if (article != null) {
                    // read article.type
                    type = article.getType();
                    // read article.relatedArticles
                    relatedArticles = article.getRelatedArticles();
                }
            }
        }
        // 0x70 means article, feedItems or invalidate. The click handler gets both values, so a
        // new feed list rebinds the click even when the article is unchanged.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mBindingComponent.getArticleBindingAdapter().bindRelatedItems(this.mboundView9, relatedArticles, type, url);
        }
        // These views depend only on article, so a change to url, imageUrl or the other variables
        // leaves them untouched.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, author);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserExclusive, exclusive);
            this.teaserExclusive.setVisibility(teaserExclusiveVisibility);
            this.teaserLiveDot.setVisibility(teaserLiveVisibility);
            this.teaserLiveText.setVisibility(teaserLiveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, title);
        }
        // The single imageUrl string goes to both teaserImage and teaserVideo.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
            this.mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, imageUrl);
        }
        // 0x5a means articlePageData, fragmentManager, article or invalidate. Example:
        // setFragmentManager alone sets 0x8, and the next pass runs only this gallery binding.
        if ((dirtyFlags & 0x5aL) != 0) {

            this.mBindingComponent.getArticleBindingAdapter().bindImageGallery(this.teaserSecondImage, article, articlePageData, fragmentManager);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): articlePageData
        flag 2 (0x4L): url
        flag 3 (0x8L): fragmentManager
        flag 4 (0x10L): article
        flag 5 (0x20L): feedItems
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): article.exclusive not empty
        flag 8 (0x100L): article.exclusive empty
        flag 9 (0x200L): article not live
        flag 10 (0x400L): article live
    flag mapping end*/
}
