/*
 * Declares the hook used to inject dependencies into a GiftBottomSheet.
 */
package com.renvevik.fragments;

public interface GiftBottomSheet_GeneratedInjector {
  void injectGiftBottomSheet(GiftBottomSheet GiftBottomSheet);
}
