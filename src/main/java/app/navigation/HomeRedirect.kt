package app.navigation

import android.content.Context

/**
 * Calls [trackTabEvent] for [route] unless its button position is "home".
 */
internal suspend fun homeRedirect(
    route: BottomNavItem,
    context: Context,
) {
    // Items positioned "home" are never tracked. All other items are tracked as content.
    if (route.buttonPosition != "home") {
        trackTabEvent(context, route, true)
    }
}
