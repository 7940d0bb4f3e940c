package animation

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * The state of an element that fades in and out and slides: whether it is visible, the alpha it
 * shows with, its offset in px and the current fade progress (the alpha drawn now). Changes are
 * applied by RemoteFetchTask's kind 3 (visibility, offset, alpha); fades run in [coroutineScope].
 */
class AnimationStateHolder(@JvmField val coroutineScope: CoroutineScope) {
    @JvmField val visibleState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val alphaState: MutableFloatState = mutableFloatStateOf(1f)
    @JvmField val offsetState: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val progressState: MutableFloatState = mutableFloatStateOf(0f)

    fun isVisible(): Boolean = visibleState.value
}

/**
 * The fade job: animates [holder]'s progress from where it is to [target]. [continuation] is the
 * slot R8's suspend lambda carried; it is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AnimationStateHolderJob(holder: AnimationStateHolder, target: Float, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    animate(holder.progressState.floatValue, target) { value, _ -> holder.progressState.floatValue = value }
}
