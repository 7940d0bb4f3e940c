/*
 * Runs as a no-argument callback that tells GlobalOptOutUtils to stop showing the global opt-out
 * UI for the given OptOutFragment's context.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import kotlin.jvm.internal.Lambda
import app.consent.GlobalOptOutUtils

class OptOutCacheClearAction(
    private val optOutFragment: OptOutFragment,
    private val id: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val optOutFragment = this.optOutFragment
        when (id) {
            0 -> {
                // The fragment's context can be null, for example once it has been detached; in
                // that case the call does nothing.
                val context = optOutFragment.fragmentContext
                if (context != null) {
                    GlobalOptOutUtils.setShouldShowGlobalOptOutUi(context, false)
                }
            }
            else -> {
                val context2 = optOutFragment.fragmentContext
                if (context2 != null) {
                    GlobalOptOutUtils.setShouldShowGlobalOptOutUi(context2, false)
                }
            }
        }
    }
}
