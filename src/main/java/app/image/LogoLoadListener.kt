/*
 * Image load listener with two behaviours, chosen by the constructor. Mode 0 forwards outcomes to
 * a Qe.s_2 producer scope and a LoadFailureCallback, and mode 1 only logs the location and url
 * strings through OTLogger. context and payload hold different types in each mode, so each branch
 * casts them back to match.
 */
package app.image

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class LogoLoadListener : d6.e_2 {

    val payload: Any
    val context: Any
    val mode: Int

    constructor(producerScope: Qe.s_2, failException: LoadFailureCallback) {
        mode = 0
        context = producerScope
        payload = failException
    }

    constructor(locationKey: String, cacheKey: String) {
        mode = 1
        context = locationKey
        payload = cacheKey
    }

    /**
     * Failure hook: mode 0 passes the exception, which may be null, to the callback, and target is
     * not used.
     */
    override fun a(exception: N5.t_2?, target: e6.f_2?) {
        when (mode) {
            0 -> {
                (payload as LoadFailureCallback).invoke(exception)
            }

            else -> {
                OTLogger.b(3, "OneTrust", "Logo shown for $context failed for url $payload")
            }
        }
    }

    override fun b(
        resource: Any,
        model: Any,
        dataSource: L5.a_2
    ): Boolean {
        when (mode) {
            0 -> {
                // Mode 0 wraps the resource in xd.l_2, sends it to the scope, then calls a0(null)
                // on the scope. An ordinal outside 0 to 4 throws qe.p_2 before anything is sent.
                // The method returns true in mode 0 and false in mode 1.
                val asSuccess = xd.l_2(
                    resource,
                    // Maps the loader's data source ordinal onto the image data source
                    when (dataSource.ordinal) {
                        0, 2, 3 -> xd.a_2.DISK
                        1 -> xd.a_2.NETWORK
                        4 -> xd.a_2.MEMORY
                        else -> throw qe.p_2(0)
                    }
                )
                val producerScope = context as Qe.s_2
                Dc.h_2.e0(producerScope, asSuccess)
                (producerScope as Qe.r_2).a0(null)
                return true
            }

            else -> {
                OTLogger.b(
                    3,
                    "OneTrust",
                    "Logo shown for " + context + " for url " + payload
                )
                return false
            }
        }
    }
}
