/*
 * Every three seconds, sets the flag true, calls viewModel.g with j() plus one and an f_2.q(1000)
 * spec, then sets the flag false. The loop ends only on cancellation or after Int.MAX_VALUE
 * passes.
 */
package app.navigation

import C.f_2
import N.d_2
import androidx.compose.runtime.MutableState as W_2
import kotlinx.coroutines.delay

internal suspend fun blinkLoopCoroutine(
    liveData: W_2<Boolean>,
    viewModel: d_2,
) {
    var i = 0
    while (i < (Int.MAX_VALUE)) {
        delay(3000)
        liveData.value = true
        val target = viewModel.j() + 1
        val spec =
            f_2.q<Float>(1000)
        viewModel.g(target, spec)
        liveData.value = false
        i += 1
    }
}
