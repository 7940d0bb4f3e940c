/*
 * Declares one method that fills a ShareArticleDialog's dependencies in place.
 */
package com.renvevik.fragments.dialog;

@SuppressWarnings("CanIgnoreReturnValue")
public interface ShareArticleDialog_GeneratedInjector {
  void injectShareArticleDialog(ShareArticleDialog shareArticleDialog);
}
