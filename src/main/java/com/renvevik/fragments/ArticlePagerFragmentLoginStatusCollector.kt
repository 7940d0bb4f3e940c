/*
 * Refetches the reading list articles on every emitted login status; the emitted string itself is
 * ignored.
 */
package com.renvevik.fragments

import kotlinx.coroutines.flow.FlowCollector

class ArticlePagerFragmentLoginStatusCollector(
    private val fragment: ArticlePagerFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.readingListViewModel.fetchArticles()
    }
}
