package app.navigation

/** The parts of the bottom bar that look up their theme colours; the key of each lookup. */
enum class BottomBarPart {
    INDICATOR,
    BAR,
    TABS,
    FIRST_NOTICE,
    SECOND_NOTICE,
    THIRD_NOTICE
}
