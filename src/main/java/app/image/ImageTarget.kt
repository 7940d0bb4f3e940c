package app.image

import android.graphics.drawable.Drawable

class ImageTarget(val imageOptions: xd.n) : e6.f_2 {

    val lock = Object()

    val callbacks = ArrayList<d6.g_2>()

    var cachedSize: m1.l_2? = null
    var producerScope: Qe.s_2? = null
    var error: Throwable? = null
    var request: d6.c_2? = null

    override fun b() = Unit

    override fun a() = Unit

    override fun d(callback: d6.g_2) {
        // If we have the size:
        cachedSize?.let {
            // The size is packed into one Long: high 32 bits are the first argument, low 32 bits
            // the second. For example, 0x0000006400000032 gives 100 and 50.
            callback.l((it.a shr 32).toInt(), (it.a and 0xffffffffL).toInt())
            return
        }

        // Otherwise wait for the size to become available:
        synchronized(lock) {
            val size = cachedSize
            if (size != null) {
                callback.l((size.a shr 32).toInt(), (size.a and 0xffffffffL).toInt())
            } else {
                // Callbacks are only added or removed while holding lock.
                callbacks.add(callback)
            }
        }
    }

    override fun j(callback: d6.g_2) {
        synchronized(lock) {
            callbacks.remove(callback)
        }
    }

    override fun h() = request

    override fun c(request: d6.c_2?) {
        this.request = request
    }

    override fun onDestroy() = Unit

    /**
     * If producerScope is null, nothing is sent. Both f and i follow the send with a0(null), but g
     * does not.
     */
    override fun f(errorDrawable: Drawable?) {
        producerScope?.let { Dc.h_2.e0(it, xd.i_2(errorDrawable, error)) }
        producerScope?.let { (it as Qe.r_2).a0(null) }
    }

    override fun i(placeholder: Drawable?) {
        producerScope?.let { Dc.h_2.e0(it, xd.k_2.a) }
        producerScope?.let { (it as Qe.r_2).a0(null) }
    }

    override fun g(placeholder: Drawable?) {
        producerScope?.let { Dc.h_2.e0(it, xd.j_2.a) }
    }

    override fun e(resource: Any) = Unit
}
