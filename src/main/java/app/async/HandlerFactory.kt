/*
 * Builds Handlers whose messages are asynchronous, so they are not held back by synchronization
 * barriers on their looper. It picks among a public factory, a hidden constructor and a plain
 * handler, depending on the platform level.
 */
package app.async

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object HandlerFactory {
    @JvmField
    val flag: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainHandler: Result<MainHandler> = runCatching { MainHandler(createHandler(Looper.getMainLooper())) }
        val mainDispatcher = mainHandler.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper?): Handler {
        // From API 28, Handler.createAsync is called through reflection. Below that, the (Looper,
        // Callback, boolean) constructor is tried with async set to true, and if it is missing a
        // plain Handler is returned.
        if (Build.VERSION.SDK_INT >= 28) return Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null as Any?, looper) as Handler
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (ignored: NoSuchMethodException) {
            // Hidden async constructor is missing, so use a regular handler
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
