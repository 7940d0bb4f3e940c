/*
 * Supplies three composable lambdas as shared instances, one per mode. Modes 0 and 1 return an
 * animation spec for a Transition segment between integer states. Mode 2 draws a full-screen dark
 * overlay inside AnimatedVisibility content. The two spec modes mirror each other: one direction
 * gets a fixed spring, and the other gets a tween whose duration and easing depend on how many
 * states apart the segment's ends are. The spec is computed during composition, so easing objects
 * are stored in the composer's remembered slots and reused on later calls.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Arguments arrive untyped and are cast inside invoke, so passing other types throws a
 * ClassCastException.
 */
class AnimationSpecFactory(@JvmField val mode: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    companion object {

        /**
         * The companion creates one object per mode, exposed through these three fields.
         */
        @JvmField
        val SLIDE_FORWARD: AnimationSpecFactory =
            AnimationSpecFactory(0)

        /**
         * Same as mode 0 but with the direction test reversed.
         */
        @JvmField
        val SLIDE_BACKWARD: AnimationSpecFactory =
            AnimationSpecFactory(1)

        /**
         * The overlay mode; its invoke returns Unit rather than a spec.
         */
        @JvmField
        val FADE_VISIBILITY: AnimationSpecFactory =
            AnimationSpecFactory(2)
    }

    /**
     * Per mode, o1 is cast to a Transition.Segment or an AnimatedVisibilityScope, o2 to the
     * Composer, and o3 to a Number.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (mode) {
            // Spring towards higher states, otherwise a tween that lengthens with the distance
            0 -> {
                // Segment states must be Numbers; they are compared as Ints, so fractional states
                // are truncated before the direction and distance checks.
                val segment = o1 as androidx.compose.animation.core.Transition.Segment<*>
                val composer = o2 as androidx.compose.runtime.Composer
                (o3 as Number).toInt()
                // Every startReplaceGroup on a path is matched by one endReplaceGroup before returning; keep the
                // pairs when adding branches.
                composer.startReplaceGroup(-1607167339)
                val spec: Any?
                if ((segment.initialState as Number).toInt() < (segment.targetState as Number).toInt()) {
                    // A rising segment such as 1 to 3 always takes this spring whatever the
                    // distance: damping ratio 1.0, so no overshoot, with stiffness 700.
                    spec = androidx.compose.animation.core.spring<Any?>(1.0f, 700.0f, null)
                } else {
                    // Duration is 350 + 100 × distance: initialState 5 and targetState 2 give distance 3 and 650.
                    // Equal states give distance 0, which falls to the 100.0f call.
                    val distance = Math.abs((segment.initialState as Number).toInt() - (segment.targetState as Number).toInt())
                    // Composer.Empty marks a remembered slot that has never been filled; comparing
                    // against it decides whether to create the easing.
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Each distance branch has its own pair of group keys, which keeps the
                    // remembered easing of one distance apart from the others.
                    when (distance) {
                        1 -> {
                            composer.startReplaceGroup(-392210329)
                            composer.startReplaceGroup(1234277715)
                            // Reads the slot at the current position inside the group opened just
                            // above, so it must come after that startReplaceGroup call.
                            var easing = composer.rememberedValue()
                            // Each easing is created once and cached. The argument to IndicatorEasing
                            // differs in every branch: 2 to 5 here, and 6 to 9 in mode 1.
                            if (easing == empty) {
                                easing = IndicatorEasing(2)
                                composer.updateRememberedValue(easing)
                            }
                            // The cast assumes the slot holds an Easing; anything else stored at
                            // this position would fail here.
                            val curve = easing as androidx.compose.animation.core.Easing
                            composer.endReplaceGroup()
                            spec = app.animation.AnimationSpecs.tween<Any?>(450, 0, curve, 2)
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceGroup(-391901817)
                            composer.startReplaceGroup(1234287667)
                            var easing = composer.rememberedValue()
                            if (easing == empty) {
                                easing = IndicatorEasing(3)
                                composer.updateRememberedValue(easing)
                            }
                            val curve = easing as androidx.compose.animation.core.Easing
                            composer.endReplaceGroup()
                            spec = app.animation.AnimationSpecs.tween<Any?>(550, 0, curve, 2)
                            composer.endReplaceGroup()
                        }
                        3 -> {
                            composer.startReplaceGroup(-391593305)
                            composer.startReplaceGroup(1234297619)
                            var easing = composer.rememberedValue()
                            if (easing == empty) {
                                easing = IndicatorEasing(4)
                                composer.updateRememberedValue(easing)
                            }
                            val curve = easing as androidx.compose.animation.core.Easing
                            composer.endReplaceGroup()
                            spec = app.animation.AnimationSpecs.tween<Any?>(650, 0, curve, 2)
                            composer.endReplaceGroup()
                        }
                        4 -> {
                            composer.startReplaceGroup(-391284793)
                            composer.startReplaceGroup(1234307571)
                            var easing = composer.rememberedValue()
                            if (easing == empty) {
                                easing = IndicatorEasing(5)
                                composer.updateRememberedValue(easing)
                            }
                            val curve = easing as androidx.compose.animation.core.Easing
                            composer.endReplaceGroup()
                            spec = app.animation.AnimationSpecs.tween<Any?>(750, 0, curve, 2)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // Distances above 4 land here, for example 10 to 2 with distance 8.
                            // The empty group still gives this branch a key of its own, and the
                            // spring's stiffness of 100 makes it slower than the 700 spring.
                            composer.startReplaceGroup(-390979319)
                            composer.endReplaceGroup()
                            spec = androidx.compose.animation.core.spring<Any?>(1.0f, 100.0f, null)
                        }
                    }
                }
                // Closes the outer group for both the rising spring and every falling branch.
                composer.endReplaceGroup()
                return spec
            }
            // Tween towards higher states, otherwise a spring
            1 -> {
                val segment = o1 as androidx.compose.animation.core.Transition.Segment<*>
                val composer = o2 as androidx.compose.runtime.Composer
                (o3 as Number).toInt()
                composer.startReplaceGroup(327535388)
                val spec: Any?
                if ((segment.initialState as Number).toInt() < (segment.targetState as Number).toInt()) {
                    // Here initialState is below targetState, so distance is at least 1 and the else branch only
                    // sees distances above 4. Durations match mode 0: 450, 550, 650, 750.
                    val distance = Math.abs((segment.initialState as Number).toInt() - (segment.targetState as Number).toInt())
                    val empty = androidx.compose.runtime.Composer.Empty
                    // For example, a rising segment from 2 to 5 has distance 3 and selects 650
                    // with IndicatorEasing(8).
                    when (distance) {
                        1 -> {
                            composer.startReplaceGroup(-394230041)
                            composer.startReplaceGroup(1234212563)
                            var easing = composer.rememberedValue()
                            if (easing == empty) {
                                easing = IndicatorEasing(6)
                                composer.updateRememberedValue(easing)
                            }
                            val curve = easing as androidx.compose.animation.core.Easing
                            composer.endReplaceGroup()
                            spec = app.animation.AnimationSpecs.tween<Any?>(450, 0, curve, 2)
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceGroup(-393921529)
                            composer.startReplaceGroup(1234222515)
                            var easing = composer.rememberedValue()
                            if (easing == empty) {
                                easing = IndicatorEasing(7)
                                composer.updateRememberedValue(easing)
                            }
                            val curve = easing as androidx.compose.animation.core.Easing
                            composer.endReplaceGroup()
                            spec = app.animation.AnimationSpecs.tween<Any?>(550, 0, curve, 2)
                            composer.endReplaceGroup()
                        }
                        3 -> {
                            composer.startReplaceGroup(-393613017)
                            composer.startReplaceGroup(1234232467)
                            var easing = composer.rememberedValue()
                            if (easing == empty) {
                                easing = IndicatorEasing(8)
                                composer.updateRememberedValue(easing)
                            }
                            val curve = easing as androidx.compose.animation.core.Easing
                            composer.endReplaceGroup()
                            spec = app.animation.AnimationSpecs.tween<Any?>(650, 0, curve, 2)
                            composer.endReplaceGroup()
                        }
                        4 -> {
                            composer.startReplaceGroup(-393304505)
                            composer.startReplaceGroup(1234242419)
                            var easing = composer.rememberedValue()
                            if (easing == empty) {
                                easing = IndicatorEasing(9)
                                composer.updateRememberedValue(easing)
                            }
                            val curve = easing as androidx.compose.animation.core.Easing
                            composer.endReplaceGroup()
                            spec = app.animation.AnimationSpecs.tween<Any?>(750, 0, curve, 2)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // A rise of more than 4, such as 0 to 6, gets the stiffness-100 spring
                            // instead of a tween.
                            composer.startReplaceGroup(-392999031)
                            composer.endReplaceGroup()
                            spec = androidx.compose.animation.core.spring<Any?>(1.0f, 100.0f, null)
                        }
                    }
                } else {
                    // initialState equal to or above targetState takes the 700.0f call.
                    spec = androidx.compose.animation.core.spring<Any?>(1.0f, 700.0f, null)
                }
                // Closes the group opened at the start of mode 1 on both branches.
                composer.endReplaceGroup()
                return spec
            }
            // Translucent dark overlay
            else -> {
                // The scope is only cast, so using mode 2 where the first argument is not an
                // AnimatedVisibilityScope throws here.
                o1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = o2 as androidx.compose.runtime.Composer
                (o3 as Number).toInt()
                // The Box fills the available space and paints a rectangle in the given color.
                // copy replaces only the alpha, leaving the color channels unchanged, and sets it
                // to 0.8.
                unnamed.callComposable(composer) { androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier.fillMaxSize().background(
                        androidx.compose.ui.graphics.Color(4281150765L).copy(alpha = 0.8f),
                        androidx.compose.ui.graphics.RectangleShape
                    )
                ) }
                // Returns Unit because this mode emits UI instead of producing a spec.
                return Unit
            }
        }
    }
}
