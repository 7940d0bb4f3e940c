/*
 * Declares one method that fills an OfferDialog's dependencies in place.
 */
package com.renvevik.fragments.dialog;

@SuppressWarnings("CanIgnoreReturnValue")
public interface OfferDialog_GeneratedInjector {
  void injectOfferDialog(OfferDialog offerDialog);
}
