/*
 * Holds the limited-offer purchase screen's state and turns screen and billing callbacks into
 * state changes, stored preference flags and one-time effects. initialize reads the launch extras
 * and the stored limitedOfferInArticle JSON into uiState. onPurchasesUpdated later reads that
 * state's biData and article fields to send the BI event, so initialize must run first for the
 * event to carry them. Closing goes through the effect channel, not uiState, so a close is
 * delivered once and not replayed to a new collector.
 */
package com.renvevik.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.renvevik.controller.UserPreferences
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.util.CommonUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

class LimitedOfferViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(LimitedOfferState())
    val uiState: StateFlow<LimitedOfferState> = _uiState.asStateFlow()
    
    /**
     * Default rendezvous channel: send suspends in viewModelScope until a collector takes the
     * effect, and receiveAsFlow gives each effect to one collector only.
     */
    private val _effect = Channel<LimitedOfferEffect>()
    val effect = _effect.receiveAsFlow()

    /**
     * The effects as LimitedOfferActivity reads them: true when the offer closes, which takes the
     * reader to the home screen.
     */
    val homeEvent: Flow<Boolean> = effect.map { it == LimitedOfferEffect.CloseLimitedOfferScreen }
    
    private val pageType = "Promotions"
    private var actionOfPurchase = ""
    
    /**
     * Sends the BI event only when billing reports OK; any other response code sends nothing. With
     * no biData in state, both JSON arguments are null.
     */
    private fun sendBiActionAfterPurchase(billingResult: BillingResult) {
        val state = _uiState.value
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // An actionOfPurchase of "2a" picks the 2a action JSON; any other value picks the 1a
            // one.
            val bidataAction = if (actionOfPurchase == "2a") {
                state.biData?.bidataAction2aJson
            } else {
                state.biData?.bidataAction1aJson
            }
            
            HtzAppUtils.sendBiEvent(
                state.biData?.bidataJson,
                bidataAction,
                pageType,
                false,
                state.articleUrl,
                state.articleId
            )
        }
    }
    
    private fun sendEffect(effect: LimitedOfferEffect) {
        viewModelScope.launch {
            _effect.send(effect)
        }
    }
    
    /**
     * A null Bundle only sets isLoading and leaves article and purchase data at their defaults.
     * Otherwise the state is filled and fromCloseArticle, defaulting to false, is stored in
     * preferences.
     */
    fun initialize(extras: Bundle?) {
        if (extras != null) {
            val fromCloseArticle = extras.getBoolean("fromCloseArticle", false)
            val articleId = extras.getString("articleId")
            val articleUrl = extras.getString("articleUrl")
            val bidataJson = extras.getString("bidataJson")
            
            UserPreferences.getInstance().saveBoolean("purchasePageRedirected", fromCloseArticle)
            
            // Falls back to "{}" when nothing is stored; a null parse result becomes an empty map.
            val limitedOfferInArticle = UserPreferences.getInstance().preferences.getString("limitedOfferInArticle", "{}")
            val limitedOfferInArticleMap = CommonUtils.parseJsonToMap(limitedOfferInArticle) ?: emptyMap()
            
            // JSONObject throws on malformed JSON, and any exception here leaves biData null, so
            // the later BI event gets null JSON.
            val biData = try {
                Utils.getBiDataFromJson(null, JSONObject(limitedOfferInArticle), "BI_data")
            } catch (e: Exception) {
                null
            }
            
            _uiState.update {
                it.copy(
                    articleId = articleId,
                    articleUrl = articleUrl,
                    biDataJson = bidataJson,
                    purchaseValues = limitedOfferInArticleMap,
                    biData = biData
                )
            }
        } else {
            _uiState.update { it.copy(isLoading = true) }
        }
    }
    
    /** The close button: the screen closes as after a purchase with forceClose. */
    fun onCloseClicked() {
        sendEffect(LimitedOfferEffect.CloseLimitedOfferScreen)
    }

    /**
     * Billing callback for the screen. The loginPageRedirected flag and the BI step run for every
     * response code, the new-payer flags only on OK, and closeScreen closes the screen whatever
     * the code.
     */
    fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
        resetResubscribe: Boolean,
        closeScreen: Boolean
    ) {
        // Any exception is swallowed, so a failure before closeScreen is checked also skips the
        // close effect.
        try {
            UserPreferences.getInstance().saveBoolean("loginPageRedirected", true)
            sendBiActionAfterPurchase(billingResult)
            
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (resetResubscribe) {
                    UserPreferences.getInstance().clearResubscribeState()
                }
                UserPreferences.getInstance().saveBoolean("playPodcastForNewPayers", true)
                // Clears the flag that initialize set from fromCloseArticle once the purchase
                // succeeds.
                UserPreferences.getInstance().saveBoolean("purchasePageRedirected", false)
            }
            
            if (closeScreen) {
                sendEffect(LimitedOfferEffect.CloseLimitedOfferScreen)
            }
        } catch (e: Exception) {
            // Failures after a purchase update are ignored
        }
    }
    
    companion object {
        private val TAG: String = LimitedOfferViewModel::class.java.name
    }
}
