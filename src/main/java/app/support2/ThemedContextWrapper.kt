package app.support2

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.view.ContextThemeWrapper

/**
 * A theme wrapper whose theme, override configuration and first-resources state can be set and
 * read from Kotlin: wrappedTheme (when set) is the theme it reports, cachedResources is non-null
 * once resources or assets were asked for, and setting overrideConfiguration applies it.
 */
class ThemedContextWrapper(base: Context) : ContextThemeWrapper(base, 0) {
    var wrappedTheme: Resources.Theme? = null

    var cachedResources: Resources? = null
        private set

    var overrideConfiguration: Configuration? = null
        set(value) {
            if (value != null) {
                applyOverrideConfiguration(value)
            }
            field = value
        }

    override fun getTheme(): Resources.Theme = wrappedTheme ?: super.getTheme()

    override fun getResources(): Resources {
        val resources = super.getResources()
        cachedResources = resources
        return resources
    }

    override fun getAssets(): AssetManager {
        // Assets come from the resources, so asking for them fixes the resources too.
        return getResources().assets
    }
}
