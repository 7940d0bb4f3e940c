/*
 * Declares one method through which a SmsCodeFragment is handed over to have its dependencies
 * injected.
 */
package com.renvevik.fragments;

public interface SmsCodeFragment_GeneratedInjector {
  void injectSmsCodeFragment(SmsCodeFragment smsCodeFragment);
}
