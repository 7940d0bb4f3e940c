/*
 * Implements the item_teaser_41 binding around one input, the article, tracked as dirty bit 0x1
 * next to the full-invalidation bit 0x2. executeBindings copies and clears the mask under the
 * lock. When either bit is set, it rereads the article and refreshes every bound view in one go.
 * The date is formatted through a string resource and hidden when empty, and the image address
 * goes to both the image view and the video view through ArticleBindingAdapter.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevel.obradex.R;

public class ItemTeaser41BindingImpl extends ItemTeaser41Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier is found by id, at slot 5. Slots 0 to 4 hold the card and the bound
        // views, giving the array size of 6.
        sViewsWithIds.put(R.id.barrier, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaser41BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaser41BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        // Fails at construction if no binding component was given, because executeBindings reaches
        // ArticleBindingAdapter through mBindingComponent.
        ensureBindingComponentIsNotNull(com.renvevik.adapters.ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // mboundView0 has its tag cleared but gets no binding in executeBindings.
        this.mboundView0.setTag(null);
        this.teaserDate.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserTitle.setTag(null);
        this.teaserVideo.setTag(null);
        setRootTag(root);
        // setRootTag lets a later bind on the root find this binding, and invalidateAll schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        // Stores the value, sets bit 0x1 under the lock, notifies id 1 and requests a rebind.
        // Repeated calls before the pass bind only the last article.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together lets a setArticle call made during the pass queue a
            // new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.data.remote.dto.Article article = mArticle;

        int articleDateHtzTextViewDateGoneNull1 = 0;
        java.lang.String teaserDateDate = null;
        java.lang.String articleImage = null;
        java.lang.String formatTeaserDateDate = null;
        java.lang.String articleTitle = null;
        boolean teaserDateDateEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null article leaves date, image and title null. That hides the date and passes
            // null to the image, title and video bindings.
            if (article != null) {
                // read article.date
                teaserDateDate = article.getDate();
                // read article.image
                articleImage = article.getImage();
                // read article.title
                articleTitle = article.getTitle();
            }


            // read android.text.TextUtils.isEmpty(article.date)
            teaserDateDateEmpty = android.text.TextUtils.isEmpty(teaserDateDate);
            // read @string/pipe_char_format
            formatTeaserDateDate = java.lang.String.format(teaserDate.getResources().getString(R.string.pipe_char_format), teaserDateDate);
            dirtyFlags |= teaserDateDateEmpty ? 0x8L : 0x4L;
            // Visibility stays 0, which is View.VISIBLE, unless the date is null or "". For
            // example, a date of "x" is shown and "" is hidden.
            if (teaserDateDateEmpty) {
                articleDateHtzTextViewDateGoneNull1 = android.view.View.GONE;
            }
        }
        // Same test as above, so the derived values are applied in the same pass that computed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            // The formatted text is set even when the date is empty, but the view is then GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserDate, formatTeaserDateDate);
            this.teaserDate.setVisibility(articleDateHtzTextViewDateGoneNull1);
            // The same article image address feeds both the image view and the video view below.
            mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, articleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
            mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, articleImage);
        }
    }
}
