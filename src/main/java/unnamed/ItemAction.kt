package unnamed

import app.navigation.NavMenuContent
import com.renvevik.objects.NavigationItem

/**
 * A click on a drawer entry, chosen by [kind]. Kind 10 is the "more" entry: every sub-item of its
 * parent is shown, the "more" entry itself is hidden, and the drawer's list is published again
 * (first emptied, so observers see the change). Other kinds do nothing.
 */
class ItemAction(val item: NavigationItem, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> {
                val parentItem = item.parentItem
                if (parentItem?.subItems != null) {
                    for (subItem in parentItem.subItems) {
                        subItem.isShown = true
                    }
                }
                item.isShown = false
                NavMenuContent.itemsState.value = ArrayList()
                NavMenuContent.itemsState.value = NavMenuContent.navigationItems
            }
            else -> Unit
        }
    }
}
