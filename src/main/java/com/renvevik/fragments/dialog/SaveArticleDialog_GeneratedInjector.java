/*
 * Declares one method that fills a SaveArticleDialog's dependencies in place.
 */
package com.renvevik.fragments.dialog;

@SuppressWarnings("CanIgnoreReturnValue")
public interface SaveArticleDialog_GeneratedInjector {
  void injectSaveArticleDialog(SaveArticleDialog saveArticleDialog);
}
