package app.sdk

import android.content.Context
import com.renvevik.controller.UserPreferences
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The social SDK's process-wide settings, as the bundled SDK code reads them. The app declares no
 * SDK application id in its manifest, so the SDK stays unconfigured: no app id, and automatic
 * event logging (which gates crash reporting) is off.
 */
object AppContext {
    private val sdkExecutor: Executor by lazy { Executors.newCachedThreadPool() }

    /** The application context, set when the app initialises its preferences. */
    @JvmStatic
    fun getContext(): Context = UserPreferences.appContext

    /** The SDK application id; none is declared for this app. */
    @JvmStatic
    fun getAppId(): String? = null

    /** The executor the SDK runs its background work on. */
    @JvmStatic
    fun getExecutor(): Executor = sdkExecutor

    /** The path prefix of the SDK's dialog URLs (empty: the default graph path). */
    @JvmStatic
    fun getPathPrefix(): String = ""

    /** Whether automatic app-event logging is enabled; off for this app. */
    @JvmStatic
    fun isPuAppSafe(): Boolean = false
}
