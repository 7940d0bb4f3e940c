/*
 * Stops any running animation on the animatable and leaves its value where it stopped.
 */
package app.navigation

import androidx.compose.animation.core.Animatable

suspend fun animatableResetCoroutine(animatable: Animatable<Float, *>) {
    animatable.stop()
}
