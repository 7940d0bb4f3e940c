/*
 * Builds a new, separate SurfaceControl.Transaction on every call to create.
 */
package app.graphics

import android.view.SurfaceControl

object TransactionFactory {
    @JvmStatic
    fun create(): SurfaceControl.Transaction = SurfaceControl.Transaction()
}
