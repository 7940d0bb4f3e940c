/*
 * Holds a config manager and an optional plugin bridge, which starts unset.
 */
package app.support3

import app.config.ConfigManager

class WebViewPluginController(private val tblConfigManager: ConfigManager) {
    private var bridge: WebViewPluginBridge? = null
    companion object {
        private val TAG = Companion::class.java.simpleName
    }

}
