/*
 * Composable content callback that draws the reading list items area. It passes a captured
 * ReadingListActionHandler, two MutableState values, a query string and an expanded flag to the
 * fragment's readingListItemsContainer.
 */
package com.renvevik.fragments.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda
public final class ReadingListHeaderComposer implements Function2 {
    public final ReadingListFragment fragment;
    public final ReadingListActionHandler state;
    public final MutableState first;
    public final MutableState second;
    public final String query;
    public final boolean expanded;

    /**
     * kind is accepted but not stored. query and expanded are fixed at construction, so a changed
     * query needs a new instance.
     */
    public ReadingListHeaderComposer(
        ReadingListFragment fragment,
        ReadingListActionHandler state,
        MutableState first,
        MutableState second,
        String query,
        boolean expanded,
        int kind
    ) {
        this.fragment = fragment;
        this.state = state;
        this.first = first;
        this.second = second;
        this.query = query;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedObj).intValue();
        // The runtime's changed value is only type-checked; the container always gets
        // c0.b.C(262145) instead.
        int changedInt = c0.b.C(262145);
        ReadingListActionHandler state = this.state;
        String query = this.query;
        boolean expanded = this.expanded;
        // first and second share one type, so swapping them compiles but passes the wrong MutableState.
        this.fragment.readingListItemsContainer(
            state, this.first, this.second, query, expanded, composer2, changedInt);
        return Unit.INSTANCE;
    }
}
