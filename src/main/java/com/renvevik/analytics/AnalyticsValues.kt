package com.renvevik.analytics

/**
 * Button names that BI actions report for the five buttons of the bottom navigation bar, from
 * left to right.
 */
object AnalyticsValues {
    const val MAIN_NAV_LEFT = "Left"
    const val MAIN_NAV_MIDDLE_LEFT = "Middle Left"
    const val MAIN_NAV_MIDDLE = "Middle"
    const val MAIN_NAV_MIDDLE_RIGHT = "Middle Right"
    const val MAIN_NAV_RIGHT = "Right"
}
