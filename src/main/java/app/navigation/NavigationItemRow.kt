/*
 * Renders one navigation entry per lazy-list index. The NavigationItem list is held in the field
 * named activity and the NewMainActivity in state, and both go with enabled to renderNavItem.
 * invoke decodes its four untyped arguments, folds change bits for scope and index into the flags,
 * and either renders the item or calls composer.R().
 */
package app.navigation

import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.NavigationItem
import kotlin.Unit

class NavigationItemRow(
    val activity: List<NavigationItem>,
    val state: NewMainActivity,
    val enabled: androidx.compose.runtime.MutableState
) : kotlin.jvm.internal.Lambda<Any?>(4), kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val scope = o1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (o2 as Number).toInt()
        val composer = o3 as androidx.compose.runtime.Composer
        val layoutFlags = (o4 as Number).toInt()
        var flags = layoutFlags
        // When the 6 bits are unset, 4 is added if composer.g(scope) is true, else 2; the 48 bits
        // likewise get 32 or 16 from composer.e(index). With flags 0, g true and e false, flags
        // become 20, and 20 and 147 is 16, not 146, so true is passed on.
        if ((layoutFlags and 6) == 0) {
            flags = flags or (if (composer.g(scope)) 4 else 2)
        }
        if ((layoutFlags and 48) == 0) {
            flags = flags or (if (composer.e(index)) 32 else 16)
        }
        if (composer.O(flags and 1, (flags and 147) != 146)) {
            // An index outside the list throws here, before any further composer calls.
            val item = activity[index] as NavigationItem
            composer.X(1495104201)
            renderNavItem(state, item, enabled, composer, 72)
            composer.p(false)
            return Unit
        }
        composer.R()
        return Unit
    }
}
