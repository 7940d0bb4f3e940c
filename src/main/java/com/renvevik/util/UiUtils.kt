package com.renvevik.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.renvevik.NewObradexApplication

/**
 * Small UI helpers of the registration wall: turning a UiText into its string, and starting the
 * purchase of the limited-offer product.
 */
object UiUtils {
    /** A ResourceText is looked up with its format arguments, a PlainText is returned as written. */
    @JvmStatic
    fun resolve(text: UiText, context: Context): String = when (text) {
        is PlainText -> text.text
        is ResourceText -> context.getString(text.resId, *text.args)
    }

    /**
     * Starts the Play purchase of [product] (the offer's product; the default subscription when
     * the offer names none) through the app's billing client; the result reaches the billing
     * client's purchase listener.
     */
    @JvmStatic
    fun openPurchase(product: String?, activity: FragmentActivity) {
        val billingClient = (activity.application as NewObradexApplication).billingClient
        if (product.isNullOrEmpty()) {
            billingClient.launchBillingFlow(activity, analyticsLab = "Limited Offer")
        } else {
            billingClient.launchBillingFlow(activity, product, true, "Limited Offer")
        }
    }
}
