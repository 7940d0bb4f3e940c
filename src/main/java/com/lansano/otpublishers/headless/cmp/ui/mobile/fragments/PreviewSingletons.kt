package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Key listener of the non-cancelable settings (kind 0) and TV parent container (kind 1) sheets:
 * a released back key dismisses the sheet; every other key is left to the default handling.
 */
class PreviewSingletons(val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            dialog?.dismiss()
            return true
        }
        return false
    }
}
