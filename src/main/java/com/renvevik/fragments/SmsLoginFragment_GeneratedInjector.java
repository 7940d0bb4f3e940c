/*
 * Declares one method through which a SmsLoginFragment is handed over to have its dependencies
 * injected.
 */
package com.renvevik.fragments;

public interface SmsLoginFragment_GeneratedInjector {
  void injectSmsLoginFragment(SmsLoginFragment smsLoginFragment);
}
