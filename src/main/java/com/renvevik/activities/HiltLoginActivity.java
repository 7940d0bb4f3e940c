/*
 * Hilt base for LoginActivity. It builds the activity component lazily and supplies a view model
 * factory that knows LoginViewModel's key. It also keeps a SavedStateHandleHolder from onCreate
 * until onDestroy. The constructor registers LoginInjectListener to run once a context is
 * available. Because the constructor casts this to LoginActivity, any other subclass fails with
 * ClassCastException during construction.
 */
package com.renvevik.activities;

import android.os.Bundle;

import com.renvevik.viewmodel.LoginViewModel_HiltModules;
import com.renvevik.viewmodel.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

public abstract class HiltLoginActivity extends androidx.fragment.app.FragmentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager, and cleared in
     * onDestroy.
     */
    public SavedStateHandleHolder onetrustBinding;
    /**
     * Declared volatile so that the double-checked initialization in componentManager() publishes
     * a fully built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * The lock for that initialization. It is final, so every thread synchronizes on the same
     * object.
     */
    public final Object componentLock = new Object();
    /**
     * Set by LoginInjectListener, so the generated component is requested at most once per
     * instance.
     */
    public boolean injected = false;

    public HiltLoginActivity() {
        addOnContextAvailableListener(new LoginInjectListener((LoginActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory becomes the fallback for view models that have no Hilt key.
        // requireNonNull fails fast if the default factory is null.
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint entryPoint = dagger.hilt.EntryPoints.get(this, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        // the only view model key known to this activity is LoginViewModel
        Object[] keyValues = new Object[2];
        // Both entries are assigned here, but only the key name is null-checked. ImmutableMap.of
        // on the next line rejects a null Boolean value as well.
        com.google.common.base.Preconditions.checkNotNull(keyValues[0] = LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                keyValues[1] = LoginViewModel_HiltModules.KeyModule.provide());
        com.google.common.collect.ImmutableMap<String, Boolean> viewModelKeys = com.google.common.collect.ImmutableMap.of((String) keyValues[0], (Boolean) keyValues[1]);
        // The map is keyed by class name, and LazyClassKeyMap lets the factory look up the Boolean
        // by Class.
        java.util.Map<Class<?>, Boolean> keyProvider = dagger.internal.LazyClassKeyMap.of(viewModelKeys);
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder factoryCallback = entryPoint.getViewModelComponentBuilder();
        return new dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(keyProvider, Objects.requireNonNull(defaultViewModelProviderFactory), factoryCallback);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a Hilt-generated application can provide the holder. Otherwise onetrustBinding
        // stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.ActivityComponentManager retainedManager = componentManager();
            SavedStateHandleHolder holder = retainedManager
                    .getSavedStateHandleHolder();
            this.onetrustBinding = holder;
            // An invalid holder is given the default view model creation extras, so its
            // SavedStateHandle can be built from them.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.onetrustBinding;
        if (holder != null) {
            holder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking. The second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
