/*
 * Fills one reading-list row from an Article. The author and title go to two text views, and the
 * image string goes to ArticleBindingAdapter.bindImage. setArticle stores the article and raises
 * bit 0x1. Later, executeBindings reads and clears the dirty bits under the object's lock; if
 * either low bit is set, it reads all three strings and applies them together. The seven views
 * that have ids but no expressions are only located and handed to the superclass fields.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;
import com.renvevik.adapters.ArticleBindingAdapter;

/**
 * Binds item_reading_list to a saved article: its image, title and author. The buttons and the
 * overlay are found by id; the adapter sets their clicks. Bit 0x2 forces a full refresh.
 */
public class ItemReadingListBindingImpl extends ItemReadingListBinding {

    /**
     * No included layouts are bound in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are the root and the three views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_notify, 4);
        sViewsWithIds.put(R.id.button_delete, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.button_container, 7);
        sViewsWithIds.put(R.id.button_week, 8);
        sViewsWithIds.put(R.id.button_tomorrow, 9);
        sViewsWithIds.put(R.id.button_close, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemReadingListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, three views that receive values and the seven ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReadingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parameter order of ItemReadingListBinding's constructor, so they
        // appear out of order: 10 for buttonClose, 7 for buttonContainer and so on. Slot 1 is the
        // image, 2 the title and 3 the author. A type mismatch in the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Fails at construction if the component cannot supply ArticleBindingAdapter, since
        // executeBindings calls it without a null check.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the layout tags on the root and on the three views that receive values.
        this.mboundView0.setTag(null);
        this.teaserAuthor.setTag(null);
        this.teaserImage.setTag(null);
        this.teaserTitle.setTag(null);
        // Records this binding on the root view so the framework can find it from the view later.
        setRootTag(root);
        // Runs after every view field is set, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them. 0x2 passes the 0x3 test in
                // executeBindings, so a pass runs even before any setArticle call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 maps to article. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not an Article throws ClassCastException; null is accepted.
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        // Written before the bit is set, so a pass that sees 0x1 also reads the new article.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 matches the id that setVariable maps to article.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the super call passes zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setArticle call that arrives later
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleImage = null;
        java.lang.String articleTitle = null;
        java.lang.String articleAuthor = null;
        // When this is null, all three strings stay null and the views are given null values.
        com.renvevik.data.remote.dto.Article article = mArticle;

        // Example: after one setArticle call, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the
        // getters run. After invalidateAll alone, it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (article != null) {
                    // read article.image
                    articleImage = article.getImage();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.author
                    articleAuthor = article.getAuthor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
            // bindImage receives null whenever mArticle is null, the same case in which both text
            // views get null text.
            mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, articleImage);
            // Applied in the same pass as the author and image, so the three views always show
            // values from one article.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
