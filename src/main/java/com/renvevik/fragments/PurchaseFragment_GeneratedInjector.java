/*
 * Declares one method through which a PurchaseFragment is handed over to have its dependencies
 * injected.
 */
package com.renvevik.fragments;

public interface PurchaseFragment_GeneratedInjector {
  void injectPurchaseFragment(PurchaseFragment purchaseFragment);
}
