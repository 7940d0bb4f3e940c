package misc

import app.sdk.AppContext

/**
 * A background write of the social SDK's stores, chosen by [kind]. Kind 0 saves the serialised
 * user data of [MobileAdsInitListener] to its preferences. Other kinds do nothing.
 */
class LazySerializer(val serialized: String, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AppContext.getContext()
                .getSharedPreferences(MobileAdsInitListener.PREFS_NAME, 0)
                .edit()
                .putString(MobileAdsInitListener.KEY_USER_DATA, serialized)
                .apply()
            else -> Unit
        }
    }
}
