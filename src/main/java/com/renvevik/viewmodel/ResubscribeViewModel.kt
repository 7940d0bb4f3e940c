/*
 * Decides which resubscribe prompt to show, if any: a post-expiry screen (with or without a
 * countdown), a pre-expiry screen, a threat screen or a WhatsApp popup. It works from JSON config
 * stored in UserPreferences, the stored expiry date and a run counter. Each public check first
 * reloads its JSON into one of four holder objects. It then tests whether the minutes before or
 * after expiry fall inside the configured "from-to" range, and whether the run counter is a
 * multiple of the configured frequency. The holders stay filled after a check, and any parse or
 * lookup failure ends in false or EMPTY. The countdown start is stored once in preferences and is
 * shared by the screen logic, the remaining-time query and the product choice; BI helpers send
 * stored events, and getPurchasesFromApi asks the server to refresh the stored data.
 */
package com.renvevik.viewmodel

import com.renvevik.ui.ResubscribeScreenType as ResubscribeScreen
import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.controller.UserPreferences
import com.renvevik.data.remote.ServerSetting
import com.renvevik.di.Constants
import com.renvevik.objects.BiData
import com.renvevik.util.CommonUtils
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.NewSsoUtil
import com.renvevik.util.Utils
import com.jalrevel.obradex.R
import org.json.JSONObject
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds no observable state of its own. Everything it decides comes from preferences and from the
 * four holders below.
 */
class ResubscribeViewModel: ViewModel() {
    companion object {
        val TAG: String = ResubscribeViewModel::class.java.name
    }

    /**
     * Keys looked up in the stored JSON maps. Each loader copies the value under a key into the
     * matching holder field, and only for keys that are present.
     */
    private val firebaseResubscribeTitle = "title"
    private val firebaseResubscribeTitleBold = "titleBold"
    private val firebaseResubscribeSubtitle = "subTitle"
    private val firebaseResubscribeText1 = "text1"
    private val firebaseResubscribeText2 = "text2"
    private val firebaseResubscribeText3 = "text3"
    private val firebaseResubscribeText4 = "text4"
    private val firebaseResubscribeText5 = "text5"
    private val firebaseResubscribeText6 = "text6"
    private val firebaseResubscribeText7 = "text7"
    private val firebaseResubscribeText8 = "text8"
    private val firebaseResubscribeText9 = "text9"
    private val firebaseResubscribeText10 = "text10"
    private val firebaseResubscribeButtonText = "buttonText"
    private val firebaseResubscribeButton = "button"
    private val firebaseResubscribeTimeRange = "timeRange"
    private val firebaseResubscribeFrequency = "frequency"
    private val firebaseResubscribeText = "text"
    private val firebaseResubscribeWhatsAppText = "whatsAppText"
    private val firebaseResubscribePhoneNumber = "phoneNumber"
    private var firebaseResubscribeTimerMinutesCountDown = "timerMinutesCountDown"
    private var firebaseResubscribeTimerProduct = "timerProduct"
    /**
     * Read once when the view model is created, defaulting to true when the preference is absent.
     * Later changes to "ResubscribeIsRenew" are not seen by this instance.
     */
    val isRenew: Boolean = UserPreferences.getInstance().preferences.getBoolean("ResubscribeIsRenew", true)
    /**
     * There is one holder per prompt, filled by the getStrings loaders. Holders are reused across
     * calls and only overwritten key by key, so a value from an earlier load stays when a later
     * JSON lacks that key.
     */
    val resubscribeThreatData = ResubscribeThreatData()
    val resubscribeWhatsAppPopupData = ResubscribeWhatsAppPopupData()
    val resubscribePreExpiryLogicData = ResubscribePreExpiryLogicData()
    val resubscribePostExpiryLogicData = ResubscribePostExpiryLogicData()

