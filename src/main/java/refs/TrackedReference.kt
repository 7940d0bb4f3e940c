package refs

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

/** A reference whose resource is released after its referent has been collected. */
class TrackedReference(referent: Any, queue: ReferenceQueue<Any>, private val onRelease: Runnable?) :
    PhantomReference<Any>(referent, queue) {
    fun release() {
        onRelease?.run()
        clear()
    }
}
