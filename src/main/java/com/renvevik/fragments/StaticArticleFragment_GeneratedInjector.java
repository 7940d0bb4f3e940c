/*
 * Declares one method through which a StaticArticleFragment is handed over to have its
 * dependencies injected.
 */
package com.renvevik.fragments;

public interface StaticArticleFragment_GeneratedInjector {
  void injectStaticArticleFragment(StaticArticleFragment staticArticleFragment);
}
