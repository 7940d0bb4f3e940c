package provider

/**
 * URLs an installed content provider takes over before a wrapped web client sees them. The app
 * installs none, so no URL is intercepted.
 */
object ProviderCheck {
    @JvmStatic
    fun interceptsUrl(url: String): Boolean = false
}
