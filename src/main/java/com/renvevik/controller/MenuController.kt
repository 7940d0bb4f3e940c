package com.renvevik.controller

import com.renvevik.objects.NavigationItem

/**
 * Holds the side menu's items (top-level entries, each with its sub-items) once the main page
 * data has been loaded, for the navigation drawer to lay out.
 */
class MenuController private constructor() {
    @Volatile
    private var menuItems: ArrayList<NavigationItem>? = null

    /** The menu items, or null before any menu has been loaded. */
    fun getMenuItems(): ArrayList<NavigationItem>? = menuItems

    fun setMenuItems(items: ArrayList<NavigationItem>?) {
        menuItems = items
    }

    companion object {
        @JvmStatic
        val instance: MenuController by lazy { MenuController() }
    }
}
