package callbacks

/**
 * State the For Me screens keep for navigation: the feed whether its Back press was already taken
 * (then Back leaves the screen), the interests wizard whether its interests were loaded. Each
 * screen overrides the pair it keeps; the rest answer "no".
 */
interface NavigationCallback {
    fun isBackPressConsumed(): Boolean = false

    fun consumeBackPress() {}

    fun isLoaded(): Boolean = false

    fun markLoaded() {}
}
