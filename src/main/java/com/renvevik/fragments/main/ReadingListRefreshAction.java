/*
 * Pull-to-refresh callback. It marks the reading list as refreshing and sets the fragment's
 * deleteDialogShown state to true. It then launches the pullRefreshState coroutine block in the
 * captured scope, passing the fragment and the refreshing state.
 */
package com.renvevik.fragments.main;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Refresh behavior
public final class ReadingListRefreshAction implements Function0 {
    public final ReadingListFragment fragment;
    public final CoroutineScope scope;
    public final MutableState refreshing;

    public ReadingListRefreshAction(
        ReadingListFragment fragment,
        CoroutineScope scope,
        MutableState refreshing
    ) {
        this.fragment = fragment;
        this.scope = scope;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke() {
        ReadingListFragment fragment = this.fragment;
        CoroutineScope scope = this.scope;
        MutableState refreshing = this.refreshing;
        // Both values are set to true before the block is created and handed to BuildersKt.y. The block
        // receives the fragment and refreshing.
        refreshing.setValue(Boolean.TRUE);
        fragment.deleteDialogShown.setValue(Boolean.TRUE);
        ReadingListFragment$ReadingListPageContainer$pullRefreshState$1$1 block
            = new ReadingListFragment$ReadingListPageContainer$pullRefreshState$1$1(
            fragment,
            refreshing,
            null
        );
        // The returned Job is discarded, and repeated calls each start another block.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
