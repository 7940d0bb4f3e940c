/*
 * Lays out four animated share buttons as two rows of two, stacked in a column inside an outer
 * row. Gaps and widths come from layoutSize, and each button row is sized from half of
 * m1.h_2.a(width). invoke opens six nested nodes: the outer row, the column, and a row plus an
 * inner row for each pair. Every node uses the same composer call sequence, and showShareButton is
 * called twice per inner row. Slot types depend only on ThemeHost.enabled, and all buttons get the
 * same context, fragment, article, four MutableState objects and changedFlags. Two p(true) calls
 * close the first pair and one final call closes the last four nodes.
 */
package com.renvevik.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.renvevik.activities.IndexedFunction
import com.renvevik.objects.Article
import unnamed.ThemeHost

/**
 * width is only used after passing through m1.h_2.a and halving; layoutSize drives both the row
 * gap and the inner row widths. Unlike ShareButtonsPanel, no uiState is passed, so the four
 * MutableState objects fill all four state slots of showShareButton.
 */
class ShareButtonsSizedPanel(
    val modifier: androidx.compose.ui.Modifier,
    val width: Long,
    val layoutSize: OverlaySize,
    val context: Context,
    val fragment: Fragment,
    val article: Article,
    val onFirst: androidx.compose.runtime.MutableState<Any?>,
    val onSecond: androidx.compose.runtime.MutableState<Any?>,
    val onThird: androidx.compose.runtime.MutableState<Any?>,
    val onFourth: androidx.compose.runtime.MutableState<Any?>): De.c_2 {

    /**
     * o1 must be a B.F_2 and o2 a androidx.compose.runtime.Composer, or the casts throw ClassCastException. o3 is never read.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any?
    {
        val scope = o1 as B.F_2
        val composer = o2 as androidx.compose.runtime.Composer

        // Half of the converted width is used for the first button row; the second row recomputes
        // the same expression instead of reading halfWidth.
        val halfWidth = m1.h_2.a(width) / 2f

        // Gap value: DOUBLE_SHORT gives 15f, TINY gives 10f, and every other size, BIG included,
        // gives 3f * 10 = 30f.
        val size = when (layoutSize){
            OverlaySize.DOUBLE_SHORT -> 15f
            OverlaySize.TINY -> 10f
            else -> 3f * 10
        }

        // Outer row
        val topAlignment = p0.c_2.F
        // The outer row uses J.l_2.a with topAlignment and flag 0. topAlignment is reused by both
        // inner rows and the second button row, and only the first button row uses
        // bottomAlignment.
        val outerRowPolicy = J.s0_2.a(J.l_2.a, topAlignment, composer, 0)
        // Every node repeats this order: read composer.P and composer.m(), build the modifier,
        // call b0(), branch on composer.O, then run the policy, locals, conditional hash and
        // modifier setters. nodeFactory and the setters are fetched once in this block and reused
        // for all six nodes.
        val outerRowHash = composer.P
        val outerRowLocals = composer.m()
        val outerRowModifier = p0.a_2.c(composer, modifier)
        val nodeFactory = O0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        val policySetter = O0.j_2.f
        c0.b.z(composer, outerRowPolicy, policySetter)
        val localsSetter = O0.j_2.e
        c0.b.z(composer, outerRowLocals, localsSetter)
        val hashSetter = O0.j_2.g
        // The hash setter runs only when composer.O is true or composer.L() differs from
        // outerRowHash; the other three setters run on every pass.
        if (composer.O || composer.L() != outerRowHash) {
            A1.c_2.r(outerRowHash, composer, outerRowHash, hashSetter)
        }
        val modifierSetter = O0.j_2.d
        c0.b.z(composer, outerRowModifier, modifierSetter)

        // Column holding both button rows
        val emptyModifier = androidx.compose.ui.Modifier
        val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = p0.a_2.c(composer, emptyModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, columnPolicy, policySetter)
        c0.b.z(composer, columnLocals, localsSetter)
        if (composer.O || composer.L() != columnHash) {
            A1.c_2.r(columnHash, composer, columnHash, hashSetter)
        }
        c0.b.z(composer, columnModifier, modifierSetter)

        // First button row
        val bottomAlignment = p0.c_2.H
        val rowArrangement = J.l_2.d
        // The first row applies halfWidth first and the 1.0f call second, while the second row
        // applies them in the opposite order, so the two rows do not build identical modifier
        // chains.
        val firstRowSize = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.f(emptyModifier, halfWidth), 1.0f)
        // size goes in the fifth argument with 7 as the last value, whereas the second row puts
        // size in the third argument with 13, so the gap lands in a different parameter for each
        // row.
        val firstRowPadded = androidx.compose.foundation.layout.a_2.n(firstRowSize, 0.0f, 0.0f, 0.0f, size, 7)
        val firstRowPolicy = J.s0_2.a(rowArrangement, bottomAlignment, composer, 54)
        val firstRowHash = composer.P
        val firstRowLocals = composer.m()
        val firstRowModifier = p0.a_2.c(composer, firstRowPadded)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, firstRowPolicy, policySetter)
        c0.b.z(composer, firstRowLocals, localsSetter)
        if (composer.O || composer.L() != firstRowHash) {
            A1.c_2.r(firstRowHash, composer, firstRowHash, hashSetter)
        }
        c0.b.z(composer, firstRowModifier, modifierSetter)
        // Inner row width: BIG gives 140f, TINY gives 100f, and everything else gives 114f.
        // DOUBLE_SHORT therefore pairs a 15f gap with the 114f width.
        val firstInnerSize = androidx.compose.foundation.layout.c_2.p(emptyModifier,
            if (layoutSize == OverlaySize.BIG) 140f else if (layoutSize == OverlaySize.TINY) 100f else 114f)
        val innerArrangement = J.l_2.f
        // Both inner rows use innerArrangement with topAlignment and flag 6, while both button
        // rows use rowArrangement with flag 54.
        val firstInnerPolicy = J.s0_2.a(innerArrangement, topAlignment, composer, 6)
        val firstInnerHash = composer.P
        val firstInnerLocals = composer.m()
        val firstInnerModifier = p0.a_2.c(composer, firstInnerSize)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, firstInnerPolicy, policySetter)
        c0.b.z(composer, firstInnerLocals, localsSetter)
        if (composer.O || composer.L() != firstInnerHash) {
            A1.c_2.r(firstInnerHash, composer, firstInnerHash, hashSetter)
        }
        c0.b.z(composer, firstInnerModifier, modifierSetter)
        // themed is read once. Within each row the themed pair is the unthemed pair swapped: row
        // one is WhatsApp, Gift when themed and Gift, WhatsApp otherwise.
        val themed = ThemeHost.enabled
        val firstType =
            if (themed) ShareType.WhatsApp
            else ShareType.Gift
        composer.X(2033048729)
        var firstEnterOffset = composer.L()
        val empty = androidx.compose.runtime.Composer.Empty
        // Identity check against Composer.Empty: only then is IndexedFunction(19) built and passed
        // to composer.i0. Any other value from L() is reused, and the cast below throws
        // ClassCastException if it is not an (Int) -> Int. The indexes run 19 to 26 across the
        // four buttons.
        if (firstEnterOffset === empty) {
            firstEnterOffset = IndexedFunction(19)
            composer.i0(firstEnterOffset)
        }
        composer.p(false)
        val firstEnter = androidx.compose.animation.c_2.i(firstEnterOffset as (Int) -> Int)
            .a(androidx.compose.animation.c_2.c(null, 3))
        // Each X(key) is followed by p(false) once the function is in hand; every enter and exit
        // has its own key.
        composer.X(2033059769)
        var firstExitOffset = composer.L()
        if (firstExitOffset === empty) {
            firstExitOffset = IndexedFunction(20)
            composer.i0(firstExitOffset)
        }
        composer.p(false)
        val firstButtonModifier = scope.a(firstEnter,
            androidx.compose.animation.c_2.j(firstExitOffset as (Int) -> Int).a(androidx.compose.animation.c_2.d(null, 3)))
        // Same derivation as in ShareButtonsPanel: 0x48 (72) for Article.`$stable` of 0 or 1,
        // since bit 0x40 is already set in 0x48. The value is shared by all four buttons.
        val changedFlags = (Article.`$stable` shl 6) or 0x48
        showShareButton(context, fragment, article, firstType, onFirst, onSecond, onThird, onFourth,
            firstButtonModifier, composer, changedFlags)
        // Second slot: Gift when themed and WhatsApp otherwise.
        val secondType =
            if (themed) ShareType.Gift
            else ShareType.WhatsApp
        composer.X(2033095482)
        var secondEnterOffset = composer.L()
        if (secondEnterOffset === empty) {
            secondEnterOffset = IndexedFunction(21)
            composer.i0(secondEnterOffset)
        }
        composer.p(false)
        val secondEnter = androidx.compose.animation.c_2.i(secondEnterOffset as (Int) -> Int)
            .a(androidx.compose.animation.c_2.c(null, 3))
        composer.X(2033106554)
        var secondExitOffset = composer.L()
        if (secondExitOffset === empty) {
            secondExitOffset = IndexedFunction(22)
            composer.i0(secondExitOffset)
        }
        composer.p(false)
        showShareButton(context, fragment, article, secondType, onFirst, onSecond, onThird, onFourth,
            scope.a(secondEnter,
                androidx.compose.animation.c_2.j(secondExitOffset as (Int) -> Int).a(androidx.compose.animation.c_2.d(null, 3))),
            composer, changedFlags)
        // These two p(true) calls close the first inner row and then the first button row, so the
        // second button row opens directly under the column.
        composer.p(true)
        composer.p(true)

        // Second button row
        val secondRowPadded = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), m1.h_2.a(width) / 2f),
            0.0f, size, 0.0f, 0.0f, 13)
        // The second button row uses topAlignment where the first used bottomAlignment, so the two
        // pairs are aligned differently within their rows.
        val secondRowPolicy = J.s0_2.a(rowArrangement, topAlignment, composer, 54)
        val secondRowHash = composer.P
        val secondRowLocals = composer.m()
        val secondRowModifier = p0.a_2.c(composer, secondRowPadded)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, secondRowPolicy, policySetter)
        c0.b.z(composer, secondRowLocals, localsSetter)
        if (composer.O || composer.L() != secondRowHash) {
            A1.c_2.r(secondRowHash, composer, secondRowHash, hashSetter)
        }
        c0.b.z(composer, secondRowModifier, modifierSetter)
        val secondInnerSize = androidx.compose.foundation.layout.c_2.p(emptyModifier,
            if (layoutSize == OverlaySize.BIG) 140f else if (layoutSize == OverlaySize.TINY) 100f else 114f)
        val secondInnerPolicy = J.s0_2.a(innerArrangement, topAlignment, composer, 6)
        val secondInnerHash = composer.P
        val secondInnerLocals = composer.m()
        val secondInnerModifier = p0.a_2.c(composer, secondInnerSize)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, secondInnerPolicy, policySetter)
        c0.b.z(composer, secondInnerLocals, localsSetter)
        if (composer.O || composer.L() != secondInnerHash) {
            A1.c_2.r(secondInnerHash, composer, secondInnerHash, hashSetter)
        }
        c0.b.z(composer, secondInnerModifier, modifierSetter)
        // Second row: themed gives ReadingList then Article, and unthemed gives Article then
        // ReadingList.
        val thirdType =
            if (themed) ShareType.ReadingList
            else ShareType.Article
        composer.X(2033170106)
        var thirdEnterOffset = composer.L()
        if (thirdEnterOffset === empty) {
            thirdEnterOffset = IndexedFunction(23)
            composer.i0(thirdEnterOffset)
        }
        composer.p(false)
        val thirdEnter = androidx.compose.animation.c_2.i(thirdEnterOffset as (Int) -> Int)
            .a(androidx.compose.animation.c_2.c(null, 3))
        composer.X(2033181178)
        var thirdExitOffset = composer.L()
        if (thirdExitOffset === empty) {
            thirdExitOffset = IndexedFunction(24)
            composer.i0(thirdExitOffset)
        }
        composer.p(false)
        showShareButton(context, fragment, article, thirdType, onFirst, onSecond, onThird, onFourth,
            scope.a(thirdEnter,
                androidx.compose.animation.c_2.j(thirdExitOffset as (Int) -> Int).a(androidx.compose.animation.c_2.d(null, 3))),
            composer, changedFlags)
        val fourthType =
            if (themed) ShareType.Article
            else ShareType.ReadingList
        composer.X(2033217115)
        var fourthEnterOffset = composer.L()
        if (fourthEnterOffset === empty) {
            fourthEnterOffset = IndexedFunction(25)
            composer.i0(fourthEnterOffset)
        }
        composer.p(false)
        val fourthEnter = androidx.compose.animation.c_2.i(fourthEnterOffset as (Int) -> Int)
            .a(androidx.compose.animation.c_2.c(null, 3))
        composer.X(2033228219)
        var fourthExitOffset = composer.L()
        if (fourthExitOffset === empty) {
            fourthExitOffset = IndexedFunction(26)
            composer.i0(fourthExitOffset)
        }
        composer.p(false)
        showShareButton(context, fragment, article, fourthType, onFirst, onSecond, onThird, onFourth,
            scope.a(fourthEnter,
                androidx.compose.animation.c_2.j(fourthExitOffset as (Int) -> Int).a(androidx.compose.animation.c_2.d(null, 3))),
            composer, changedFlags)
        // Closes the inner row, the second button row, the column and the outer row
        A1.c_2.v(composer, true, true, true, true)
        // Once the casts succeed, invoke has no early return, so all six opened nodes reach their
        // closing calls before Unit is returned.
        return Unit
    }
}
