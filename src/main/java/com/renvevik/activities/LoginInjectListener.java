package com.renvevik.activities;

public final class LoginInjectListener implements i.a_2 {
    public final LoginActivity activity;

    public LoginInjectListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void a(g.h_2 context) {
        HiltLoginActivity hiltActivity = this.activity;
        // The injected flag makes this run at most once per activity, even if the callback fires
        // again.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((LoginActivityInjector) hiltActivity.a()).getClass();
        }
    }
}
