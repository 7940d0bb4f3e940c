package com.renvevik.fragments;

/**
 * Entry point for NewSettingsFragment; it has no injected fields, so the component's method sets nothing.
 */
public interface NewSettingsFragment_GeneratedInjector {
  void injectNewSettingsFragment(NewSettingsFragment newSettingsFragment);
}
