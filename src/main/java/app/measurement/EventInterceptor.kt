package app.measurement

import android.os.Bundle
import android.os.RemoteException

/** Sees every analytics event before it is logged (the measurement service's interceptor). */
interface EventInterceptor {
    fun sendEventToInterceptor(bundle: Bundle?, str: String?, str2: String?, j: Long)
}

/** The app-side handler an intercepted event is passed to, across the service boundary. */
interface EventHandlerProxy {
    @Throws(RemoteException::class)
    fun zza(origin: String?, name: String?, params: Bundle?, timestampMillis: Long)
}
