/*
 * Binds a teaser card from five settable values to a layout of thirteen binding slots: a card
 * root, a constraint container, an included share-button layout, two guidelines and the teaser's
 * text, image, live dot and video views. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * rewrites only the views whose mask overlaps them. The click handler, image, video and gallery
 * work is passed to the ArticleBindingAdapter of the binding component, and the included
 * share-button binding follows this binding's invalidation, pending state and lifecycle owner.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.renvevik.adapters.ArticleBindingAdapter;

public class ItemTeaser10BindingImpl extends ItemTeaser10Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the ConstraintLayout, contains the view_share_button layout, whose binding lands
        // in slot 10 of the 13-entry array that mapBindings fills.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_share_button"},
            new int[] {10},
            new int[] {com.jalrevel.obradex.R.layout.view_share_button});
        // The guidelines have no binding expressions, so they are found by id and put into slots
        // 11 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrevel.obradex.R.id.guideline_left, 11);
        sViewsWithIds.put(com.jalrevel.obradex.R.id.guideline_right, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.jalrevel.obradex.databinding.ViewShareButtonBinding mboundView11;

    public ItemTeaser10BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 13-slot array, which the private constructor then
        // hands out to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTeaser10BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange below can return false for
        // every call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.VideoView) bindings[4]
            );
        // Throws at construction if the supplied component cannot provide an
        // ArticleBindingAdapter, which executeBindings needs for the click, image, video and
        // gallery work.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag on each bound view once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrevel.obradex.databinding.ViewShareButtonBinding) bindings[10];
        // Registers the share-button binding as contained in this one, so rebind requests from it
        // are routed through this binding.
        setContainedBinding(this.mboundView11);
        this.teaserAuthor.setTag(null);
        this.teaserExclusive.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserLiveDot.setTag(null);
        this.teaserLiveText.setTag(null);
        this.teaserSecondImage.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask tested in executeBindings (0x28,
                // 0x38, 0x21, 0x2e) contains it, so the next pass rewrites every view whatever
                // changed. Plain assignment is enough because that pass covers all the other bits.
                mDirtyFlags = 0x20L;
        }
        // Cascades to the included binding, whose flags are kept apart from mDirtyFlags.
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
        // Pending work in the included binding counts too, because executeBindings ends by running
        // it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id changes nothing and returns
        // false, while a known id with a value of the wrong type throws ClassCastException at the
        // cast.
        if (9 == variableId) {
            setImageUrl((String) variable);
        }
        else if (2 == variableId) {
            setArticlePageData((com.renvevik.data.remote.dto.ArticlePageData) variable);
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

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 only overlaps mask 0x21, so a new URL rebinds just the image and the video.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setArticlePageData(@Nullable com.renvevik.data.remote.dto.ArticlePageData ArticlePageData) {
        this.mArticlePageData = ArticlePageData;
        synchronized(this) {
            // Bit 0x2 only overlaps mask 0x2e, so it rebinds just the image gallery.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            // Bit 0x4 is likewise only in mask 0x2e and affects only the gallery.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x28, 0x38 and 0x2e, so a new article refreshes the text, the
            // visibilities, the share button, the click handler and the gallery.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
        this.mFeedItems = FeedItems;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x38, so new feed items only reattach the card click
            // handler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so every view in this pass is bound from one snapshot.
        java.lang.String imageUrl = mImageUrl;
        boolean feedItemsJavaLangObjectNull = false;
        com.renvevik.data.remote.dto.ArticlePageData articlePageData = mArticlePageData;
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
        boolean articleLiveYes = false;
        java.lang.String articleAuthor = null;
        java.lang.String articleExclusive = null;
        int articleLiveYesTeaserLiveDotAndroidVisibilityVISIBLETeaserLiveDotAndroidVisibilityGONE = 0;
        java.lang.String liveString = null;
        int articleExclusiveIsEmptyTeaserExclusiveAndroidVisibilityGONETeaserExclusiveAndroidVisibilityVISIBLE = 0;
        com.renvevik.data.remote.dto.Article article = mArticle;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        java.lang.String teaserTitleAndroidTextString = null;


        // Values derived from the article are computed only when the article changed or everything
        // was invalidated. Otherwise they keep their defaults, but they are not applied either,
        // because the writes below test the same mask.
        if ((dirtyFlags & 0x28L) != 0) {



                // read article.live == 'yes'
                liveString = ((article) != null) ? article.getLive() : null;
                // read articleLiveYes
                articleLiveYes = (liveString) != null ? liveString.equals("yes") : false;
            if((dirtyFlags & 0x28L) != 0) {
                if(articleLiveYes) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read articleLiveYes ? View.VISIBLE : View.GONE
                articleLiveYesTeaserLiveDotAndroidVisibilityVISIBLETeaserLiveDotAndroidVisibilityGONE = ((articleLiveYes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read article.title
                teaserTitleAndroidTextString = ((article) != null) ? article.getTitle() : null;
                // read article.author
                articleAuthor = ((article) != null) ? article.getAuthor() : null;
                // read article.exclusive
                articleExclusive = ((article) != null) ? article.getExclusive() : null;


                // read TextUtils.isEmpty(article.exclusive)
                feedItemsJavaLangObjectNull = android.text.TextUtils.isEmpty(articleExclusive);
            if((dirtyFlags & 0x28L) != 0) {
                if(feedItemsJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(article.exclusive) ? View.GONE : View.VISIBLE
                articleExclusiveIsEmptyTeaserExclusiveAndroidVisibilityGONETeaserExclusiveAndroidVisibilityVISIBLE = ((feedItemsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x38 adds the feedItems bit to the article bits, because the click handler is built
        // from both.
        if ((dirtyFlags & 0x38L) != 0) {
            mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Hands the article to the share-button binding, which is only executed by
            // executeBindingsOn at the end of this method.
            this.mboundView11.setArticle(article);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserExclusive, articleExclusive);
            // The exclusive label shows only for non-empty text. A null article gives a null
            // exclusive, which TextUtils.isEmpty treats as empty, so the label is GONE; a value
            // such as "Exclusive" makes it VISIBLE.
            this.teaserExclusive.setVisibility(articleExclusiveIsEmptyTeaserExclusiveAndroidVisibilityGONETeaserExclusiveAndroidVisibilityVISIBLE);
            // Dot and label share one value. A live value of "yes" shows both, while any other
            // string, a null live value or a null article hides both with GONE.
            this.teaserLiveDot.setVisibility(articleLiveYesTeaserLiveDotAndroidVisibilityVISIBLETeaserLiveDotAndroidVisibilityGONE);
            this.teaserLiveText.setVisibility(articleLiveYesTeaserLiveDotAndroidVisibilityVISIBLETeaserLiveDotAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, teaserTitleAndroidTextString);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The image and the video are both bound from the same imageUrl, and how each uses it
            // is decided inside ArticleBindingAdapter.
            mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
            mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, imageUrl);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Mask 0x2e covers articlePageData, fragmentManager and article, the three gallery
            // inputs. For example, after only setFragmentManager the flags are 0x4. Then 0x4 &
            // 0x2e is nonzero, so the gallery rebinds, while 0x4 & 0x28 and 0x4 & 0x21 are zero,
            // so the text and media stay as they were.
            mBindingComponent.getArticleBindingAdapter().bindImageGallery(this.teaserSecondImage, article, articlePageData, fragmentManager);
        }
        // Runs the included binding last, so it binds the article set above in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): articlePageData
        flag 2 (0x4L): fragmentManager
        flag 3 (0x8L): article
        flag 4 (0x10L): feedItems
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(article.exclusive) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(article.exclusive) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): article.live == 'yes'
        flag 9 (0x200L): article.live == 'yes'
    flag mapping end*/
}
