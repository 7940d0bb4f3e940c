/*
 * Declares one method that fills a DefaultArticlePaywallDialog's dependencies in place.
 */
package com.renvevik.fragments.dialog;

@SuppressWarnings("CanIgnoreReturnValue")
public interface DefaultArticlePaywallDialog_GeneratedInjector {
  void injectDefaultArticlePaywallDialog(DefaultArticlePaywallDialog defaultArticlePaywallDialog);
}
