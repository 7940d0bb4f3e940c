/*
 * Composes a card with a close icon, a title and two buttons; kind selects the body. The default
 * kind provides AppTheme.layoutDirection and composes a kind-0 copy that carries the same context,
 * states and callbacks. Kind 0 nests a card box, a column, a header row holding the close icon,
 * the title text and a buttons row, styled through AppTheme lookups on context and AppFonts. The
 * close handler updates stateHolder through StateUpdateAction. The primary button wraps onBack
 * with bf.h_2, and the secondary button hands stateHolder and onConfirm to PaywallButtonAction.
 * Each handler is rebuilt only when g reports a change in its inputs or L returns Composer.Empty.
 */
package com.renvevik.activities

import android.content.Context
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import unnamed.AppFonts
import unnamed.AppTheme
import unnamed.ContextContentLambda
import unnamed.StateUpdateAction
import W.u2_2
import androidx.compose.runtime.MutableState

/**
 * titleState supplies the title text. stateHolder is captured by the close and secondary handlers,
 * onBack by the primary button and onConfirm by the secondary one. The default kind passes all
 * five values unchanged to kind 0.
 */
class PaywallScreenLambda(
    @JvmField val context: Context,
    @JvmField val titleState: MutableState<Any?>,
    @JvmField val stateHolder: MutableState<Any?>,
    @JvmField val onBack: PaywallCallback,
    @JvmField val onConfirm: PaywallCallback,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // When the bit test on p2 passes and the composer reports skipping, nothing is
                // emitted; the default kind uses the same test.
                if ((((p2 as Number).toInt()) and 0x000b) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val spacing = 12f
                    val standardSize = 16f
                    // spacing 12f feeds this a_2.n call, the Q.f_2.a card shape and the column's
                    // a_2.j. standardSize 16f feeds a_2.n, the title size and both buttons' a_2.l.
                    // Changing either value therefore moves several places at once.
                    val cardModifier = L6.b.m(
                        androidx.compose.foundation.layout.a_2.n(fullWidth, standardSize, spacing, standardSize, 0.0f, 8),
                        Q.f_2.a(spacing)
                    )
                    val cardLambda = PaywallComposableSingletons.cardLambda
                    // Card colors come from AppTheme.resolveColors with cardLambda. The box
                    // background uses cardColors.background with shape w0.H_2.a.
                    val cardColors = AppTheme.resolveColors(context, cardLambda, composer)
                    val shape = w0.H_2.a
                    val cardBackground = androidx.compose.foundation.a_2.b(cardModifier, cardColors.background, shape)
                    val boxPolicy = J.r_2.d(p0.c_2.e, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = p0.a_2.c(composer, cardBackground)
                    O0.k_2.p.javaClass
                    val nodeConstructor = O0.j_2.b
                    // Every node here follows this sequence. First the key hash P and locals m()
                    // are read and the modifier goes through p0.a_2.c. Then b0 runs, followed by l
                    // with nodeConstructor when O is true or l0 otherwise. Policy, locals and
                    // modifier then go to c0.b.z with the matching O0.j_2 value. A1.c_2.r runs
                    // only when O is true or L() differs from the key hash.
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, boxLocals, setLocals)
                    val setKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != boxKeyHash) {
                        A1.c_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, boxModifier, setModifier)

                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing)
                    val horizontalAlignment = p0.c_2.J
                    val centerArrangement = J.l_2.d
                    val columnPolicy = J.y_2.a(centerArrangement, horizontalAlignment, composer, 54)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnContent = p0.a_2.c(composer, columnModifier)
                    // The column, header and buttons nodes reuse nodeConstructor and the O0.j_2
                    // values read for the box instead of reading them again.
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, columnPolicy, setMeasurePolicy)
                    c0.b.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.L() != columnKeyHash) {
                        A1.c_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, columnContent, setModifier)

                    val headerWidth = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3
                    )
                    val smallSpacing = 10f
                    // smallSpacing 10f goes both to the header's a_2.n and to the close icon's
                    // c_2.m.
                    val headerModifier = androidx.compose.foundation.layout.a_2.n(headerWidth, 0.0f, 0.0f, 0.0f, smallSpacing, 7)
                    val headerPolicy = J.s0_2.a(J.d_2.a, p0.c_2.F, composer, 6)
                    val headerKeyHash = composer.P
                    val headerLocals = composer.m()
                    val headerContent = p0.a_2.c(composer, headerModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, headerPolicy, setMeasurePolicy)
                    c0.b.z(composer, headerLocals, setLocals)
                    if (composer.O || composer.L() != headerKeyHash) {
                        A1.c_2.r(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, headerContent, setModifier)
                    val closeModifier = androidx.compose.foundation.layout.c_2.m(modifier, smallSpacing)
                    composer.X(-993910017)
                    val stateHolder = this.stateHolder
                    val stateChanged = composer.g(stateHolder)
                    var closeAction = composer.L()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // A new StateUpdateAction(stateHolder, 3) is built and stored with i0 only
                    // when g reports stateHolder changed or L returns Composer.Empty. Otherwise
                    // the object returned by L is used as the close handler.
                    if (stateChanged || closeAction == empty) {
                        closeAction = StateUpdateAction(stateHolder, 3)
                        composer.i0(closeAction)
                    }
                    val onClose = closeAction as Function0<Unit>
                    composer.p(false)
                    val clickableClose = androidx.compose.foundation.a_2.f(closeModifier, false, null, onClose, 7)
                    // The close icon painter comes from resolveIcons with closeIconLambda,
                    // converted by C6.b.p. The click handler is attached through clickableClose.
                    q8.b.b(
                        C6.b.p(AppTheme.resolveIcons(context, false, PaywallComposableSingletons.closeIconLambda, composer, 2).closeIcon, composer),
                        "close", clickableClose, null, null, 0.0f, null, composer, 56, 120
                    )
                    composer.p(true)

                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, 24f, 7)
                    // titleState.value is cast to String, so a null or non-String value throws
                    // during composition.
                    val title = titleState.value as String
                    // The title color comes from resolveStyle with titleLambda and is passed
                    // directly. The size (standardSize through Db.w0_2.k), the weight and
                    // titleFont go inside the Z0.M_2 style instead.
                    val titleColor = AppTheme.resolveStyle(context, false, PaywallComposableSingletons.titleLambda, composer, 2).textColor
                    val titleFont = AppFonts.titleFont
                    val titleSize = Db.w0_2.k(standardSize, composer)
                    val titleWeight = d1.t_2.v
                    u2_2.b(
                        title, titleModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Z0.M_2(0L, titleSize, titleWeight, titleFont, 0L, null, 0, 0, 0L, 16777177), composer, 48, 0, 65528
                    )

                    val buttonsModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 30f, 7
                    )
                    val buttonsPolicy = J.s0_2.a(centerArrangement, p0.c_2.G, composer, 54)
                    val buttonsKeyHash = composer.P
                    val buttonsLocals = composer.m()
                    val buttonsContent = p0.a_2.c(composer, buttonsModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, buttonsPolicy, setMeasurePolicy)
                    c0.b.z(composer, buttonsLocals, setLocals)
                    if (composer.O || composer.L() != buttonsKeyHash) {
                        A1.c_2.r(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, buttonsContent, setModifier)
                    val buttonPadding = W.w_2.a
                    // The primary button's color is palette.primary from resolveStyle with
                    // primaryButtonLambda. The secondary button uses palette.primary only for its
                    // border and has transparent colors.
                    val primaryColors = W.w_2.a(
                        AppTheme.resolveStyle(context, false, PaywallComposableSingletons.primaryButtonLambda, composer, 2).palette.primary,
                        0L, 0L, 0L, composer, 0, 14
                    )
                    val cornerRadius = 3f
                    val primaryShape = Q.f_2.a(cornerRadius)
                    val primaryModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.s(modifier, null, 3), standardSize, 0.0f, 2
                    )
                    composer.X(-993867471)
                    val onBack = this.onBack
                    val backChanged = composer.g(onBack)
                    var backAction = composer.L()
                    // The primary button's bf.h_2 wrapper around onBack uses the same g and Empty
                    // test, keyed on onBack alone.
                    if (backChanged || backAction == empty) {
                        backAction = bf.h_2(onBack, 1)
                        composer.i0(backAction)
                    }
                    val onPrimaryClick = backAction as Function0<Unit>
                    composer.p(false)
                    // Button contents come from ContextContentLambda: kind 11 for the primary
                    // button and kind 12 for the secondary one.
                    p6.i_2.a(
                        onPrimaryClick, primaryModifier, false, null, primaryShape, null, primaryColors, null,
                        androidx.compose.runtime.internal.composableLambda(composer, -1891150771, true, ContextContentLambda(context, 11)), composer, 805306416, 348
                    )
                    val border = m6.i_2.a(
                        AppTheme.resolveStyle(context, false, PaywallComposableSingletons.secondaryButtonLambda, composer, 2).palette.primary, 1
                    )
                    val transparent = w0.q_2.h
                    val secondaryColors = W.w_2.b(transparent, transparent, composer, 4)
                    val secondaryShape = Q.f_2.a(cornerRadius)
                    val secondaryModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.s(modifier, null, 3), standardSize, 0.0f, 2
                    )
                    composer.X(-993824078)
                    val holderChanged = composer.g(stateHolder)
                    val onConfirm = this.onConfirm
                    // or does not short-circuit, so g runs for both stateHolder and onConfirm on
                    // every pass. A change in either one rebuilds PaywallButtonAction(0,
                    // stateHolder, onConfirm).
                    val confirmChanged = holderChanged or composer.g(onConfirm)
                    var confirmAction = composer.L()
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = PaywallButtonAction(0, stateHolder, onConfirm)
                        composer.i0(confirmAction)
                    }
                    val onSecondaryClick = confirmAction as Function0<Unit>
                    composer.p(false)
                    p6.i_2.c(
                        onSecondaryClick, secondaryModifier, false, secondaryShape, border, secondaryColors,
                        androidx.compose.runtime.internal.composableLambda(composer, -372704817, true, ContextContentLambda(context, 12)), composer, 805306416, 284
                    )
                    A1.c_2.u(composer, true, true, true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if ((((p2 as Number).toInt()) and 0x000b) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the image screen's fixed Rtl, the direction here is whatever
                    // AppTheme.layoutDirection holds when this body runs.
                    val providedDirection = P0.t0_2.n.a(AppTheme.layoutDirection)
                    val onBack = this.onBack
                    val onConfirm = this.onConfirm
                    // Every run of this body creates a new kind-0 PaywallScreenLambda with the
                    // same five values and passes it as the provided content.
                    c0.b.a(
                        providedDirection,
                        androidx.compose.runtime.internal.composableLambda(composer, -1303790010, true, PaywallScreenLambda(context, titleState, stateHolder, onBack, onConfirm, 0)),
                        composer,
                        56
                    )
                }
                return Unit
            }
        }
    }
}
