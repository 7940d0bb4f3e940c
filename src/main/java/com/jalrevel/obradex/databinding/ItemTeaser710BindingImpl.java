/*
 * Binds one article teaser card. Six variables arrive through setVariable or the typed setters.
 * Each setter stores its field, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock and reads the article
 * once. From it, it derives the title, author, exclusive and date text and their visibilities, and
 * writes them into the teaser views. Click handling, related items, images, video and the gallery
 * go through the ArticleBindingAdapter held by mBindingComponent. Each block runs only when a bit
 * it depends on is set, so changing one variable leaves unrelated views untouched.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

public class ItemTeaser710BindingImpl extends ItemTeaser710Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression; slots 10 to 13 are filled this way, the other slots hold views that are
        // bound below or exposed by the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teaser_main_teaser, 10);
        sViewsWithIds.put(R.id.teaser_related_header_inner, 11);
        sViewsWithIds.put(R.id.teaser_live_dot, 12);
        sViewsWithIds.put(R.id.teaser_live_text, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemTeaser710BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per index 0 to 13; it must stay one above
        // the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTeaser710BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observable is tracked, which is why onFieldChange
        // returns false. The slots are handed over in the superclass parameter order, so
        // reordering them would put the wrong view into a public field.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.VideoView) bindings[7]
            );
        // Every adapter call in executeBindings goes through mBindingComponent. Checking here
        // makes a missing component fail at construction rather than on the first bind.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        // Views 0 and 9 have no superclass field but are targets of adapter calls in
        // executeBindings, so they are kept here.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the view tag once mapBindings has located the view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.teaserAuthor.setTag(null);
        this.teaserDate.setTag(null);
        this.teaserExclusive.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserRelatedHeader.setTag(null);
        this.teaserSecondImage.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough because 0x40 is in every mask
                // executeBindings tests, so the next pass reruns every block regardless of which
                // variable bits were pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x40 from invalidateAll, means executeBindings still has work;
        // the lock is the same one the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; ids 2, 7, 9, 16, 8 and 1 are handled, any
     * other id returns false so the caller can tell the variable does not belong to this layout. A
     * wrong object type for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setArticlePageData((com.renvevik.data.remote.dto.ArticlePageData) variable);
        }
        else if (7 == variableId) {
            setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
        }
        else if (9 == variableId) {
            setImageUrl((java.lang.String) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * listeners of the property id, then request a rebind. Setting the same value again still
     * marks the bit and rebinds, since there is no equality check.
     */
    public void setArticlePageData(@Nullable com.renvevik.data.remote.dto.ArticlePageData ArticlePageData) {
        this.mArticlePageData = ArticlePageData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> feedItems) {
        this.mFeedItems = feedItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setUrl(@Nullable java.lang.String url) {
        this.mUrl = url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * The article bit 0x20 is part of masks 0x7b, 0x68, 0x60, 0x62 and 0x71, so replacing the
     * article refreshes text, visibility, click, related items and gallery.
     */
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article article) {
        this.mArticle = article;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because the constructor registered 0 local fields, so no observable field can
     * report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works on one consistent set even
        // if a setter replaces a field meanwhile.
        com.renvevik.data.remote.dto.ArticlePageData articlePageData = mArticlePageData;
        java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String url = mUrl;
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
        com.renvevik.data.remote.dto.Article article = mArticle;
        // localize variables for thread safety
        java.util.List<com.renvevik.data.remote.dto.Article> articleRelatedArticles = null;
        // Derived values start at defaults (null, false, and 0, which equals View.VISIBLE) and are
        // only recomputed by blocks whose bits are set; when a block is skipped, the view updates
        // that use its values are skipped too.
        java.lang.String articleType = null;
        boolean articleRelatedArticlesJavaLangObjectNull = false;
        java.lang.String articleTitle = null;
        java.lang.String articleAuthor = null;
        java.lang.String articleExclusive = null;
        java.lang.String articleDate = null;
        boolean articleAuthorEmpty = false;
        boolean articleExclusiveEmpty = false;
        boolean articleDateEmpty = false;
        boolean articleDateJavaLangObjectNull = false;
        int authorVisibility = 0;
        int exclusiveVisibility = 0;
        int dateVisibility = 0;
        boolean relatedArticlesNotEmpty = false;
        boolean dateNotEmpty = false;
        boolean dateShown = false;
        int relatedHeaderVisibility = 0;
        java.lang.String datePrefixed = null;
        java.lang.String dateText = null;

        // 0x7b covers every variable bit except imageUrl (0x4), since no derived value depends on
        // the image URL.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x68 is article, url or invalidate: relatedArticles and type feed bindRelatedItems,
            // which also reruns when only url changes. Example: setUrl alone gives flags 0x8, so
            // this block reads the article, the 0x60 blocks skip, and only bindRelatedItems runs.
            if ((dirtyFlags & 0x68L) != 0) {

                // A null article leaves every read value null, which the checks below turn into
                // hidden views and empty or null text.
                if (article != null) {
                    // read article.relatedArticles
                    articleRelatedArticles = article.getRelatedArticles();
                    // read article.type
                    articleType = article.getType();
                }

                if ((dirtyFlags & 0x60L) != 0) {

                        // read article.relatedArticles != null
                        articleRelatedArticlesJavaLangObjectNull = (articleRelatedArticles) != (null);
                    // The bits set here (0x1000 for a non-null list, 0x800 for null) exist only in
                    // the local copy and decide whether the size check below runs, so size() is
                    // never called on a null list.
                    if((dirtyFlags & 0x60L) != 0) {
                        if(articleRelatedArticlesJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }


            // Title, author, exclusive and date are only read when the article changed or
            // everything was invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.author
                    articleAuthor = article.getAuthor();
                    // read article.exclusive
                    articleExclusive = article.getExclusive();
                    // read article.date
                    articleDate = article.getDate();
                }


                    // read android.text.TextUtils.isEmpty(article.author)
                    articleAuthorEmpty = android.text.TextUtils.isEmpty(articleAuthor);
                    // read android.text.TextUtils.isEmpty(article.exclusive)
                    articleExclusiveEmpty = android.text.TextUtils.isEmpty(articleExclusive);
                    // read android.text.TextUtils.isEmpty(article.date)
                    articleDateEmpty = android.text.TextUtils.isEmpty(articleDate);
                    // read article.date != null
                    articleDateJavaLangObjectNull = (articleDate) != (null);
                // As above, each pair of bits records which branch a condition took, only in the
                // local copy; of these only 0x40000 (date non-null) is tested again, to guard the
                // equals call.
                if((dirtyFlags & 0x60L) != 0) {
                    if(articleAuthorEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(articleExclusiveEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(articleDateEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(articleDateJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(article.author) ? View.GONE : View.VISIBLE
                    authorVisibility = ((articleAuthorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.text.TextUtils.isEmpty(article.exclusive) ? View.GONE : View.VISIBLE
                    exclusiveVisibility = ((articleExclusiveEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.text.TextUtils.isEmpty(article.date) ? View.GONE : View.VISIBLE
                    dateVisibility = ((articleDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Example: a related list of 3 items gives true and an empty list gives false; a null list
        // never gets here because 0x1000 is not set.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read article.relatedArticles.size() > 0
                relatedArticlesNotEmpty = (((articleRelatedArticles) != (null)) ? (articleRelatedArticles.size()) : (0)) > 0;
        }
        // Only reached for a non-null date. Since TextUtils.isEmpty treats null and "" alike,
        // dateShown always agrees with dateVisibility: a null or "" date hides the view and yields
        // empty text.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read !article.date.equals("")
                dateNotEmpty = !(((articleDate) != (null)) ? (articleDate.equals("")) : (false));
        }

        // Combines the guarded results: with a null list or a null date the false branch wins.
        if ((dirtyFlags & 0x60L) != 0) {

                // read article.relatedArticles != null ? article.relatedArticles.size() > 0 : false
                relatedArticlesNotEmpty = ((articleRelatedArticlesJavaLangObjectNull) ? (relatedArticlesNotEmpty) : (false));
                // read article.date != null ? !article.date.equals("") : false
                dateShown = ((articleDateJavaLangObjectNull) ? (dateNotEmpty) : (false));
            // The branch bits 0x100000/0x80000 and 0x10000/0x8000 again live only in the local
            // copy; 0x10000 gates building the prefixed date string.
            if((dirtyFlags & 0x60L) != 0) {
                if(relatedArticlesNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(dateShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read relatedArticlesNotEmpty ? View.VISIBLE : View.GONE
                relatedHeaderVisibility = ((relatedArticlesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: a date of X becomes " | X"; the concatenation only runs when the date is shown,
        // so " | null" cannot appear.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read " | " + article.date
                datePrefixed = " | " + (articleDate);
        }

        // dateText is "" whenever the date is hidden, so the date view never keeps text from an
        // earlier article.
        if ((dirtyFlags & 0x60L) != 0) {

                // read dateShown ? (" | " + article.date) : ("")
                dateText = ((dateShown) ? (datePrefixed) : (""));
        }

        // The click binding receives both the article and the feed list, so it reruns when either
        // changes (0x22) or on invalidate.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
        }
        // Related items go into mboundView9 and rerun for an article or url change.
        if ((dirtyFlags & 0x68L) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindRelatedItems(this.mboundView9, articleRelatedArticles, articleType, url);
        }
        // All plain text and visibility updates share the article bit; a change to any other
        // variable leaves these views untouched.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
            this.teaserAuthor.setVisibility(authorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserDate, dateText);
            this.teaserDate.setVisibility(dateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserExclusive, articleExclusive);
            this.teaserExclusive.setVisibility(exclusiveVisibility);
            this.teaserRelatedHeader.setVisibility(relatedHeaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
        }
        // 0x44 is imageUrl or invalidate; the same URL is passed to both image views and to the
        // video view.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
            this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserSecondImage, imageUrl);
            this.mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, imageUrl);
        }
        // 0x71 is article, articlePageData, fragmentManager or invalidate. This call comes after
        // bindImage, so when both fire in one pass teaserSecondImage gets bindImage first and then
        // bindImageGallery.
        if ((dirtyFlags & 0x71L) != 0) {
            this.mBindingComponent.getArticleBindingAdapter().bindImageGallery(this.teaserSecondImage, article, articlePageData, fragmentManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articlePageData
        flag 1 (0x2L): feedItems
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): url
        flag 4 (0x10L): fragmentManager
        flag 5 (0x20L): article
        flag 6 (0x40L): null
        flag 7 (0x80L): android.text.TextUtils.isEmpty(article.exclusive) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(article.exclusive) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): android.text.TextUtils.isEmpty(article.date) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): android.text.TextUtils.isEmpty(article.date) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): article.relatedArticles != null ? article.relatedArticles.size() > 0 : false
        flag 12 (0x1000L): article.relatedArticles != null ? article.relatedArticles.size() > 0 : false
        flag 13 (0x2000L): android.text.TextUtils.isEmpty(article.author) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): android.text.TextUtils.isEmpty(article.author) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): dateShown ? (" | " + article.date) : ("")
        flag 16 (0x10000L): dateShown ? (" | " + article.date) : ("")
        flag 17 (0x20000L): article.date != null ? !article.date.equals("") : false
        flag 18 (0x40000L): article.date != null ? !article.date.equals("") : false
        flag 19 (0x80000L): relatedArticlesNotEmpty ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): relatedArticlesNotEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
