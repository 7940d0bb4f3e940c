/*
 * Switches the menu between logged-in and logged-out views: a non-null value means logged in. It
 * then refreshes the footer's subscriber state.
 */
package com.renvevik.fragments

import com.renvevik.util.UserUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for logged-in state updates.
 */
internal class LoginStatusCollector(
    private val fragment: MenuFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            fragment.setViewLoggedIn()
        } else {
            fragment.setViewLoggedOut()
        }
        fragment.footerAdapter.setSubscriberState(UserUtil.hasProduct())
    }
}
