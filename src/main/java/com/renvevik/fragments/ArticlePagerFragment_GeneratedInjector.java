/*
 * Declares the hook used to inject dependencies into an ArticlePagerFragment.
 */
package com.renvevik.fragments;

public interface ArticlePagerFragment_GeneratedInjector {
  void injectArticlePagerFragment(ArticlePagerFragment ArticlePagerFragment);
}
