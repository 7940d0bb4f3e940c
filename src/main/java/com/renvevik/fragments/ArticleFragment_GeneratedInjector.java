/*
 * Declares the hook used to inject dependencies into an ArticleFragment.
 */
package com.renvevik.fragments;

public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment ArticleFragment);
}
