/*
 * Wires fragment_dark_mode's views once, in the constructor, from the array that mapBindings
 * fills. Slot 0 is the CoordinatorLayout, 1 the LinearLayout holding the includes, 2 and 3 the two
 * switch rows, and 4 the top bar. A change in either include sets its own dirty bit and requests a
 * rebind. The only work executeBindings does for this layout itself is under the invalidate-all
 * bit: it reads the two labels from string resources and sets them. Invalidation, pending-binding
 * checks and the lifecycle owner are all passed on to both included bindings.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevel.obradex.R;

/**
 * Binding for the dark mode screen layout: 5 views, two included switch rows inside view 1 (follow
 * the device setting, dark mode on), and no variables.
 */
public class FragmentDarkModeBindingImpl extends FragmentDarkModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 view slots. The call below records that slot 1 contains two includes
        // whose roots fill slots 2 and 3, both inflated from view_setting_switch.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_setting_switch", "view_setting_switch"},
            new int[] {2, 3},
            new int[] {com.jalrevel.obradex.R.layout.view_setting_switch,
                com.jalrevel.obradex.R.layout.view_setting_switch});
        sViewsWithIds = new android.util.SparseIntArray();
        // top_bar is mapped by plain id to slot 4, so it is found as a bare view and wrapped later
        // with ViewTopBarBinding.bind rather than as a contained include.
        sViewsWithIds.put(com.jalrevel.obradex.R.id.top_bar, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDarkModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[3] becomes buttonDarkMode and bindings[2] becomes buttonSystem.
     */
    private FragmentDarkModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observation slots: localFieldId 0 for buttonDarkMode, 1 for buttonSystem. The top bar is
        // bound by id rather than through sIncludes, and left null when no view sits at index 4.
        super(bindingComponent, root, 2
            , (com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) bindings[3]
            , (com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , bindings[4] != null ? com.jalrevel.obradex.databinding.ViewTopBarBinding.bind((android.view.View) bindings[4]) : null
            );
        // Marks each include as contained in this binding, so its pending bindings are run from
        // executeBindings through executeBindingsOn instead of being scheduled on their own.
        setContainedBinding(this.buttonDarkMode);
        setContainedBinding(this.buttonSystem);
        this.darkModeFragmentLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and requests the first rebind, which is the pass that sets
        // both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone drives executeBindings, so every pass after invalidateAll
                // reloads both labels.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so the coming pass also re-runs their
        // bindings.
        buttonSystem.invalidateAll();
        buttonDarkMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonSystem.hasPendingBindings()) {
            return true;
        }
        if (buttonDarkMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonSystem.setLifecycleOwner(lifecycleOwner);
        buttonDarkMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that something changed, and it then requests a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonDarkMode((com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) object, fieldId);
            case 1 :
                return onChangeButtonSystem((com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonDarkMode(com.jalrevel.obradex.databinding.ViewSettingSwitchBinding ButtonDarkMode, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 (BR._all, the whole include) marks the include dirty; a change of any
            // single property of the include returns false here.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonSystem(com.jalrevel.obradex.databinding.ViewSettingSwitchBinding ButtonSystem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonSystemItemAndroidxDatabindingViewsOnBindGetRootResourcesGetString = null;
        java.lang.String buttonDarkModeItemAndroidxDatabindingViewsOnBindGetRootResourcesGetString = null;

        // The labels are resolved only on invalidate all, never on a change in an include.
        if ((dirtyFlags & 0x4L) != 0) {


                buttonSystemItemAndroidxDatabindingViewsOnBindGetRootResourcesGetString = getRoot().getResources().getString(R.string.device_settings);
                buttonDarkModeItemAndroidxDatabindingViewsOnBindGetRootResourcesGetString = getRoot().getResources().getString(R.string.dark_mode);
        }
        // Example: after invalidateAll, dirtyFlags is 0x4, so both strings are read and set. After
        // a change in buttonSystem alone it is 0x2, 0x2 & 0x4 is 0, and the labels keep their
        // earlier values while only the includes' own bindings run below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonSystem.setLabel(buttonSystemItemAndroidxDatabindingViewsOnBindGetRootResourcesGetString);
            this.buttonDarkMode.setLabel(buttonDarkModeItemAndroidxDatabindingViewsOnBindGetRootResourcesGetString);
        }
        // Runs each include's pending bindings after the labels are set, so labels set in this
        // pass are applied by the includes in the same pass.
        executeBindingsOn(buttonSystem);
        executeBindingsOn(buttonDarkMode);
    }

    /* flag mapping
        flag 0 (0x1L): buttonDarkMode
        flag 1 (0x2L): buttonSystem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
