/*
 * Composable content callback that renders the reading list page by calling the fragment's
 * readingListPageContainer with the captured list state, the paging items and the current
 * composer.
 */
package com.renvevik.fragments.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda
public final class ReadingListContentComposer implements Function2 {
    public final ReadingListFragment fragment;
    public final ComposeDisposeAction listState;
    public final MutableState pagingItems;

    /**
     * kind is accepted but not stored, so it has no effect.
     */
    public ReadingListContentComposer(
        ReadingListFragment fragment,
        ComposeDisposeAction listState,
        MutableState pagingItems,
        int kind
    ) {
        this.fragment = fragment;
        this.listState = listState;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedObj).intValue();
        // After its Integer check the runtime's changed argument is ignored, and the container
        // always receives c0.b.C(513).
        int changedInt = c0.b.C(513);
        ComposeDisposeAction listState = this.listState;
        MutableState pagingItems = this.pagingItems;
        this.fragment.readingListPageContainer(listState, pagingItems, composer2, changedInt);
        return Unit.INSTANCE;
    }
}
