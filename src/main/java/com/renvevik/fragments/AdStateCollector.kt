/*
 * Applies each emitted ad state to the fragment's bottom banner by posting the change to the
 * binding's root view.
 */
package com.renvevik.fragments

import com.renvevik.viewmodel.MenuViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that applies [MenuViewModel.AdState] changes to the fragment banner
 * through the main thread.
 */
internal class AdStateCollector(
    private val fragment: MenuFragment
) : FlowCollector<MenuViewModel.AdState> {
    override suspend fun emit(value: MenuViewModel.AdState) {
        val bannerContainer = fragment.menuBinding.root
        bannerContainer.post {
            // The posted block runs later, so the fragment may have been detached since emit; it
            // is skipped then.
            if (!fragment.isAdded) return@post
            when (value) {
                is MenuViewModel.AdState.Show -> fragment.showBottomBanner(value.link)
                MenuViewModel.AdState.Hide -> fragment.hideBottomBanner()
            }
        }
    }
}
