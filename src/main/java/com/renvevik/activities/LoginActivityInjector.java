package com.renvevik.activities;

/**
 * Implemented by the activity component: fills the injected fields of LoginActivity. LoginActivity
 * has none, so the call only checks that the component is the one made for it.
 */
public interface LoginActivityInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
