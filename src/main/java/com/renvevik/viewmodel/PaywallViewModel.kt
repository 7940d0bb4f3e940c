/*
 * Drives the paywall screen: initialize reads launch arguments from a Bundle and either diverts to
 * a special offer through one-shot effects, or fills PaywallState from stored purchase-page
 * settings and sends a BI impression. The screen observes uiState and collects effect; state lives
 * in a MutableStateFlow, while navigation and close requests go through a Channel so each is
 * consumed once. Billing results arrive through onPurchasesUpdated, which reads the biData and
 * actionOfPurchase captured earlier, so initialize and setActionOfPurchase must run first for the
 * BI action to carry a payload. Counters and flags that outlive the screen are kept in
 * UserPreferences.
 */
package com.renvevik.viewmodel

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

import com.renvevik.controller.UserPreferences
import com.renvevik.objects.BiData
import com.renvevik.util.CommonUtils
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import java.util.Date

import org.json.JSONObject

class PaywallViewModel : ViewModel() {

    companion object {
        private val TAG = PaywallViewModel::class.java.name
    }

    /**
     * Replaced only through update and copy, so collectors always see a whole PaywallState; it
     * keeps the default UI until initialize fills it.
     */
    private val _uiState = MutableStateFlow(PaywallState())
    val uiState: StateFlow<PaywallState> = _uiState.asStateFlow()

    /**
     * The default Channel() is unbuffered, so each send waits until the screen collects it, and
     * receiveAsFlow hands each effect to a single collector rather than replaying it.
     */
    private val _effect = Channel<PaywallEffect>()
    val effect = _effect.receiveAsFlow()

    /**
     * Fixed page type sent with every BI event here; the bundle's page type is kept in state and
     * passed only to the special-offer effect.
     */
    private val pageType: String = "Promotions"
    /**
     * Set by the screen before a purchase; only the value "2a" selects the 2a BI action payload,
     * and anything else, including the initial empty string, selects 1a.
     */
    private var actionOfPurchase: String = ""

    // --- Internal Logic ---

    private fun getPurchaseValuesString(purchaseTypeParam: String?): String? {
        // Returns the stored settings JSON for a purchase type; any exception falls back to the
        // general purchasePageValues string.
        return try {
            // In special purchase mode the special settings are returned as they are, without the
            // blank check below.
            if (UserPreferences.getInstance().preferences.getBoolean("specialPurchaseMode", false)) {
                UserPreferences.getInstance().getStringPreference("specialPurchasePageSettings")
            } else {
                // Unknown or null types read purchasePageValues directly; for example "food" reads
                // foodPurchasePageSettings, and if that is blank the general values replace it.
                val rawSettings = when (purchaseTypeParam) {
                    "special" -> UserPreferences.getInstance().getStringPreference("specialPurchasePageSettings")
                    "technation" -> UserPreferences.getInstance().getStringPreference("technationPurchasePageSettings")
                    "realestate" -> UserPreferences.getInstance().getStringPreference("realestatePurchasePageSettings")
                    "myObradex" -> UserPreferences.getInstance().getStringPreference("myObradexPurchasePageSettings")
                    "podcast" -> UserPreferences.getInstance().getStringPreference("podcastPurchasePageSettings")
                    "magazine" -> UserPreferences.getInstance().getStringPreference("magazinePurchasePageSettings")
                    "food" -> UserPreferences.getInstance().getStringPreference("foodPurchasePageSettings")
                    "games" -> UserPreferences.getInstance().getStringPreference("gamesPurchasePageSettings")
                    "markets" -> UserPreferences.getInstance().getStringPreference("marketsPurchasePageSettings")
                    else -> UserPreferences.getInstance().getStringPreference("purchasePageValues")
                }

                // Fallback to default if specific type values are missing
                if (rawSettings.isNullOrBlank()) {
                    return UserPreferences.getInstance().getStringPreference("purchasePageValues")
                }
                rawSettings
            }
        } catch (e: Exception) {
            UserPreferences.getInstance().getStringPreference("purchasePageValues")
        }
    }

    /**
     * Null counts as default, and the match ignores case, so "DefaultX" and "NONE" give true while
     * "special" gives false.
     */
    private fun isDefaultUiType(type: String?): Boolean {
        return type == null || type.equals("default", ignoreCase = true) ||
               type.equals("defaultX", ignoreCase = true) || type.equals("none", ignoreCase = true)
    }

