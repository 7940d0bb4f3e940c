package com.renvevik.fragments

import kotlinx.coroutines.flow.FlowCollector

class ArticlePagerFragmentReadingListCollector(
    private val fragment: ArticlePagerFragment,
) : FlowCollector<Set<String>> {
    /**
     * Each emitted set recomputes the icon from whether currentId is in it; an empty set means not
     * in the list.
     */
    override suspend fun emit(value: Set<String>) {
        // The icon's first parameter keeps its default; only the state is passed.
        if (value.contains(fragment.currentId)) {
            fragment.setReadingListIcon(isInReadingList = true)
        } else {
            fragment.setReadingListIcon(isInReadingList = false)
        }
    }
}
