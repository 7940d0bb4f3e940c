/*
 * Declares one method through which a PreLoginFragment is handed over to have its dependencies
 * injected.
 */
package com.renvevik.fragments;

public interface PreLoginFragment_GeneratedInjector {
  void injectPreLoginFragment(PreLoginFragment preLoginFragment);
}
