package app.webclient

/** The authority web dialogs are opened on. */
object UriBuilderUtil {
    @JvmStatic
    fun getAuthority(): String = "m.facebook.com"
}
