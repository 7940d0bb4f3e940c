package unnamed

import app.navigation.BottomNavItem

/**
 * What a click on a bottom bar tab does with the tab clicked (app.navigation.renderBottomBar's
 * onTabClick; app.image.DispatchLambda kind 6 calls it after the badge timer check).
 */
fun interface TabSelectAction {
    operator fun invoke(item: BottomNavItem)
}
