package app.shared

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

/**
 * The saved Google sign-in state: string values in the "com.google.android.gms.signin" preferences,
 * read and written under [lock]. Account-specific values are stored under "prefix:accountName".
 */
class SignInStorage private constructor(context: Context) {
    @JvmField
    val lock: ReentrantLock = ReentrantLock()

    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)

    /** The stored value for [key], or null. */
    fun getValue(key: String): String? {
        lock.lock()
        try {
            return preferences.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    /** The saved default account's stored JSON, or null when no default account is saved. */
    fun loadSavedAccount(): String? {
        val accountName = getValue("defaultGoogleSignInAccount")
        if (accountName.isNullOrEmpty()) {
            return null
        }
        return getValue(buildKey("googleSignInAccount", accountName))
    }

    companion object {
        private var instance: SignInStorage? = null

        @JvmStatic
        fun buildKey(prefix: String, accountName: String?): String = "$prefix:$accountName"

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SignInStorage {
            var storage = instance
            if (storage == null) {
                storage = SignInStorage(context.applicationContext)
                instance = storage
            }
            return storage
        }
    }
}
