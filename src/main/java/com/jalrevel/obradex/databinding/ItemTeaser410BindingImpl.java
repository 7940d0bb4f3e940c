/*
 * Implements the item_teaser_410 binding. Setters record each input as one bit in a dirty mask and
 * request a rebind; executeBindings later copies and clears that mask and refreshes only the views
 * whose inputs changed. Article text and visibility flags are applied directly, while click
 * handling, related items, images, video and the image gallery go to the ArticleBindingAdapter
 * taken from the binding component. The mask bits are imageUrl 0x1, articlePageData 0x2, url 0x4,
 * fragmentManager 0x8, article 0x10, feedItems 0x20 and full invalidation 0x40. Every mask tested
 * in executeBindings includes 0x40, so a full invalidation refreshes everything.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevel.obradex.R;

public class ItemTeaser410BindingImpl extends ItemTeaser410Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by their ids go to array slots 9 to 12. Slots 0 to 8 are filled by
        // mapBindings from the bound views, which is why the array has 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teaser_live_dot, 9);
        sViewsWithIds.put(R.id.teaser_live_text, 10);
        sViewsWithIds.put(R.id.guideline_left, 11);
        sViewsWithIds.put(R.id.guideline_right, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the mask with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaser410BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTeaser410BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.VideoView) bindings[6]
            );
        // Fails at construction if no binding component was given, because executeBindings calls
        // getArticleBindingAdapter on mBindingComponent.
        ensureBindingComponentIsNotNull(com.renvevik.adapters.ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.teaserAuthor.setTag(null);
        this.teaserExclusive.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserSecondImage.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x40 bit alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This layout has no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps data binding variable ids to setters and returns false for an id this layout does
        // not declare, so the caller can tell the value was ignored. A value of the wrong type
        // fails with ClassCastException, and the List cast checks only the container, not its
        // elements.
        boolean variableSet = true;
        if (9 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setArticlePageData((com.renvevik.data.remote.dto.ArticlePageData) variable);
        }
        else if (16 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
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

    public void setImageUrl(@Nullable String ImageUrl) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the property id, then request a rebind. Setting a value twice before the
        // pass still binds only the latest value, because executeBindings reads the fields.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setArticlePageData(@Nullable com.renvevik.data.remote.dto.ArticlePageData ArticlePageData) {
        this.mArticlePageData = ArticlePageData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works from one snapshot.
        java.lang.String imageUrl = mImageUrl;
        com.renvevik.data.remote.dto.ArticlePageData articlePageData = mArticlePageData;
        java.lang.String url = mUrl;
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;

        java.lang.String teaserTitleGetTitle = null;
        int teaserAuthorGoneVal1 = 0;
        java.lang.String mArticleLive = null;
        java.lang.String teaserAuthorGetAuthor = null;
        int mboundView7AndroidVisibilityGoneTeaserExclusiveLiveEquals = 0;
        java.lang.String articleType = null;
        java.lang.String teaserExclusiveGetExclusive = null;
        java.util.List<com.renvevik.data.remote.dto.Article> relatedArticles = null;
        boolean teaserExclusiveExclusiveEmpty = false;
        boolean teaserExclusiveLiveEqualsYes = false;
        int teaserExclusiveGoneVal1 = 0;
        boolean teaserAuthorAuthorEmpty = false;

        // 0x7e covers every input except imageUrl, which feeds only the image block below.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Runs when the article changed or on a full invalidation. A null article leaves every
            // derived string null, so the title, author and exclusive texts are cleared and the
            // live row, author and exclusive views are hidden.
            if ((dirtyFlags & 0x50L) != 0) {
                if (article != null) {
                    teaserTitleGetTitle = article.getTitle();
                    mArticleLive = article.getLive();
                    teaserAuthorGetAuthor = article.getAuthor();
                    teaserExclusiveGetExclusive = article.getExclusive();
                }

                // the live indicator is shown only for live articles
                if (mArticleLive != null) {
                    // The comparison is exact and case-sensitive: "yes" shows the row, while
                    // "Yes", "no" or null hide it.
                    teaserExclusiveLiveEqualsYes = mArticleLive.equals("yes");
                }
                dirtyFlags |= teaserExclusiveLiveEqualsYes ? 0x400L : 0x200L;

                // TextUtils.isEmpty treats null and "" alike. An author of null or "" gives GONE;
                // any other text, even a single space, gives VISIBLE.
                teaserAuthorAuthorEmpty = android.text.TextUtils.isEmpty(teaserAuthorGetAuthor);
                teaserExclusiveExclusiveEmpty = android.text.TextUtils.isEmpty(teaserExclusiveGetExclusive);
                dirtyFlags |= teaserAuthorAuthorEmpty ? 0x1000L : 0x800L;
                dirtyFlags |= teaserExclusiveExclusiveEmpty ? 0x100L : 0x80L;

                mboundView7AndroidVisibilityGoneTeaserExclusiveLiveEquals = teaserExclusiveLiveEqualsYes ? android.view.View.VISIBLE : android.view.View.GONE;
                teaserAuthorGoneVal1 = teaserAuthorAuthorEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                teaserExclusiveGoneVal1 = teaserExclusiveExclusiveEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Related items depend on the article and on url. If the article is null, both the
            // list and the type stay null and are still passed to the adapter.
            if ((dirtyFlags & 0x54L) != 0 && article != null) {
                articleType = article.getType();
                relatedArticles = article.getRelatedArticles();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Rebinds the card's click handling whenever the article or the feed list changes,
            // passing both together.
            mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // mboundView7's visibility follows the live check computed above.
            this.mboundView7.setVisibility(mboundView7AndroidVisibilityGoneTeaserExclusiveLiveEquals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, teaserAuthorGetAuthor);
            this.teaserAuthor.setVisibility(teaserAuthorGoneVal1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserExclusive, teaserExclusiveGetExclusive);
            this.teaserExclusive.setVisibility(teaserExclusiveGoneVal1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, teaserTitleGetTitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // url is used only here, so changing it refreshes related items and nothing else.
            mBindingComponent.getArticleBindingAdapter().bindRelatedItems(this.mboundView8, relatedArticles, articleType, url);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // One imageUrl feeds the main image, the second image and the video. A change to
            // imageUrl alone runs only this block.
            mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
            mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserSecondImage, imageUrl);
            mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, imageUrl);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            // Runs after the bindImage calls in the same pass, so when both blocks fire, the
            // second image gets its image before the gallery binding. This block rebinds when the
            // article, the page data or the fragment manager changes.
            mBindingComponent.getArticleBindingAdapter().bindImageGallery(this.teaserSecondImage, article, articlePageData, fragmentManager);
        }
    }
}
