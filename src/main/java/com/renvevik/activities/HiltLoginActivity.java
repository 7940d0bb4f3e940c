package com.renvevik.activities;

import android.os.Bundle;

import com.renvevik.viewmodel.LoginViewModel_HiltModules;
import com.renvevik.viewmodel.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.M_2;

import java.util.Objects;

public abstract class HiltLoginActivity extends androidx.fragment.app.J_2 implements ne.b {
    public M_2 onetrustBinding;
    public volatile le.b componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltLoginActivity() {
        // This cast requires every instance to be a LoginActivity; any other subclass throws
        // ClassCastException during construction.
        r(new LoginInjectListener((LoginActivity) this));
    }

    @Override
    public final Object a() {
        return componentManager().a();
    }

    @Override
    public final androidx.lifecycle.s0_2 getDefaultViewModelProviderFactory() {
        androidx.lifecycle.s0_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        rb.b entryPoint = (rb.b) (ke.a_2) p6.i_2.p(this, ke.a_2.class);
        // the only view model key known to this activity is LoginViewModel
        Object[] keyValues = new Object[2];
        r9.u_2.c(keyValues[0] = LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                keyValues[1] = LoginViewModel_HiltModules.KeyModule.provide());
        // keyValues holds exactly one key followed by its value, matching the count 1 passed here.
        r9.u0_2 viewModelKeys = r9.u0_2.g(1, keyValues, null);
        K2.p_2 keyProvider = new K2.p_2(1, viewModelKeys);
        X4.e_2 factoryCallback = new X4.e_2(27, entryPoint.a, entryPoint.b);
        // requireNonNull throws NullPointerException at once if the superclass returned no
        // factory.
        return new ke.f_2(keyProvider, Objects.requireNonNull(defaultViewModelProviderFactory), factoryCallback);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements ne.b. Otherwise
        // onetrustBinding stays null and onDestroy skips it.
        if (getApplication() instanceof ne.b) {
            le.b retainedManager = (le.b) componentManager().d;
            M_2 holder = ((le.d_2) le.b.c(retainedManager.c, (g.h_2) retainedManager.d)
                    .a(le.d_2.class)).b;
            this.onetrustBinding = holder;
            // holder.b is set only when empty, so a later onCreate on the same holder keeps the
            // first value.
            if ((v2.d_2) holder.b == null) {
                holder.b = (v2.d_2) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        M_2 holder = this.onetrustBinding;
        if (holder != null) {
            // Clears holder.b so the holder no longer keeps the value taken from this activity.
            holder.b = null;
        }
    }

    /**
     * The volatile field plus the lock ensure that only one le.b is built, even when several
     * threads call this at once.
     */
    public final le.b componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new le.b(this);
                }
            }
        }
        return this.componentManager;
    }
}
