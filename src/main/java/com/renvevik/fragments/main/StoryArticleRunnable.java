/*
 * Runnable bound to a StoryArticleFragment whose kind chooses the task. Kind 0 opens
 * PaywallActivity for the current article, and kind 1 resets the web view text zoom to 100
 * percent. Kind 2 and any other kind schedule a paywall check.
 */
package com.renvevik.fragments.main;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renvevik.activities.PaywallActivity;

// Fragment runnable that opens the paywall, resets the text zoom or schedules a paywall check
public final class StoryArticleRunnable implements Runnable {
    public final int kind;
    public final StoryArticleFragment fragment;

    public StoryArticleRunnable(StoryArticleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                try {
                    // Any exception while building or starting the paywall intent is caught and
                    // dropped, so a failure ends the task silently.
                    Intent intent = new Intent(fragment.getActivity(), PaywallActivity.class);
                    intent.putExtra("pageType", "article");
                    intent.putExtra("articleId", fragment.articleId);
                    intent.putExtra("articleUrl", fragment.currentUrl);
                    intent.putExtra("purchaseType", fragment.paywall);
                    // These are the same extras as the static article paywall launch: page type,
                    // article id and URL, purchase type from paywall, and fromCloseArticle set to
                    // true.
                    intent.putExtra("fromCloseArticle", true);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                    Activity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        // The transition override runs only when the fragment still has an
                        // activity, directly after startActivity.
                        activity2.overridePendingTransition(2130772038, 2130772033);
                    }
                } catch (Exception ignored) {
                }
                break;
            }

            case 1: {
                StoryArticleFragment fr = fragment;
                // With no web view, or no settings, the zoom reset is skipped.
                WebView webView = fr.webView;
                if (webView != null) {
                    WebSettings settings = webView.getSettings();
                    if (settings != null) {
                        settings.setTextZoom(100);
                    }
                }
                break;
            }

            case 2: {
                StoryArticleFragment fr = fragment;
                fr.schedulePaywallCheck();
                break;
            }

            default: {
                StoryArticleFragment fr = fragment;
                fr.schedulePaywallCheck();
                break;
            }
        }
    }
}
