package adview

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.gms.internal.ads.zzavb

/**
 * A search ad's web view request: the listener told of load, click and resize events, the click
 * handler that signs click URLs, and the ad's height.
 */
open class AdRequestSpec(@JvmField val context: Context, @JvmField val baseUrl: String) {

    /** The ad listener proxy (method names as the ads SDK's binder interface has them). */
    interface Listener {
        fun zzc()
        fun zze(errorCode: Int)
        fun zzf(error: Any?)
        fun zzh()
        fun zzi()
    }

    /** Adds the click signals to a click URL. */
    interface ClickHandler {
        @Throws(zzavb::class)
        fun zza(uri: Uri, context: Context, view: View?, activity: Activity?): Uri
    }

    @JvmField var listener: Listener? = null
    @JvmField var clickHandler: ClickHandler? = null
    @JvmField var height: Int = 0

    /** The ad's own URL prefix; loads under it stay in the web view. */
    open fun zzq(): String = baseUrl

    open fun updateHeight(height: Int) {
        this.height = height
    }
}
