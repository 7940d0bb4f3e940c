package com.renvevik.fragments.main;

import Oe.E_2;
import Oe.H_2;

import c0.W_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Refresh behavior
public final class ReadingListRefreshAction implements Function0 {
    public final ReadingListFragment fragment;
    public final E_2 scope;
    public final W_2 refreshing;

    public ReadingListRefreshAction(
        ReadingListFragment fragment,
        E_2 scope,
        W_2 refreshing
    ) {
        this.fragment = fragment;
        this.scope = scope;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke() {
        ReadingListFragment fragment = this.fragment;
        E_2 scope = this.scope;
        W_2 refreshing = this.refreshing;
        // Both values are set to true before the block is created and handed to H_2.y. The block
        // receives the fragment and refreshing.
        refreshing.setValue(Boolean.TRUE);
        fragment.deleteDialogShown.setValue(Boolean.TRUE);
        ReadingListFragment$ReadingListPageContainer$pullRefreshState$1$1 block
            = new ReadingListFragment$ReadingListPageContainer$pullRefreshState$1$1(
            fragment,
            refreshing,
            null
        );
        H_2.y(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
