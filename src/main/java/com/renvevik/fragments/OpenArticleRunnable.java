/*
 * Runnable bound to an OpenArticleFragment. Kind 1 steps back through the fragment's own URL
 * history and then shows an interstitial ad, while kind 0 and any other kind pop the navigation
 * back stack. Exceptions from either path are caught and discarded.
 */
package com.renvevik.fragments;

import androidx.fragment.app.Fragment;

import com.renvevik.controller.InterstitialAdManager;

// Fragment runnable
public final class OpenArticleRunnable implements Runnable {
    public final int kind;
    public final OpenArticleFragment fragment;

    public OpenArticleRunnable(OpenArticleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                fragment.getClass();
                try {
                    // requireView throws when the fragment has no view; the catch swallows that as
                    // well as any navigation error.
                    androidx.navigation.Navigation.findNavController(fragment.requireView()).navigateUp();
                } catch (Exception e) {
                }
                return;
            }
            case 1: {
                OpenArticleFragment fragment = this.fragment;
                fragment.getClass();
                try {
                    // Going back needs an earlier entry. With urlHistory [a, b, c] and
                    // historyIndex 2, c is removed, the index becomes 1 and b is loaded. At index
                    // 0 nothing happens.
                    int historyIndex = fragment.historyIndex;
                    if (historyIndex > 0) {
                        fragment.urlHistory.remove(historyIndex);
                        fragment.historyIndex--;
                        fragment.loadUrl((String) fragment.urlHistory.get(fragment.historyIndex), false);
                        // The ad is shown only after a successful step back, using the fragment's
                        // interstitial key and extras.
                        InterstitialAdManager.showInterstitialAd(
                            fragment.getActivity(),
                            fragment.interstitialKey,
                            fragment.interstitialExtras
                        );
                    }
                } catch (Exception e) {
                }
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                try {
                    androidx.navigation.Navigation.findNavController(fragment.requireView()).navigateUp();
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
