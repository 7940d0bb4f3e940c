/*
 * Binds a settings screen to a SettingsViewModel. The screen is a root CoordinatorLayout with an
 * app bar, a toolbar, version text views and a LinearLayout of 17 included setting rows, each with
 * its own binding. The constructor locates every view and child binding, links the children to
 * this binding and calls invalidateAll. After that, setViewModel, emissions of the view model's
 * isLoggedIn StateFlow and whole-object changes reported by the rows each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, reads the view model
 * once, sets row labels, visibilities and email fields, and finally runs each row's own bindings.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.jalrevel.obradex.R;

/**
 * Fills in the fields declared by FragmentNewSettingsBinding from the inflated view tree, and
 * keeps the dirty-bit bookkeeping that decides which parts of the screen are refreshed on each
 * pass.
 */
public class FragmentNewSettingsBindingImpl extends FragmentNewSettingsBinding  {

    /**
     * Static and shared by every instance: it records which layouts are included inside the
     * LinearLayout at slot 1, and which binding slots they fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for plain views that are reached by id rather than by
     * include, so mapBindings can place them in slots 18 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots are filled by mapBindings. Slot 0 is the root, slot 1 the LinearLayout, slots
        // 2–17 the included rows and slots 18–23 the plain views with ids.
        // Slot 24 is the share-app row, the last include of the LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The three arrays are parallel and must stay in the same order. Entry i gives the
        // include's layout name, its slot and its layout resource. For example, the fourth entry
        // puts view_setting_logout into slot 5, and the constructor later casts slot 5 to
        // ViewSettingLogoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_setting_playstore_sub", "view_setting_email", "view_setting_item", "view_setting_logout", "view_setting_item", "view_setting_item", "view_setting_subscribe", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 24},
            new int[] {com.jalrevel.obradex.R.layout.view_setting_playstore_sub, com.jalrevel.obradex.R.layout.view_setting_email, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_logout, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_subscribe, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_item, com.jalrevel.obradex.R.layout.view_setting_item});
        // The slot numbers here must agree with the casts in the private constructor;
        // bindings[19], for example, is cast to MaterialToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrevel.obradex.R.id.app_bar, 18);
        sViewsWithIds.put(com.jalrevel.obradex.R.id.toolbar, 19);
        sViewsWithIds.put(com.jalrevel.obradex.R.id.app_version, 20);
        sViewsWithIds.put(com.jalrevel.obradex.R.id.app_version_title, 21);
        sViewsWithIds.put(com.jalrevel.obradex.R.id.app_version_txt, 22);
        sViewsWithIds.put(com.jalrevel.obradex.R.id.app_androidid_txt, 23);
    }
    /**
     * The LinearLayout that holds all the setting rows; it has no id, so it is reached only
     * through slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and returns a 25-element array indexed by slot,
     * built from the two static tables; the private constructor then casts each slot.
     */
    public FragmentNewSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to super is the number of observable local field ids, matching ids 0 to 16
     * handled in onFieldChange. The arguments follow the superclass parameter order, not slot
     * order, so the first one is slot 23 and the last one is slot 24.
     */
    private FragmentNewSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[12]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[6]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[14]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[11]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[17]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[10]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[13]
            , (com.jalrevel.obradex.databinding.ViewSettingLogoutBinding) bindings[5]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[9]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[4]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[16]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[7]
            , (com.jalrevel.obradex.databinding.ViewSettingSubscribeBinding) bindings[8]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[15]
            , (com.jalrevel.obradex.databinding.ViewSettingEmailBinding) bindings[3]
            , (com.jalrevel.obradex.databinding.ViewSettingPlaystoreSubBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            , (com.jalrevel.obradex.databinding.ViewSettingItemBinding) bindings[24]
            );
        // Each included row binding is registered as contained in this one, so the rows are
        // refreshed as part of this binding's passes rather than on their own.
        setContainedBinding(this.buttonAudioReader);
        setContainedBinding(this.buttonConnect);
        setContainedBinding(this.buttonCustomerService);
        setContainedBinding(this.buttonDarkMode);
        setContainedBinding(this.buttonDeleteAccount);
        setContainedBinding(this.buttonFontSize);
        setContainedBinding(this.buttonHapticTouch);
        setContainedBinding(this.buttonLogout);
        setContainedBinding(this.buttonNotifications);
        setContainedBinding(this.buttonPlaySubscription);
        setContainedBinding(this.buttonPrivacyPolicy);
        setContainedBinding(this.buttonRegister);
        setContainedBinding(this.buttonSubscribe);
        setContainedBinding(this.buttonTermsAndConditions);
        setContainedBinding(this.buttonShareApp);
        setContainedBinding(this.emailStatus);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag the layout carried for mapBindings, so the view is no longer marked as a
        // binding target.
        this.mboundView1.setTag(null);
        setContainedBinding(this.playStoreSub);
        this.settingsFragmentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Called last, after every field is assigned, because invalidateAll and the rebind it
        // requests touch each child binding.
        invalidateAll();
    }

    /**
     * Marks the whole screen for a full refresh, and does the same for every child row.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 18 set. Because 0x40000 is part of all
                // three masks tested in executeBindings (0x64000, 0x60000 and 0x40000), this
                // single bit makes the next pass redo labels, login-based visibility and the
                // subscriber and email values.
                mDirtyFlags = 0x40000L;
        }
        // Each child is invalidated separately, since its own dirty flags are not covered by this
        // binding's bits.
        playStoreSub.invalidateAll();
        emailStatus.invalidateAll();
        buttonPlaySubscription.invalidateAll();
        buttonLogout.invalidateAll();
        buttonConnect.invalidateAll();
        buttonRegister.invalidateAll();
        buttonSubscribe.invalidateAll();
        buttonNotifications.invalidateAll();
        buttonFontSize.invalidateAll();
        buttonDarkMode.invalidateAll();
        buttonAudioReader.invalidateAll();
        buttonHapticTouch.invalidateAll();
        buttonCustomerService.invalidateAll();
        buttonTermsAndConditions.invalidateAll();
        buttonPrivacyPolicy.invalidateAll();
        buttonDeleteAccount.invalidateAll();
        buttonShareApp.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding or any child row still has work to do. It stops at the first
     * hit, checking its own flags first. Because mDirtyFlags starts as all ones, this is true
     * until the first pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; the children guard their own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playStoreSub.hasPendingBindings()) {
            return true;
        }
        if (emailStatus.hasPendingBindings()) {
            return true;
        }
        if (buttonPlaySubscription.hasPendingBindings()) {
            return true;
        }
        if (buttonLogout.hasPendingBindings()) {
            return true;
        }
        if (buttonConnect.hasPendingBindings()) {
            return true;
        }
        if (buttonRegister.hasPendingBindings()) {
            return true;
        }
        if (buttonSubscribe.hasPendingBindings()) {
            return true;
        }
        if (buttonNotifications.hasPendingBindings()) {
            return true;
        }
        if (buttonFontSize.hasPendingBindings()) {
            return true;
        }
        if (buttonDarkMode.hasPendingBindings()) {
            return true;
        }
        if (buttonAudioReader.hasPendingBindings()) {
            return true;
        }
        if (buttonHapticTouch.hasPendingBindings()) {
            return true;
        }
        if (buttonCustomerService.hasPendingBindings()) {
            return true;
        }
        if (buttonTermsAndConditions.hasPendingBindings()) {
            return true;
        }
        if (buttonPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (buttonDeleteAccount.hasPendingBindings()) {
            return true;
        }
        if (buttonShareApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 17, the view model, is recognised. Any other id returns false, so the
     * caller can tell the variable does not belong to this layout. A value of the wrong type fails
     * in the cast before setViewModel is reached.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.renvevik.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 17. That bit is in both 0x64000 and 0x60000, so the
     * next pass re-reads the login flow and all subscriber and email getters. Labels are not
     * redone, because they are keyed to bit 18 only.
     */
    @Override
    public void setViewModel(@Nullable com.renvevik.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that property 17 changed, and then schedules a
        // rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all 17 rows, so each row's lifecycle-aware observers follow the
     * same owner. The isLoggedIn StateFlow registered in executeBindings is observed through the
     * owner set on this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playStoreSub.setLifecycleOwner(lifecycleOwner);
        emailStatus.setLifecycleOwner(lifecycleOwner);
        buttonPlaySubscription.setLifecycleOwner(lifecycleOwner);
        buttonLogout.setLifecycleOwner(lifecycleOwner);
        buttonConnect.setLifecycleOwner(lifecycleOwner);
        buttonRegister.setLifecycleOwner(lifecycleOwner);
        buttonSubscribe.setLifecycleOwner(lifecycleOwner);
        buttonNotifications.setLifecycleOwner(lifecycleOwner);
        buttonFontSize.setLifecycleOwner(lifecycleOwner);
        buttonDarkMode.setLifecycleOwner(lifecycleOwner);
        buttonAudioReader.setLifecycleOwner(lifecycleOwner);
        buttonHapticTouch.setLifecycleOwner(lifecycleOwner);
        buttonCustomerService.setLifecycleOwner(lifecycleOwner);
        buttonTermsAndConditions.setLifecycleOwner(lifecycleOwner);
        buttonPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        buttonDeleteAccount.setLifecycleOwner(lifecycleOwner);
        buttonShareApp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the id the object was registered
     * under: ids 0 to 16 correspond to bits 0 to 16 in the flag mapping, with 14 being the
     * isLoggedIn flow registered in executeBindings. An unknown id returns false, which means no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonFontSize((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeButtonTermsAndConditions((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 2 :
                return onChangeButtonRegister((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 3 :
                return onChangeButtonHapticTouch((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 4 :
                return onChangeButtonNotifications((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 5 :
                return onChangeButtonAudioReader((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 6 :
                return onChangePlayStoreSub((com.jalrevel.obradex.databinding.ViewSettingPlaystoreSubBinding) object, fieldId);
            case 7 :
                return onChangeButtonConnect((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 8 :
                return onChangeEmailStatus((com.jalrevel.obradex.databinding.ViewSettingEmailBinding) object, fieldId);
            case 9 :
                return onChangeButtonCustomerService((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 10 :
                return onChangeButtonLogout((com.jalrevel.obradex.databinding.ViewSettingLogoutBinding) object, fieldId);
            case 11 :
                return onChangeButtonDeleteAccount((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 12 :
                return onChangeButtonPrivacyPolicy((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 13 :
                return onChangeButtonDarkMode((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 14 :
                return onChangeViewModelIsLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeButtonPlaySubscription((com.jalrevel.obradex.databinding.ViewSettingItemBinding) object, fieldId);
            case 16 :
                return onChangeButtonSubscribe((com.jalrevel.obradex.databinding.ViewSettingSubscribeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets the row's bit; any other field id returns
     * false. No mask in executeBindings tests bits 0 to 13, 15 or 16, so their effect is to make
     * mDirtyFlags non-zero and trigger a pass, in which executeBindingsOn re-runs the row.
     */
    private boolean onChangeButtonFontSize(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonFontSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the font-size row, using bit 1 (0x2).
     */
    private boolean onChangeButtonTermsAndConditions(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonTermsAndConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonRegister(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonHapticTouch(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonHapticTouch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule using bit 4; returning true tells the caller that a rebind is needed.
     */
    private boolean onChangeButtonNotifications(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonAudioReader(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonAudioReader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Play Store subscription block uses bit 6. Its visibility is still driven only by bits 17
     * and 18 in executeBindings.
     */
    private boolean onChangePlayStoreSub(com.jalrevel.obradex.databinding.ViewSettingPlaystoreSubBinding PlayStoreSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonConnect(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Email status row, bit 8. Its email and subscriber values come from the view model, not from
     * this bit.
     */
    private boolean onChangeEmailStatus(com.jalrevel.obradex.databinding.ViewSettingEmailBinding EmailStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonCustomerService(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonCustomerService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The logout row has its own binding type but the same rule, using bit 10.
     */
    private boolean onChangeButtonLogout(com.jalrevel.obradex.databinding.ViewSettingLogoutBinding ButtonLogout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonDeleteAccount(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonDeleteAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonPrivacyPolicy(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonPrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonDarkMode(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonDarkMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for each emission of the registered isLoggedIn flow. Bit 14 is part of mask 0x64000,
     * so the next pass re-reads the flow value and re-applies the login-based visibility without
     * touching the subscriber values guarded by 0x60000.
     */
    private boolean onChangeViewModelIsLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonPlaySubscription(com.jalrevel.obradex.databinding.ViewSettingItemBinding ButtonPlaySubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Subscribe row, bit 16, the highest child bit. Bit 17 belongs to the view model and bit 18 to
     * invalidateAll.
     */
    private boolean onChangeButtonSubscribe(com.jalrevel.obradex.databinding.ViewSettingSubscribeBinding ButtonSubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each block runs only if its mask overlaps the bits
     * taken at the start of the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so any change that arrives while the
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoggedInViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEmail = null;
        boolean viewModelIsSubscriber = false;
        boolean viewModelIsGoogleSubscriber = false;
        int viewModelIsSubscriberViewGONEViewVISIBLE = 0;
        // The field is read once into a local, so every value in this pass comes from the same
        // view model even if setViewModel runs at the same time.
        com.renvevik.viewmodel.SettingsViewModel viewModel = mViewModel;
        int viewModelIsLoggedInViewGONEViewVISIBLE = 0;
        boolean viewModelIsLoggedInGetValueJavaLangBooleanFalseBoolean = false;
        int viewModelIsGoogleSubscriberViewVISIBLEViewGONE = 0;
        boolean viewModelIsSubscriber1 = false;

        // Mask 0x64000 combines bit 14 (a login flow emission), bit 17 (a new view model) and bit
        // 18 (invalidateAll); all values derived below depend on at least one of these.
        if ((dirtyFlags & 0x64000L) != 0) {


            // Mask 0x60000 leaves out bit 14, because subscriber status and email depend only on
            // which view model is set; a login emission alone skips these reads.
            if ((dirtyFlags & 0x60000L) != 0) {

                    // With a null view model the defaults stay: email null and both subscriber
                    // flags false. The Play Store block and the manage-subscription row are then
                    // GONE and the subscribe row is VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.isGoogleSubscriber()
                        viewModelIsGoogleSubscriber = viewModel.isGoogleSubscriber();
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                        // read viewModel.isSubscriber()
                        viewModelIsSubscriber = viewModel.isSubscriber();
                        // read viewModel.isSubscriber()
                        viewModelIsSubscriber1 = viewModel.isSubscriber();
                    }
                if((dirtyFlags & 0x60000L) != 0) {
                    if(viewModelIsGoogleSubscriber) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isGoogleSubscriber() ? View.VISIBLE : View.GONE
                    viewModelIsGoogleSubscriberViewVISIBLEViewGONE = ((viewModelIsGoogleSubscriber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x60000L) != 0) {
                    if(viewModelIsSubscriber1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.isSubscriber() ? View.GONE : View.VISIBLE
                    viewModelIsSubscriberViewGONEViewVISIBLE = ((viewModelIsSubscriber1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // read viewModel.isLoggedIn()
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoggedIn = null;
                // The flow itself, not its value, is fetched here, so the next line can observe
                // it.
                if (viewModel != null) {
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }

                // Registers the flow under local field id 14, so its emissions reach onFieldChange
                // and set bit 14. Registering again on each pass follows a replaced view model's
                // flow; a null flow leaves nothing observed under id 14.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelIsLoggedIn);


                // read viewModel.isLoggedIn().getValue()
                viewModelIsLoggedInGetValueJavaLangBooleanFalseBoolean = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsLoggedIn != null) ? viewModelIsLoggedIn.getValue() : null));
            if((dirtyFlags & 0x64000L) != 0) {
                if(viewModelIsLoggedInGetValueJavaLangBooleanFalseBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read viewModel.isLoggedIn().getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoggedInViewVISIBLEViewGONE = ((viewModelIsLoggedInGetValueJavaLangBooleanFalseBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x64000L) != 0) {
                if(viewModelIsLoggedInGetValueJavaLangBooleanFalseBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModel.isLoggedIn().getValue() ? View.GONE : View.VISIBLE
                viewModelIsLoggedInViewGONEViewVISIBLE = ((viewModelIsLoggedInGetValueJavaLangBooleanFalseBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 18 alone, so the labels are read from string resources only after invalidateAll,
        // which includes the first pass after construction. setViewModel does not reload them.
        if ((dirtyFlags & 0x40000L) != 0) {

            // The labels are set as variables on the row bindings, so they reach the views when
            // executeBindingsOn runs those rows below.
            this.buttonAudioReader.setLabel(getRoot().getResources().getString(R.string.audio_reader));
            this.buttonConnect.setLabel(getRoot().getResources().getString(R.string.connect));
            this.buttonCustomerService.setLabel(getRoot().getResources().getString(R.string.customer_service));
            this.buttonDarkMode.setLabel(getRoot().getResources().getString(R.string.dark_mode));
            this.buttonDeleteAccount.setLabel(getRoot().getResources().getString(R.string.delete_account));
            this.buttonFontSize.setLabel(getRoot().getResources().getString(R.string.font_size));
            this.buttonHapticTouch.setLabel(getRoot().getResources().getString(R.string.haptic_touch));
            this.buttonNotifications.setLabel(getRoot().getResources().getString(R.string.notifications));
            this.buttonPlaySubscription.setLabel(getRoot().getResources().getString(R.string.manage_subscription));
            this.buttonPrivacyPolicy.setLabel(getRoot().getResources().getString(R.string.privacy_policy));
            this.buttonRegister.setLabel(getRoot().getResources().getString(R.string.register));
            this.buttonTermsAndConditions.setLabel(getRoot().getResources().getString(R.string.toc_title));
            this.buttonShareApp.setLabel(getRoot().getResources().getString(R.string.send_to_friend_title));
        }
        // Applies the login-based values to the root view of each included row, showing or hiding
        // whole rows.
        if ((dirtyFlags & 0x64000L) != 0) {

            this.buttonConnect.getRoot().setVisibility(viewModelIsLoggedInViewGONEViewVISIBLE);
            this.buttonDeleteAccount.getRoot().setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
            this.buttonLogout.getRoot().setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
            this.buttonRegister.getRoot().setVisibility(viewModelIsLoggedInViewGONEViewVISIBLE);
            this.emailStatus.getRoot().setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
        }
        // Both playStoreSub and buttonPlaySubscription take the same Google-subscriber value, so
        // they always appear together.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.buttonPlaySubscription.getRoot().setVisibility(viewModelIsGoogleSubscriberViewVISIBLEViewGONE);
            this.buttonSubscribe.getRoot().setVisibility(viewModelIsSubscriberViewGONEViewVISIBLE);
            // setEmail and setIsSubscriber only mark the email row; its views change when
            // executeBindingsOn(emailStatus) runs.
            this.emailStatus.setEmail(viewModelEmail);
            this.emailStatus.setIsSubscriber(viewModelIsSubscriber);
            this.playStoreSub.getRoot().setVisibility(viewModelIsGoogleSubscriberViewVISIBLEViewGONE);
        }
        // Child rows are executed after their variables and visibility are set in this pass, so
        // each row shows this pass's labels and email values. This runs on every pass, whichever
        // bits were set.
        executeBindingsOn(playStoreSub);
        executeBindingsOn(emailStatus);
        executeBindingsOn(buttonPlaySubscription);
        executeBindingsOn(buttonLogout);
        executeBindingsOn(buttonConnect);
        executeBindingsOn(buttonRegister);
        executeBindingsOn(buttonSubscribe);
        executeBindingsOn(buttonNotifications);
        executeBindingsOn(buttonFontSize);
        executeBindingsOn(buttonDarkMode);
        executeBindingsOn(buttonAudioReader);
        executeBindingsOn(buttonHapticTouch);
        executeBindingsOn(buttonCustomerService);
        executeBindingsOn(buttonTermsAndConditions);
        executeBindingsOn(buttonPrivacyPolicy);
        executeBindingsOn(buttonDeleteAccount);
        executeBindingsOn(buttonShareApp);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonFontSize
        flag 1 (0x2L): buttonTermsAndConditions
        flag 2 (0x4L): buttonRegister
        flag 3 (0x8L): buttonHapticTouch
        flag 4 (0x10L): buttonNotifications
        flag 5 (0x20L): buttonAudioReader
        flag 6 (0x40L): playStoreSub
        flag 7 (0x80L): buttonConnect
        flag 8 (0x100L): emailStatus
        flag 9 (0x200L): buttonCustomerService
        flag 10 (0x400L): buttonLogout
        flag 11 (0x800L): buttonDeleteAccount
        flag 12 (0x1000L): buttonPrivacyPolicy
        flag 13 (0x2000L): buttonDarkMode
        flag 14 (0x4000L): viewModel.isLoggedIn()
        flag 15 (0x8000L): buttonPlaySubscription
        flag 16 (0x10000L): buttonSubscribe
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.isGoogleSubscriber()
        flag 20 (0x100000L): viewModel.isGoogleSubscriber()
        flag 21 (0x200000L): viewModel.isLoggedIn().getValue()
        flag 22 (0x400000L): viewModel.isLoggedIn().getValue()
        flag 23 (0x800000L): viewModel.isSubscriber()
        flag 24 (0x1000000L): viewModel.isSubscriber()
        flag 25 (0x2000000L): viewModel.isLoggedIn().getValue()
        flag 26 (0x4000000L): viewModel.isLoggedIn().getValue()
    flag mapping end*/
}
