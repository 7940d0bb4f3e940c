/*
 * Callback that receives a search result list and returns Unit. For every kind it first calls
 * startSearch with the captured query and then handleSearchResult with the list.
 */
package com.renvevik.fragments.main;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Search result handler used as a callback for search results
public final class SearchResultsHandler implements Function1 {
    public final int kind;
    public final SearchPageFragment fragment;
    public final String q;

    public SearchResultsHandler(SearchPageFragment fragment, String q, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.q = q;
    }

    @Override
    public final Object invoke(Object result) {
        String q = this.q;
        SearchPageFragment fragment = this.fragment;
        int kind = this.kind;
        // The result must be a List or null; any other type throws ClassCastException before
        // either fragment call runs.
        List list = (List) result;
        switch (kind) {
            case 0: {
                fragment.startSearch(q);
                fragment.handleSearchResult(list);
                return Unit.INSTANCE;
            }
            default: {
                fragment.startSearch(q);
                fragment.handleSearchResult(list);
                return Unit.INSTANCE;
            }
        }
    }
}
