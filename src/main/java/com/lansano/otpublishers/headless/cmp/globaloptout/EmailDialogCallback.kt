/*
 * Function object that dismisses a GlobalOptOutDialog, then runs the config's onClose hook for
 * mode 0 and its onCancel hook for any other mode.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

class EmailDialogCallback(
    val dialog: GlobalOptOutDialog,
    val mode: Int
) : () -> Unit? {
    override fun invoke(): Unit? {
        return when (mode) {
            0 -> {
                dialog.dismiss()
                dialog.config.onClose?.invoke()
            }
            else -> {
                dialog.dismiss()
                dialog.config.onCancel?.invoke()
            }
        }
    }
}
