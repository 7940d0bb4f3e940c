package com.renvevik.fragments;

/**
 * Implementers fill the injected fields of the given MenuFragment instance.
 */
public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
