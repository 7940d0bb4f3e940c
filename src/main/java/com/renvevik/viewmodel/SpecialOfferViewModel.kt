/*
 * Decides whether to show a limited-time special offer, using remote settings read through
 * firebaseManager and counters kept in preferences. The article path counts article opens and
 * shows the offer on every displayInterval-th open. The purchase-page path counts opens, and on
 * every purchaseElementEventClicks-th open with no offer running it stores a start time that opens
 * a window of purchaseElementEventDuration minutes. showOfferInSection reports whether that window
 * is still open. Writes are launched asynchronously on Dispatchers.IO while reads block, so a read
 * made straight after a call may still see the earlier value.
 */
package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvevik.controller.FirebaseManager
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.objects.SpecialOfferSetting
import com.renvevik.util.DateTimeUtil
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONObject

class SpecialOfferViewModel @Inject constructor(private val firebaseManager: FirebaseManager, internal val preferences: NewPreferencesManager) : ViewModel() {
    /**
     * The decoder skips keys that SpecialOfferSetting lacks, so extra remote fields do not make
     * decoding fail.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    fun showOfferInArticle(fromResume: Boolean): Boolean {
        // The count includes this open, so a stored 4 becomes 5.
        val currentArticleCount = (preferences.specialOfferArticleCount.blockingValue() ?: 0) + 1
        viewModelScope.launch(Dispatchers.IO) {
            // A resume reuses the count without storing it, so returning to an article does not
            // advance it.
            if (!fromResume) preferences.specialOfferArticleCount.setValue(currentArticleCount)
        }
        val specialOfferSetting =
            firebaseManager.get("limitedOfferInArticle")?.let { json.decodeFromString<SpecialOfferSetting>(it) } ?: return false

        val isOn = specialOfferSetting.limitedOfferArticleOn?.toBoolean() ?: return false
        val displayInterval = specialOfferSetting.displayInterval?.toInt() ?: 0
        // With displayInterval 3, counts 3, 6 and 9 show the offer.
        return isOn && currentArticleCount % displayInterval == 0
    }

    fun onOpenPurchasePage(): Boolean {
        val currentPurchaseCount = (preferences.specialOfferPurchaseCount.blockingValue() ?: 0) + 1
        val specialOfferSetting =
            firebaseManager.get("purchaseElementEvent")?.let { json.decodeFromString<SpecialOfferSetting>(it) }
        try {
            firebaseManager.get("purchaseElementEvent")?.let {
                // The raw JSON fills biData, and any parse error is swallowed so the offer check
                // goes on without it.
                specialOfferSetting?.biData = Utils.getBiDataFromJson(null, JSONObject(it), null)
            }
        } catch (e: Exception) {
        }
        //firebase not set
        if (specialOfferSetting?.purchaseElementOn?.toBoolean() == null) {
            // A missing or unset flag clears both the start time and the counter.
            resetCounter()
            return false
        }

        val isActivated = specialOfferSetting.purchaseElementOn!!.toBoolean()
        viewModelScope.launch(Dispatchers.IO) {
            preferences.specialOfferPurchaseCount.setValue(currentPurchaseCount)
        }
        //check if it's on
        if (!isActivated) resetCounter()
        else if (isActivated && isSectionOfferActivated(specialOfferSetting, currentPurchaseCount)) {
            // The stored time is the start of the window that isSectionOfferActive measures.
            viewModelScope.launch(Dispatchers.IO) {
                preferences.specialOfferStartTime.setValue(LocalDateTime.now().toString())
            }
            return true
        } else if (isSectionOfferActive(specialOfferSetting)) {
            return true
        }
        return false
    }

    fun showOfferInSection(): Boolean {
        // Users who already own a product never see the offer, and their offer state is cleared.
        if (UserUtil.hasProduct()) {
            resetCounter()
            return false
        }
        val specialOfferSetting =
            firebaseManager.get("purchaseElementEvent")?.let { json.decodeFromString<SpecialOfferSetting>(it) }
        if (specialOfferSetting?.purchaseElementOn?.toBoolean() == null) {
            return false
        }
        val isActivated = specialOfferSetting.purchaseElementOn!!.toBoolean()
        val isSectionOfferActive = isSectionOfferActive(specialOfferSetting)
        //expired
        if (!isSectionOfferActive) viewModelScope.launch(Dispatchers.IO) {
            // An expired or never-started window drops the stored start time.
            preferences.specialOfferStartTime.clearValue()
        }
        return isActivated && isSectionOfferActive
    }

    /**
     * This is true only when no window is running and the count is a multiple of the click
     * setting; with 5, opens 5, 10 and 15 qualify.
     */
    private fun isSectionOfferActivated(specialOfferSetting: SpecialOfferSetting, openPurchaseCount: Int): Boolean {
        val purchaseElementEventClicks = specialOfferSetting.purchaseElementEventClicks?.toInt() ?: 0
        return preferences.specialOfferStartTime.blockingValue() == null && (openPurchaseCount % purchaseElementEventClicks == 0)
    }

    private fun isSectionOfferActive(specialOfferSetting: SpecialOfferSetting): Boolean {
        val purchaseElementEventDuration = specialOfferSetting.purchaseElementEventDuration?.toLong() ?: 0L
        // The window is active while start plus duration is after now: a start at 10:00 with 30
        // minutes stays true until 10:30, and no stored start gives false.
        return preferences.specialOfferStartTime.blockingValue()?.let { DateTimeUtil.getLocalDateTime(it) }?.plusMinutes(purchaseElementEventDuration)
            ?.isAfter(
                LocalDateTime.now()
            ) ?: false
    }

    private fun resetCounter() {
        // Both values are reset in one coroutine, with the start time cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            preferences.specialOfferStartTime.clearValue()
            preferences.specialOfferPurchaseCount.setValue(0)
        }
    }


    companion object {
        private const val RESUBSCRIBE_PERIOD_TYPE_1 = 3L;
        private const val RESUBSCRIBE_PERIOD_TYPE_2 = 1L;
        private const val RESUBSCRIBE_PERIOD_TYPE_3 = 7L;
    }
}
