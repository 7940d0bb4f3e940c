/*
 * Implements the weekend title binding with two dirty bits, one set by setTitle and one by
 * invalidateAll, and copies the title text into the text view when either bit is set. Changes
 * travel from setTitle through requestRebind to executeBindings, which takes and clears the bits
 * under a lock before it reads mTitle.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class ItemTitleWeekendBindingImpl extends ItemTitleWeekendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with IDs but no expressions take slots 2 and 3; slot 0 is the card container that
        // is also the root, and slot 1 is the title text.
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.background, 3);
    }

    public ItemTitleWeekendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTitleWeekendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, and the casts
        // follow the slot order that mapBindings filled.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.teaserContainer.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass runs and sets the text
        // to null even before a title is set.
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
        // Accepts only ID 15, the same ID that setTitle notifies; other IDs report false and
        // change nothing.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one step keeps a setTitle made during binding from
            // being dropped, since it sets its bit again and requests a new pass.
            mDirtyFlags = 0;
        }
        com.renvevik.objects.FeedItem.Title title = mTitle;
        java.lang.String titleTitle = null;

        // A null title leaves titleTitle null, so the text view is cleared instead of keeping an
        // old value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (title != null) {
                    // read title.title
                    titleTitle = title.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
