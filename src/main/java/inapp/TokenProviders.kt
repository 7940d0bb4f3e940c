package inapp

import listeners.ListenerRegistry
import refs.TrackedReference
import java.lang.ref.ReferenceQueue

/** Gives the database the signed-in user's token; listeners hear of token changes. */
class AuthTokenProvider {
    @JvmField val registry: ListenerRegistry = ListenerRegistry()
}

/** Gives the database the app check token; listeners hear of token changes. */
class AppCheckTokenProvider {
    @JvmField val registry: ListenerRegistry = ListenerRegistry()
}

/** Releases tracked references once they have been collected. */
class ReferenceCleaner {
    @JvmField val queue: ReferenceQueue<Any> = ReferenceQueue()

    fun release(reference: TrackedReference) {
        reference.release()
    }
}
