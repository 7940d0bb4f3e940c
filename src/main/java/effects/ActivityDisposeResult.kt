package effects

import androidx.compose.runtime.DisposableEffectResult
import com.renvevik.activities.NewMainActivity

/**
 * The disposal of one of [NewMainActivity]'s disposable effects, chosen by [kind]. Kind 1 is the
 * player's effect: when the player leaves the composition it is collapsed (playback goes on,
 * minimized). Other kinds do nothing.
 */
class ActivityDisposeResult(
    val activity: NewMainActivity,
    val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> activity.setPlayerExpanded(false)
            else -> Unit
        }
    }
}
