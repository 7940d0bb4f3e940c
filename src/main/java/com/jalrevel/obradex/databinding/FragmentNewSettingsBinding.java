/*
 * Declares the data-binding class for the fragment_new_settings layout. It holds public final
 * references to its plain views and to the nested bindings of its included rows (item, logout,
 * subscribe, email and store-subscription rows), plus a bindable SettingsViewModel slot. The class
 * is abstract: setViewModel is left to a subclass, while getViewModel reads the protected
 * mViewModel field. Every inflate and bind entry point ends in ViewDataBinding's inflateInternal
 * or bind with this layout id, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.renvevik.viewmodel.SettingsViewModel;
import com.jalrevel.obradex.R;

public abstract class FragmentNewSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appAndroididTxt;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout appVersion;

  @NonNull
  public final TextView appVersionTitle;

  @NonNull
  public final TextView appVersionTxt;

  /**
   * Fields typed as View...Binding are bindings of included layouts, so the views inside those
   * rows are reached through the nested binding rather than from this class.
   */
  @NonNull
  public final ViewSettingItemBinding buttonAudioReader;

  @NonNull
  public final ViewSettingItemBinding buttonConnect;

  @NonNull
  public final ViewSettingItemBinding buttonCustomerService;

  @NonNull
  public final ViewSettingItemBinding buttonDarkMode;

  @NonNull
  public final ViewSettingItemBinding buttonDeleteAccount;

  @NonNull
  public final ViewSettingItemBinding buttonFontSize;

  @NonNull
  public final ViewSettingItemBinding buttonHapticTouch;

  @NonNull
  public final ViewSettingLogoutBinding buttonLogout;

  @NonNull
  public final ViewSettingItemBinding buttonNotifications;

  @NonNull
  public final ViewSettingItemBinding buttonPlaySubscription;

  @NonNull
  public final ViewSettingItemBinding buttonPrivacyPolicy;

  @NonNull
  public final ViewSettingItemBinding buttonRegister;

  @NonNull
  public final ViewSettingSubscribeBinding buttonSubscribe;

  @NonNull
  public final ViewSettingItemBinding buttonTermsAndConditions;

  @NonNull
  public final ViewSettingItemBinding buttonShareApp;

  @NonNull
  public final ViewSettingEmailBinding emailStatus;

  @NonNull
  public final ViewSettingPlaystoreSubBinding playStoreSub;

  @NonNull
  public final CoordinatorLayout settingsFragmentLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Parameter order does not follow field order: buttonShareApp comes last, after toolbar, so a
   * subclass must pass its arguments in this order rather than in declaration order. The first
   * three arguments go unchanged to ViewDataBinding.
   */
  protected FragmentNewSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appAndroididTxt, AppBarLayout appBar, RelativeLayout appVersion,
      TextView appVersionTitle, TextView appVersionTxt, ViewSettingItemBinding buttonAudioReader,
      ViewSettingItemBinding buttonConnect, ViewSettingItemBinding buttonCustomerService,
      ViewSettingItemBinding buttonDarkMode, ViewSettingItemBinding buttonDeleteAccount,
      ViewSettingItemBinding buttonFontSize, ViewSettingItemBinding buttonHapticTouch,
      ViewSettingLogoutBinding buttonLogout, ViewSettingItemBinding buttonNotifications,
      ViewSettingItemBinding buttonPlaySubscription, ViewSettingItemBinding buttonPrivacyPolicy,
      ViewSettingItemBinding buttonRegister, ViewSettingSubscribeBinding buttonSubscribe,
      ViewSettingItemBinding buttonTermsAndConditions, ViewSettingEmailBinding emailStatus,
      ViewSettingPlaystoreSubBinding playStoreSub, CoordinatorLayout settingsFragmentLayout,
      MaterialToolbar toolbar, ViewSettingItemBinding buttonShareApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appAndroididTxt = appAndroididTxt;
    this.appBar = appBar;
    this.appVersion = appVersion;
    this.appVersionTitle = appVersionTitle;
    this.appVersionTxt = appVersionTxt;
    this.buttonAudioReader = buttonAudioReader;
    this.buttonConnect = buttonConnect;
    this.buttonCustomerService = buttonCustomerService;
    this.buttonDarkMode = buttonDarkMode;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonFontSize = buttonFontSize;
    this.buttonHapticTouch = buttonHapticTouch;
    this.buttonLogout = buttonLogout;
    this.buttonNotifications = buttonNotifications;
    this.buttonPlaySubscription = buttonPlaySubscription;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonRegister = buttonRegister;
    this.buttonSubscribe = buttonSubscribe;
    this.buttonTermsAndConditions = buttonTermsAndConditions;
    this.emailStatus = emailStatus;
    this.playStoreSub = playStoreSub;
    this.settingsFragmentLayout = settingsFragmentLayout;
    this.toolbar = toolbar;
    this.buttonShareApp = buttonShareApp;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null if no model has been stored.
   */
  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot are passed on unchanged, and
    // the result is the binding, never the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_settings with the given component and returns
    // the binding built for it.
    return ViewDataBinding.<FragmentNewSettingsBinding>inflateInternal(inflater, R.layout.fragment_new_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add it.
    return ViewDataBinding.<FragmentNewSettingsBinding>inflateInternal(inflater, R.layout.fragment_new_settings, null, false, component);
  }

  @NonNull
  public static FragmentNewSettingsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout id; the cast throws ClassCastException if
    // the returned binding is not of this type.
    return (FragmentNewSettingsBinding)bind(component, view, R.layout.fragment_new_settings);
  }
}
