package com.renvevik.fragments;

/**
 * Entry point through which MainLoginFragment receives its injected fields.
 */
public interface MainLoginFragment_GeneratedInjector {
  void injectMainLoginFragment(MainLoginFragment mainLoginFragment);
}
