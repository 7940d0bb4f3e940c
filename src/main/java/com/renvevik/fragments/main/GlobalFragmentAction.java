/*
 * Callback whose kind decides the fragment's expected type. Kind 0 treats it as a
 * GeneralWebViewFragment and navigates up, and other kinds treat it as a SearchPageFragment and
 * submit its current query.
 */
package com.renvevik.fragments.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigates back from a web view page or submits a search
public final class GlobalFragmentAction implements Function0 {
    public final int kind;
    public final GlobalFragment fragment;

    public GlobalFragmentAction(GlobalFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.navigation.fragment.NavHostFragment.findNavController(
                    (GeneralWebViewFragment) this.fragment
                ).navigateUp();
                return Unit.INSTANCE;
            }
            default: {
                SearchPageFragment searchPage = (SearchPageFragment) this.fragment;
                // Submits whatever queryState holds at call time, tagged "Enter", with the page's
                // searchContext; a non-String state value throws ClassCastException.
                searchPage.submitSearch(
                    (String) searchPage.queryState.getValue(),
                    "Enter",
                    searchPage.searchContext
                );
                return Unit.INSTANCE;
            }
        }
    }
}
