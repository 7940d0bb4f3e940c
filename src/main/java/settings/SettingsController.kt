package settings

import android.util.Log
import cache.CachedFile
import com.google.android.gms.tasks.TaskCompletionSource
import org.json.JSONObject
import tasks.SettingsParser
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps the crash reporter's settings: the last loaded ones in [settings], and [settingsTask]
 * holding the source completed when settings are loaded. Fresh settings come from [fetcher]; with
 * no settings server configured there are none, and the cached ones stay in use.
 */
class SettingsController(
    @JvmField val context: Any?,
    @JvmField val request: SettingsRequest,
    @JvmField val parser: SettingsParser,
    @JvmField val cache: CachedFile,
    private val fetcher: (SettingsRequest) -> JSONObject? = { null }
) {
    @JvmField
    val settings: AtomicReference<Any?> = AtomicReference(null)

    @JvmField
    val settingsTask: AtomicReference<TaskCompletionSource<Any?>> = AtomicReference(TaskCompletionSource())

    /** Fetches the settings JSON for [request]; null when none could be fetched. */
    fun fetchSettings(): JSONObject? = fetcher(request)

    companion object {
        @JvmStatic
        fun logSettings(message: String, json: JSONObject) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message + json.toString())
            }
        }
    }
}
