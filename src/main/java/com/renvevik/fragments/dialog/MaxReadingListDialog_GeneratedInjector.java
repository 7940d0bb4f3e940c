/*
 * Declares one method that fills a MaxReadingListDialog's dependencies in place.
 */
package com.renvevik.fragments.dialog;

@SuppressWarnings("CanIgnoreReturnValue")
public interface MaxReadingListDialog_GeneratedInjector {
  void injectMaxReadingListDialog(MaxReadingListDialog maxReadingListDialog);
}
