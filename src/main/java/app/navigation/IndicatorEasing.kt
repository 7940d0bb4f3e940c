package app.navigation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * The easing of the bottom bar indicator's tweens (AnimationSpecFactory): one instance per
 * branch, [kind] 2 to 5 for the trailing edge (SLIDE_FORWARD) and 6 to 9 for the leading edge
 * (SLIDE_BACKWARD), for tab distances 1 to 4. Every kind eases out the same way as Compose's
 * default tween curve; the kind only tells the remembered instances apart.
 */
class IndicatorEasing(@JvmField val kind: Int) : Easing {
    override fun transform(fraction: Float): Float = FastOutSlowInEasing.transform(fraction)
}
