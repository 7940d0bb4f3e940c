/*
 * Dismisses with two animations launched in parallel as child coroutines: a slide to
 * screenHeightPx.element and a fade to 0f over fadeOutDurationMs.element. It then waits 300 ms and
 * calls onStop.
 */
package app.navigation

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.F_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MainActivityActionHandler

suspend fun CoroutineScope.slideOutDismissSuspend(
    onStop: MainActivityActionHandler,
    slideOutAnimatable: Animatable<Int, AnimationVector1D>,
    screenHeightPx: F_2,
    fadeAnimatable: Animatable<Float, AnimationVector1D>,
    fadeOutDurationMs: F_2
) {
    // スライドアウト
    launch {
        slideOutAnimatable.animateTo(screenHeightPx.element)
    }
    // 背景のフェードアウト
    launch {
        fadeAnimatable.animateTo(0f, tween(fadeOutDurationMs.element))
    }
    // This fixed delay does not join the launched animations, so onStop may run before they
    // finish.
    delay(300)
    Log.d("DismissDebug", "Slide out animation complete. Calling onPodcastStop.")
    onStop.invoke()
}
