package threading

import android.os.Looper

/** Checks that the caller runs on the main thread. */
object ThreadGuard {
    @JvmStatic
    fun check() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
    }
}
