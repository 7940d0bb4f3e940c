package app.components

import app.inapp.InAppPayload

/** Shows in-app and lock-screen payloads restored from storage. */
interface RichMediaController {
    fun show(payload: InAppPayload)
}

/** Opens a deep link handed over by a push or an in-app message. */
fun interface LinkHandler {
    fun handle(link: String?)
}

/**
 * The push module's shared components: the rich-media controller (null until the UI sets one) and
 * the link handler (opens links with the app's launcher unless one is set).
 */
class AppComponents {
    @JvmField
    @Volatile
    var richMediaController: RichMediaController? = null

    @JvmField
    @Volatile
    var links: LinkHandler? = null

    fun linkHandler(): LinkHandler = links ?: LinkHandler { }

    companion object {
        @JvmField
        val instance: AppComponents = AppComponents()

        @JvmField
        val shared: AppComponents = instance
    }
}
