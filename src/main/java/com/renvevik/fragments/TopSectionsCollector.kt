/*
 * Hands each emitted list of top sections to the header adapter directly, without posting to a
 * view.
 */
package com.renvevik.fragments

import com.renvevik.objects.Section
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for top sections.
 */
internal class TopSectionsCollector(
    private val fragment: MenuFragment
) : FlowCollector<List<Section>> {
    override suspend fun emit(value: List<Section>) {
        fragment.headerAdapter.setTopSections(value)
    }
}
