/*
 * Glide Target that turns load lifecycle callbacks into ImageResult values sent to producerScope.
 * onLoadStarted sends Loading, onLoadFailed sends a Failure carrying the stored error, and
 * onLoadCleared sends None. The last two then close the channel, and any event that arrives while
 * producerScope is null is dropped. getSize answers from cachedSize or queues the callback, and
 * callbacks is read and changed only while lock is held.
 */
package app.image

import android.graphics.drawable.Drawable
import androidx.compose.ui.unit.IntSize
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.skydoves.landscapist.ImageOptions
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ImageTarget(val imageOptions: ImageOptions) : Target<Any> {

    val lock = Object()

    val callbacks = ArrayList<SizeReadyCallback>()

    /**
     * Once this is set, getSize answers immediately; while it is null, callers are queued in
     * callbacks.
     */
    var cachedSize: IntSize? = null
    var producerScope: ProducerScope<Any?>? = null
    /**
     * Used as the reason in the Failure that onLoadFailed sends; it stays null until a cause is
     * stored.
     */
    var error: Throwable? = null
    @JvmField var request: Request? = null

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun getSize(callback: SizeReadyCallback) {
        // If we have the size:
        cachedSize?.let {
            callback.onSizeReady(it.width, it.height)
            return
        }

        // Otherwise wait for the size to become available:
        synchronized(lock) {
            // Rechecks inside the lock, so a size stored after the unlocked check is reported
            // instead of the callback being queued.
            val size = cachedSize
            if (size != null) {
                callback.onSizeReady(size.width, size.height)
            } else {
                callbacks.add(callback)
            }
        }
    }

    override fun removeCallback(callback: SizeReadyCallback) {
        synchronized(lock) {
            callbacks.remove(callback)
        }
    }

    override fun getRequest() = request

    override fun setRequest(request: Request?) {
        this.request = request
    }

    override fun onDestroy() = Unit

    /**
     * If producerScope is null, nothing is sent. Both onLoadFailed and onLoadCleared follow the send
     * with closing the channel, but onLoadStarted does not.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        producerScope?.let { it.trySendBlocking(Failure(errorDrawable, error)) }
        producerScope?.let { it.channel.close(null) }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        producerScope?.let { it.trySendBlocking(None) }
        producerScope?.let { it.channel.close(null) }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        producerScope?.let { it.trySendBlocking(Loading) }
    }

    /**
     * The resource is not sent from here; only start, failure and clear events reach the channel.
     */
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) = Unit
}
