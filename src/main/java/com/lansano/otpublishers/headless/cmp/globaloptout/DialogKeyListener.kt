package com.lansano.otpublishers.headless.cmp.globaloptout

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * The opt-out dialog's key listener: the back key (on release) closes it, telling the
 * configuration's onClose first. Other keys go on to the views. [kind] is the value R8's merged
 * listener carried.
 */
class DialogKeyListener(private val fragment: OptOutDialogFragment, private val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) {
            fragment.uiProperties.onClose?.invoke()
            fragment.dismiss()
        }
        return true
    }
}
