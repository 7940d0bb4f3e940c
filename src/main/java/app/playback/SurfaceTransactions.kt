package app.playback

import android.view.AttachedSurfaceControl
import android.view.SurfaceControl

object SurfaceTransactions {
    /** Applies the transaction with the next frame the root surface draws. */
    @JvmStatic
    fun apply(root: AttachedSurfaceControl, transaction: SurfaceControl.Transaction) {
        root.applyTransactionOnDraw(transaction)
    }
}
