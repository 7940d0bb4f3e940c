/*
 * Declares one method that fills a ParamsArticlePaywallDialog's dependencies in place.
 */
package com.renvevik.fragments.dialog;

@SuppressWarnings("CanIgnoreReturnValue")
public interface ParamsArticlePaywallDialog_GeneratedInjector {
  void injectParamsArticlePaywallDialog(ParamsArticlePaywallDialog paramsArticlePaywallDialog);
}
