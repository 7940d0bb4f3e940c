/*
 * Keeps a count of this application's started activities so that the first start after every
 * activity has stopped is handled as a return to the foreground, and the stop that brings the
 * count to zero as a move to the background. An instance recreated by an orientation change gets a
 * flag from its predecessor through the retained non-configuration instance, and while that flag
 * is set, onStart and onStop leave the count untouched. On return, onStart compares the time spent
 * in the background against the application's thresholds to relaunch or queue an ad, then
 * refreshes state and preferences; on leaving, onStop stamps the time and stops the breaking news
 * service.
 */
package app.base

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.renvevik.NewObradexApplication
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.services.BreakingNewsService
import com.renvevik.util.NetworkHelper
import runnables.DelayedRestartTask

abstract class BaseActivity : FragmentActivity() {
    lateinit var baseApplication: NewObradexApplication
    /**
     * True only from an orientation-change stop until the recreated instance's start, so that stop
     * and start do not decrement and re-increment the shared count.
     */
    var restoredFromConfig: Boolean = false

    /**
     * Handing this flag to the next instance is what onCreate reads back as a Boolean.
     */
    final override fun onRetainCustomNonConfigurationInstance(): Any {
        return restoredFromConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseApplication = getApplication() as NewObradexApplication
        // Null on a fresh launch; after a configuration recreation it holds the flag onStop left.
        val myLFEntry: Any? = lastCustomNonConfigurationInstance
        if(myLFEntry != null) {
            restoredFromConfig = myLFEntry as Boolean?
                ?: false
        } else {
            restoredFromConfig= false;
        }
    }

    override fun onStart() {
        super.onStart()
        if (!restoredFromConfig) {
            val app = baseApplication
            if (app.activityCount == 0) {
                val obradexApp = app
                // Zero means no background time has been recorded yet, as on a first launch, so
                // neither threshold is checked.
                if (obradexApp.lastBackgroundTimeInMillis > 0L) {
                    // Restart the application after a long stay in the background
                    if (System.currentTimeMillis() - obradexApp.lastBackgroundTimeInMillis > obradexApp.restartThresholdMillis) {
                        try {
                            NetworkHelper.sendLog(obradexApp, "INFO", "ObradexApplication : RestartApplication")
                        } catch (e: Exception) {
                        }
                        try {
                            // Re-runs the application's onCreate and starts the launch activity
                            // with the given flags; any exception, including a null launch intent
                            // hitting !!, drops the relaunch silently.
                            obradexApp.onCreate()
                            val launchIntent = obradexApp.baseContext.packageManager
                                .getLaunchIntentForPackage(obradexApp.baseContext.packageName)!!
                            launchIntent.addFlags(268468224)
                            obradexApp.startActivity(launchIntent)
                        } catch (e: Exception) {
                        }
                    }
                    // For example, backgrounded at 1000 and now 5000 gives 4000 ms, which sets the
                    // flag only if the ad threshold is below 4000.
                    if (System.currentTimeMillis() - obradexApp.lastBackgroundTimeInMillis > obradexApp.adAfterBackThresholdMillis) {
                        UserPreferences.getInstance().setBoolean("showAdAfterBack", true)
                    }
                }
                // skipForegroundRefresh is used once: it suppresses this refresh and is reset so
                // the next return refreshes.
                if (!obradexApp.skipForegroundRefresh) {
                    obradexApp.refreshOnForeground(false)
                } else {
                    obradexApp.skipForegroundRefresh = false
                }
                val appState = AppState.instance
                // onStop sets refreshing on entering the background; here it is cleared and
                // initialized is set.
                if (appState.refreshing) {
                    appState.initialized = true
                    appState.refreshing = false
                }
                if (UserPreferences.getInstance().getString("playerUrl") != null) {
                    val notificationManager = obradexApp.getSystemService("notification") as NotificationManager
                    notificationManager.cancel(777)
                }
                UserPreferences.getInstance().setBoolean("showSpecialOfferFromReturn", true)
                val androidId = Settings.Secure.getString(obradexApp.applicationContext.contentResolver, "android_id")
                UserPreferences.getInstance().setString("deviceAndroidId", androidId)
                Handler(Looper.getMainLooper()).postDelayed(DelayedRestartTask(obradexApp, 14), 500L)
            }
            // Counts every start that was not restored from an orientation change, including the
            // one that came back from the background.
            app.activityCount++
        }
    }

    override fun onStop() {
        super.onStop()
        // Reset on every stop, so only a stop that is itself an orientation change skips the
        // decrement.
        restoredFromConfig = false
        // An orientation change keeps the activity counted as started
        if(isChangingConfigurations) {
            // Other configuration changes still decrement here and increment in the new instance's
            // onStart, so they can pass through the background and foreground paths.
            if((getChangingConfigurations() and ActivityInfo.CONFIG_ORIENTATION) != 0) {
                restoredFromConfig = true;
            }
        }
        if (!restoredFromConfig) {
            val app = baseApplication
            app.activityCount--

            if (app.activityCount == 0) {
                val obradexApp = app
                obradexApp.lastBackgroundTimeInMillis = System.currentTimeMillis()
                AppState.instance.refreshing = true

                // A missing setting defaults to "true", so the service is stopped unless the
                // preference holds another value.
                if (UserPreferences.getInstance().preferences.getString("breakingNewsActive", "true") == "true") {
                    val serviceIntent = Intent(obradexApp, BreakingNewsService::class.java)
                    obradexApp.stopService(serviceIntent)
                }
            }
        }
    }
}
