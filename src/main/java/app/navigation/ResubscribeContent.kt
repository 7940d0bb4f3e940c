/*
 * Builds a Compose layout offering a resubscribe action from three optional strings in
 * viewModel.resubscribePreExpiryLogicData: title, text and button label. invoke takes the Composer
 * as p1 and an Int flag word as p2. mode 0 uses the banner* theme keys and places the logo above
 * one combined text block. Any other mode uses the sheet* keys and stacks title, text and button,
 * with the logo last. Both layouts nest an outer box, a background column, a close box and a body
 * column, and both click handlers receive the same shared state object.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.renvevik.viewmodel.ResubscribeViewModel

/**
 * Holds the values the lambda reads while composing. invoke copies viewModel, state and context
 * into locals before branching, so both layouts read the same objects. mode is compared only
 * against 0.
 */
class ResubscribeContent(
    @JvmField val context: Context,
    @JvmField val state: androidx.compose.runtime.MutableState,
    @JvmField val viewModel: ResubscribeViewModel,
    @JvmField val navigation: unnamed.MainActivityActionHandler,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit on every path. p1 must be a Composer and p2 a Number, or the casts in either
     * branch throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val viewModel = this.viewModel
        // Composer.Empty is the marker that L() is compared against further down, to tell whether
        // a close action has already been stored.
        val empty = androidx.compose.runtime.Composer.Empty
        val state = this.state
        val rectangle = androidx.compose.ui.graphics.RectangleShape
        val context = this.context
        // mode 0 takes the first branch. Every other value, including negatives, falls to else.
        when (mode) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Only R() runs when both tests hold: p2 and 0xb (binary 1011) equals 2, and B()
                // is true. For p2 = 6 the mask gives 0110 and 1011 = 0010, which is 2, so the
                // layout is skipped if B() is true. For p2 = 3 the mask gives 3, and the whole
                // layout is emitted whatever B() returns.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val base = androidx.compose.ui.Modifier
                    // Fraction 1.0f goes to d and the result goes to r with mask 3. The same chain
                    // is rebuilt for the column background below.
                    val sheet = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 3)
                    val corner = 24f
                    // corner fills the first two arguments and 0.0f the last two, with mask 12.
                    // Editing corner changes both nonzero values at once.
                    val roundedSheet = L6.b.m(sheet, Q.f_2.c(corner, corner, 0.0f, 0.0f, 12))
                    val topStart = p0.c_2.a
                    val outerPolicy = J.r_2.d(topStart, false)
                    // The hash and the m() result are read before the modifier is materialised and
                    // before b0(), then applied to the node afterwards. The column, close box,
                    // body column and button repeat this order: P, m(), p0.a_2.c, b0, then l or
                    // l0, then policy, locals, hash and modifier.
                    val outerHash = composer.P
                    val outerLocals = composer.m()
                    val outerModifier = p0.a_2.c(composer, roundedSheet)
                    val nodeFactory = O0.j_2.b
                    composer.b0()
                    // When composer.O is true the node is created through l(nodeFactory).
                    // Otherwise l0() runs and nodeFactory is not used.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    // Each value is paired with its matching O0.j_2 setter through c0.b.z. The
                    // setters are read once here and reused for every later node in this branch.
                    c0.b.z(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, outerLocals, setLocals)
                    val setKeyHash = O0.j_2.g
                    // The hash setter runs only when composer.O is true or L() returns something
                    // other than outerHash. When neither holds, the stored hash is left untouched.
                    if (composer.O || composer.L() != outerHash) {
                        A1.c_2.r(outerHash, composer, outerHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, outerModifier, setModifier)
                    val columnBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 3), unnamed.AppTheme.colors(context, false, ThemeKeys.bannerBackground, composer, 2).backgrounds.sheet, rectangle)
                    val centerHorizontally = p0.c_2.J
                    val top = J.l_2.c
                    // top and centerHorizontally, with flag 48, build the column policy. The same
                    // two values are reused for the body column, and centerHorizontally is reused
                    // for the text modifier.
                    val columnPolicy = J.y_2.a(top, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = p0.a_2.c(composer, columnBackground)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, columnPolicy, setMeasurePolicy)
                    c0.b.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.L() != columnHash) {
                        A1.c_2.r(columnHash, composer, columnHash, setKeyHash)
                    }
                    c0.b.z(composer, columnModifier, setModifier)
                    // Close button aligned to the end
                    val wrapped = androidx.compose.foundation.layout.c_2.s(base, null, 3)
                    val end = p0.c_2.K
                    // The end alignment is chained onto the wrapped modifier first. The click
                    // handler and then the padding are added around it.
                    val alignedEnd = wrapped.e(HorizontalAlignElement(end))
                    // Between X(-600264594) and p(false), a new StateAction(state, 8) is built and
                    // stored through i0 only when g(state) is true or L() returned Composer.Empty.
                    // Otherwise the instance read from L() is reused. Either way, the value is
                    // then cast to Function0.
                    composer.X(-600264594)
                    val changed = composer.g(state)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = unnamed.StateAction(state, 8)
                        composer.i0(remembered)
                    }
                    val onClose = remembered as Function0<*>
                    composer.p(false)
                    // onClose is attached with false, null and mask 7. The padding arguments 0,
                    // 15, 15 and 20 (mask 1) wrap the clickable result.
                    val closeClickable = androidx.compose.foundation.a_2.f(alignedEnd, false, null, onClose, 7)
                    val closePadding = 15f
                    // bottomPadding is also passed to the resubscribe button's padding and to its
                    // label modifier. Changing 20f moves the close box, the button spacing and the
                    // label together.
                    val bottomPadding = 20f
                    val closeModifier = androidx.compose.foundation.layout.a_2.n(closeClickable, 0.0f, closePadding,
                            closePadding, bottomPadding, 1)
                    val closePolicy = J.r_2.d(topStart, false)
                    val closeHash = composer.P
                    val closeLocals = composer.m()
                    val closeMaterialized = p0.a_2.c(composer, closeModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, closePolicy, setMeasurePolicy)
                    c0.b.z(composer, closeLocals, setLocals)
                    if (composer.O || composer.L() != closeHash) {
                        A1.c_2.r(closeHash, composer, closeHash, setKeyHash)
                    }
                    c0.b.z(composer, closeMaterialized, setModifier)
                    // The close icon comes from the bannerCloseIcon icon set. It gets a fixed
                    // escaped content description string, which the other mode passes unchanged,
                    // and no modifier.
                    q8.b.b(C6.b.p(unnamed.AppTheme.icons(context, false, ThemeKeys.bannerCloseIcon, composer, 2).closeIcon, composer),
                            "\u05e1\u05d2\u05d5\u05e8", null, null, null, 0.0f, null, composer, 56, 124)
                    composer.p(true)
                    // The body column gets 16f in the second padding slot with mask 13. Its policy
                    // is built from the same top, centerHorizontally and 48 as the background
                    // column.
                    val bodyPadding = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 16f, 0.0f, 0.0f, 13)
                    val bodyPolicy = J.y_2.a(top, centerHorizontally, composer, 48)
                    val bodyHash = composer.P
                    val bodyLocals = composer.m()
                    val bodyModifier = p0.a_2.c(composer, bodyPadding)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, bodyPolicy, setMeasurePolicy)
                    c0.b.z(composer, bodyLocals, setLocals)
                    if (composer.O || composer.L() != bodyHash) {
                        A1.c_2.r(bodyHash, composer, bodyHash, setKeyHash)
                    }
                    c0.b.z(composer, bodyModifier, setModifier)
                    val logoModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.s(base,
                            null, 3), 0.0f, 0.0f, 0.0f, 36f, 7)
                    // In this mode the logo is the first child of the body column. It has an empty
                    // content description and 36f in the fourth padding slot with mask 7.
                    q8.b.b(C6.b.p(unnamed.AppTheme.icons(context, false, ThemeKeys.bannerLogo, composer, 2).logo, composer), "",
                            logoModifier, null, null, 0.0f, null, composer, 440, 120)
                    // Bold title followed by the body text in one annotated string
                    val builder = Z0.d_2()
                    // Title, text and button label are read from the view model on each
                    // composition, and any of them may be null.
                    val resubscribeTitle = viewModel.resubscribePreExpiryLogicData.resubscribeTitle
                    if (resubscribeTitle != null) {
                        // The index returned by h is passed to f in finally, so f runs even if d
                        // throws. With a null title, no styled span and no separating space are
                        // added.
                        val styleIndex = builder.h(Z0.E_2(0L, 0L, d1.t_2.v, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65531))
                        try {
                            builder.d(resubscribeTitle)
                        } finally {
                            builder.f(styleIndex)
                        }
                        builder.d(" ")
                    }
                    val resubscribeText = viewModel.resubscribePreExpiryLogicData.resubscribeText
                    if (resubscribeText != null) {
                        // When both title and text are null, builder.i() yields an empty string,
                        // which is still passed to the text call below.
                        builder.d(resubscribeText)
                    }
                    val annotated = builder.i()
                    // The only value given to a_2.l is 37f, with mask 2. The result is combined
                    // with centerHorizontally through A1.c_2.q.
                    val textModifier = A1.c_2.q(centerHorizontally,
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.s(base,
                            null, 3), 37f, 0.0f, 2))
                    val textColors = unnamed.AppTheme.colors(context, false, ThemeKeys.bannerText, composer, 2).text
                    val textSize = 18f
                    // Here textSize (18f) sets both the body text and the button label size, while
                    // line height is a fixed 28f. Both go through TextUnits.scaledSp.
                    val fontSize = unnamed.TextUnits.scaledSp(textSize, composer)
                    val lineHeight = unnamed.TextUnits.scaledSp(28f, composer)
                    val weight = d1.t_2.f
                    val fontFamily = unnamed.AppFonts.family
                    val textAlign = k1.k_2(3)
                    W.u2_2.c(annotated, textModifier, textColors.primary, fontSize, weight, fontFamily, 0L, textAlign,
                            lineHeight, 0, false, 0, 0, null, null, null, composer, 1769472, 0, 260496)
                    val resubscribeButtonText = viewModel.resubscribePreExpiryLogicData.resubscribeButtonText
                    composer.X(1231786428)
                    // The button box and its label are emitted only when resubscribeButtonText is
                    // non-null. X(1231786428) is called either way.
                    if (resubscribeButtonText != null) {
                        val buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(L6.b.m(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.s(base,
                                null, 3), 0.0f, bottomPadding, 0.0f, 40f, 5), Q.f_2.a(26f)), y6.f_2.j(2131100752, composer), rectangle),
                                false, null, ResubscribeClick(navigation, viewModel, state, 0), 7)
                        val buttonPolicy = J.r_2.d(topStart, false)
                        val buttonHash = composer.P
                        val buttonLocals = composer.m()
                        val buttonMaterialized = p0.a_2.c(composer, buttonModifier)
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        c0.b.z(composer, buttonPolicy, setMeasurePolicy)
                        c0.b.z(composer, buttonLocals, setLocals)
                        if (composer.O || composer.L() != buttonHash) {
                            A1.c_2.r(buttonHash, composer, buttonHash, setKeyHash)
                        }
                        c0.b.z(composer, buttonMaterialized, setModifier)
                        // Only the label colour resource differs between the modes: 2131100757
                        // here and 2131100756 in the other branch. buttonStyle and the trailing
                        // flags 1769472, 3072 and 57232 are identical in both.
                        val buttonTextColor = y6.f_2.j(2131100757, composer)
                        val buttonTextModifier = androidx.compose.foundation.layout.a_2.k(base, bottomPadding, 10)
                        val buttonStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                        W.u2_2.b(resubscribeButtonText, buttonTextModifier, buttonTextColor, unnamed.TextUnits.scaledSp(textSize, composer),
                                d1.t_2.v, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, buttonStyle, composer, 1769472,
                                3072, 57232)
                        composer.p(true)
                    }
                    // This branch ends with A1.c_2.v and four flags. The else branch ends with
                    // A1.c_2.u and three.
                    A1.c_2.v(composer, false, true, true, true)
                }
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // The casts and the skip test are the same as in mode 0. For p2 = 2 with B() true,
                // only R() runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The outer box and background column are built exactly as in mode 0. The two
                    // branches share no code, so a structural change to one needs to be copied
                    // into the other.
                    val base = androidx.compose.ui.Modifier
                    val sheet = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 3)
                    val corner = 24f
                    val roundedSheet = L6.b.m(sheet, Q.f_2.c(corner, corner, 0.0f, 0.0f, 12))
                    val topStart = p0.c_2.a
                    val outerPolicy = J.r_2.d(topStart, false)
                    val outerHash = composer.P
                    val outerLocals = composer.m()
                    val outerModifier = p0.a_2.c(composer, roundedSheet)
                    val nodeFactory = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, outerLocals, setLocals)
                    val setKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != outerHash) {
                        A1.c_2.r(outerHash, composer, outerHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, outerModifier, setModifier)
                    val columnBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 3), unnamed.AppTheme.colors(context, false, ThemeKeys.sheetBackground, composer, 2).backgrounds.sheet, rectangle)
                    val centerHorizontally = p0.c_2.J
                    val top = J.l_2.c
                    val columnPolicy = J.y_2.a(top, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = p0.a_2.c(composer, columnBackground)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, columnPolicy, setMeasurePolicy)
                    c0.b.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.L() != columnHash) {
                        A1.c_2.r(columnHash, composer, columnHash, setKeyHash)
                    }
                    c0.b.z(composer, columnModifier, setModifier)
                    // Close button aligned to the end
                    val wrapped = androidx.compose.foundation.layout.c_2.s(base, null, 3)
                    val end = p0.c_2.K
                    val alignedEnd = wrapped.e(HorizontalAlignElement(end))
                    // The close action is cached the same way, but under X(-600104530) and as
                    // StateAction(state, 9). Each mode therefore stores and runs its own action
                    // object.
                    composer.X(-600104530)
                    val changed = composer.g(state)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = unnamed.StateAction(state, 9)
                        composer.i0(remembered)
                    }
                    val onClose = remembered as Function0<*>
                    composer.p(false)
                    val closeClickable = androidx.compose.foundation.a_2.f(alignedEnd, false, null, onClose, 7)
                    val closePadding = 15f
                    val bottomPadding = 20f
                    val closeModifier = androidx.compose.foundation.layout.a_2.n(closeClickable, 0.0f, closePadding,
                            closePadding, bottomPadding, 1)
                    val closePolicy = J.r_2.d(topStart, false)
                    val closeHash = composer.P
                    val closeLocals = composer.m()
                    val closeMaterialized = p0.a_2.c(composer, closeModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, closePolicy, setMeasurePolicy)
                    c0.b.z(composer, closeLocals, setLocals)
                    if (composer.O || composer.L() != closeHash) {
                        A1.c_2.r(closeHash, composer, closeHash, setKeyHash)
                    }
                    c0.b.z(composer, closeMaterialized, setModifier)
                    // The close icon comes from the sheetCloseIcon icon set. The content
                    // description string and the flags 56 and 124 match mode 0.
                    q8.b.b(C6.b.p(unnamed.AppTheme.icons(context, false, ThemeKeys.sheetCloseIcon, composer, 2).closeIcon, composer),
                            "\u05e1\u05d2\u05d5\u05e8", null, null, null, 0.0f, null, composer, 56, 124)
                    composer.p(true)
                    // textSize (16f) is both the body column's second padding argument and the
                    // body text size, so editing it shifts both. The title (28f) and the button
                    // label (18f) use separate literals.
                    val textSize = 16f
                    val bodyPadding = androidx.compose.foundation.layout.a_2.n(base, 0.0f, textSize, 0.0f, 0.0f, 13)
                    val bodyPolicy = J.y_2.a(top, centerHorizontally, composer, 48)
                    val bodyHash = composer.P
                    val bodyLocals = composer.m()
                    val bodyModifier = p0.a_2.c(composer, bodyPadding)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, bodyPolicy, setMeasurePolicy)
                    c0.b.z(composer, bodyLocals, setLocals)
                    if (composer.O || composer.L() != bodyHash) {
                        A1.c_2.r(bodyHash, composer, bodyHash, setKeyHash)
                    }
                    c0.b.z(composer, bodyModifier, setModifier)
                    val resubscribeTitle = viewModel.resubscribePreExpiryLogicData.resubscribeTitle
                    // Title, text and button each sit in their own X(...)/p(false) pair, and each
                    // is omitted when its string is null. The X and p calls run regardless, so the
                    // pairs stay matched.
                    composer.X(1231889805)
                    if (resubscribeTitle != null) {
                        // The title has 8f in the fourth padding slot (mask 7), a scaled size of
                        // 28f, weight d1.t_2.f and alignment k1.k_2(3). Its first flag word,
                        // 1769520, differs from the 1769472 used by the text and label calls.
                        val titleModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, 8f, 7)
                        val titleColors = unnamed.AppTheme.colors(context, false, ThemeKeys.sheetTitle, composer, 2).text
                        val titleSize = unnamed.TextUnits.scaledSp(28f, composer)
                        val weight = d1.t_2.f
                        val fontFamily = unnamed.AppFonts.family
                        val textAlign = k1.k_2(3)
                        W.u2_2.b(resubscribeTitle, titleModifier, titleColors.primary, titleSize, weight, fontFamily, 0L, null,
                                textAlign, 0L, 0, false, 0, 0, null, null, composer, 1769520, 0, 130448)
                    }
                    composer.p(false)
                    val resubscribeText = viewModel.resubscribePreExpiryLogicData.resubscribeText
                    composer.X(1231911265)
                    if (resubscribeText != null) {
                        // The modifier chain is c_2.p with 218f, then c_2.r with mask 3, then 8f
                        // in the fourth padding slot. The result is combined with
                        // centerHorizontally through A1.c_2.q.
                        val textModifier = A1.c_2.q(centerHorizontally,
                                androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.p(base,
                                218f), 3), 0.0f, 0.0f, 0.0f, 8f, 7))
                        val textColors = unnamed.AppTheme.colors(context, false, ThemeKeys.sheetText, composer, 2).text
                        val fontSize = unnamed.TextUnits.scaledSp(textSize, composer)
                        val weight = d1.t_2.f
                        val fontFamily = unnamed.AppFonts.family
                        val textAlign = k1.k_2(3)
                        // The text passes 3 where the title passes 0 in the same argument slot,
                        // and 3072 instead of 0 in the second flag word.
                        W.u2_2.b(resubscribeText, textModifier, textColors.primary, fontSize, weight, fontFamily, 0L, null,
                                textAlign, 0L, 0, false, 3, 0, null, null, composer, 1769472, 3072, 122256)
                    }
                    composer.p(false)
                    val resubscribeButtonText = viewModel.resubscribePreExpiryLogicData.resubscribeButtonText
                    composer.X(1231942165)
                    if (resubscribeButtonText != null) {
                        // Padding is 32f above the button and bottomPadding in the fourth slot,
                        // both with mask 5. ResubscribeClick gets the same objects as in mode 0,
                        // but with 1.
                        val buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(L6.b.m(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.s(base,
                                null, 3), 0.0f, 32f, 0.0f, bottomPadding, 5), Q.f_2.a(26f)), y6.f_2.j(2131100752, composer), rectangle),
                                false, null, ResubscribeClick(navigation, viewModel, state, 1), 7)
                        val buttonPolicy = J.r_2.d(topStart, false)
                        val buttonHash = composer.P
                        val buttonLocals = composer.m()
                        val buttonMaterialized = p0.a_2.c(composer, buttonModifier)
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        c0.b.z(composer, buttonPolicy, setMeasurePolicy)
                        c0.b.z(composer, buttonLocals, setLocals)
                        if (composer.O || composer.L() != buttonHash) {
                            A1.c_2.r(buttonHash, composer, buttonHash, setKeyHash)
                        }
                        c0.b.z(composer, buttonMaterialized, setModifier)
                        // The label colour is resource 2131100756. In mode 0 the label uses
                        // 2131100757.
                        val buttonTextColor = y6.f_2.j(2131100756, composer)
                        val buttonTextModifier = androidx.compose.foundation.layout.a_2.k(base, bottomPadding, 10)
                        val buttonStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                        val fontFamily = unnamed.AppFonts.family
                        // The label size is the literal 18f rather than textSize, which is 16f in
                        // this branch.
                        W.u2_2.b(resubscribeButtonText, buttonTextModifier, buttonTextColor, unnamed.TextUnits.scaledSp(18f, composer),
                                d1.t_2.v, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, buttonStyle, composer, 1769472,
                                3072, 57232)
                        composer.p(true)
                    }
                    composer.p(false)
                    // The logo comes last here, after the optional button. Apart from the
                    // sheetLogo key, its modifier and call arguments match the mode 0 logo.
                    val logoModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.s(base,
                            null, 3), 0.0f, 0.0f, 0.0f, 36f, 7)
                    q8.b.b(C6.b.p(unnamed.AppTheme.icons(context, false, ThemeKeys.sheetLogo, composer, 2).logo, composer), "",
                            logoModifier, null, null, 0.0f, null, composer, 440, 120)
                    // A1.c_2.u with three true flags ends this branch.
                    A1.c_2.u(composer, true, true, true)
                }
            }
        }
        // Both branches reach this line whether the skip path or the full layout ran.
        return Unit
    }
}
