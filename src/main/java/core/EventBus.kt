package core

import java.util.concurrent.CopyOnWriteArrayList

/** In-process events: subscribers by event class, told of every event posted of that class. */
object EventBus {
    /** One subscription; [unsubscribe] ends it. */
    class Subscription internal constructor(
        @JvmField val eventClass: Class<*>,
        @JvmField val callback: (Any) -> Unit
    ) {
        fun unsubscribe() {
            subscriptions.remove(this)
        }
    }

    private val subscriptions = CopyOnWriteArrayList<Subscription>()

    @JvmStatic
    fun post(event: Any) {
        for (subscription in subscriptions) {
            if (subscription.eventClass.isInstance(event)) {
                subscription.callback(event)
            }
        }
    }

    @JvmStatic
    fun subscribe(eventClass: Class<*>, callback: (Any) -> Unit): Subscription {
        val subscription = Subscription(eventClass, callback)
        subscriptions.add(subscription)
        return subscription
    }
}

/** Posted when the app code the push registration was made with has changed. */
class AppCodeChangedEvent(@JvmField val oldAppCode: String?, @JvmField val newAppCode: String?)
