package registry

import android.os.Bundle

/** Gives the parameters of one analytics event as a Bundle. */
interface WebViewChecker {
    fun buildBundle(): Bundle
}
