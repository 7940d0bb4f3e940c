package subscribers

import subscriptions.CompletionSubscriber

/** Kind 0 tells the subscriber of success, kind 1 of failure. */
class SubscriberCallback(
    @JvmField val subscriber: CompletionSubscriber,
    @JvmField val kind: Int
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        subscriber.complete(kind == 0)
    }
}
