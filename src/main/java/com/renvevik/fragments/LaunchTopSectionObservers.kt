package com.renvevik.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Collects top and recent sections in two parallel coroutines and feeds the header adapter.
internal fun CoroutineScope.launchTopSectionObservers(fragment: MenuFragment) {
    // Separate coroutines are needed: collect suspends until its flow ends, so one would block the
    // other.
    launch {
        fragment.menuViewModel.topSections.collect { topSections ->
            fragment.headerAdapter.setTopSections(topSections)
        }
    }
    launch {
        fragment.menuViewModel.recentSections.collect { recentSections ->
            fragment.headerAdapter.setRecentSections(recentSections)
        }
    }
}
