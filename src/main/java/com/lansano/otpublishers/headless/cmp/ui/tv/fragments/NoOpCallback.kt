package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

/**
 * A shared callback that does nothing when invoked, for places that need some Function0.
 */
object NoOpCallback : Function0<Unit> {
    override fun invoke() {}
}
