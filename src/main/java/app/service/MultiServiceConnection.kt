/*
 * Routes Android bind and unbind callbacks to one of five owner types, chosen by kind: 0 is a
 * BillingOverrideClient, 1 a ContentDao, 2 an r_2, 3 a RemoteServiceManager, and any other value a
 * RemoteBindingManager. The owner is cast again on every callback, so a kind that does not match
 * the owner's real type throws ClassCastException. On connect, kinds 0 to 2 store a handle to the
 * binder in the owner, while kind 3 and the rest post a task to the owner's handler. On
 * disconnect, kinds 0 to 2 clear those fields and the others post a matching disconnect task.
 */
package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import androidx.room.f_2
import androidx.room.g_2
import androidx.room.r_2
import androidx.room.s_2
import binding.BindingConnectedTask
import binding.BindingDisconnectedTask
import binding.RemoteBindingManager
import com.google.android.gms.internal.play_billing.zzaz
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkg
import connection.RemoteServiceManager
import connection.ServiceConnectedTask
import connection.ServiceDisconnectedTask
import coroutines.CoroutineLauncher
import remoteconfig.RemoteConfigHelper
import sessions.ContentDao
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext

/**
 * owner and kind are fixed for the object's lifetime, and both callbacks branch on kind in the
 * same way.
 */
class MultiServiceConnection(
    val owner: Any,
    val kind: Int,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder?) {
        when (kind) {
            0 -> {
                zzc.zzm("BillingClientTesting", "Billing Override Service connected.")
                val client = owner as BillingOverrideClient
                client.overrideService = zzaz.zzb(service)
                // connectionState is set to 2 here and back to 0 on disconnect.
                client.connectionState = 2
                val defaultCode = BillingEvents.defaultCode
                val event = BillingEvents.create(26, zzjz.BROADCAST_ACTION_UNSPECIFIED)
                // Checked before logging, so a null event fails here with this message instead of
                // inside the logger.
                Objects.requireNonNull(event, "ApiSuccess should not be null")
                val logger = client.logger
                // A logging failure is caught and only logged, so it cannot escape
                // onServiceConnected after the service and state are already stored.
                try {
                    logger.log(event, logger.logContext as zzkg)
                } catch (e: Throwable) {
                    zzc.zzo("BillingLogger", "Unable to log.", e)
                }
            }
            1 -> {
                val connection = owner as ContentDao
                @Suppress("UNCHECKED_CAST")
                val queue = connection.queue as LinkedBlockingDeque<Any?>
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size ${queue.size}")
                // The messenger is stored before the queue is drained, and the drained messages
                // are handed with the owner to RemoteConfigHelper, run in a new scope built from
                // the owner's context.
                connection.messenger = Messenger(service)
                val pending = ArrayList<Any?>()
                // drainTo moves every queued element into pending and empties the queue, so each
                // message is handed on once; a queue of 3 leaves 0 behind and pending holds 3.
                queue.drainTo(pending)
                CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(connection.context as CoroutineContext),
                    null,
                    null,
                    RemoteConfigHelper(connection, pending, null),
                    3,
                )
            }
            2 -> {
                val instance = s_2.b
                // A local object under descriptor g_2.u that implements g_2 is used directly, any
                // other binder is wrapped in a new f_2, and a null binder gives null.
                val lockService: g_2? = if (service != null) {
                    val iface = service.queryLocalInterface(g_2.u)
                    if (iface == null || iface !is g_2) {
                        f_2().also { it.a = service }
                    } else {
                        iface
                    }
                } else null
                val multiInstanceInvalidationClient = owner as r_2
                // g is assigned even when null, so a null binder leaves the owner with no service
                // and no registration attempt.
                multiInstanceInvalidationClient.g = lockService
                if (lockService != null) {
                    try {
                        multiInstanceInvalidationClient.f = lockService.A(
                            multiInstanceInvalidationClient.j,
                            multiInstanceInvalidationClient.a,
                        )
                    } catch (e: RemoteException) {
                        // A RemoteException is only logged, leaving g set and f unchanged.
                        Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                    }
                }
            }
            3 -> {
                val service_ = owner as RemoteServiceManager
                service_.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name)
                // The work is posted to the owner's handler instead of being run inline, and the
                // task gets this connection and the raw binder.
                service_.handler().post(ServiceConnectedTask(this, service))
            }
            else -> {
                // Every kind outside 0 to 3 lands here.
                val service_ = owner as RemoteBindingManager
                service_.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name)
                service_.handler().post(BindingConnectedTask(this, service))
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        when (kind) {
            0 -> {
                zzc.zzn("BillingClientTesting", "Billing Override Service disconnected.")
                val client = owner as BillingOverrideClient
                // Dropping the stub and resetting state to 0 means later calls see no service
                // until onServiceConnected runs again.
                client.overrideService = null
                client.connectionState = 0
            }
            1 -> {
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService")
                val connection = owner as ContentDao
                // Only the messenger is cleared; the queue and context are left as they are.
                connection.messenger = null
            }
            // Only g is cleared; f from the earlier registration is kept.
            2 -> {
                (owner as r_2).g = null
            }
            3 -> {
                val service = owner as RemoteServiceManager
                service.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                // Posted to the same handler as the connect task, so the two run in the order they
                // were posted.
                service.handler().post(ServiceDisconnectedTask(this, 0))
            }
            else -> {
                val service = owner as RemoteBindingManager
                service.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                service.handler().post(BindingDisconnectedTask(this, 0))
            }
        }
    }
}
