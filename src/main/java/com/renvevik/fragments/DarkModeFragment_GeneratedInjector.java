/*
 * Declares the hook used to inject dependencies into a DarkModeFragment.
 */
package com.renvevik.fragments;

public interface DarkModeFragment_GeneratedInjector {
  void injectDarkModeFragment(DarkModeFragment DarkModeFragment);
}
