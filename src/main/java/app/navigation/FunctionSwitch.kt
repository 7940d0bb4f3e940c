/*
 * Packs many unrelated two-argument callbacks into one class, and kind, fixed at construction,
 * picks the branch on every call. Kinds 0-4 and 12 draw a composable using v1 as the Composer, and
 * kind 5 returns v1 as a Boolean. Kinds 6-11 and 14 treat v1 as an accumulator and v2 as a
 * coroutine context element, and kind 8 ignores v2. Kind 13 calls g on a NavController, and every
 * other kind rebuilds a context around v2.
 */
package app.navigation

import androidx.compose.runtime.Composer
import app.support3.CompatUtils
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import unnamed.ArticleComposables
import unnamed.ForMeArticleRenderer

/**
 * Two-argument function whose behaviour is chosen by [kind]:
 * composable content (0-4, 12), coroutine context folds (5-11, 14 and the rest)
 * and a saver (13).
 */
class FunctionSwitch(
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored; only kind is kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int, kind: Int) : this(kind)

    override fun invoke(v1: Any?, v2: Any?): Any? {
        return when (kind) {
            0 -> { SearchDivider(c0.b.C(1), v1 as Composer); Unit }
            1 -> { SearchPlaceholder(c0.b.C(1), v1 as Composer); Unit }
            2 -> { CompatUtils.PlatformLayout(c0.b.C(1), v1 as Composer); Unit }
            3 -> { ForMeArticleRenderer.renderVerticalSpacer(c0.b.C(1), v1 as Composer); Unit }
            4 -> { ForMeArticleRenderer.renderPlaceholder(c0.b.C(1), v1 as Composer); Unit }
            5 -> v1 as Boolean
            6 -> { val a0 = v1 as CoroutineContext; val c0 = v2 as CoroutineContext.Element; a0.plus(c0) }
            7 -> { val a = v1 as CoroutineContext; val c = v2 as CoroutineContext.Element; a.plus(c) }
            8 -> { val idx = v1 as Int; idx + 1 }
            9 -> { val lc = v1; val fn = v2 as CoroutineContext.Element
                   // Counts thread context elements: lc = 2 yields 3, and a non-Int lc counts as
                   // 1, so it yields 2. lc = 0 returns the element itself rather than a number.
                   // Other elements pass lc through unchanged.
                   if (fn is ThreadContextElement<*>) { val li = lc as? Int ?: 1; if (li == 0) fn else (li + 1) } else lc }
            10 -> { val q = v1 as ThreadContextElement<*>?; val c10 = v2 as CoroutineContext.Element
                   // Keeps the first thread context element seen: a non-null q is returned as is,
                   // otherwise v2 if it is one, else null.
                   q ?: (c10 as? ThreadContextElement<*>) }
            11 -> { val state = v1 as Te.x_2
                    val element = v2 as CoroutineContext.Element
                    if (element is ThreadContextElement<*>) {
                        // index is read before the increment so that b and c share one slot: with
                        // d = 0, both go to slot 0 and d becomes 1.
                        val oldValue = element.updateThreadContext(state.a)
                        val index = state.d
                        state.b[index] = oldValue
                        state.d = index + 1
                        state.c[index] = element
                    }
                    state
                  }
            12 -> { ArticleComposables.spacer(c0.b.C(1), v1 as Composer); Unit }
            13 -> (v2 as androidx.navigation.NavController).g()
            // An empty accumulator takes the element's text alone, so "" then A then B gives "A,
            // B".
            14 -> { val agg = v1 as String; val e14 = v2 as CoroutineContext.Element; if (agg.isEmpty()) e14.toString() else agg + ", " + e14 }
            else -> { val v1k = v1 as CoroutineContext; val v2k = v2 as CoroutineContext.Element
                      var left: CoroutineContext = v2k
                      val rkey = v1k.minusKey(v2k.key)
                      // If removing v2's key leaves nothing, the result is v2 alone. Otherwise any
                      // ContinuationInterceptor is pulled out and passed first to c_2, ahead of v2
                      // and the remaining elements. Without one, v2 goes first, followed by the
                      // rest.
                      if (rkey !== EmptyCoroutineContext) { val ds = rkey[ContinuationInterceptor]
                        if (ds == null) left = kotlin.coroutines.c_2(v2k, rkey)
                        else { val rest = rkey.minusKey(ContinuationInterceptor)
                          if (rest === EmptyCoroutineContext) left = kotlin.coroutines.c_2(ds, v2k)
                          else left = kotlin.coroutines.c_2(ds, kotlin.coroutines.c_2(v2k, rest)) }
                      }
                      left }
        }
    }
}
