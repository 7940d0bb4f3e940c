/*
 * Maps the inflated haptic-touch tree into an array, wires the included setting-switch binding and
 * the top bar, and pushes the switch's label text. State lives in mDirtyFlags, a bit set guarded
 * by synchronized(this). Bit 0x1 records a change reported by buttonHapticTouch, and bit 0x2
 * records a full refresh. invalidateAll sets the refresh bit and requests a rebind.
 * executeBindings later takes and clears the flags, sets the label when 0x2 was set, and then runs
 * the included binding's pending work.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class FragmentHapticTouchBindingImpl extends FragmentHapticTouchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for four mapped slots; slot 1, the LinearLayout, includes view_setting_switch,
        // whose binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_setting_switch"},
            new int[] {3},
            new int[] {com.jalrevel.obradex.R.layout.view_setting_switch});
        sViewsWithIds = new SparseIntArray();
        // top_bar is mapped to index 2 as a plain view; the constructor wraps it with
        // ViewTopBarBinding.bind.
        sViewsWithIds.put(R.id.top_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHapticTouchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array as described by sIncludes and
        // sViewsWithIds, with the root CoordinatorLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHapticTouchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included buttonHapticTouch, observed as field 0; topBar
        // stays null when slot 2 is empty.
        super(bindingComponent, root, 1
            , (com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (bindings[2] != null) ? com.jalrevel.obradex.databinding.ViewTopBarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Marks buttonHapticTouch as contained in this binding so the two are linked.
        setContainedBinding(this.buttonHapticTouch);
        // Clears tags the bound views carried, now that they are mapped.
        this.hapticTouchFragmentLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value and any 0x1 bit are
                // replaced; 0x2 alone drives the label update in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views refresh.
        buttonHapticTouch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (buttonHapticTouch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle.
        this.buttonHapticTouch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is buttonHapticTouch, the only observed field.
            case 0 :
                return onChangeButtonHapticTouch((com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonHapticTouch(com.jalrevel.obradex.databinding.ViewSettingSwitchBinding ButtonHapticTouch, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            // executeBindings never tests bit 0x1 beyond clearing it, but returning true lets the
            // base class schedule a rebind, which runs executeBindingsOn(buttonHapticTouch).
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes that arrive during binding
        // set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String haptikTouchTitleButtonHapticTouch = null;

        if ((dirtyFlags & 0x2L) != 0) {



                // The string resource is read only on a full refresh, which is the only time the
                // label changes.
                haptikTouchTitleButtonHapticTouch = getRoot().getResources().getString(R.string.haptic_touch_button);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonHapticTouch.setLabel(haptikTouchTitleButtonHapticTouch);
        }
        // Runs on every pass regardless of flags, so the included binding's own pending work
        // executes even when no bit was set here.
        executeBindingsOn(buttonHapticTouch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonHapticTouch
        flag 1 (0x2L): null
    flag mapping end*/
}
