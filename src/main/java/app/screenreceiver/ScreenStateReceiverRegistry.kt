/*
 * Registers one ScreenStateReceiver for screen-on, screen-off and user-present broadcasts, at most
 * once per instance, guarded by the registered flag and synchronized methods. Flags read through
 * AdsClientConfig decide whether API 33+ registration goes through ReceiverCompat and whether
 * unregister only drops map entries. The second constructor fills the same fields from its
 * arguments and never registers.
 */
package app.screenreceiver

import adsclient.AdsClientConfig
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.internal.ads.zzbcl
import compat.ReceiverCompat
import database.DatabaseErrorHandler
import receivers.ScreenStateReceiver
import java.util.WeakHashMap

class ScreenStateReceiverRegistry {
    var registered: Boolean = false
    var useWeakMap: Boolean = false
    /**
     * Typed Any? because the second constructor stores a name string here, and register casts it
     * back to ScreenStateReceiver.
     */
    val receiver: Any?
    val receiverMap: Any
    lateinit var appContext: Context

    constructor() {
        this.receiver = ScreenStateReceiver(this, 12)
        this.receiverMap = WeakHashMap<BroadcastReceiver, Any?>()
        this.registered = false
    }

    @Synchronized
    fun register(context: Context) {
        if (registered) return
        // Falls back to the given context when applicationContext is null.
        appContext = context.applicationContext ?: context
        
        zzbcl.zza(appContext)
        useWeakMap = AdsClientConfig.instance.flags.zza(zzbcl.zzdU) as Boolean

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }

        // ReceiverCompat is used only when the flag is true and the SDK is at least TIRAMISU (33).
        if (AdsClientConfig.instance.flags.zza(zzbcl.zzkR) as Boolean && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(appContext, receiver as ScreenStateReceiver, intentFilter)
        } else {
            appContext.registerReceiver(receiver as ScreenStateReceiver, intentFilter)
        }
        // Set only after registration returns, so a call that throws leaves it false and a later
        // call tries again.
        registered = true
    }

    @Synchronized
    fun unregister(context: Context, receiver: BroadcastReceiver) {
        // With useWeakMap set, a receiver held in the map only leaves the map; any other
        // receiver is unregistered from the context.
        if (useWeakMap && (receiverMap as WeakHashMap<BroadcastReceiver, *>).containsKey(receiver)) {
            (receiverMap as WeakHashMap<BroadcastReceiver, *>).remove(receiver)
        } else {
            context.unregisterReceiver(receiver)
        }
    }

    // Reuses the same fields to hold a context, a name, a callback and two flags
    constructor(context: Context, name: String?, callback: DatabaseErrorHandler, registered: Boolean, useWeakMap: Boolean) {
        this.appContext = context
        this.receiver = name
        this.receiverMap = callback
        this.registered = registered
        this.useWeakMap = useWeakMap
    }
}