    //utility functions
    private fun convertTimeRangeInMinutes(timeRange: String): Pair<Int, Int> {
        // Splits a "from-to" string on dashes, so "10-60" gives (10, 60). A missing dash, a
        // non-number or a leading minus ("-5-10" splits into "", "5", "10") throws and falls
        // through to (0, 0), which then only matches minute 0. Parts after the second are ignored,
        // so "1-2-3" gives (1, 2).
        try {
            val list = timeRange.split("-")
            val from = list[0]; val to = list[1]
            return Pair(from.toInt(), to.toInt())
        } catch (ex: Exception) {

        }

        return Pair(0, 0)
    }

    private fun getResubscribeMinutesAfter(dateOrigin: String): Long {
        // Only the date part is parsed, as local midnight in the default time zone.
        // DateFormat.parse ignores any text after the date.
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date1: Date? = format.parse(dateOrigin)
            val date2 = Date()
            // Returns minutes since that midnight plus one, with division truncating toward zero:
            // one full day later gives 1440 + 1 = 1441. Before the date the result is zero or
            // negative, and an unparseable date returns 0.
            val diff = date2.time - date1!!.time
            val minutes = diff/ (60 * 1000)
            return minutes + 1
        } catch (ex: Exception) {

        }

        return 0
    }

    private fun getResubscribeMinutesLeft(dateOrigin: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date1: Date? = format.parse(dateOrigin)
            val date2 = Date()
            // Mirrors getResubscribeMinutesAfter: it counts minutes from now until that midnight,
            // plus one, so 30 minutes before it gives 31. After the date the value becomes zero or
            // negative, and a parse failure returns 0.
            val diff = date1!!.time - date2.time
            val minutes = diff/ (60 * 1000)
            return minutes + 1
        } catch (ex: Exception) {

        }

        return 0
    }

    //get string functions
    private fun getStringsResubscribePostExpiryLogic() {
        try {
            // If parseJsonToMap returns null, the !! throws and the catch leaves the holder as it
            // was. A value that is not a String fails the cast, which skips every later key while
            // earlier ones stay assigned.
            val map = CommonUtils.parseJsonToMap(UserPreferences.getInstance().preferences.getString("resubscribePostExpiry", "{}"))!!
            if (map.containsKey(firebaseResubscribeTitle))
                resubscribePostExpiryLogicData.resubscribeTitle = (map[firebaseResubscribeTitle] as String?)
            if (map.containsKey(firebaseResubscribeTitleBold))
                resubscribePostExpiryLogicData.resubscribeTitleBold = (map[firebaseResubscribeTitleBold] as String?)
            if (map.containsKey(firebaseResubscribeText))
                resubscribePostExpiryLogicData.resubscribeText = (map[firebaseResubscribeText] as String?)
            if (map.containsKey(firebaseResubscribeButtonText))
                resubscribePostExpiryLogicData.resubscribeButtonText = (map[firebaseResubscribeButtonText] as String?)
            if (map.containsKey(firebaseResubscribeButton))
                resubscribePostExpiryLogicData.resubscribeButton = (map[firebaseResubscribeButton] as String?)
            if (map.containsKey(firebaseResubscribeTimeRange))
                resubscribePostExpiryLogicData.resubscribeTimeRange = (map[firebaseResubscribeTimeRange] as String?)
            if (map.containsKey(firebaseResubscribeFrequency))
                resubscribePostExpiryLogicData.resubscribeFrequency = (map[firebaseResubscribeFrequency] as String?)
            // Only the post-expiry JSON carries the countdown length in minutes and the timer
            // product. Both are read later by getResubscribeCountDownCurrentTimeMillis and
            // getSelectedProductId.
            if (map.containsKey(firebaseResubscribeTimerMinutesCountDown))
                resubscribePostExpiryLogicData.resubscribeTimerMinutesCountDown = (map[firebaseResubscribeTimerMinutesCountDown] as String?)
            if (map.containsKey(firebaseResubscribeTimerProduct))
                resubscribePostExpiryLogicData.resubscribeTimerProduct = (map[firebaseResubscribeTimerProduct] as String?)
        }
        catch (ex: Exception) { }
    }

    private fun getStringsResubscribePreExpiryLogic() {
        try {
            // Follows the same loading rules as the post-expiry loader, over a smaller key set
            // without the timer fields.
            val map = CommonUtils.parseJsonToMap(UserPreferences.getInstance().preferences.getString("resubscribePreExpiry", "{}"))!!
            if (map.containsKey(firebaseResubscribeTitle))
                resubscribePreExpiryLogicData.resubscribeTitle = (map[firebaseResubscribeTitle] as String?)
            if (map.containsKey(firebaseResubscribeText))
                resubscribePreExpiryLogicData.resubscribeText = (map[firebaseResubscribeText] as String?)
            if (map.containsKey(firebaseResubscribeButtonText))
                resubscribePreExpiryLogicData.resubscribeButtonText = (map[firebaseResubscribeButtonText] as String?)
            if (map.containsKey(firebaseResubscribeButton))
                resubscribePreExpiryLogicData.resubscribeButton = (map[firebaseResubscribeButton] as String?)
            if (map.containsKey(firebaseResubscribeTimeRange))
                resubscribePreExpiryLogicData.resubscribeTimeRange = (map[firebaseResubscribeTimeRange] as String?)
            if (map.containsKey(firebaseResubscribeFrequency))
                resubscribePreExpiryLogicData.resubscribeFrequency = (map[firebaseResubscribeFrequency] as String?)
        } catch (ex: Exception) { }

    }

    private fun getStringsResubscribeThreatScreen() {
        try {
            // Loads up to ten numbered texts plus title, subtitle and button fields, with the same
            // overwrite and failure rules as the other loaders.
            val map = CommonUtils.parseJsonToMap(UserPreferences.getInstance().preferences.getString("resubscribeThreatScreen", "{}"))!!
            if (map.containsKey(firebaseResubscribeTitle))
                resubscribeThreatData.resubscribeTitle = (map[firebaseResubscribeTitle] as String?)
            if (map.containsKey(firebaseResubscribeSubtitle))
                resubscribeThreatData.resubscribeSubtitle = (map[firebaseResubscribeSubtitle] as String?)
            if (map.containsKey(firebaseResubscribeText1))
                resubscribeThreatData.resubscribeText1 = (map[firebaseResubscribeText1] as String?)
            if (map.containsKey(firebaseResubscribeText2))
                resubscribeThreatData.resubscribeText2 = (map[firebaseResubscribeText2] as String?)
            if (map.containsKey(firebaseResubscribeText3))
                resubscribeThreatData.resubscribeText3 = (map[firebaseResubscribeText3] as String?)
            if (map.containsKey(firebaseResubscribeText4))
                resubscribeThreatData.resubscribeText4 = (map[firebaseResubscribeText4] as String?)
            if (map.containsKey(firebaseResubscribeText5))
                resubscribeThreatData.resubscribeText5 = (map[firebaseResubscribeText5] as String?)
            if (map.containsKey(firebaseResubscribeText6))
                resubscribeThreatData.resubscribeText6 = (map[firebaseResubscribeText6] as String?)
            if (map.containsKey(firebaseResubscribeText7))
                resubscribeThreatData.resubscribeText7 = (map[firebaseResubscribeText7] as String?)
            if (map.containsKey(firebaseResubscribeText8))
                resubscribeThreatData.resubscribeText8 = (map[firebaseResubscribeText8] as String?)
            if (map.containsKey(firebaseResubscribeText9))
                resubscribeThreatData.resubscribeText9 = (map[firebaseResubscribeText9] as String?)
            if (map.containsKey(firebaseResubscribeText10))
                resubscribeThreatData.resubscribeText10 = (map[firebaseResubscribeText10] as String?)
            if (map.containsKey(firebaseResubscribeButtonText))
                resubscribeThreatData.resubscribeButtonText = (map[firebaseResubscribeButtonText] as String?)
            if (map.containsKey(firebaseResubscribeButton))
                resubscribeThreatData.resubscribeButton = (map[firebaseResubscribeButton] as String?)
            if (map.containsKey(firebaseResubscribeTimeRange))
                resubscribeThreatData.resubscribeTimeRange = (map[firebaseResubscribeTimeRange] as String?)
            if (map.containsKey(firebaseResubscribeFrequency))
                resubscribeThreatData.resubscribeFrequency = (map[firebaseResubscribeFrequency] as String?)
        } catch (ex: Exception) { }

    }

    private fun getStringsResubscribeWhatsAppPopup() {
        try {
            // Besides the shared title, text, range and frequency keys, this JSON holds a WhatsApp
            // text and a phone number field.
            val map = CommonUtils.parseJsonToMap(UserPreferences.getInstance().preferences.getString("resubscribeWhatsAppPopup", "{}"))!!
            if (map.containsKey(firebaseResubscribeTitle))
                resubscribeWhatsAppPopupData.resubscribeTitle = (map[firebaseResubscribeTitle] as String?)
            if (map.containsKey(firebaseResubscribeText))
                resubscribeWhatsAppPopupData.resubscribeText = (map[firebaseResubscribeText] as String?)
            if (map.containsKey(firebaseResubscribeWhatsAppText))
                resubscribeWhatsAppPopupData.resubscribeWhatsAppText = (map[firebaseResubscribeWhatsAppText] as String?)
            if (map.containsKey(firebaseResubscribeTimeRange))
                resubscribeWhatsAppPopupData.resubscribeTimeRange = (map[firebaseResubscribeTimeRange] as String?)
            if (map.containsKey(firebaseResubscribeFrequency))
                resubscribeWhatsAppPopupData.resubscribeFrequency = (map[firebaseResubscribeFrequency] as String?)
            if (map.containsKey(firebaseResubscribePhoneNumber))
                resubscribeWhatsAppPopupData.resubscribePhoneNumber = (map[firebaseResubscribePhoneNumber] as String?)
        } catch (ex: Exception) { }

    }

    private fun setCountDownTimer() {
        // The start time is written only while the stored value is 0. Repeated calls therefore
        // keep the first start, and the countdown does not restart.
        if (UserPreferences.getInstance().preferences.getLong("resubscribePostExpiryCountdownStart", 0L) == 0L)  {
            val currentTime = System.currentTimeMillis()
            UserPreferences.getInstance().saveLong(currentTime, "resubscribePostExpiryCountdownStart")
        }
    }

    //exposed functions
    fun getResubscribeCountDownCurrentTimeMillis(): Long {
        try {
            // Converts minutes from the post-expiry config to milliseconds, so "15" gives 900000.
            // Null gives 0, and a non-numeric string throws and ends in 0. The holder must have
            // been loaded first, which resubscribePostExpiryScreenLogic does.
            val timerDuration = (resubscribePostExpiryLogicData.resubscribeTimerMinutesCountDown?.toLong() ?: 0L) * 60 * 1000
            val timerStart = UserPreferences.getInstance().preferences.getLong("resubscribePostExpiryCountdownStart", 0L)
            val currentTime = System.currentTimeMillis()
            if (timerStart == 0L) {
                //timer not started yet - full duration remains
                return timerDuration
            } else if (timerStart > 0L && (timerStart + timerDuration) > currentTime) {
                // Returns the remaining part: started 5 minutes ago with 15 configured gives
                // 900000 - 300000 = 600000. Once start plus duration is reached, or the stored
                // start is negative, control falls to the final return of 0.
                return timerDuration - (currentTime - timerStart)
            }
        } catch (ex: Exception) {

        }

        return 0L
    }

    /**
     * True when the minutes since the stored expiry date fall inside the post-expiry range and the
     * run counter matches the frequency. For example, range "0-1440" matches for roughly the first
     * day after the expiry date's midnight. Without a stored date or a range it returns false.
     */
    fun isResubscribePostExpiry(doIncrementRunningTimes: Boolean = false): Boolean {
        try {
            getStringsResubscribePostExpiryLogic()
            val date = UserPreferences.getInstance().preferences.getString("resubscribeExpires", null)
            if (date != null) {
                val pair: Pair<Int, Int>?
                return if (resubscribePostExpiryLogicData.resubscribeTimeRange != null) {
                    var runningTimes = UserPreferences.getInstance().preferences.getInt("runningTimes", -1)
                    if (doIncrementRunningTimes) {
                        runningTimes++
                    }
                    // With frequency "3", a stored runningTimes of 6 passes and 7 fails. The
                    // default -1 fails because -1 % 3 is -1 in Kotlin, but it becomes 0 and passes
                    // when doIncrementRunningTimes is set. The increment is local and never saved.
                    // A missing or zero frequency divides by zero, which the catch turns into
                    // false.
                    val frequency = runningTimes % (resubscribePostExpiryLogicData.resubscribeFrequency?.toInt() ?: 0) == 0
                    val minutes = getResubscribeMinutesAfter(date)
                    pair = convertTimeRangeInMinutes(resubscribePostExpiryLogicData.resubscribeTimeRange!!)
                    if (pair != null) {
                        val start = pair.first
                        val end = pair.second
                        minutes in start..end && frequency
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        } catch (ex: Exception) {

        }

        return false
    }

    /**
     * Runs the same test as isResubscribePostExpiry, but over the pre-expiry config and the
     * minutes left before the expiry date. For example, range "0-4320" matches for roughly the
     * last three days before it.
     */
    fun isResubscribePreExpiryLogic(doIncrementRunningTimes: Boolean = false): Boolean {
        try {
            getStringsResubscribePreExpiryLogic()
            val date = UserPreferences.getInstance().preferences.getString("resubscribeExpires", null)
            if (date != null) {
                val pair: Pair<Int, Int>?
                return if (resubscribePreExpiryLogicData.resubscribeTimeRange != null) {
                    var runningTimes = UserPreferences.getInstance().preferences.getInt("runningTimes", -1)
                    if (doIncrementRunningTimes) {
                        runningTimes++
                    }
                    val frequency = runningTimes % (resubscribePreExpiryLogicData.resubscribeFrequency?.toInt() ?: 0) == 0
                    val minutes = getResubscribeMinutesLeft(date)
                    pair = convertTimeRangeInMinutes(resubscribePreExpiryLogicData.resubscribeTimeRange!!)
                    if (pair != null) {
                        val start = pair.first
                        val end = pair.second
                        minutes in start..end && frequency
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        } catch (ex: Exception) {

        }
        return false
    }

    /**
     * Runs the same test over the threat screen config, also counted in minutes left before
     * expiry, so its range and frequency behave like the pre-expiry ones.
     */
    fun isResubscribeThreatScreenLogic(doIncrementRunningTimes: Boolean = false): Boolean {
        try {
            getStringsResubscribeThreatScreen()
            val date = UserPreferences.getInstance().preferences.getString("resubscribeExpires", null)
            if (date != null) {
                val pair: Pair<Int, Int>?
                return if (resubscribeThreatData.resubscribeTimeRange != null) {
                    var runningTimes = UserPreferences.getInstance().preferences.getInt("runningTimes", -1)
                    if (doIncrementRunningTimes) {
                        runningTimes++
                    }
                    val frequency = runningTimes % (resubscribeThreatData.resubscribeFrequency?.toInt() ?: 0) == 0
                    val minutes = getResubscribeMinutesLeft(date)
                    pair = convertTimeRangeInMinutes(resubscribeThreatData.resubscribeTimeRange!!)
                    if (pair != null) {
                        val start = pair.first
                        val end = pair.second
                        minutes in start..end && frequency
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        } catch (ex: Exception) {

        }

        return false
    }

    /**
     * Runs the same test over the WhatsApp popup config, counted in minutes left before expiry;
     * counter and failure rules match the other checks.
     */
    fun isResubscribeWhatsAppPopupLogic(doIncrementRunningTimes: Boolean = false): Boolean {
        try {
            getStringsResubscribeWhatsAppPopup()
            val date = UserPreferences.getInstance().preferences.getString("resubscribeExpires", null)
            if (date != null) {
                val pair: Pair<Int, Int>?
                return if (resubscribeWhatsAppPopupData.resubscribeTimeRange != null) {
                    var runningTimes = UserPreferences.getInstance().preferences.getInt("runningTimes", -1)
                    if (doIncrementRunningTimes) {
                        runningTimes++
                    }
                    val frequency = runningTimes % (resubscribeWhatsAppPopupData.resubscribeFrequency?.toInt() ?: 0) == 0
                    val minutes = getResubscribeMinutesLeft(date)
                    pair = convertTimeRangeInMinutes(resubscribeWhatsAppPopupData.resubscribeTimeRange!!)
                    if (pair != null) {
                        val start = pair.first
                        val end = pair.second
                        minutes in start..end && frequency
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        } catch (ex: Exception) {

        }

        return false
    }

    /**
     * Chooses between POST_EXPIRY, POST_EXPIRY_TIMER and EMPTY. A missing range leaves the result
     * EMPTY, and a missing expiry date makes date!! throw, which also ends in EMPTY. A missing or
     * zero frequency throws before the choice and gives EMPTY.
     */
    fun resubscribePostExpiryScreenLogic(doIncrementRunningTimes: Boolean = false): ResubscribeScreen {
        var result: ResubscribeScreen = ResubscribeScreen.EMPTY
        try {
            getStringsResubscribePostExpiryLogic()
            val date = UserPreferences.getInstance().preferences.getString("resubscribeExpires", null)
            val renewBeforeTimeRange = resubscribePostExpiryLogicData.resubscribeTimeRange
            val renewBeforePair = if (renewBeforeTimeRange != null) {
                convertTimeRangeInMinutes(renewBeforeTimeRange)
            } else {
                null
            }
            var runningTimes = UserPreferences.getInstance().preferences.getInt("runningTimes", -1)
            if (doIncrementRunningTimes) {
                runningTimes++
            }
            val frequency = runningTimes % (resubscribePostExpiryLogicData.resubscribeFrequency?.toInt() ?: 0) == 0
            // isTimerActive is true when the config gives a non-zero countdown length, while
            // isTimeRemaining comes from the stored "timerActive" flag. The timer screen is chosen
            // only when both are true.
            val isTimerActive = (resubscribePostExpiryLogicData.resubscribeTimerMinutesCountDown?.toInt() ?: 0) != 0
            val isTimeRemaining = UserPreferences.getInstance().preferences.getBoolean("timerActive", false)
            val minutes = getResubscribeMinutesAfter(date!!)
            if (renewBeforePair != null) {
                val start = renewBeforePair.first
                val end = renewBeforePair.second
                result = if (minutes in start..end && frequency) { //show tentative dialog according to runningTimes frequency
                    // Without the flag or a countdown length, the plain screen is chosen.
                    // Otherwise the countdown start is stored on first use, so the check below
                    // sees the full duration the first time.
                    if (!isTimeRemaining || !isTimerActive) {
                        ResubscribeScreen.POST_EXPIRY
                    } else {
                        setCountDownTimer()
                        ResubscribeScreen.POST_EXPIRY_TIMER
                    }
                } else {
                    ResubscribeScreen.EMPTY
                }
            }
        } catch (ex: Exception) {

        }

        try {
            // A timer screen whose countdown has run out falls back to EMPTY. This runs in its own
            // try, so a failure here keeps the result chosen above.
            if (result == ResubscribeScreen.POST_EXPIRY_TIMER && getResubscribeCountDownCurrentTimeMillis() == 0L) {
                result = ResubscribeScreen.EMPTY
            }
        } catch (ignored: Exception) {

        }

        return result
    }

    //biData functions
    fun sendPostExpiryBiData(isProd: Boolean) {
        try {
            // Reads the stored BiData through a Gson TypeToken. If getObject gives null, both
            // event arguments become null through the safe calls, and any exception is swallowed.
            val type: Type = object : TypeToken<BiData?>() {}.type
            val biData: BiData? = UserPreferences.getInstance().getObject("resubscribePostExpiryBiData", type) as BiData?
            HtzAppUtils.sendBiEvent(biData?.bidataJson, biData?.bidataAction1Json, null as String?, isProd, null, null)
        } catch (ex: Exception) {

        }

    }

    fun sendPreExpiryBiData(isProd: Boolean) {
        try {
            // Works like sendPostExpiryBiData, but reads the event stored under the pre-expiry
            // key.
            val type: Type = object : TypeToken<BiData?>() {}.type
            val biData: BiData? = UserPreferences.getInstance().getObject("resubscribePreExpiryBiData", type) as BiData?
            HtzAppUtils.sendBiEvent(biData?.bidataJson, biData?.bidataAction1Json, null as String?, isProd, null, null)
        } catch (ex: Exception) {

        }

    }

    fun sendThreatScreenBiData(isProd: Boolean) {
        try {
            val type: Type = object : TypeToken<BiData?>() {}.type
            // Works like sendPostExpiryBiData, but reads the event stored under the threat screen
            // key.
            val biData: BiData? = UserPreferences.getInstance().getObject("resubscribeThreatScreenBiData", type) as BiData?
            HtzAppUtils.sendBiEvent(biData?.bidataJson, biData?.bidataAction1Json, null as String?, isProd, null, null)
        } catch (ex: Exception) {

        }

    }

    fun sendWhatsAppPopupBiData(isProd: Boolean) {
        try {
            val type: Type = object : TypeToken<BiData?>() {}.type
            // Works like sendPostExpiryBiData, but reads the event stored under the WhatsApp popup
            // key.
            val biData: BiData? = UserPreferences.getInstance().getObject("resubscribeWhatsAppPopupBiData", type) as BiData?
            HtzAppUtils.sendBiEvent(biData?.bidataJson, biData?.bidataAction1Json, null as String?, isProd, null, null)
        } catch (ex: Exception) {

        }

    }

    //purchase functions
    /**
     * Refreshes the signed-in user's products and resubscribe data from the SSO user-info service,
     * the request that AccountApi.getSubscriptionStatus makes ("site", "userId", "ticket").
     * NewSsoUtil stores the answer in the preferences that the checks above read. Without a stored
     * user or ticket nothing is sent.
     */
    fun getPurchasesFromApi() {
        val userId = Preferences.getInstance().getUserId() ?: return
        val ticket = Preferences.getInstance().getStringPreference("ticket", null) ?: return
        // Builds the request body from the fixed site value and the stored user id and ticket.
        val params = JSONObject().put("site", "85").put("userId", userId).put("ticket", ticket)
        // Stage mode picks the PRE_SERVICES_URL base. The path is appended before
        // ServerSetting.rewrite is applied to the full URL.
        val servicesUrl = if (Utils.isStageMode()) Constants.PRE_SERVICES_URL else Constants.SERVICES_URL
        // The context is not read by getUserInfo; the request goes through MainController's queue.
        NewSsoUtil.getUserInfo(null, ServerSetting.rewrite(servicesUrl + "ms-sso/getUserInfo"), params)
    }

    /**
     * The product a resubscribe purchase buys: the configured timer product while the post-expiry
     * timer screen is due, otherwise the monthly subscription.
     */
    fun getSelectedProductId(context: Context): String {
        // The product comes from the last load of the post-expiry data. The call on the next line
        // reloads that data only after this value has been read.
        val timerProduct = resubscribePostExpiryLogicData.resubscribeTimerProduct
        // A missing or empty timer product goes straight to the monthly product, since && skips
        // the screen logic. Otherwise that logic runs and may store the countdown start as a side
        // effect.
        if (!timerProduct.isNullOrEmpty() && resubscribePostExpiryScreenLogic() == ResubscribeScreen.POST_EXPIRY_TIMER) {
            return timerProduct
        }
        // The monthly product id comes from string resources, so it needs the caller's context.
        return context.getString(R.string.purchase_month_product_id)
    }

    // The screens pass their context along; the BI events need none.
    fun sendPostExpiryBiData(context: Context, isProd: Boolean) = sendPostExpiryBiData(isProd)

    fun sendPreExpiryBiData(context: Context, isProd: Boolean) = sendPreExpiryBiData(isProd)

    fun sendThreatScreenBiData(context: Context, isProd: Boolean) = sendThreatScreenBiData(isProd)

    fun sendWhatsAppPopupBiData(context: Context, isProd: Boolean) = sendWhatsAppPopupBiData(isProd)
}
