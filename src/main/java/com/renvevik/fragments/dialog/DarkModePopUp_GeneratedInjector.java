/*
 * Declares one method that fills a DarkModePopUp's dependencies in place.
 */
package com.renvevik.fragments.dialog;

@SuppressWarnings("CanIgnoreReturnValue")
public interface DarkModePopUp_GeneratedInjector {
  void injectDarkModePopUp(DarkModePopUp darkModePopUp);
}
