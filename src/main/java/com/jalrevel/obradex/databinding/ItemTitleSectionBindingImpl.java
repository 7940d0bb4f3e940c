/*
 * Implements the title section binding by keeping dirty bits for the title variable and scheduling
 * a rebind whenever they change. In executeBindings it writes the title text and hands the root
 * card, the title and the arrow to the ArticleBindingAdapter for click handling. Work flows from
 * setTitle to requestRebind to executeBindings, which snapshots and clears the bits under a lock
 * before it touches any view.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

public class ItemTitleSectionBindingImpl extends ItemTitleSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have IDs but no expressions to slots 2 and 3; slots 0 and 1 hold
        // the root card and the title text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 2);
        sViewsWithIds.put(R.id.teaser_title_arrow, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ItemTitleSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total, matching the indices that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTitleSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Fails at construction when no binding component is present, because executeBindings
        // reaches the ArticleBindingAdapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned and replaces the all-ones start value of mDirtyFlags
        // with 0x2, so the first pass binds even while the title is still null.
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
        // Only variable ID 15 is accepted, the same ID that setTitle passes to
        // notifyPropertyChanged; any other ID returns false and changes nothing.
        if (15 == variableId) {
            setTitle((com.renvevik.objects.FeedItem.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.renvevik.objects.FeedItem.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the local field count is 0), so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setTitle that arrives mid-bind sets its
            // bit again and schedules another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.renvevik.objects.FeedItem.Title title = mTitle;
        java.lang.String titleTitle = null;

        // The mask 0x3 covers both the title bit and the invalidate bit. After construction the
        // flags are 0x2, and a later setTitle makes them 0x3; either value passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (title != null) {
                    // read title.title
                    titleTitle = title.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called even when the title is null, in which case the text is also set to null.
            this.mBindingComponent.getArticleBindingAdapter().bindTitleOnClick(this.rootCard, title, this.teaserTitleArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, titleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
