/*
 * Implements the audio reader binding. It maps the inflated tree into a four-slot array, wires the
 * included setting-switch binding in as a child, and tracks pending work in a dirty-flag word.
 * invalidateAll and onFieldChange set bits and a rebind is scheduled. executeBindings then clears
 * the bits, sets the switch label when asked and lets the child bind. The flag word is shared
 * between callers and the binding pass, so every read and write of it sits inside
 * synchronized(this).
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevel.obradex.BR;
import com.jalrevel.obradex.R;

public class FragmentAudioReaderBindingImpl extends FragmentAudioReaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds an include of view_setting_switch, and that include's
        // binding is stored in slot 3 of the four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_setting_switch"},
            new int[] {3},
            new int[] {com.jalrevel.obradex.R.layout.view_setting_switch});
        // The top_bar view is recorded by its ID and lands in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrevel.obradex.R.id.top_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bit 0x1 marks a change reported by the switch binding. Bit 0x2 marks a full invalidation
     * that sets the label. The constructor replaces the initial value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAudioReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, localFieldId 0, which is the switch binding. Slot 2
        // becomes a ViewTopBarBinding only when the top bar view exists.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) bindings[3]
            , (bindings[2] != null) ? com.jalrevel.obradex.databinding.ViewTopBarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.audioReaderFragmentLayout.setTag(null);
        // Registers the switch binding as a child of this binding.
        setContainedBinding(this.buttonAudioReader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 is replaced; 0x2 still causes a full
                // pass, and that pass also runs the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it has work to do when executeBindingsOn reaches it.
        buttonAudioReader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the switch child counts; the child is checked
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonAudioReader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled here, yet the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the switch binding observes with the same owner.
        buttonAudioReader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the switch binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonAudioReader((com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonAudioReader(ViewSettingSwitchBinding ButtonAudioReader, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id marks the switch as changed; returning true tells the
            // base class that a rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared together under the lock, so any bits set while this pass runs
        // are kept for the next pass. For example, after construction dirtyFlags is 0x2, so the
        // label is set; a later pass with only 0x1 skips the label.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonAudioReader.setLabel(getRoot().getResources().getString(R.string.audio_reader_button));
        }
        // Runs the child's pending bindings on every pass, whichever bit was set.
        executeBindingsOn(buttonAudioReader);
    }
}
