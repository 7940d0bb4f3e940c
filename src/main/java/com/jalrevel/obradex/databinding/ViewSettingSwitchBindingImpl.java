/*
 * Binds the view_setting_switch row to a single label. setLabel stores the string, sets bit 0x1
 * and asks for a rebind, and executeBindings copies the label into itemText whenever bit 0x1 or
 * 0x2 is set. The constructor takes three mapped views, clears the tags of the card and the text,
 * registers on the root and calls invalidateAll. As a result, the first pass applies the label
 * even if it was never set, passing null.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

/**
 * mDirtyFlags bits: 0x1 label changed, 0x2 full refresh set by invalidateAll. The switch itself
 * is not bound; its owner reads and listens to it.
 */
public class ViewSettingSwitchBindingImpl extends ViewSettingSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // itemCard (slot 0) and itemText (slot 1) are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the switch, the only view reached by id.
        sViewsWithIds.put(R.id.item_switch, 2);
    }
    /**
     * Every bit stays set until invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ViewSettingSwitchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: card, text and switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSettingSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes second because the superclass constructor takes the switch before the text.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.itemCard.setTag(null);
        // Both tagged views have their mapping tags cleared; the switch has none.
        this.itemText.setTag(null);
        setRootTag(root);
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
        // 13 is the same id passed to notifyPropertyChanged in setLabel. Any other id returns
        // false.
        if (13 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable java.lang.String Label) {
        // The field is written before the flag, so the pass that sees bit 0x1 reads the new value.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 13 are notified before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        // Example: after construction the flags are 0x2; setLabel("Sound") ORs in 0x1 to give 0x3;
        // the pass reads 0x3 and resets to 0, and since 0x3 & 0x3 is nonzero, the text becomes
        // "Sound".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here triggers a rebind.
        return false;
    }
}
