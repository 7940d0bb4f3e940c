package callbacks

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import com.renvevik.util.CommonUtils

/**
 * Connection listener of CommonUtils.startPurchase: once the billing client is connected it looks
 * up the subscription [product] and launches the purchase flow for [placement]. [kind] is the
 * listener's kind number as the callers pass it. A failed connection or an unknown product
 * launches nothing.
 */
class BillingConnectionListener(
    private val kind: Int,
    private val product: String,
    private val placement: PurchasesUpdatedListener
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(product)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()
        CommonUtils.billingClient?.queryProductDetailsAsync(params) { result, productDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                productDetailsList.firstOrNull()?.let { CommonUtils.launchBillingFlow(it, placement) }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
