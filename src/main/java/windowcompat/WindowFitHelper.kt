/*
 * Both methods set the same insets-controller flag on the window's decor view; true gives a light
 * status bar with dark icons.
 */
package windowcompat

import android.view.Window
import androidx.core.view.WindowCompat

/** Light or dark status-bar icons on newer platform versions. */
object WindowFitHelper {
    @JvmStatic
    fun applyApi35(window: Window, lightStatusBars: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBars
    }

    @JvmStatic
    fun applyApi30(window: Window, lightStatusBars: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBars
    }
}
