/*
 * Builds a row of four animated share buttons: invoke opens an outer row, a fixed-size inner row
 * and four columns, and each column holds one showShareButton call. The order of share types
 * depends only on ThemeHost.enabled. All four buttons receive the same context, fragment, article,
 * the four MutableState objects and the same changedFlags. Each node is opened with the same
 * sequence of composer calls. The enter and exit offset functions are built from IndexedFunction
 * only when the composer hands back Composer.Empty. The six nodes opened here are closed in
 * nesting order, the last three in one call at the end.
 */
package com.renvevik.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.renvevik.activities.IndexedFunction
import com.renvevik.objects.Article
import unnamed.ThemeHost

/**
 * Holds everything invoke passes to showShareButton and keeps no other state; modifier is applied
 * only to the outer row, and uiState is passed in the slot ahead of onFirst, onSecond and onThird.
 */
class ShareButtonsPanel(
    val modifier: androidx.compose.ui.Modifier,
    val context: Context,
    val fragment: Fragment,
    val article: Article,
    val uiState: androidx.compose.runtime.MutableState<Any?>,
    val onFirst: androidx.compose.runtime.MutableState<Any?>,
    val onSecond: androidx.compose.runtime.MutableState<Any?>,
    val onThird: androidx.compose.runtime.MutableState<Any?>): De.c_2 {

    /**
     * o1 must be a B.F_2 and o2 a androidx.compose.runtime.Composer, or the casts throw ClassCastException. o3 is never read.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any?
    {
        val scope = o1 as B.F_2
        val composer = o2 as androidx.compose.runtime.Composer

        // Outer row
        val verticalAlignment = p0.c_2.G
        // verticalAlignment is shared by the outer and the inner row; the outer row uses
        // arrangement J.l_2.d with flag 54.
        val outerRowPolicy = J.s0_2.a(J.l_2.d, verticalAlignment, composer, 54)
        // The hash and locals are read before b0(); the same order of read, open, branch and
        // setters repeats for all six nodes below, so a new node should copy it step for step.
        val outerRowHash = composer.P
        val outerRowLocals = composer.m()
        val outerRowModifier = p0.a_2.c(composer, modifier)
        val nodeFactory = O0.j_2.b
        composer.b0()
        // composer.O chooses between composer.l(nodeFactory) and composer.l0(); nodeFactory and
        // the four setters fetched in this block are reused by every later node.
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
        // outerRowHash, whereas the policy, locals and modifier setters run on every pass.
        if (composer.O || composer.L() != outerRowHash) {
            A1.c_2.r(outerRowHash, composer, outerRowHash, hashSetter)
        }
        val modifierSetter = O0.j_2.d
        c0.b.z(composer, outerRowModifier, modifierSetter)

        // Inner row
        val innerArrangement = J.l_2.f
        val emptyModifier = androidx.compose.ui.Modifier
        // The inner row gets the fixed value 253f whatever the caller's modifier is, since that
        // modifier stays on the outer row.
        val innerRowSize = androidx.compose.foundation.layout.c_2.p(emptyModifier, 253f)
        val innerRowPolicy = J.s0_2.a(innerArrangement, verticalAlignment, composer, 54)
        val innerRowHash = composer.P
        val innerRowLocals = composer.m()
        val innerRowModifier = p0.a_2.c(composer, innerRowSize)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, innerRowPolicy, policySetter)
        c0.b.z(composer, innerRowLocals, localsSetter)
        if (composer.O || composer.L() != innerRowHash) {
            A1.c_2.r(innerRowHash, composer, innerRowHash, hashSetter)
        }
        c0.b.z(composer, innerRowModifier, modifierSetter)

        // First column
        val columnArrangement = J.l_2.c
        val columnAlignment = p0.c_2.I
        // All four columns share columnArrangement, columnAlignment and flag 0, and each wraps
        // exactly one button built on the empty modifier.
        val firstColumnPolicy = J.y_2.a(columnArrangement, columnAlignment, composer, 0)
        val firstColumnHash = composer.P
        val firstColumnLocals = composer.m()
        val firstColumnModifier = p0.a_2.c(composer, emptyModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, firstColumnPolicy, policySetter)
        c0.b.z(composer, firstColumnLocals, localsSetter)
        if (composer.O || composer.L() != firstColumnHash) {
            A1.c_2.r(firstColumnHash, composer, firstColumnHash, hashSetter)
        }
        c0.b.z(composer, firstColumnModifier, modifierSetter)
        // themed is read once, so all four columns take the same branch within one invoke call.
        val themed = ThemeHost.enabled
        // Themed order is ReadingList, Article, WhatsApp, Gift and unthemed order is Gift,
        // WhatsApp, Article, ReadingList, the exact reverse; keep the four if-branches in step
        // when a type is added or moved.
        val firstType =
            if (themed) ShareType.ReadingList
            else ShareType.Gift
        // Each X(key) here is followed by p(false) once the function is in hand; every enter and
        // exit has its own key and its own IndexedFunction index, 11 to 18 across the four
        // columns.
        composer.X(-1069597649)
        var firstEnterOffset = composer.L()
        val empty = androidx.compose.runtime.Composer.Empty
        // Identity check against Composer.Empty: only then is IndexedFunction(11) built and passed
        // to composer.i0. Any other value from L() is reused as is, and the cast below throws
        // ClassCastException if it is not an (Int) -> Int.
        if (firstEnterOffset === empty) {
            firstEnterOffset = IndexedFunction(11)
            composer.i0(firstEnterOffset)
        }
        composer.p(false)
        // The enter spec pairs the offset function with c_2.c(null, 3), and the exit spec pairs
        // c_2.j with c_2.d(null, 3); scope.a takes both and returns the modifier handed to
        // showShareButton.
        val firstEnter = androidx.compose.animation.c_2.i(firstEnterOffset as (Int) -> Int)
            .a(androidx.compose.animation.c_2.c(null, 3))
        composer.X(-1069594101)
        var firstExitOffset = composer.L()
        if (firstExitOffset === empty) {
            firstExitOffset = IndexedFunction(12)
            composer.i0(firstExitOffset)
        }
        composer.p(false)
        val firstButtonModifier = scope.a(firstEnter,
            androidx.compose.animation.c_2.j(firstExitOffset as (Int) -> Int).a(androidx.compose.animation.c_2.d(null, 3)))
        // Computed once for all four buttons. For Article.`$stable` of 0 or 1 the result is 0x48
        // (72), because 1 shl 6 is 0x40 and that bit is already set in 0x48; a `$stable` of 2
        // would give 0x80 or 0x48 = 0xC8.
        val changedFlags = (Article.`$stable` shl 6) or 0x48
        showShareButton(context, fragment, article, firstType, uiState, onFirst, onSecond, onThird,
            firstButtonModifier, composer, changedFlags)
        // p(true) closes the first column; the second and third columns end the same way, while
        // the fourth is closed inside the final A1.c_2.u call.
        composer.p(true)

        // Second column
        val secondColumnPolicy = J.y_2.a(columnArrangement, columnAlignment, composer, 0)
        val secondColumnHash = composer.P
        val secondColumnLocals = composer.m()
        val secondColumnModifier = p0.a_2.c(composer, emptyModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, secondColumnPolicy, policySetter)
        c0.b.z(composer, secondColumnLocals, localsSetter)
        if (composer.O || composer.L() != secondColumnHash) {
            A1.c_2.r(secondColumnHash, composer, secondColumnHash, hashSetter)
        }
        c0.b.z(composer, secondColumnModifier, modifierSetter)
        // Second slot: Article when themed and WhatsApp otherwise, the mirror of the third slot.
        val secondType =
            if (themed) ShareType.Article
            else ShareType.WhatsApp
        composer.X(-1069565557)
        var secondEnterOffset = composer.L()
        if (secondEnterOffset === empty) {
            secondEnterOffset = IndexedFunction(13)
            composer.i0(secondEnterOffset)
        }
        composer.p(false)
        val secondEnter = androidx.compose.animation.c_2.i(secondEnterOffset as (Int) -> Int)
            .a(androidx.compose.animation.c_2.c(null, 3))
        composer.X(-1069562129)
        var secondExitOffset = composer.L()
        if (secondExitOffset === empty) {
            secondExitOffset = IndexedFunction(14)
            composer.i0(secondExitOffset)
        }
        composer.p(false)
        showShareButton(context, fragment, article, secondType, uiState, onFirst, onSecond, onThird,
            scope.a(secondEnter,
                androidx.compose.animation.c_2.j(secondExitOffset as (Int) -> Int).a(androidx.compose.animation.c_2.d(null, 3))),
            composer, changedFlags)
        composer.p(true)

        // Third column
        val thirdColumnPolicy = J.y_2.a(columnArrangement, columnAlignment, composer, 0)
        val thirdColumnHash = composer.P
        val thirdColumnLocals = composer.m()
        val thirdColumnModifier = p0.a_2.c(composer, emptyModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, thirdColumnPolicy, policySetter)
        c0.b.z(composer, thirdColumnLocals, localsSetter)
        if (composer.O || composer.L() != thirdColumnHash) {
            A1.c_2.r(thirdColumnHash, composer, thirdColumnHash, hashSetter)
        }
        c0.b.z(composer, thirdColumnModifier, modifierSetter)
        // Third slot: WhatsApp when themed and Article otherwise.
        val thirdType =
            if (themed) ShareType.WhatsApp
            else ShareType.Article
        composer.X(-1069533460)
        var thirdEnterOffset = composer.L()
        if (thirdEnterOffset === empty) {
            thirdEnterOffset = IndexedFunction(15)
            composer.i0(thirdEnterOffset)
        }
        composer.p(false)
        val thirdEnter = androidx.compose.animation.c_2.i(thirdEnterOffset as (Int) -> Int)
            .a(androidx.compose.animation.c_2.c(null, 3))
        composer.X(-1069530000)
        var thirdExitOffset = composer.L()
        if (thirdExitOffset === empty) {
            thirdExitOffset = IndexedFunction(16)
            composer.i0(thirdExitOffset)
        }
        composer.p(false)
        showShareButton(context, fragment, article, thirdType, uiState, onFirst, onSecond, onThird,
            scope.a(thirdEnter,
                androidx.compose.animation.c_2.j(thirdExitOffset as (Int) -> Int).a(androidx.compose.animation.c_2.d(null, 3))),
            composer, changedFlags)
        composer.p(true)

        // Fourth column
        val fourthColumnPolicy = J.y_2.a(columnArrangement, columnAlignment, composer, 0)
        val fourthColumnHash = composer.P
        val fourthColumnLocals = composer.m()
        val fourthColumnModifier = p0.a_2.c(composer, emptyModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, fourthColumnPolicy, policySetter)
        c0.b.z(composer, fourthColumnLocals, localsSetter)
        if (composer.O || composer.L() != fourthColumnHash) {
            A1.c_2.r(fourthColumnHash, composer, fourthColumnHash, hashSetter)
        }
        c0.b.z(composer, fourthColumnModifier, modifierSetter)
        // Fourth slot swaps with the first: Gift when themed and ReadingList otherwise.
        val fourthType =
            if (themed) ShareType.Gift
            else ShareType.ReadingList
        composer.X(-1069501296)
        var fourthEnterOffset = composer.L()
        if (fourthEnterOffset === empty) {
            fourthEnterOffset = IndexedFunction(17)
            composer.i0(fourthEnterOffset)
        }
        composer.p(false)
        val fourthEnter = androidx.compose.animation.c_2.i(fourthEnterOffset as (Int) -> Int)
            .a(androidx.compose.animation.c_2.c(null, 3))
        composer.X(-1069497716)
        var fourthExitOffset = composer.L()
        if (fourthExitOffset === empty) {
            fourthExitOffset = IndexedFunction(18)
            composer.i0(fourthExitOffset)
        }
        composer.p(false)
        showShareButton(context, fragment, article, fourthType, uiState, onFirst, onSecond, onThird,
            scope.a(fourthEnter,
                androidx.compose.animation.c_2.j(fourthExitOffset as (Int) -> Int).a(androidx.compose.animation.c_2.d(null, 3))),
            composer, changedFlags)
        // Closes the fourth column, the inner row and the outer row
        A1.c_2.u(composer, true, true, true)
        // Once the two casts succeed, invoke has no early return, so every node it opens reaches
        // its closing call before Unit is returned.
        return Unit
    }
}