    /**
     * Sends the post-purchase BI action only when billing reports OK; cancellations and errors
     * send nothing.
     */
    private fun sendBiActionAfterPurchase(billingResult: BillingResult) {
        val currentState = _uiState.value
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val bidataJson = currentState.biData?.bidataJson
            val bidataActionJson = if (actionOfPurchase == "2a") {
                currentState.biData?.bidataAction2aJson
            } else {
                currentState.biData?.bidataAction1aJson
            }
            HtzAppUtils.sendBiEvent(bidataJson, bidataActionJson, pageType, false, currentState.articleUrl, currentState.articleId)
        }
    }

    private fun sendEffect(effect: PaywallEffect) {
        // Launched rather than sent directly because send suspends on the unbuffered channel until
        // the screen collects.
        viewModelScope.launch { _effect.send(effect) }
    }

    /**
     * Decides whether opening the paywall should divert to the special offer, and updates the
     * offer's stored start time and open counter as a side effect.
     */
    private fun shouldShowSpecialOffer(fromCloseArticle: Boolean): Boolean {
        var showSpecialOffer: Boolean

        // Purchase Special Offer Logic
        val purchaseSpecialOffer = CommonUtils.parseJsonToMap(
            UserPreferences.getInstance().preferences
                .getString("purchaseSpecailOfferParams", "{}"))

        // The return inside run leaves shouldShowSpecialOffer itself, since run is inline, so a
        // diverted open skips the counter increment below.
        run {
            // A null parsed map means no offer element type is known, so the offer is not shown.
            showSpecialOffer = if (purchaseSpecialOffer != null) {
                HtzAppUtils.shouldShowLimitedOffer(purchaseSpecialOffer.get("purchaseElementType"))
            } else false

            // Check User Access & Special Offer Expiration
            if (UserPreferences.getInstance().hasAccess()) {
                // Users with access clear any running offer window, so a new window can only start
                // from the counter below.
                UserPreferences.getInstance().saveLong(0L, "specialOfferStartedMs")
            } else {
                // A window is active only when the offer switch is the string "true" and a start
                // time has been stored.
                if (UserPreferences.getInstance().preferences
                        .getString("purchaseSpecailOfferOn", "false")
                        .equals("true", ignoreCase = true)
                    && UserPreferences.getInstance().preferences.getLong("specialOfferStartedMs", 0) > 0
                ) {
                    // Minutes are converted to milliseconds; for example 30 minutes gives 30 * 60
                    // * 1000 = 1,800,000 ms added to the start time.
                    val offerTimeMs = (UserPreferences.getInstance().preferences
                        .getLong("purchaseSpecailOfferTimeMinutes", 0) * 60 * 1000)
                    val expirationTime = Date(
                        UserPreferences.getInstance().preferences
                            .getLong("specialOfferStartedMs", 0) + offerTimeMs
                    )

                    if (Date().before(expirationTime)) {
                        // Opens that come from closing an article keep the paywall even inside the
                        // window.
                        if (showSpecialOffer && !fromCloseArticle) {
                            return true
                        }
                    } else {
                        // Offer expired
                        UserPreferences.getInstance().saveLong(0L, "specialOfferStartedMs")
                    }
                }
            }
        }

        // Increment Click Counter if special offer is enabled
        if (UserPreferences.getInstance().preferences.getString("purchaseSpecailOfferOn", "false")
                .equals("true", ignoreCase = true)
        ) {
            // Counted only while the offer switch is on; for example with clicksNum 3 and a stored
            // count of 2, this open stores 3, 3 % 3 == 0, and a window starts if none is running.
            val clickCounter = UserPreferences.getInstance().preferences.getInt("purchaseClickCounter", 0)
            UserPreferences.getInstance().saveInt(clickCounter + 1, "purchaseClickCounter")
            // Every purchaseSpecailOfferClicksNum-th open starts the offer's time window, which
            // the next opens redirect to (the check above), as the sections' offer counts its opens.
            val clicksNum = UserPreferences.getInstance().preferences.getInt("purchaseSpecailOfferClicksNum", 0)
            // The clicksNum > 0 check keeps the modulo from dividing by zero when the setting is
            // absent.
            if (clicksNum > 0 && (clickCounter + 1) % clicksNum == 0 && UserPreferences.getInstance().preferences.getLong("specialOfferStartedMs", 0) == 0L) {
                UserPreferences.getInstance().saveLong(Date().time, "specialOfferStartedMs")
            }
        }
        return false
    }

    // --- Actions ---

    fun initialize(bundle: Bundle?) {
        // Without arguments only isDefaultUI is set; no settings are read and no impression is
        // sent.
        if (bundle == null) {
            // Fallback for null bundle to ensure default UI is shown
            _uiState.update { it.copy(isDefaultUI = true) }
            return
        }

        val fromCloseArticle = bundle.getBoolean("fromCloseArticle", false)
        var pageType: String? = bundle.getString("pageType")
        val purchaseType = bundle.getString("purchaseType")
        val articleId = bundle.getString("articleId")
        val articleUrl = bundle.getString("articleUrl")
        val bidataJson = bundle.getString("bidataJson")

        // 1. Check Special Offer Logic
        if (shouldShowSpecialOffer(fromCloseArticle)) {
            // Emit navigation effect to side-step the PaywallScreen
            sendEffect(PaywallEffect.NavigateToSpecialOffer(pageType))
            // Sent after the navigation effect, and the return skips all state setup, so uiState
            // keeps its defaults on this path.
            sendEffect(PaywallEffect.ClosePaywallScreen)
            return
        }

        // 2. Continue Initialization (PaywallScreen will be shown)
        UserPreferences.getInstance().saveBoolean("purchasePageRedirected", fromCloseArticle)

        // Special purchase mode overrides the bundle's purchase type, so the stored state, the
        // default-UI check and the BiData choice all see "special".
        val effectivePurchaseType = if (UserPreferences.getInstance().preferences
                .getBoolean("specialPurchaseMode", false)
        ) {
            "special"
        } else {
            purchaseType
        }

        // The same settings string feeds both the map for the UI and the JSON parsed for BiData
        // below.
        val purchaseValuesString = getPurchaseValuesString(effectivePurchaseType)
        val purchaseValues = CommonUtils.parseJsonToMap(purchaseValuesString)
        val purchaseCloseXValues = CommonUtils.parseJsonToMap(UserPreferences.getInstance().getStringPreference("purchasePageOnXValues"))
        val isDefaultUI = isDefaultUiType(effectivePurchaseType)

        // Stays null if either JSON string fails to parse; the error is dropped and the screen
        // still loads.
        var biData: BiData? = null
        try {
            biData = Utils.getBiDataFromJson(null, JSONObject(purchaseValuesString), null)
            // For "defaultX" the close-X settings replace the BiData parsed from the purchase
            // values.
            if (effectivePurchaseType.equals("defaultX", ignoreCase = true)) {
                biData = Utils.getBiDataFromJson(null, JSONObject(UserPreferences.getInstance().getStringPreference("purchasePageOnXValues")), null)
            }
        } catch (e: Exception) {
            // Error parsing BiData
        }

        // State must be written before sendBiImpression, which reads biDataJson, biData and
        // articleId from uiState.value.
        _uiState.update {
            it.copy(
                fromCloseArticle = fromCloseArticle,
                articleId = articleId,
                articleUrl = articleUrl,
                biDataJson = bidataJson,
                purchaseType = effectivePurchaseType,
                purchaseValues = purchaseValues,
                purchaseCloseXValues = purchaseCloseXValues,
                isDefaultUI = isDefaultUI,
                pageType = pageType,
                biData = biData
            )
        }

        sendBiImpression()
    }

    fun onCloseClicked() {
        sendEffect(PaywallEffect.ClosePaywallScreen)
    }

    /**
     * Handles a billing callback: the BI action is sent first, then the OK-only flags are saved,
     * and any exception is dropped.
     */
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?, isResubscribe: Boolean, fromOnboardingScreen: Boolean) {
        try {
            // Saved for every result, including failed or cancelled purchases.
            UserPreferences.getInstance().saveBoolean("loginPageRedirected", true)
            sendBiActionAfterPurchase(billingResult)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (isResubscribe) {
                    UserPreferences.getInstance().clearResubscribeState()
                }
                UserPreferences.getInstance().saveBoolean("playPodcastForNewPayers", true)
                UserPreferences.getInstance().saveBoolean("purchasePageRedirected", false)
            }
            // Onboarding closes the screen whatever the billing result was.
            if (fromOnboardingScreen) {
                sendEffect(PaywallEffect.ClosePaywallScreen)
            }
        } catch (e: Exception) {
            // Purchase update error
        }
    }

    /**
     * Prefers the bundle's bidataJson over the one inside biData; unlike the post-purchase event
     * it passes true and a null article URL, and any exception is dropped.
     */
    fun sendBiImpression() {
        val currentState = _uiState.value
        try {
            HtzAppUtils.sendBiEvent(
                currentState.biDataJson ?: currentState.biData?.bidataJson,
                null,
                pageType,
                true,
                null,
                currentState.articleId
            )
        } catch (e: Exception) {
            // Error sending impression
        }
    }

    /**
     * Must be called before onPurchasesUpdated for the choice to affect the BI action.
     */
    fun setActionOfPurchase(action: String) {
        this.actionOfPurchase = action
    }

    /**
     * Ignored when the type is unchanged; otherwise it re-reads the close-X values and recomputes
     * isDefaultUI, while purchaseValues and biData keep their earlier values.
     */
    fun updatePurchaseType(purchaseType: String?) {
        val currentState = _uiState.value
        if (currentState.purchaseType != purchaseType) {
            _uiState.update {
                it.copy(
                    purchaseType = purchaseType,
                    purchaseCloseXValues = CommonUtils.parseJsonToMap(UserPreferences.getInstance().getStringPreference("purchasePageOnXValues")),
                    isDefaultUI = isDefaultUiType(purchaseType)
                )
            }
        }
    }
}
