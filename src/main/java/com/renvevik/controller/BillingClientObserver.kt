/*
 * Connects the app to Google Play Billing for subscriptions and ties the connection to a
 * lifecycle. On ON_CREATE it builds the client and starts connecting. A successful setup queries
 * product details for the SKUs published by ConfigurationManager and caches them in
 * productsDetails. launchBillingFlow looks up one of those cached details and opens the purchase
 * screen. The outcome comes back through onPurchasesUpdated, which acknowledges the purchase,
 * stores its token, links it to the account and publishes the list. queryPurchases restores owned
 * subscriptions along the same token path. ON_DESTROY cancels the shared IO scope and closes the
 * connection.
 */
package com.renvevik.controller

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.renvevik.analytics.Logger
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.repository.SubscriptionRepository
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * One shared instance registers itself as the client's purchase listener and connection listener,
 * and as a lifecycle observer, so every billing callback lands in this class.
 */
@Singleton
class BillingClientObserver @Inject constructor(
    private val app: Application,
    private val preferences: NewPreferencesManager,
    private val firebaseManager: FirebaseManager,
    internal val subscriptionRepository: SubscriptionRepository,
    private val logger: Logger
) : LifecycleEventObserver, PurchasesUpdatedListener, BillingClientStateListener {
    companion object {
        internal val TAG: String = BillingClientObserver::class.java.name
        private const val DEFAULT_SKU = "android_yearly_with_trial"
    }

    /**
     * Assigned only in onCreate; touching it before ON_CREATE throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var billingClient: BillingClient

    /**
     * Starts as an empty list. It becomes null when a successful update or a purchase query
     * delivers no list, so collectors must treat null and empty differently.
     */
    val purchases = MutableStateFlow<List<Purchase>?>(emptyList())
    /**
     * Keyed by product id. The whole map is swapped rather than mutated, so that StateFlow emits a
     * new value.
     */
    val productsDetails = MutableStateFlow(hashMapOf<String, ProductDetails>())

    /**
     * Every background launch in this class runs here. After onDestroy cancels this scope, later
     * launches are cancelled before their bodies run.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)
    private fun acknowledgePurchase(purchaseToken: String) {
        Log.d(TAG, "acknowledgePurchase")
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }
        val params =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // The result of the acknowledgement is only logged. Nothing retries it or reports it to
        // callers.
        coroutineScope.launch {
            billingClient.acknowledgePurchase(params) { billingResult: BillingResult ->
                Log.d(
                    TAG,
                    "acknowledgePurchase: ${billingResult.responseCode} ${billingResult.debugMessage}"
                )
            }
        }
    }

    /**
     * Removes the token from both preference stores, undoing setPurchaseToken.
     */
    internal suspend fun clearPurchaseToken() {
        preferences.googleToken.clearValue()
        Preferences.getInstance().removeVal("googleToken")
    }

    /**
     * startConnection answers asynchronously in onBillingSetupFinished, which is where product
     * loading starts.
     */
    private fun onCreate() {
        billingClient = BillingClient.newBuilder(app.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        if (!billingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    /**
     * The scope is cancelled before the connection closes, so pending token writes and
     * registrations stop too.
     */
    private fun onDestroy() {
        coroutineScope.cancel()
        if (billingClient.isReady) {
            Log.d(TAG, "BillingClient: Closing connection...")
            billingClient.endConnection()
        }
    }

    private fun queryProductsDetails() {
        Log.d(TAG, "queryProductsDetails")
        if (!billingClient.isReady) {
            Log.e(TAG, "queryProductsDetails: BillingClient is not ready")
        }
        coroutineScope.launch {
            // Waits for the first non-null product list and uses only that one. Later changes do
            // not trigger a new query. If products emits null and then ["a","b"], two SUBS
            // products "a" and "b" are requested.
            ConfigurationManager.products.filterNotNull().take(1).collect { skuList ->
                val productList = mutableListOf<QueryProductDetailsParams.Product>()
                for (sku in skuList) {
                    productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sku)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                }
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                // The response code is ignored; only the details list is used.
                billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
                    // On failure the previous details are kept
                    try {
                        this@BillingClientObserver.productsDetails.value =
                            productDetailsList.associateBy { it.productId } as HashMap<String, ProductDetails>
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    internal suspend fun registerPurchase(purchase: Purchase) {
        Log.d(TAG, "registerPurchase")

        // A purchase without an order id is not linked to the account.
        val orderId = purchase.orderId ?: return
        // Only the first SKU of the purchase is sent along with the token and order id.
        subscriptionRepository.linkAppSubscription(
            purchase.purchaseToken,
            purchase.skus.first(),
            orderId
        )
    }

    /**
     * Set by launchBillingFlow and consumed by saveSpecialOffer.
     */
    private var specialOfferSku: String? = null
    private fun saveSpecialOffer(skus: List<String>) {
        val offerSku = specialOfferSku
        // If launchBillingFlow was called with sku "x" as a special offer and the purchase lists
        // "x", the value "x" is written under "UsersLimitOffer". The field is cleared either way,
        // so a later purchase is not credited to this offer.
        if (offerSku != null && skus.contains(offerSku)) {
            firebaseManager.write("UsersLimitOffer", offerSku)
        }
        specialOfferSku = null
    }

    /**
     * Writes the token to both the DataStore-backed preferences and the legacy Preferences store.
     */
    internal suspend fun setPurchaseToken(token: String) {
        preferences.googleToken.setValue(token)
        Preferences.getInstance().setStringPreference("googleToken", token)
    }

    /**
     * Kept from the latest launchBillingFlow so that onPurchasesUpdated can tag analytics events
     * and detect the resubscribe page.
     */
    private var analyticsLabel: String? = null
    fun launchBillingFlow(
        activity: Activity,
        sku: String = DEFAULT_SKU,
        isSpecialOffer: Boolean = false,
        analyticsLab: String?
    ) {
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }
        // The label and offer are recorded before the details lookup, so they change even when no
        // flow is launched.
        analyticsLabel = analyticsLab
        specialOfferSku = if (isSpecialOffer) sku else null

        // If details for this SKU are missing, for example because the product query has not
        // finished or the SKU was not in the list, no purchase screen opens.
        val productDetails = productsDetails.value[sku]

        if (productDetails != null) {
            // Uses the offer token of the first subscription offer.
            val productDetailsParams = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
                ?.let { offerToken ->
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                }

            val billingParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(
                    ImmutableList.of(productDetailsParams!!)
                ).build()

            val billingResult = billingClient.launchBillingFlow(activity, billingParams)
            Log.d(
                TAG,
                "launchBillingFlow: BillingResponse ${billingResult.responseCode} ${billingResult.debugMessage}"
            )
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(
            TAG,
            "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}"
        )
        // Only OK starts the product query; every other code is just logged.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                queryProductsDetails()
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.d(
            TAG,
            "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}"
        )
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The resubscribe timer is updated once per OK callback, before any purchase is
                // checked.
                if (analyticsLabel == "Resubscribe Page") {
                    Utils.updateResubscribePayedTimer()
                }
                if (purchases != null) {
                    for (purchase in purchases) {
                        // Purchases in other states, such as pending, get none of this handling,
                        // but they still appear in the published list.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            if (!purchase.isAcknowledged) {
                                acknowledgePurchase(purchase.purchaseToken)
                            }
                            val skus = purchase.skus
                            saveSpecialOffer(skus)
                            // Both calls run in order in one coroutine, so the token is stored
                            // before registration.
                            coroutineScope.launch {
                                setPurchaseToken(purchase.purchaseToken)
                                registerPurchase(purchase)
                            }
                            // Set once for each purchased item in the callback.
                            Preferences.getInstance().setBooleanPreference("justPurchased", true)
                            try {
                                AnalyticsUtil.sendGoogleAnalyticsEvent(
                                    app.applicationContext,
                                    "Purchase", "Purchase Complete", analyticsLabel
                                )
                                AnalyticsUtil.sendFirebaseAnalyticsEvent(
                                    app.applicationContext,
                                    "purchase_event", "Purchase",
                                    "Purchase Complete", analyticsLabel
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // Publishes the full list, including purchases that were not in PURCHASED
                    // state.
                    this.purchases.value = purchases
                } else {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    this.purchases.value = null
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            }
        }
    }

    /**
     * Only create and destroy matter. The observer must be added to a lifecycle owner for the
     * client to exist at all.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                onCreate()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }
            else -> {

            }
        }
    }

    /**
     * Passing reg = false stores or clears the token without linking the purchase to the account.
     */
    fun queryPurchases(reg: Boolean = true) {
        Log.d(TAG, "queryPurchases")
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        }
        coroutineScope.launch {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { billingResult, purchaseList ->
                Log.d(TAG, "queryPurchases: ${purchaseList?.size} purchase(s)")
                // Published whatever the billing result code is, so a null list also reaches
                // collectors.
                purchases.value = purchaseList
                coroutineScope.launch {
                    if (!purchaseList.isNullOrEmpty()) {
                        // Only the first purchase decides the token. For [pending, purchased], the
                        // first is not PURCHASED, so the token is cleared.
                        val purchase = purchaseList[0]
                        if (purchase?.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            setPurchaseToken(purchase.purchaseToken)
                            if (reg) {
                                registerPurchase(purchase)
                            }
                        } else {
                            clearPurchaseToken()
                        }
                    } else {
                        clearPurchaseToken()
                    }

                }
            }
        }
    }
}
