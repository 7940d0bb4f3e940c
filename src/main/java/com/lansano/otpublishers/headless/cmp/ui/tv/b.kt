package com.lansano.otpublishers.headless.cmp.ui.tv

import android.view.View

/**
 * The TV consent screen's buttons that are given one common height (the tallest): each entry holds
 * its button view as [Button.b]. Screens add their buttons when they lay them out.
 */
object b {
    class Button(@JvmField val b: View)

    @JvmField
    val a: MutableList<Button> = java.util.concurrent.CopyOnWriteArrayList()
}
