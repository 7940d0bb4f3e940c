/*
 * Composable body chosen by mode. Mode 0 emits a header row with the app name, a weighted element
 * and a settings icon whose click invokes onSettings. Any other mode caches measurer, scope,
 * remeasure flag, constraint set and content tracker in the composer's slots, then hosts
 * HeaderLayoutContent with the same context and onSettings. Both modes share a guard on the
 * changed bits that calls composer.R() instead of emitting anything. The file-level suppression
 * lets the code reference internal and otherwise invisible members of other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.MutableState
import app.content.HeaderLayoutContent
import unnamed.AppFonts
import unnamed.CallbackInvoker
import unnamed.ConstraintHelpersCallback
import unnamed.ConstraintMeasurePolicy
import unnamed.ConstraintSemanticsBlock
import unnamed.TextSizes
import unnamed.ThemeProvider

/**
 * context supplies strings and theme lookups. onSettings is the click action, wrapped for the icon
 * in mode 0 and handed to HeaderLayoutContent in the other mode.
 */
class ContentComposable(
    @JvmField val context: Context,
    @JvmField val onSettings: () -> Unit,
    @JvmField val mode: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (mode) {
            // Header row with the title and a clickable icon
            0 -> {
                // changed and 0xb keeps bits 0, 1 and 3. For example, changed 6 gives 2, so with
                // composer.B() true only composer.R() runs; changed 3 gives 3 and always builds
                // the row.
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.f(modifier, 50f),
                        1.0f
                    )
                    // Background and text colors come from separate ThemeProvider lookups with
                    // different lambdas, so each can be themed independently.
                    val backgroundStyle = HeaderComposableSingletons.backgroundLambda
                    val surfaceColors = ThemeProvider.resolveColors(context, false, backgroundStyle, composer, 2).surfaceColors
                    val shape = androidx.compose.ui.graphics.RectangleShape
                    val backgroundModifier = androidx.compose.foundation.a_2.b(rowModifier, surfaceColors.background, shape)
                    val alignment = p0.c_2.G
                    val rowMeasurePolicy = J.s0_2.a(J.l_2.a, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = p0.a_2.c(composer, backgroundModifier)
                    val factory = O0.j_2.b
                    // The calls from composer.b0() down to composer.p(true) at the end of this
                    // branch bracket the title, the weighted element and the icon, which are
                    // emitted between them.
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, rowMeasurePolicy, O0.j_2.f)
                    c0.b.z(composer, localMap, O0.j_2.e)
                    val setCompositeKeyHash = O0.j_2.g
                    // The hash call runs when composer.O is true, or when composer.L() differs
                    // from the compositeKeyHash read earlier from composer.P.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        A1.c_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b.z(composer, materialized, O0.j_2.d)
                    val textColor = ThemeProvider.resolveColors(context, false, HeaderComposableSingletons.textLambda, composer, 2).contentColor
                    val padding = 12f
                    val textModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
                    val title: String = context.getString(R.string.app_name)
                    val fontFamily = AppFonts.primary
                    // The title uses the primary app font at a scaled size of 22, with the color
                    // from the textLambda lookup; padding 12 is shared with the icon.
                    W.u2_2.b(
                        title, textModifier, textColor, TextSizes.scaledSp(22, composer), d1.t_2.v, fontFamily, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130960
                    )
                    // The weight passed to LayoutWeightElement must stay above zero; with zero or
                    // below, the error call runs first.
                    if (!(1.0f > 0.0)) {
                        K.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with fill true, placed after the title and before the icon.
                    J.d_2.d(composer, LayoutWeightElement(1.0f, true))
                    val icon = C6.b.p(
                        ThemeProvider.resolveIcons(context, false, HeaderComposableSingletons.iconLambda, composer, 2).settingsIcon,
                        composer
                    )
                    val iconModifier = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.a_2.j(modifier, padding),
                            30f
                        ),
                        34f
                    ).e(VerticalAlignElement(alignment))
                    // This call and the composer.p(false) before the icon bracket only the caching
                    // of the click lambda.
                    composer.X(-1769788494)
                    val callback = onSettings
                    val callbackChanged = composer.g(callback)
                    var onClick = composer.L()
                    // A new CallbackInvoker is made when composer.g(onSettings) returns true or
                    // the slot is still empty; otherwise the cached one is reused.
                    if (callbackChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                        onClick = CallbackInvoker(1, callback)
                        composer.i0(onClick)
                    }
                    val function = onClick as Function0<*>
                    composer.p(false)
                    q8.b.b(
                        icon, "", androidx.compose.foundation.a_2.f(iconModifier, false, null, function, 7), null, null,
                        0.0f, null, composer, 56, 120
                    )
                    composer.p(true)
                }
            }
            // Constraint layout hosting the header content
            else -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier, w0.q_2.h, androidx.compose.ui.graphics.RectangleShape),
                                1.0f
                            ),
                            3
                        ),
                        16f,
                        2
                    )
                    // Two X calls precede one p(false) here. The second p(false) comes after the
                    // layout call, so each X has a matching p(false).
                    composer.X(-1003410150)
                    composer.X(212064437)
                    composer.p(false)
                    // The measurer is built from this density only when the slot is empty, so a
                    // later density does not replace it.
                    val density = composer.k(P0.t0_2.h) as m1.c_2
                    val empty = androidx.compose.runtime.Composer.Empty
                    var measurerValue = composer.L()
                    if (measurerValue == empty) {
                        measurerValue = s1.q_2(density)
                        composer.i0(measurerValue)
                    }
                    val measurer = measurerValue as s1.q_2
                    var scopeValue = composer.L()
                    if (scopeValue == empty) {
                        scopeValue = s1.h_2()
                        composer.i0(scopeValue)
                    }
                    val layoutScope = scopeValue as s1.h_2
                    // remeasureRequested starts false and is shared by the measure policy and the
                    // helpers callback, so both work on one state object.
                    var remeasureValue = composer.L()
                    if (remeasureValue == empty) {
                        remeasureValue = c0.b.v(false)
                        composer.i0(remeasureValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val remeasureRequested = remeasureValue as MutableState<Boolean>
                    var constraintSetValue = composer.L()
                    if (constraintSetValue == empty) {
                        constraintSetValue = s1.k_2(layoutScope)
                        composer.i0(constraintSetValue)
                    }
                    val constraintSet = constraintSetValue as s1.k_2
                    // contentTracker holds Unit and is passed both to the measure policy and to
                    // HeaderLayoutContent, so they refer to the same state.
                    var contentTrackerValue = composer.L()
                    if (contentTrackerValue == empty) {
                        val state = c0.e0_2(Unit, c0.S_2.c)
                        composer.i0(state)
                        contentTrackerValue = state
                    }
                    @Suppress("UNCHECKED_CAST")
                    val contentTracker = contentTrackerValue as MutableState<Unit>
                    // The policy is rebuilt when composer.i(measurer) or composer.e(257) returns
                    // true, or when nothing is cached. The helpers callback below has no such
                    // check and is built only once.
                    val measurerChanged = composer.i(measurer) or composer.e(257)
                    var measurePolicyValue = composer.L()
                    if (measurerChanged || measurePolicyValue == empty) {
                        measurePolicyValue = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 4)
                        composer.i0(measurePolicyValue)
                    }
                    val measurePolicy = measurePolicyValue as M0.J_2
                    var helpersCallbackValue = composer.L()
                    if (helpersCallbackValue == empty) {
                        helpersCallbackValue = ConstraintHelpersCallback(remeasureRequested, constraintSet, 4)
                        composer.i0(helpersCallbackValue)
                    }
                    val helpersCallback = helpersCallbackValue as Function0<*>
                    // The semantics block depends only on the measurer check, not on the 257
                    // check.
                    val measurerInstanceChanged = composer.i(measurer)
                    var semanticsValue = composer.L()
                    if (measurerInstanceChanged || semanticsValue == empty) {
                        semanticsValue = ConstraintSemanticsBlock(measurer, 6)
                        composer.i0(semanticsValue)
                    }
                    // The content lambda gets key 1200550679 and receives the tracker, scope,
                    // helpers callback, context and onSettings.
                    M0.c0_2.a(
                        W0.k_2.a(modifier, false, semanticsValue as Function1<*, *>),
                        k0.h_2.e(
                            1200550679,
                            HeaderLayoutContent(contentTracker, layoutScope, helpersCallback, context, onSettings),
                            composer
                        ),
                        measurePolicy,
                        composer,
                        48
                    )
                    composer.p(false)
                }
            }
        }
    }
}
