/*
 * Declares one method that fills a SpecialOfferDialog's dependencies in place.
 */
package com.renvevik.fragments.dialog;

@SuppressWarnings("CanIgnoreReturnValue")
public interface SpecialOfferDialog_GeneratedInjector {
  void injectSpecialOfferDialog(SpecialOfferDialog specialOfferDialog);
}
