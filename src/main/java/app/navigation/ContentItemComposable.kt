/*
 * Emits one layout node whose child is a pager driven by listState, with page bodies built by
 * RenderItemBody from the same index, items, activity, title, selected flag and scope. The node is
 * assembled through a fixed sequence of composer calls. A measure policy, the local map, the
 * composite key hash and the materialized modifier are applied in that order before the pager is
 * added, and composer.p(true) comes last.
 */
package app.navigation

import android.app.Activity
import android.view.View
import gestures.ViewPointerHandler
import java.util.ArrayList

class ContentItemComposable(
    val listState: androidx.compose.foundation.pager.PagerState,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val view: View,
    val index: Int,
    val items: ArrayList<Any>,
    val activity: Activity,
    val title: String,
    val selected: androidx.compose.runtime.MutableState<Boolean>,
    val scope: kotlinx.coroutines.CoroutineScope
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, layoutFlags: Int) {
        // The body is skipped only when the flags masked with 0xb equal 2 and composer.B() returns
        // true; for flags 3 the mask gives 3, so the body runs without consulting composer.B().
        if ((layoutFlags and 0xb) != 2 || !composer.B()) {
            val modifier = androidx.compose.ui.Modifier
            val columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c, 0.0f, 6f, 0.0f, 0.0f, 13)
            val measurePolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = p0.a_2.c(composer, columnModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            // composer.O selects between passing nodeFactory to composer.l and calling
            // composer.l0().
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, measurePolicy, O0.j_2.f)
            c0.b.z(composer, localMap, O0.j_2.e)
            val setCompositeKeyHash = O0.j_2.g
            // A1.c_2.r runs only when composer.O is true or composer.L() differs from the hash
            // read into compositeKeyHash; an unchanged hash skips it.
            if (composer.O || composer.L() != compositeKeyHash) {
                A1.c_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c0.b.z(composer, materializedModifier, O0.j_2.d)
            // The pager's modifier combines a factor of 1.0 on the base modifier with a
            // ViewPointerHandler bound to the hosting view.
            val itemModifier = I0.E_2.b(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                Unit,
                ViewPointerHandler(view, 2)
            )
            // horizontalPadding and verticalPadding fill the first and third slots of J.n0_2, with
            // zero in the other two; RenderItemBody is wrapped by k0.h_2.e with the composer
            // before being passed in.
            E4.a_2.I(
                listState,
                itemModifier,
                J.n0_2(horizontalPadding, 0.0f, verticalPadding, 0.0f),
                null, 12, null, null, false, null, null, null,
                k0.h_2.e(
                    -334787571,
                    RenderItemBody(index, items, listState, activity, title, selected, scope),
                    composer
                ),
                composer, 196608, 16344
            )
            composer.p(true)
        } else {
            composer.R()
        }
    }
}
