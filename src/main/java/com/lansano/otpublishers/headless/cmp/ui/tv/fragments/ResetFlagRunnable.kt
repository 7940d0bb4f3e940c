/*
 * A Runnable that unblocks clicks on an OptOutFragment. Mode 0 clears secondClickBlocked, and any
 * other value clears firstClickBlocked.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

class ResetFlagRunnable(
    private val fragment: OptOutFragment,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> fragment.secondClickBlocked = false
            else -> fragment.firstClickBlocked = false
        }
    }
}
