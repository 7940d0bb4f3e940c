/*
 * Fills a lazy list with one item per article in the fragment's articles list, which is read each
 * time the builder runs. A single item-content lambda is built from the articles, the view, the
 * shared state, the fragment and seenIds, so every item uses the same state and the same set.
 */
package com.renvevik.fragments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.MutableState
import java.util.HashSet

/** Adds the last-read article items to the lazy column. */
class LastReadLazyListBuilder(
    val view: ComposeView, val state: MutableState<Any?>, val fragment: LastReadFragment, val seenIds: HashSet<String>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val arr = fragment.articles
        // When articles is null, nothing is added to the list; an empty list adds zero items.
        if (arr != null) {
            val size = arr.size
            val itemContent = `LastReadFragment$onCreateView$1$1$1$1$3$1$2`(
                arr,
                view,
                state,
                fragment,
                seenIds
            )

            scope.items(size, Ad.j_2(3), itemContent = composableLambdaInstance(-1932093988, true, itemContent))
        }
    }
}
