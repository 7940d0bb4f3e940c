/*
 * Draws the font size settings screen as a callable that takes a composer and a change mask, with
 * one of two layouts chosen by variant. The constructor whose first parameter is a Context sets
 * variant 1. That layout builds a card column holding a default-font toggle row, a preview text
 * sized from fontSize, a row with small and large labels around a nested slider, and a description
 * text. The constructor starting with the state sets variant 0, which draws the slider alone. The
 * card branch creates its own variant 0 instance from the same fields, so one MutableFloatState
 * drives both the slider position and the preview size.
 */
package app.login

import android.content.Context
import com.renvevik.viewmodel.FontSizeSettingsState
import common.ComposeUtils
import unnamed.AppFonts
import unnamed.FontSizes
import unnamed.MultiActionFunction
import unnamed.OnChangeCallback
import unnamed.ThemeHost

/**
 * Composable content of the font size settings screen.
 * [variant] 0 draws the font size slider, any other value draws the whole settings card.
 */
class FontSizeSettingsContent : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 draws the slider and anything else draws the card. It is
     * fixed by which constructor ran and never changes afterwards.
     */
    val variant: Int
    val context: Context
    val state: FontSizeSettingsState
    val listener: kotlinx.coroutines.CoroutineScope
    val navigator: Navigator
    /**
     * Shared with the nested slider instance, so one value drives the slider position, the preview
     * text size and the objects built from it in both branches.
     */
    val fontSize: androidx.compose.runtime.MutableFloatState

    /**
     * Chosen by argument order, with the Context first; it sets variant 1 for the whole card.
     */
    constructor(
        context: Context,
        state: FontSizeSettingsState,
        listener: kotlinx.coroutines.CoroutineScope,
        navigator: Navigator,
        fontSize: androidx.compose.runtime.MutableFloatState,
    ) {
        variant = 1
        this.context = context
        this.state = state
        this.listener = listener
        this.navigator = navigator
        this.fontSize = fontSize
    }

    /**
     * Both branches cast the first argument to Composer and the second to Number, so any other
     * types throw ClassCastException. Each branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // The mask 0xb keeps bits 0, 1 and 3. A changedArg of 2 or 6 gives 2 (6 is 0110,
                // which masks to 0010), while 3 gives 3. Only masks with bit 1 set and bits 0 and
                // 3 clear can reach R() and skip all drawing, and then only when B() is also true.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val containerModifier = J.v0_2.a(
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier, 10f, 0.0f, 2),
                        1.0f
                    )
                    // This is the inverse of the toggle row's value in the card. With the default
                    // font selected, the slider call receives false while the toggle receives
                    // true.
                    val isCustomFont = !state.isDefaultFont()
                    // Slider bounds run from 14 to 24, in the same units fontSize stores; the
                    // card's preview converts that value through FontSizes.toTextUnit.
                    val valueRange = Je.f_2(14.0f, 24.0f)
                    // Read each time the lambda runs, so a change to fontSize shows on the next
                    // pass.
                    val currentSize = fontSize.f()
                    val thumbKey = ThemeColorSets.sliderThumb
                    // Nine of the ten colors come from ThemeHost.colors, using different
                    // ThemeColorSets keys and different picks (accent, content, muted). The eighth
                    // slot is w0.q_2.h, not a theme lookup.
                    val colors = Dc.g_2.g(
                        ThemeHost.colors(context, false, thumbKey, composer, 2).accent,
                        ThemeHost.colors(context, false, ThemeColorSets.sliderActiveTrack, composer, 2).content,
                        ThemeHost.colors(context, false, ThemeColorSets.sliderActiveTick, composer, 2).content,
                        ThemeHost.colors(context, false, ThemeColorSets.sliderInactiveTrack, composer, 2).accent,
                        ThemeHost.colors(context, false, ThemeColorSets.sliderInactiveTick, composer, 2).content,
                        ThemeHost.colors(context, false, ThemeColorSets.sliderDisabledThumb, composer, 2).content,
                        ThemeHost.colors(context, false, ThemeColorSets.sliderDisabledActiveTrack, composer, 2).muted,
                        w0.q_2.h,
                        ThemeHost.colors(context, false, ThemeColorSets.sliderDisabledInactiveTrack, composer, 2).content,
                        ThemeHost.colors(context, false, ThemeColorSets.sliderDisabledInactiveTick, composer, 2).content,
                        composer,
                        12582912,
                        0
                    )
                    // Remembers the value change callback across recompositions.
                    composer.X(-1804937456)
                    var remembered = composer.L()
                    // The object is built only when L() returns androidx.compose.runtime.Composer.Empty. After that, the stored
                    // instance is reused rather than rebuilt.
                    if (remembered == androidx.compose.runtime.Composer.Empty) {
                        remembered = ComposeUtils(fontSize, 10)
                        composer.i0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFontSizeChange = remembered as (Float) -> Unit
                    composer.p(false)
                    // Receives the current size, the remembered change callback, the container
                    // modifier, the isCustomFont flag, the 14 to 24 range and a
                    // MultiActionFunction built from listener, navigator and fontSize. Unlike the
                    // remembered callback, that MultiActionFunction is built anew on each pass.
                    W.E1_2.a(
                        currentSize,
                        onFontSizeChange,
                        containerModifier,
                        isCustomFont,
                        valueRange,
                        4,
                        MultiActionFunction(listener, navigator, fontSize, 11),
                        null,
                        colors,
                        composer,
                        196656,
                        128
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val wrapped = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
                    // Reused for the card's top padding, corner shape and inner padding, and for
                    // the description's bottom padding, so changing it shifts all four together.
                    val spacing = 12f
                    val topPadded = androidx.compose.foundation.layout.a_2.n(wrapped, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val cardKey = ThemeColorSets.cardBackground
                    // The card background comes from surfaceColors rather than colors, keyed by
                    // cardBackground.
                    val cardColors = ThemeHost.surfaceColors(context, cardKey, composer)
                    val shape = Q.f_2.a(spacing)
                    val cardModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(topPadded, cardColors.background, shape),
                        spacing
                    )
                    val columnModifier = A1.c_2.q(p0.c_2.J, cardModifier)

                    // Column node holding the whole card.
                    val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
                    // The hash is read before node creation and later compared with what L()
                    // returns; A1.c_2.r runs only when composer.O is true or the two values
                    // differ.
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnContent = p0.a_2.c(composer, columnModifier)
                    val nodeFactory = O0.j_2.b
                    // Node setup follows a fixed order: b0(), then l(nodeFactory) if composer.O is
                    // true or l0() otherwise, then measure policy, locals, hash check and
                    // modifier. The row below repeats the same sequence.
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, columnLocals, setLocals)
                    val setHash = O0.j_2.g
                    if (composer.O || composer.L() != columnHash) {
                        A1.c_2.r(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, columnContent, setModifier)

                    val title = Dc.g_2.s(2131952326, composer)
                    // The toggle's checked argument follows state.isDefaultFont().
                    // OnChangeCallback receives listener and navigator but not fontSize.
                    val isDefaultFont = state.isDefaultFont()
                    SettingsRows.toggleRow(
                        title,
                        true,
                        true,
                        false,
                        isDefaultFont,
                        OnChangeCallback(11, listener, navigator),
                        false,
                        composer,
                        432,
                        72
                    )

                    val previewModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.r(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                3
                            ),
                            0.0f,
                            24f,
                            1
                        ),
                        160f
                    )
                    val previewColor = ThemeHost.colors(context, false, ThemeColorSets.previewText, composer, 2).textColor
                    val previewText = Dc.g_2.s(2131952328, composer)
                    val fontFamily = AppFonts.fontFamily
                    // The preview size tracks fontSize, so a stored 18f becomes an 18-unit text
                    // size through toTextUnit. The labels below use fixed sizes of 16f and 32f
                    // instead.
                    val previewSize = FontSizes.toTextUnit(fontSize.f(), composer)
                    val previewWeight = d1.t_2.f
                    val previewStyle = Z0.M_2(0L, previewSize, previewWeight, fontFamily, 0L, null, 0, 0, 0L, 16777177)
                    W.u2_2.b(
                        previewText, previewModifier, previewColor.color, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, previewStyle, composer, 48, 0, 65528
                    )

                    // Row with the small and large size labels around the slider.
                    val rowModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        3
                    )
                    // The row reuses nodeFactory and the setter values from the column, so both
                    // nodes are configured through the same functions.
                    val rowPolicy = J.s0_2.a(J.l_2.d, p0.c_2.G, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowContent = p0.a_2.c(composer, rowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, rowPolicy, setMeasurePolicy)
                    c0.b.z(composer, rowLocals, setLocals)
                    if (composer.O || composer.L() != rowHash) {
                        A1.c_2.r(rowHash, composer, rowHash, setHash)
                    }
                    c0.b.z(composer, rowContent, setModifier)

                    val smallLabelColor = ThemeHost.colors(context, false, ThemeColorSets.smallSizeLabel, composer, 2).textColor
                    // Both labels load the same string resource and differ only in color key and
                    // size (16f against 32f), so they show the same text at two sizes.
                    val smallLabel = Dc.g_2.s(2131951683, composer)
                    val smallLabelSize = FontSizes.toTextUnit(16f, composer)
                    val labelWeight = d1.t_2.v
                    val smallLabelStyle = Z0.M_2(0L, smallLabelSize, labelWeight, fontFamily, 0L, null, 0, 0, 0L, 16777177)
                    W.u2_2.b(
                        smallLabel, null, smallLabelColor.color, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, smallLabelStyle, composer, 0, 0, 65530
                    )

                    val rippleLocal = W.U0_2.a
                    val rippleColor = ThemeHost.colors(context, false, ThemeColorSets.ripple, composer, 2).accent
                    // The ripple accent color and the four alpha values 0.16, 0.24, 0.08 and 0.24
                    // are combined and passed to c0.b.a together with the slider content.
                    val rippleAlpha = Y.f_2(0.16f, 0.24f, 0.08f, 0.24f)
                    // The slider is a new FontSizeSettingsContent built through the state-first
                    // constructor, so it is variant 0, and it is wrapped by k0.h_2.e with key
                    // 385767731. It receives this instance's fields, so the slider drawn between
                    // the labels edits the same fontSize this card's preview reads.
                    c0.b.a(
                        rippleLocal.a(W.T0_2(rippleColor, rippleAlpha)),
                        k0.h_2.e(385767731, FontSizeSettingsContent(state, context, fontSize, listener, navigator), composer),
                        composer,
                        56
                    )

                    val largeLabelColor = ThemeHost.colors(context, false, ThemeColorSets.largeSizeLabel, composer, 2).textColor
                    val largeLabel = Dc.g_2.s(2131951683, composer)
                    val largeLabelSize = FontSizes.toTextUnit(32f, composer)
                    val largeLabelStyle = Z0.M_2(0L, largeLabelSize, labelWeight, fontFamily, 0L, null, 0, 0, 0L, 16777177)
                    W.u2_2.b(
                        largeLabel, null, largeLabelColor.color, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, largeLabelStyle, composer, 0, 0, 65530
                    )
                    // Matches the row's b0(), while the p(true) at the end matches the column's.
                    // As a result, the description below sits in the column after the row.
                    composer.p(true)

                    val description: String
                    // Chooses between two string resources based on state.isDefaultFont(). Each
                    // branch pairs its own key passed to X with p(false), so the calls stay
                    // balanced on either path.
                    if (state.isDefaultFont()) {
                        composer.X(178088958)
                        description = Dc.g_2.s(2131953133, composer)
                        composer.p(false)
                    } else {
                        composer.X(178180191)
                        description = Dc.g_2.s(2131953134, composer)
                        composer.p(false)
                    }
                    val descriptionModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            3
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        spacing,
                        7
                    )
                    val descriptionColor = ThemeHost.colors(context, false, ThemeColorSets.fontDescription, composer, 2).textColor
                    // The description uses a fixed size of 18f and the same weight as the preview.
                    val descriptionSize = FontSizes.toTextUnit(18f, composer)
                    val descriptionStyle = Z0.M_2(0L, descriptionSize, previewWeight, fontFamily, 0L, null, 0, 0, 0L, 16777177)
                    val alignment = k1.k_2(5)
                    W.u2_2.b(
                        description, descriptionModifier, descriptionColor.color, 0L, null, null, 0L, null, alignment, 0L, 0,
                        false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016
                    )
                    composer.p(true)
                }
                return Unit
            }
        }
    }

    /**
     * Takes the state first and sets variant 0 for the slider alone; the card branch uses this
     * form to nest the slider.
     */
    constructor(
        state: FontSizeSettingsState,
        context: Context,
        fontSize: androidx.compose.runtime.MutableFloatState,
        listener: kotlinx.coroutines.CoroutineScope,
        navigator: Navigator,
    ) {
        variant = 0
        this.state = state
        this.context = context
        this.fontSize = fontSize
        this.listener = listener
        this.navigator = navigator
    }
}
