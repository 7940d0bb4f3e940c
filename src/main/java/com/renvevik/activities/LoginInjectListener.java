/*
 * Context-available callback that triggers LoginActivity's injection once. It sets the injected
 * flag, then requests the generated component cast to LoginActivityInjector.
 */
package com.renvevik.activities;

public final class LoginInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final LoginActivity activity;

    public LoginInjectListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltLoginActivity hiltActivity = this.activity;
        // The flag is set before the cast, so repeated callbacks do nothing, and a failed cast
        // still leaves injected true.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((LoginActivityInjector) hiltActivity.generatedComponent()).getClass();
        }
    }
}
