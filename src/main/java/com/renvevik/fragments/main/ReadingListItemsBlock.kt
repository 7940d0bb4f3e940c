/*
 * Adds one lazy-list entry per article in data, each wrapping the fragment's ReadingListItem in a
 * Column and handing it the shared state flag and handler y.
 */
package com.renvevik.fragments.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.renvevik.objects.Article
import java.util.ArrayList

internal fun LazyListScope.ReadingListItemsBlock(
    data: ArrayList<Article>,
    readingListFragment: ReadingListFragment,
    state: MutableState<Boolean>,
    y: ReadingListActionHandler
) {
    items(data) { item ->
        Column {
            readingListFragment.ReadingListItem(state, item, y)
        }
    }
}
