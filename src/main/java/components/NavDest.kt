package components

/** The Compose main screen's routes that its menu actions name (NewMainMenuAction's login). */
enum class NavDest(val route: String) {
    LOGIN("pre_login/{abuse_email}")
}
