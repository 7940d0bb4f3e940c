/*
 * Composable content callback that renders VideoFeedFragmentKt.VideoFeedScreen from values
 * captured at construction: a context, the feed and selected item lists, a grid column count, a
 * title, a selection action and a MySectionViewModel. Both switch branches are identical, so the
 * kind value does not change what is drawn. Each composition derives its changed argument from the
 * captured flags rather than from the value the runtime passes in.
 */
package com.renvevik.fragments;

import android.content.Context;

import com.renvevik.viewmodel.MySectionViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda
public final class VideoFeedContentComposer implements Function2 {
    public final int kind;
    public final Context context;
    /**
     * Stored by reference, so changes made to this list elsewhere are visible to the next call of
     * invoke.
     */
    public final ArrayList items;
    public final ArrayList selectedItems;
    public final int columnCount;
    public final String title;
    public final ComposeAction onItemSelected;
    public final MySectionViewModel viewModel;
    /**
     * Only ever used with bit 0 forced on before it reaches c0.b.C.
     */
    public final int changedFlags;

    public VideoFeedContentComposer(
        Context context,
        ArrayList items,
        ArrayList selectedItems,
        int columnCount,
        String title,
        ComposeAction onItemSelected,
        MySectionViewModel viewModel,
        int changedFlags,
        int kind
    ) {
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.selectedItems = selectedItems;
        this.columnCount = columnCount;
        this.title = title;
        this.onItemSelected = onItemSelected;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        int compositionKey;
        switch (this.kind) {
            case 0: {
                // The runtime's changed argument is unboxed only to check that it is an Integer
                // and is otherwise ignored.
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedObj).intValue();
                // Setting bit 0 makes the value odd: changedFlags 6 gives 7, and 7 stays 7.
                compositionKey = this.changedFlags | 1;
                int changedInt = c0.b.C(compositionKey);
                ArrayList selectedItems = this.selectedItems;
                String title = this.title;
                ComposeAction onItemSelected = this.onItemSelected;
                MySectionViewModel viewModel = this.viewModel;
                {
                    Context context = this.context;
                    ArrayList feedVideos = this.items;
                    int gridColumns = this.columnCount;
                    androidx.compose.runtime.Composer composer3 = composer2;
                    // The argument order is context, feed list, selection list, column count,
                    // title, action, view model, composer, changed value. The two lists share a
                    // type, so swapping them would still compile.
                    VideoFeedFragmentKt.VideoFeedScreen(
                        context, feedVideos, selectedItems, gridColumns, title,
                        onItemSelected, viewModel, composer3, changedInt);
                    return Unit.INSTANCE;
                }
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedObj).intValue();
                compositionKey = this.changedFlags | 1;
                int changedInt = c0.b.C(compositionKey);
                ArrayList selectedItems = this.selectedItems;
                String title = this.title;
                ComposeAction onItemSelected = this.onItemSelected;
                MySectionViewModel viewModel = this.viewModel;
                {
                    Context context = this.context;
                    ArrayList feedVideos = this.items;
                    int gridColumns = this.columnCount;
                    androidx.compose.runtime.Composer composer3 = composer2;
                    VideoFeedFragmentKt.VideoFeedScreen(
                        context, feedVideos, selectedItems, gridColumns, title,
                        onItemSelected, viewModel, composer3, changedInt);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
