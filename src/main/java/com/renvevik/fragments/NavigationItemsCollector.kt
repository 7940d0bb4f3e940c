package com.renvevik.fragments

import com.renvevik.data.remote.dto.Navigation
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that pushes the latest navigation item list into [MenuFragment.navigationAdapter].
 */
internal class NavigationItemsCollector(
    private val fragment: MenuFragment
) : FlowCollector<List<Navigation>> {
    override suspend fun emit(value: List<Navigation>) {
        // Every emitted list, empty ones included, goes to the adapter without filtering.
        fragment.navigationAdapter.setNavItems(value)
    }
}
