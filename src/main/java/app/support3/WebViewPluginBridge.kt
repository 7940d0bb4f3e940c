/*
 * Connects config loading to a plugin object whose class is known only at runtime. Construction
 * registers this bridge as a config listener and looks up the plugin's methods by name through
 * reflection. Once config loads and the openMLUncaughtClicksInCCTab flag is true, the enabling
 * method is invoked. Both load and error unregister the listener, so it reacts once.
 */
package app.support3

import android.webkit.WebView
import app.listener.ConfigCallback
import app.config.ConfigManager
import java.lang.reflect.Method
import messaging.util.MessageUtils

// Reaches the loaded plugin's methods by reflection, since its class is only known at runtime.
class WebViewPluginBridge(private val serviceLoadedPlugin: Any, private val tblConfigManager: ConfigManager) : ConfigCallback {
    companion object {
        private val TAG = Companion::class.java.simpleName
    }

    private val enableOpeningMethod: Method?
    private val getEnableOpeningMethod: Method?
    private val configureWebViewMethod: Method?
    init{
        tblConfigManager.listeners.add(this)
        // getMethod throws NoSuchMethodException when the plugin lacks a public method with this
        // name and parameters, so construction then fails.
        configureWebViewMethod = serviceLoadedPlugin.javaClass.getMethod("configureWebView", WebView::class.java)
        enableOpeningMethod = serviceLoadedPlugin.javaClass.getMethod("enableOpeningUncaughtMLClicksInCCTab")
        getEnableOpeningMethod = serviceLoadedPlugin.javaClass.getMethod("getEnableOpeningUncaughtMLClicksInCCTab")
    }
    override fun onConfigError(err: String?) {
        val errMsg = err ?: "There was an error getting the configuration"
        MessageUtils.logError(TAG, errMsg)
        tblConfigManager.removeListener(this)
    }

    override fun onConfigLoaded() {
        if (tblConfigManager.getBooleanConfig(null, "openMLUncaughtClicksInCCTab", false)){
            enableUncaughtMLClicks()
        }
        tblConfigManager.removeListener(this)
    }

    fun enableUncaughtMLClicks() {
        try {
            enableOpeningMethod?.invoke(serviceLoadedPlugin)
        } catch (e: Exception) {
            MessageUtils.logError(TAG, e.localizedMessage)
        }
    }
}
