package tasks

import app.dispatch2.SecondaryHolder
import billing.BillingConnection

/**
 * Work posted for a dispatcher, chosen by [kind]: kind 5 tells the billing connection's state
 * listener (the dispatcher's secondary) that the service is disconnected.
 */
class KindRunnable(@JvmField val target: SecondaryHolder, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (target.secondaryValue() as BillingConnection).stateListener?.onBillingServiceDisconnected()
        }
    }
}
