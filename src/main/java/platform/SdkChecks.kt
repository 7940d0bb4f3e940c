package platform

import android.os.Build

/** Platform version checks. */
object SdkChecks {
    /** True from Android O (API 26) on, where the c2dm registration service is no longer used. */
    @JvmStatic
    fun isRecentSdk(): Boolean = Build.VERSION.SDK_INT >= 26
}
