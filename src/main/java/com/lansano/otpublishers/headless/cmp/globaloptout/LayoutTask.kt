package com.lansano.otpublishers.headless.cmp.globaloptout

/**
 * The opt-out dialog's close (kind 1) and cancel (kind 0) actions, shared by the buttons' click and
 * key listeners: the configuration's onClose or onCancel is told, then the dialog closes.
 */
class LayoutTask(private val fragment: OptOutDialogFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) fragment.uiProperties.onClose?.invoke() else fragment.uiProperties.onCancel?.invoke()
        fragment.dismiss()
    }
}
