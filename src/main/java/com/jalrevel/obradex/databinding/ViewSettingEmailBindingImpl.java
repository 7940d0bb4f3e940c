/*
 * Implements the email settings row. It stores the email and subscriber values, records which of
 * them changed in a bit mask, and pushes only the affected values into the two text views when the
 * library runs a rebind pass. Bit 0x1 is email, 0x2 is subscriber, and 0x4 means everything and is
 * set by invalidateAll. executeBindings takes and clears the mask under the lock, then applies the
 * email text and, through the binding component's SettingsBindingAdapter, the subscriber label.
 * The constructor ends with invalidateAll so the first pass fills every view.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.SettingsBindingAdapter;
import com.jalrevel.obradex.R;

public class ViewSettingEmailBindingImpl extends ViewSettingEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives fixed slots in the seven-entry bindings array to views that have ids but no
        // expression. Slots 0 to 2 are the root card and the two text views, which mapBindings
        // finds through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.guideline_top, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewSettingEmailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSettingEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // executeBindings calls getSettingsBindingAdapter on mBindingComponent, so a missing
        // component is rejected here at construction instead of at the first rebind.
        ensureBindingComponentIsNotNull(SettingsBindingAdapter.class);
        // Clears the layout tags that mapBindings used to find these views.
        this.itemSubtext.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Routes by variable id: 6 goes to setEmail, 12 goes to setIsSubscriber, and any other id
     * returns false so the caller knows the value was not consumed. A value of the wrong type
     * fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setIsSubscriber((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsSubscriber(@Nullable java.lang.Boolean IsSubscriber) {
        this.mIsSubscriber = IsSubscriber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared inside the lock, so a setter that runs during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.Boolean isSubscriber = mIsSubscriber;
        boolean isSubscriberUnboxed = false;
        // Mask 0x6 means subscriber changed or invalidate-all. Example: if only setEmail ran since
        // the last pass, the flags are 0x1. 0x1 & 0x5 is nonzero, so the email text is set, while
        // 0x1 & 0x6 is 0, so the subscriber label is left as it was. safeUnbox maps null to false.
        if ((dirtyFlags & 0x6L) != 0) {
            isSubscriberUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSubscriber);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBindingComponent.getSettingsBindingAdapter().bindSubscriberLabel(this.itemSubtext, isSubscriberUnboxed);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, email);
        }
    }

    /**
     * The base class receives 0 local fields, so nothing is observed and there is no change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
