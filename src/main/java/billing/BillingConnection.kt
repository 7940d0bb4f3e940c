package billing

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClientStateListener

/** The billing service connection: the app's state listener and the main-thread handler it is told on. */
class BillingConnection(@JvmField var stateListener: BillingClientStateListener?) {
    @JvmField
    val uiHandler: Handler = Handler(Looper.getMainLooper())
}
