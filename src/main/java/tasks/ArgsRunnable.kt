package tasks

import app.dispatch2.SecondaryHolder
import billing.BillingConnection
import com.android.billingclient.api.BillingResult

/**
 * Work posted with its arguments, chosen by [kind]: kind 15 tells the billing connection's state
 * listener (the dispatcher's secondary) that setup finished with the result [arg].
 */
class ArgsRunnable(
    @JvmField val kind: Int,
    @JvmField val target: SecondaryHolder,
    @JvmField val arg: Any?,
    @JvmField val flag: Boolean
) : Runnable {
    override fun run() {
        when (kind) {
            15 -> (target.secondaryValue() as BillingConnection).stateListener?.onBillingSetupFinished(arg as BillingResult)
        }
    }
}
