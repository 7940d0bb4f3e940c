package helpers

import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.NavigationItem

/**
 * The main screen's navigation menu as its menu actions (unnamed/NewMainMenuAction) reach it: the
 * items it lists and the pages that open it (the drawer menu, NewMainActivity.showMenu).
 */
object NavigationMenuRepository {
    /** The menu's items, as the menu page last listed them. */
    val navigationItems: ArrayList<NavigationItem> = ArrayList()

    fun openMenuPage(activity: NewMainActivity) {
        activity.showMenu.value = true
    }

    fun openMenuSubPage(activity: NewMainActivity) {
        activity.showMenu.value = true
    }

    fun openDefaultMenuPage(activity: NewMainActivity) {
        activity.showMenu.value = true
    }
}
