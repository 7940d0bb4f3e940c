package com.renvevik.fragments;

/**
 * Entry point through which PhoneConfirmationFragment receives its injected fields.
 */
public interface PhoneConfirmationFragment_GeneratedInjector {
  void injectPhoneConfirmationFragment(PhoneConfirmationFragment phoneConfirmationFragment);
}
