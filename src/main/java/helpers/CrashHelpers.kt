package helpers

import android.content.Context
import android.util.Log
import java.io.Closeable

/** Resource and stream helpers of the crash reporter. */
object CrashHelpers {
    /**
     * The id of resource [name] of [type], looked up in the app's own package (the package of the
     * launcher icon when that is set); 0 when absent.
     */
    @JvmStatic
    fun getResourceId(context: Context, name: String, type: String): Int {
        val resources = context.resources
        val icon = context.applicationInfo.icon
        val packageName = if (icon > 0) {
            try {
                val iconPackage = resources.getResourcePackageName(icon)
                if ("android" == iconPackage) context.packageName else iconPackage
            } catch (e: android.content.res.Resources.NotFoundException) {
                context.packageName
            }
        } else {
            context.packageName
        }
        return resources.getIdentifier(name, type, packageName)
    }

    /** Closes [closeable] if there is one; a failure is only logged with [message]. */
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: java.io.IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
