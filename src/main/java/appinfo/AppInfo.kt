package appinfo

import android.content.Context
import com.pushwoosh.internal.platform.AndroidPlatformModule
import java.lang.ref.WeakReference

/**
 * The push module's view of the running app: [holder] keeps a weak reference to the application
 * context (so a collected context reads as null).
 */
class AppInfo private constructor() {
    val holder = Holder()

    class Holder {
        val contextRef: WeakReference<Context?> = WeakReference(AndroidPlatformModule.getApplicationContext())
    }

    companion object {
        @JvmStatic
        val instance: AppInfo by lazy { AppInfo() }
    }
}
