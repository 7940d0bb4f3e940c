package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Snaps two animatables to their start values and then launches
 * the animations of two further animatables in parallel.
 */
class PlaybackFadeJob(
    private val fadeInAnimatable: Animatable<Float, AnimationVector1D>,
    private val fadeInTarget: Float,
    private val fadeOutAnimatable: Animatable<Float, AnimationVector1D>,
    private val fadeOutTarget: Float,
    private val contentAnimatable: Animatable<Float, AnimationVector1D>,
    private val overlayAnimatable: Animatable<Float, AnimationVector1D>
) {
    /**
     * Executes the playback fade job.
     * 
     * Sets the start values first, then launches child coroutines
     * that run the content and overlay animations.
     * 
     * Args:
     *     scope: The coroutine scope for launching child coroutines
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both snaps finish before either child is launched, so the content and overlay animations
        // start only after the start values are set.
        fadeInAnimatable.snapTo(fadeInTarget)
        fadeOutAnimatable.snapTo(fadeOutTarget)
        
        // Launch child coroutines for content and overlay animations
        scope.launch {
            app.navigation.FadeInCoroutine(contentAnimatable)(this)
        }
        
        // Both launches return at once; invoke does not wait for the two animations, which run in
        // parallel and end with the scope.
        scope.launch {
            app.navigation.FadeOutCoroutine(overlayAnimatable)(this)
        }
    }
}
