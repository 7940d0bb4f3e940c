/*
 * Runs one of two composable bodies chosen by branch. Branch 0 adds the animateEnterExit modifier,
 * built from an animated-visibility scope's transition plus an enter and an exit transition, to
 * the given modifier and returns the result. The other branch draws a top-start box around the
 * content. Two tween-driven effects animate that box's alpha up from 0 and its scale up from 0.8,
 * and a description is attached as semantics. A callback built from a host state is handed to the
 * fade effect. The callback, both Animatables, both effects and the semantics block live in the
 * composer's remembered slots, which are matched by position, so their read order must stay the
 * same on every recomposition.
 */
package app.article.ui

import accessibility.DescriptionSemantics
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.animation.core.Animatable
import animationcore.Animatables
import animationcore.Easings
import androidx.compose.animation.core.TweenSpec
import ui.callbacks.BoxLayout
import callbacks.HostStateLambda
import composeutil.ComposeUtil
import functions.TriFunction
import kotlin.jvm.internal.Lambda
import lists.ListUtils
import material.AlphaAnimationEffect
import material.HostState
import material.ScaleAnimationEffect
import node.ComposeUiNodeCompanion
import runtime.ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.RuntimeHelpers
import semantics.SemanticsModifiers
import ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierMaterializer
import java.util.ArrayList

// Several lambda bodies share this class; [branch] picks the one to run.
class AnimationLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val branch: Int
) : Lambda<Any?>(3), TriFunction {
    /**
     * For branch 0, p1 is the modifier and p2 the composer. For the other branch, p1 is the
     * content, p2 the composer and p3 the change flags. Branch 0 returns the composed Modifier and
     * the other branch returns Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (branch) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                // The replace group keeps the modifier factory's remembered state in its own slot
                // group, and it must be closed with end(false) before the modifier is returned.
                composer.startReplaceGroup(1840112047)
                // first must be an AnimatedVisibilityScopeImpl, second an EnterTransition and
                // third an ExitTransition, otherwise the casts throw ClassCastException.
                val composedMod = modifier.then(
                    EnterExitTransitionKt.createModifier(
                        (first as AnimatedVisibilityScopeImpl).transition, second as EnterTransition,
                        third as ExitTransition, "animateEnterExit", composer, 0
                    )
                )
                composer.end(false)
                composedMod
            }
            else -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                // When the caller gave no change information for content, comparing the instance
                // records 4 if it changed or 2 if it is the same, so the skip test below gets a
                // definite answer.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(content)) 4 else 2
                }
                // The body runs when something changed or skipping is not allowed; otherwise
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // A single item starts at once; otherwise the animation waits 75 ms.
                    val delay: Int
                    // Only the size of the list in first matters. Example: three items give a
                    // delay of 75, so both 150 ms tweens begin 75 ms in; exactly one item gives 0.
                    if (ListUtils.snapshot(first as ArrayList<*>).size != 1) {
                        delay = 75
                    } else {
                        delay = 0
                    }
                    val fadeEasing = Easings.fadeEasing
                    val fadeSpec = TweenSpec(150, delay, fadeEasing)
                    val nullChanged = composer.changedInstance(null)
                    val hostState = second as HostState
                    // The callback is rebuilt only when the host state instance changes, so the
                    // fade effect keeps getting the same onFinished across recompositions.
                    val hostChanged = nullChanged or composer.changedInstance(hostState)
                    var callback = composer.rememberedValue()
                    val empty = ComposerConstants.Empty
                    if (hostChanged || callback === empty) {
                        callback = HostStateLambda(hostState, 2)
                        composer.updateRememberedValue(callback)
                    }
                    val onFinished = callback as Function0<Any?>
                    // Alpha starts at 0 and is remembered without keys, so later recompositions
                    // reuse the same Animatable instead of resetting the fade.
                    var alphaHolder = composer.rememberedValue()
                    if (alphaHolder === empty) {
                        alphaHolder = Animatables.create(0.0f)
                        composer.updateRememberedValue(alphaHolder)
                    }
                    val alpha = alphaHolder as Animatable
                    val key: Boolean = true
                    // The fade effect block is rebuilt whenever the Animatable, the tween spec or
                    // the finish callback differs from the last run.
                    val alphaChanged = composer.changedInstance(alpha) or composer.changed(true) or
                        composer.changedInstance(fadeSpec) or composer.changed(onFinished)
                    var alphaEffect = composer.rememberedValue()
                    if (alphaChanged || alphaEffect === empty) {
                        alphaEffect = AlphaAnimationEffect(alpha, fadeSpec, onFinished, null)
                        composer.updateRememberedValue(alphaEffect)
                    }
                    // Both effects use the constant key true, so no input of this body is passed
                    // as a key.
                    RuntimeHelpers.launchedEffect(composer, key, alphaEffect as Function2<Any?, Any?, Any?>)
                    // Alpha and scale are read here during composition and passed as plain
                    // numbers, so the layer shows whatever values the animations hold when this
                    // body runs.
                    val alphaState = alpha.internalState
                    val scaleEasing = Easings.scaleEasing
                    val scaleSpec = TweenSpec(150, delay, scaleEasing)
                    var scaleHolder = composer.rememberedValue()
                    if (scaleHolder === empty) {
                        // Scale starts at 0.8, so the content begins at 80 percent of its size.
                        scaleHolder = Animatables.create(0.8f)
                        composer.updateRememberedValue(scaleHolder)
                    }
                    val scale = scaleHolder as Animatable
                    // Unlike the fade effect, the scale effect gets no finish callback.
                    val scaleChanged = composer.changedInstance(scale) or composer.changed(true) or
                        composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.rememberedValue()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = ScaleAnimationEffect(scale, scaleSpec, null)
                        composer.updateRememberedValue(scaleEffect)
                    }
                    RuntimeHelpers.launchedEffect(composer, key, scaleEffect as Function2<Any?, Any?, Any?>)
                    val scaleState = scale.internalState
                    // The scale value goes to both the horizontal and vertical factor, then alpha
                    // follows; the remaining floats are 0.
                    val layered = GraphicsLayerModifierKt.graphicsLayerDefault(
                        ModifierCompanion,
                        (scaleState.valueState.value as Number).toFloat(), (scaleState.valueState.value as Number).toFloat(),
                        (alphaState.valueState.value as Number).toFloat(), 0.0f, 0.0f, 0.0f, 0.0f, null, false, 131064
                    )
                    val trueChanged = composer.changed(true)
                    val description = third as String
                    // The semantics block is rebuilt only when the description text changes. It
                    // wraps the layered modifier, so the description sits on the same node that
                    // fades and scales.
                    val descriptionChanged = trueChanged or composer.changed(description)
                    val semanticsChanged = composer.changedInstance(null) or descriptionChanged
                    var properties = composer.rememberedValue()
                    if (semanticsChanged || properties === empty) {
                        properties = DescriptionSemantics(description, 2)
                        composer.updateRememberedValue(properties)
                    }
                    val semanticsModifier = SemanticsModifiers.semantics(layered, false, properties as Function1<Any?, Any?>)
                    // The content sits in one box node aligned top-start. The node is created on
                    // insert and reused otherwise, and each property goes through setProperty.
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, semanticsModifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setProperty(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    RuntimeHelpers.setProperty(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    // The composite key hash is written again only on insert or when the stored
                    // one differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtil.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setProperty(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                    // Only the content's own change bits are passed on to it.
                    content.invoke(composer, changed and 0xe)
                    // end(true) closes the node opened by startReusableNode, and the two calls
                    // must stay paired.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                // This branch returns Unit whether it ran or skipped.
                Unit
            }
        }
    }
}
