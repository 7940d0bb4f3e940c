/*
 * Binds the notifications fragment layout to its view fields and labels one included switch row
 * with the push-notifications string. The static tables tell mapBindings where each of seven views
 * goes, the constructor passes them to the base class, and invalidateAll marks the binding dirty
 * so executeBindings sets the label. Dirty state is one bit mask guarded by this object's lock:
 * bit 0x1 for changes from the included binding and bit 0x2 for a full refresh. Lifecycle,
 * invalidation and pending checks are also forwarded to the included binding.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevel.obradex.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count given to mapBindings; the switch include sits at slot 3
        // inside the LinearLayout at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_setting_switch"},
            new int[] {3},
            new int[] {com.jalrevel.obradex.R.layout.view_setting_switch});
        // Maps view ids to array slots 2, 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrevel.obradex.R.id.top_bar, 2);
        sViewsWithIds.put(com.jalrevel.obradex.R.id.news_alerts, 4);
        sViewsWithIds.put(com.jalrevel.obradex.R.id.title_author_alert, 5);
        sViewsWithIds.put(com.jalrevel.obradex.R.id.author_alerts, 6);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and the top bar is bound only
        // when its view was found.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , bindings[2] != null ? com.jalrevel.obradex.databinding.ViewTopBarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Registers the include so its changes reach onFieldChange as localFieldId 0.
        setContainedBinding(this.buttonNotifications);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.notificationsFragmentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2, the only bit that
                // sets the label.
                mDirtyFlags = 0x2L;
        }
        buttonNotifications.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A mask of 0x1 alone still reports pending work, even though executeBindings then
            // only delegates to the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonNotifications.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonNotifications.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are handled, so this returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonNotifications((com.jalrevel.obradex.databinding.ViewSettingSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonNotifications(com.jalrevel.obradex.databinding.ViewSettingSwitchBinding ButtonNotifications, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 only. The label is not recomputed, but it makes
                        // executeBindings run again.
                        mDirtyFlags |= 0x1L;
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
            // Reads and clears the mask under the lock, so changes that arrive during binding mark
            // it dirty for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonNotificationsItemAndroidxDatabindingViewsOnBindGetRootResourcesGetString26 = null;

        // With dirtyFlags 0x1 both blocks are skipped and the string is not looked up again.
        if ((dirtyFlags & 0x2L) != 0) {


                buttonNotificationsItemAndroidxDatabindingViewsOnBindGetRootResourcesGetString26 = getRoot().getResources().getString(R.string.push_notifications);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonNotifications.setLabel(buttonNotificationsItemAndroidxDatabindingViewsOnBindGetRootResourcesGetString26);
        }
        // Runs the include's pending bindings after this binding has set its label.
        executeBindingsOn(buttonNotifications);
    }

    /* flag mapping
        flag 0 (0x1L): buttonNotifications
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
