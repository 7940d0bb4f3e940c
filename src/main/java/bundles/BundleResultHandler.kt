package bundles

import android.os.Bundle
import callbacks.ResultCallback

/** Handles the bundle a request was answered with; the callback is told of the outcome. */
fun interface BundleResultHandler {
    fun onBundleResult(bundle: Bundle?, callback: ResultCallback)
}
