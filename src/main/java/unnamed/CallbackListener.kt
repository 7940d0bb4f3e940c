/*
 * Lets a stored no-argument callback serve as Compose's link interaction listener.
 */
package unnamed

import com.renvevik.activities.LoginActionHandler

class CallbackListener(
    val listenerType: Int,
    val callback: Function0<Unit>?
) : androidx.compose.ui.text.LinkInteractionListener {
    override fun a(event: androidx.compose.ui.text.LinkAnnotation) {
        // Type 0 casts to ActionCallback and skips null, type 1 needs a non-null callback, and any
        // other type casts to LoginActionHandler.
        when (this.listenerType) {
            0 -> (this.callback as ActionCallback?)?.invoke()
            1 -> this.callback!!.invoke()
            else -> (this.callback as LoginActionHandler).invoke()
        }

        return
    }
}
