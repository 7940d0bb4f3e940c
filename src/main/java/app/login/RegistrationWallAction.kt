/*
 * Runs one of three click actions chosen by mode, with state as the shared value. Mode 0 sets
 * state to true and mode 1 sets it to false. Each of these then reports an analytics action and an
 * impression naming the login it switches to. Any other mode, including the one the two-argument
 * constructor picks, reads state as a LimitedOfferState, reports a purchase click and opens the
 * purchase flow for its product.
 */
package app.login

import com.jalrevel.obradex.R

import android.content.Context

import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.BiData
import com.renvevik.util.ResourceText
import com.renvevik.util.UiUtils
import com.renvevik.viewmodel.LimitedOfferState

import common.PurchaseEvents

class RegistrationWallAction(val mode: Int, val context: Context, val state: androidx.compose.runtime.MutableState<Any?>) : () -> Unit {

    /**
     * Builds mode 2, which falls into the purchase branch.
     */
    constructor(context: Context, state: androidx.compose.runtime.MutableState<Any?>) : this(2, context, state)

    override fun invoke() {
        when (mode) {
            0 -> {
                val context = this.context
                // The state is written before any reporting, so the screen changes even when
                // analytics is missing or fails; every exception in the block is swallowed.
                state.value = true
                try {
                    val instance = AnalyticsHub.getInstance()
                    if (instance != null) {
                        // The resource text is resolved against context and sent as the action's
                        // extra info; mode 1 does the same with its SMS string and action 120.
                        val text = UiUtils.resolve(ResourceText(R.string.log_in_with_password), context)
                        instance.action(
                            action = 111,
                            additionalInfo = text,
                            feature = "Registration Wall",
                            featureType = "Login",
                            campaignName = "Marketing",
                            pageType = AnalyticsHub.PageType.LOGIN,
                            campaignDetails = "Login with password"
                        )
                    }
                    // getInstance is asked again for the impression, and a null result skips only
                    // that call.
                    val instance1 = AnalyticsHub.getInstance()
                    if (instance1 != null) {
                        instance1.impression(
                            feature = "Registration Wall",
                            featureType = "Login",
                            campaignName = "Marketing",
                            pageType = AnalyticsHub.PageType.LOGIN,
                            campaignDetails = "Login with password"
                        )
                    }
                } catch (e: Exception) {
                }
            }
            1 -> {
                val context = this.context
                state.value = false
                try {
                    val instance = AnalyticsHub.getInstance()
                    if (instance != null) {
                        val text = UiUtils.resolve(ResourceText(R.string.log_in_with_sms), context)
                        instance.action(
                            action = 120,
                            additionalInfo = text,
                            feature = "Registration Wall",
                            featureType = "Login",
                            campaignName = "Marketing",
                            pageType = AnalyticsHub.PageType.LOGIN,
                            campaignDetails = "Login with sms"
                        )
                    }
                    val instance1 = AnalyticsHub.getInstance()
                    if (instance1 != null) {
                        instance1.impression(
                            feature = "Registration Wall",
                            featureType = "Login",
                            campaignName = "Marketing",
                            pageType = AnalyticsHub.PageType.LOGIN,
                            campaignDetails = "Login with sms"
                        )
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                val context = this.context
                val state: androidx.compose.runtime.MutableState<Any?> = this.state
                try {
                    // Each field is read by casting state.value again. If it is not a
                    // LimitedOfferState, the cast throws inside the try and no purchase click is
                    // sent.
                    val articleUrl = (state.value as LimitedOfferState).articleUrl
                    val buttonText = (state.value as LimitedOfferState).purchaseValues["buttonText"] as String?
                    val articleId = (state.value as LimitedOfferState).articleId
                    val product = (state.value as LimitedOfferState).purchaseValues["product"] as String?
                    val biData: BiData? = (state.value as LimitedOfferState).biData
                    val biDataJson = biData?.bidataJson
                    val biData1: BiData? = (state.value as LimitedOfferState).biData
                    PurchaseEvents.sendPurchaseClick(context, articleUrl, articleId, biDataJson, biData1?.bidataAction1Json)
                } catch (e: Exception) {
                }
                // This call sits outside the try, so it runs even when the report fails. It casts
                // state.value and context again, and context must be a FragmentActivity.
                UiUtils.openPurchase(
                    (state.value as LimitedOfferState).purchaseValues["product"] as String?,
                    context as androidx.fragment.app.FragmentActivity
                )
            }
        }
    }
}
