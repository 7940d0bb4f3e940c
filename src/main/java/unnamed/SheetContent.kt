package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.navigation.NavMenuContent
import com.renvevik.activities.NewMainActivity

/**
 * List content of a sheet, chosen by [kind], used where the decompiled code passes a
 * `LazyListScope.() -> Unit`. Kind 1 is the drawer's list: one row per entry of the drawer's items,
 * each drawn by [NavMenuContent.renderNavItem] with the activity in [first] and the bottom-sheet
 * state in [second]. Other kinds add nothing.
 */
class SheetContent(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val scope = p1 as LazyListScope
                val activity = first as NewMainActivity
                val sheetState = second as MutableState<Boolean>
                scope.items(NavMenuContent.itemsState.value) { item ->
                    NavMenuContent.renderNavItem(activity, item, sheetState)
                }
            }
            else -> Unit
        }
        return Unit
    }
}
