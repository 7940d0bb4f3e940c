/*
 * Each invocation starts a fresh coroutine in scope, built from state, enabled and the sheet; the
 * returned Job is not kept, so calls are never cancelled or merged here.
 */
package com.renvevik.fragments

import kotlin.jvm.internal.I_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the gift sheet coroutine in the given scope. */
class GiftSheetAction(
    val scope: CoroutineScope,
    val state: I_2,
    val enabled: Boolean,
    val sheet: GiftBottomSheet,
) : () -> Unit {
    override fun invoke() {
        scope.launch(
            block = `GiftBottomSheet$onCreateView$1$1$10$1`(state, enabled, sheet, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
