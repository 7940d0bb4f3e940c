package com.renvevik.fragments.dialog

/**
 * Told when a dialog shown over a screen has closed (ArticleFragment shows the paywall next if it
 * is still due).
 */
interface DialogListener {
    fun onDismissed()
}
