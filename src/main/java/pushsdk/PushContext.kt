/*
 * One shared instance keeps the application context behind a weak reference, plus a
 * system-services wrapper around it; init fills both, and appContext reads the reference back.
 */
package pushsdk

import android.app.NotificationManager
import android.content.Context
import java.lang.ref.WeakReference

/**
 * The push SDK's hold on the application: the context (weakly) and its system services. Empty until
 * [init] is called.
 */
class PushContext {
    class ContextHolder {
        @JvmField
        var reference: Any? = WeakReference<Context?>(null)
    }

    class SystemServices(private val context: Context) {
        fun notificationManager(): NotificationManager? =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    }

    @JvmField
    val contextHolder: ContextHolder = ContextHolder()

    @JvmField
    var systemServices: SystemServices? = null

    companion object {
        @JvmField
        val instance: PushContext = PushContext()

        @JvmStatic
        fun init(context: Context) {
            // Using the application context means the strong reference inside SystemServices does
            // not pin an activity.
            val app = context.applicationContext
            instance.contextHolder.reference = WeakReference(app)
            instance.systemServices = SystemServices(app)
        }

        /**
         * Gives null before init, because the initial reference is empty, and also once the
         * context has been collected.
         */
        @JvmStatic
        fun appContext(): Context? = (instance.contextHolder.reference as WeakReference<*>?)?.get() as Context?
    }
}
