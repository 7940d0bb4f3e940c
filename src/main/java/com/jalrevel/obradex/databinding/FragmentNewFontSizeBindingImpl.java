/*
 * Binds fragment_new_font_size by mapping views into an eight-slot array, then pulling typed views
 * and nested bindings out of it. Static tables tell mapBindings where each view goes: id-bearing
 * views by id, and the included view_setting_switch layout through its parent's slot. A dirty-flag
 * long, guarded by synchronized(this), drives rebinding. invalidateAll sets bit 0x2, and a change
 * reported by the included switch sets bit 0x1. executeBindings sets the switch label only when
 * bit 0x2 is set, and runs the switch's own pending bindings on every pass.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public class FragmentNewFontSizeBindingImpl extends FragmentNewFontSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot count given to mapBindings: slot 0 is the CoordinatorLayout
        // root, 1 the LinearLayout, 2 the top bar, 3 the included switch, and 4 to 7 the text
        // views and slider.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // States that the view in slot 1 holds an include of view_setting_switch whose binding
        // goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_setting_switch"},
            new int[] {3},
            new int[] {R.layout.view_setting_switch});
        // Maps ids to slots for views bound by id; for example example_text lands in slot 4 and
        // large_a in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.example_text, 4);
        sViewsWithIds.put(R.id.small_a, 5);
        sViewsWithIds.put(R.id.font_size_slider, 6);
        sViewsWithIds.put(R.id.large_a, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNewFontSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewFontSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments follow the parent's parameter order, not slot order, so slot 7
        // becomes largeA and slot 5 becomes smallA.
        super(bindingComponent, root, 1
            , (com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.slider.Slider) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (bindings[2] != null) ? com.jalrevel.obradex.databinding.ViewTopBarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Links the included switch binding to this one so the two rebind together.
        setContainedBinding(this.buttonDefaultSize);
        this.fontSizeFragmentLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so later bind calls on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the switch label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2 before the
                // included binding is also invalidated.
                mDirtyFlags = 0x2L;
        }
        buttonDefaultSize.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding's flags or the included switch's bindings
            // are dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonDefaultSize.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any variableId is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included switch observes the same lifecycle as this binding.
        buttonDefaultSize.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is buttonDefaultSize, the only one declared by the count of 1 passed to
        // the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonDefaultSize((com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonDefaultSize(com.jalrevel.obradex.databinding.ViewSettingSwitchBinding ButtonDefaultSize, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and triggers a rebind; any other field id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made while binding set fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After invalidateAll the flags are 0x2 and the label is set. After only a switch change
        // they are 0x1, so this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonDefaultSize.setLabel(getRoot().getResources().getString(R.string.default_font_size));
        }
        // Runs on every pass, whatever the flags, so the switch's own pending bindings are always
        // flushed.
        executeBindingsOn(buttonDefaultSize);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
