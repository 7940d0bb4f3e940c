package com.renvevik.fragments;

/**
 * Entry point through which PasswordLoginFragment receives its injected fields.
 */
public interface PasswordLoginFragment_GeneratedInjector {
  void injectPasswordLoginFragment(PasswordLoginFragment passwordLoginFragment);
}
