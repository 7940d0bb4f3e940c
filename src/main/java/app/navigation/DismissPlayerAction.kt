/*
 * Decides at the end of a drag whether the player is dismissed. It measures how much of the offset
 * player still lies inside limits built from playerRect and parentRect, and weighs that against
 * the velocities in the refs. It then launches either slideOutAndDismiss toward an off-screen
 * target or snapBackToOriginalPosition in scope, so invoke returns before either animation ends.
 */
package app.navigation

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Computes whether the dragged player should be dismissed, and launches
 * either the slide-out animation or a snap-back into its bounds.
 */
internal class DismissPlayerAction(
    private val playerRect: Bounds,
    private val playerWidth: Float,
    private val parentRect: Bounds,
    private val playerHeight: Float,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val velocityX: FloatRef,
    private val velocityY: FloatRef,
    private val scope: CoroutineScope,
    private val onDismissed: MainActivityActionHandler,
    private val draggingState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        val curPlayerRect = playerRect
        val curPlayerWidth = playerWidth
        // The right and bottom limits add the player's own size to the end of each bounds.
        val playerRight = curPlayerRect.end + curPlayerWidth
        val curParentRect = parentRect
        val curPlayerHeight = playerHeight
        val playerBottom = curParentRect.end + curPlayerHeight
        val velocityXValue = velocityX.element
        val velocityYValue = velocityY.element
        val curXAnimatable = offsetX
        val curYAnimatable = offsetY
        // A zero or negative width or height leaves no area to compare, so the player snaps back.
        val shouldDismiss = if (curPlayerWidth > 0 && curPlayerHeight > 0) {
            // Each edge is clamped into the limits to get the overlap. Example: both starts 0,
            // playerRight 100, playerBottom 200, size 100 × 200, offsetX 70 and offsetY 0 give a
            // visible width of 100 - 70 = 30 and a visible height of 200.
            val visibleLeftBound = if (curXAnimatable.value < curPlayerRect.start) curPlayerRect.start else curXAnimatable.value
            val visibleTopBound = if (curYAnimatable.value < curParentRect.start) curParentRect.start else curYAnimatable.value
            val visibleRightBound = if (curXAnimatable.value + curPlayerWidth > playerRight) playerRight else curXAnimatable.value + curPlayerWidth
            val visibleBottomBound = if (curYAnimatable.value + curPlayerHeight > playerBottom) playerBottom else curYAnimatable.value + curPlayerHeight
            val visibleWidth = visibleRightBound - visibleLeftBound
            val visibleHeight = visibleBottomBound - visibleTopBound
            val totalPlayerArea = curPlayerWidth * curPlayerHeight
            // Negative spans count as zero. The example gives 6000 of 20000, a visibility of 0.3.
            val visibleArea = (if (visibleWidth < 0) 0f else visibleWidth) * (if (visibleHeight < 0) 0f else visibleHeight)
            val visibilityPercentage = if (totalPlayerArea > 0) visibleArea / totalPlayerArea else 1f
            // At half visibility or more the player always snaps back.
            if (visibilityPercentage < 0.5f) {
                val isFastXSwipe = kotlin.math.abs(velocityXValue) > 15f
                val isFastYSwipe = kotlin.math.abs(velocityYValue) > 15f
                // This applies to slow swipes only. It is true when the player overflows an edge
                // but moves back inside faster than 7.5; in the example only a velocity below -7.5
                // would set it. The result dismisses whenever this is false or visibility is below
                // 0.1.
                val continuedMovementInPlaceOnDrag = if (!isFastXSwipe && !isFastYSwipe) {
                    (curXAnimatable.value < curPlayerRect.start && velocityXValue > 7.5f) ||
                        (curXAnimatable.value + curPlayerWidth > playerRight && velocityXValue < -7.5f) ||
                        (curYAnimatable.value < curParentRect.start && velocityYValue > 7.5f) ||
                        (curYAnimatable.value + curPlayerHeight > playerBottom && velocityYValue < -7.5f)
                } else false
                (visibilityPercentage < 0.1f) || (isFastXSwipe || isFastYSwipe) && !continuedMovementInPlaceOnDrag ||
                    (!continuedMovementInPlaceOnDrag)
            } else false
        } else {
            Log.d("DismissDebug", "Player dimensions are zero or invalid, cannot calculate area for dismissal.")
            false
        }
        Log.d("DismissDebug", "Final shouldDismiss: $shouldDismiss")

        if (shouldDismiss) {
            Log.d("DismissDebug", "Action: DISMISSING PLAYER - Starting Slide Out")
            // Targets start at the current offsets, so the axis not chosen below keeps its
            // position.
            val targetXAnimatable = FloatRef()
            targetXAnimatable.element = curXAnimatable.value
            val targetYAnimatable = FloatRef()
            targetYAnimatable.element = curYAnimatable.value

            val isFastX = kotlin.math.abs(velocityXValue) > 15f
            val isFastY = kotlin.math.abs(velocityYValue) > 15f

            // Branches are tried in the order left, right, top, bottom. A fast axis goes by the
            // sign of its velocity and a slow one by the overflowed edge, and the player moves
            // fully past that edge with a gap of 50. The example takes the right branch: the X
            // target is 100 + 50 = 150 and Y stays 0.
            if ((isFastX && velocityXValue < 0) || (!isFastX && curXAnimatable.value < curPlayerRect.start)) {
                targetXAnimatable.element = curPlayerRect.start - curPlayerWidth - 50f
            } else if ((isFastX && velocityXValue > 0) || (!isFastX && curXAnimatable.value + curPlayerWidth > playerRight)) {
                targetXAnimatable.element = playerRight + 50f
            } else if ((isFastY && velocityYValue < 0) || (!isFastY && curYAnimatable.value < curParentRect.start)) {
                targetYAnimatable.element = curParentRect.start - curPlayerHeight - 50f
            } else if ((isFastY && velocityYValue > 0) || (!isFastY && curYAnimatable.value + curPlayerHeight > playerBottom)) {
                targetYAnimatable.element = playerBottom + 50f
            } else {
                targetXAnimatable.element = playerRight + 50f
            }
            scope.launch {
                slideOutAndDismiss(
                    onDismissed,
                    curXAnimatable,
                    targetXAnimatable,
                    curYAnimatable,
                    targetYAnimatable,
                )
            }
        } else {
            Log.d("DismissDebug", "Action: SNAPPING PLAYER BACK")
            scope.launch {
                snapBackToOriginalPosition(
                    curXAnimatable,
                    curPlayerRect,
                    curYAnimatable,
                    curParentRect,
                )
            }
            Log.d("DismissDebug", "Snapped to target offsetX: ${curXAnimatable.value}, offsetY: ${curYAnimatable.value}")
        }
        // Cleared right after launching, before the animation has finished.
        draggingState.value = false
    }
}
