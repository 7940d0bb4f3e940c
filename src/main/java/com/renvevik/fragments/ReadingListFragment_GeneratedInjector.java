/*
 * Declares one method through which a ReadingListFragment is handed over to have its dependencies
 * injected.
 */
package com.renvevik.fragments;

public interface ReadingListFragment_GeneratedInjector {
  void injectReadingListFragment(ReadingListFragment readingListFragment);
}
