/*
 * Declares the hook used to inject dependencies into a HapticTouchFragment.
 */
package com.renvevik.fragments;

public interface HapticTouchFragment_GeneratedInjector {
  void injectHapticTouchFragment(HapticTouchFragment HapticTouchFragment);
}
