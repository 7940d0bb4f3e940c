/*
 * Handles a purchase button by index: 0 reads the "product1" key from the map in context.a, 1
 * reads "product2", and any other value reads "product". When a product id is found, a promotion
 * click is tracked and PurchaseUtils.startPurchase is called with the activity cast to H5.s_2.
 * Tracking failures are caught so the purchase still starts. A PaywallActivity then records "2a"
 * for index 1 and "1a" otherwise, even when no product id was found.
 */
package app.navigation

import android.content.Context
import com.renvevik.activities.PaywallActivity
import com.renvevik.objects.BiData
import java.util.HashMap
import kotlin.Unit

class PurchaseButtonAction(
    val context: kotlin.jvm.internal.I_2,
    val activity: Context,
    val source: String,
    val medium: String,
    val eventData: BiData?,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        val eventData = this@PurchaseButtonAction.eventData
        // Index 0 pairs the "product1" id with bidataAction1Json; a null eventData sends null for
        // both JSON values.
        if (index == 0) {
            val productId = (context.a as HashMap<String, String>)["product1"]
            val activity = this.activity
            if (productId != null) {
                try {
                    // The title is looked up but not passed on; a failing lookup skips the tracking call.
                    (context.a as HashMap<*, *>)["button1Title"] as String?
                    PromotionTracking.trackPromotionClick(activity, source, medium, eventData?.bidataJson, eventData?.bidataAction1Json)
                } catch (_: Exception) { }
                // Outside the try, so an activity that is not an H5.s_2 throws ClassCastException
                // here instead of being caught.
                com.renvevik.util.PurchaseUtils.startPurchase(productId, activity as H5.s_2)
            }
            if (activity is PaywallActivity) activity.getPurchaseViewModel().setActionOfPurchase("1a")
            return
        }
        // Every index other than 0 and 1, such as 2 or -1, takes this branch with the "product"
        // key.
        if (index != 1) {
            val productId = (context.a as HashMap<String, String>)["product"]
            val activity = this.activity
            if (productId != null) {
                try {
                    (context.a as HashMap<*, *>)["buttonText"] as String?
                    PromotionTracking.trackPromotionClick(activity, source, medium, eventData?.bidataJson, eventData?.bidataAction1Json)
                } catch (_: Exception) { }
                com.renvevik.util.PurchaseUtils.startPurchase(productId, activity as H5.s_2)
            }
            if (activity is PaywallActivity) activity.getPurchaseViewModel().setActionOfPurchase("1a")
            return
        }
        // Only index 1 reaches here, the one path that tracks bidataAction2Json and records "2a".
        val productId = (context.a as HashMap<String, String>)["product2"]
        val activity = this.activity
        if (productId != null) {
            try {
                (context.a as HashMap<*, *>)["button2Title"] as String?
                PromotionTracking.trackPromotionClick(activity, source, medium, eventData?.bidataJson, eventData?.bidataAction2Json)
            } catch (_: Exception) { }
            com.renvevik.util.PurchaseUtils.startPurchase(productId, activity as H5.s_2)
        }
        if (activity is PaywallActivity) activity.getPurchaseViewModel().setActionOfPurchase("2a")
    }
}
