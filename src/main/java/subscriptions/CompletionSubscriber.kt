package subscriptions

import core.EventBus
import remoteconfig.RemoteConfigCompleteListener

/**
 * Waits for the registration to succeed or fail and tells [listener] once; only one waits at a
 * time ([instance]).
 */
class CompletionSubscriber(@JvmField val listener: RemoteConfigCompleteListener) {
    @JvmField var firstSubscription: EventBus.Subscription? = null
    @JvmField var secondSubscription: EventBus.Subscription? = null

    fun complete(success: Boolean) {
        firstSubscription?.unsubscribe()
        secondSubscription?.unsubscribe()
        instance = null
        listener.onComplete(success)
    }

    companion object {
        @JvmField
        var instance: CompletionSubscriber? = null
    }
}
