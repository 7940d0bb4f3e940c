/*
 * Pairs a bounds provider with the continuation waiting on it. toString calls the provider each
 * time and shows the hash in hex, the coroutine name in brackets when one is set, and the
 * continuation.
 */
package app.scroll

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CancellableContinuation

class BringIntoViewRequest(
    val currentBounds: () -> Rect?,
    val continuation: CancellableContinuation<Unit>
) {
    override fun toString(): String {
        val coroutineName: CoroutineName? =
            continuation.context.get(CoroutineName.Key)
        val nameString: String? = coroutineName?.name
        return "Request@" + Integer.toString(this.hashCode(), 16) +
            (nameString?.let { "[$it](" } ?: "(") +
            "currentBounds()=" + currentBounds.invoke() + ", continuation=" + continuation + ')'
    }
}
