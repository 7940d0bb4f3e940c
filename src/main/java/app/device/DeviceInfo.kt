package app.device

import android.os.Build

object DeviceInfo {
    /** The device's manufacturer and model, e.g. "Google Pixel 8". */
    @JvmStatic
    fun name(): String {
        val model = Build.MODEL ?: ""
        val maker = Build.MANUFACTURER ?: ""
        return if (model.startsWith(maker, ignoreCase = true)) model else "$maker $model".trim()
    }
}
