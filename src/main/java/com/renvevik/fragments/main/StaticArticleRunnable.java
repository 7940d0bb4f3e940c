/*
 * Runnable whose kind decides both the fragment's type and the task. On a StaticArticleFragment,
 * kind 0 opens PaywallActivity for the current article, kinds 1 and 2 schedule a paywall check,
 * and kind 3 resets the web view's text zoom. Any other kind clears an AuthorFragment's loading
 * state. The fragment must match the kind, otherwise the cast throws ClassCastException.
 */
package com.renvevik.fragments.main;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.renvevik.activities.PaywallActivity;

// Fragment runnable
public final class StaticArticleRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public StaticArticleRunnable(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                StaticArticleFragment staticFragment = (StaticArticleFragment) fragment;
                // The intent carries page type "article", the purchase type from paywall, the
                // article id and URL, and fromCloseArticle set to true.
                Intent paywallIntent = new Intent(staticFragment.getActivity(), PaywallActivity.class);
                paywallIntent.putExtra("pageType", "article");
                paywallIntent.putExtra("purchaseType", staticFragment.paywall);
                paywallIntent.putExtra("articleId", staticFragment.articleId);
                paywallIntent.putExtra("articleUrl", staticFragment.currentUrl);
                paywallIntent.putExtra("fromCloseArticle", true);
                // getActivity is read again before each use and returns null once the fragment is
                // detached; in that case no activity starts and no transition is set.
                Activity activity = staticFragment.getActivity();
                if (activity != null) {
                    activity.startActivity(paywallIntent);
                }
                Activity activity2 = staticFragment.getActivity();
                if (activity2 != null) {
                    // Called right after startActivity, which is when a pending transition
                    // override takes effect.
                    activity2.overridePendingTransition(2130772038, 2130772033);
                }
                break;
            }
            case 1: {
                StaticArticleFragment myFragment = (StaticArticleFragment) this.fragment;
                myFragment.schedulePaywallCheck();
                break;
            }
            case 2: {
                StaticArticleFragment myFragment = (StaticArticleFragment) this.fragment;
                myFragment.schedulePaywallCheck();
                break;
            }
            case 3: {
                WebView webView = ((StaticArticleFragment) this.fragment).webView;
                if (webView != null) {
                    WebSettings settings = webView.getSettings();
                    if (settings != null) {
                        // 100 is the normal text size in percent; without a web view or settings
                        // the step is skipped.
                        settings.setTextZoom(100);
                    }
                }
                break;
            }
            default: {
                AuthorFragment authorFragment = (AuthorFragment) this.fragment;
                // Writes false into the author fragment's loading state.
                authorFragment.loadingState.setValue(Boolean.FALSE);
                break;
            }
        }
    }
}
