package app.player

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * The disposal of one of the app's disposable effects, chosen by [kind]: 0 detaches the
 * [PlayerController] the effect attached, 2 stops and clears a [SnapshotStateObserver] the effect
 * started, 8 runs the dispose callback the effect was given. Other kinds have nothing to undo.
 */
class DisposableResult(val target: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as PlayerController).detach()
            2 -> {
                val observer = target as SnapshotStateObserver
                observer.stop()
                observer.clear()
            }
            8 -> (target as () -> Any?).invoke()
            else -> Unit
        }
    }
}
