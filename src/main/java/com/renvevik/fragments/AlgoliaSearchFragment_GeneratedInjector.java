/*
 * Declares the hook used to inject dependencies into an AlgoliaSearchFragment.
 */
package com.renvevik.fragments;

public interface AlgoliaSearchFragment_GeneratedInjector {
  void injectAlgoliaSearchFragment(AlgoliaSearchFragment AlgoliaSearchFragment);
}
