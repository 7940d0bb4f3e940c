/*
 * Sends screen views and events to several analytics back ends (Chartbeat, Firebase Analytics,
 * Google Analytics and an HTTP GET built from the kilkaya resource strings) and builds promotion
 * tracking data for AnalyticsHub. Each sender reads user state from Preferences and MainController
 * at call time and catches its own exceptions instead of passing them to the caller. Promotion
 * data flows from getBiDataGiftFromJson, which fills a BiDataGift from a JSON payload, into
 * sendDynamicBiActionGift, which picks the per-action overrides; sendDynamicBiAction merges raw
 * JSON strings instead. The remaining helpers find the page type or section path of the fragment
 * that owns a fragment or view.
 */
package com.renvevik.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.chartbeat.androidsdk.Tracker
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.analytics.AnalyticsHub.PageType
import com.renvevik.analytics.AnalyticsHub.PageTypeProvider
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.custom.FirebaseAnalyticsCustomParams
import com.renvevik.fragments.NewSectionFragment
import com.renvevik.objects.BiDataGift
import com.jalrevel.obradex.R
import com.pushwoosh.internal.platform.AndroidPlatformModule
import org.json.JSONObject

object AnalyticsUtil {

    /**
     * The tracker id and domain come from string resources, while the context handed to the
     * tracker is AndroidPlatformModule's application context rather than the one passed in; any
     * exception is dropped without logging.
     */
    fun chartBeatInit(context: Context) {
        try {
            Tracker.setupTracker(context.getString(R.string.chartbeat_uid), context.getString(R.string.chartbeat_domain), AndroidPlatformModule.getApplicationContext())
        } catch (_: Exception) { }
    }

    fun chartBeatRegistration(context: Context?, viewId: String, viewTitle: String?) {
        try {
            // The view id gets a leading slash, so viewId "home" is tracked as "/home".
            Tracker.trackView(context, "/$viewId", viewTitle)
        } catch (e: Exception) {
            android.util.Log.e("chartbeat", "Exception: ${e.message}")
        }
    }

    /**
     * A null bundle is replaced by an empty one, and a null context or event name throws at the !!
     * and is caught and logged rather than reported.
     */
    fun firebaseAnalyticsViewEvent(context: Context?, eventName: String?, bundle: Bundle?) {
        try {
            val loggedBundle = bundle ?: Bundle()
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
            // Collection is switched on and the user type property is set again on every call, so
            // each event carries the current user type.
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)
            firebaseAnalytics.setUserProperty(FirebaseAnalyticsCustomParams.Param.user_type, MainController.instance.userType)

            // The user id is set only when Preferences has one; a null id leaves any id set
            // earlier unchanged.
            if (Preferences.getInstance().userId != null) {
                firebaseAnalytics.setUserId(Preferences.getInstance().userId)
            }

            firebaseAnalytics.logEvent(eventName!!, loggedBundle)

        } catch (e: Exception) {
            android.util.Log.e("Firebase Analytics", "Exception: ${e.message}")
        }
    }

    /**
     * Maps a banner width/height ratio to its feature name, or null if the ratio is not a number
     */
    fun getBannerFeatureByRatio(ratio: String?): String? {
        // A ratio that does not parse as a float returns null before any name is built; for
        // example "1.5" gives "App Home Page Banner - Small", "1" gives Square and "0.75" gives
        // Tall.
        val value = ratio?.toFloatOrNull() ?: return null
        return "App Home Page Banner - " + when {
            value > 1.0f -> "Small"
            value == 1.0f -> "Square"
            else -> "Tall"
        }
    }

    fun kilkayaRegistration(context: Context, pageUrl: String, name: String?, pageType: String?) {
        try {
            // A relative path is prefixed with the base_url resource, so "/news/1" becomes
            // base_url + "/news/1"; a URL that already contains the base URL is used as is.
            val url: String = if (!pageUrl.contains(context.getString(R.string.base_url))) {
                context.getString(R.string.base_url) + pageUrl
            } else {
                pageUrl
            }

            val kilkayaFormat = context.getString(R.string.kilkaya_url)
            val kilkayaInstallationId = StringUtil.urlEncode(context.getString(R.string.kilkaya_installation_id))
            val kilkayaUrl = StringUtil.urlEncode(url)
            val kilkayaScreenName = StringUtil.urlEncode(name)
            val kilkayaScreenType = StringUtil.urlEncode(pageType)
            // A missing user id is sent as an empty string rather than left out.
            val kilkayaUserId = StringUtil.urlEncode(if (Preferences.getInstance().userId == null) "" else Preferences.getInstance().userId)
            // Login and paid state are sent as the flags "1" or "0".
            val isLoggedIn = if (Preferences.getInstance().isLoggedIn) "1" else "0"
            val isPaid = if (Preferences.getInstance().hasProduct()) "1" else "0"
            val domain = context.getString(R.string.base_domain)

            // The eight values fill the kilkaya_url format in this order, so its placeholders must
            // match this order and count.
            val kilkayaFullUrl = String.format(kilkayaFormat, kilkayaInstallationId, kilkayaUrl, kilkayaScreenName, kilkayaScreenType, kilkayaUserId, isLoggedIn, isPaid, domain)

            // The GET response and any error are only logged; nothing is retried or returned to
            // the caller.
            val stringRequest = StringRequest(
                    Request.Method.GET, kilkayaFullUrl,
                    { response ->
                        Log.i("Kilkaya", "Response : " + response)
                    },
                    { error ->
                        Log.i("Kilkaya", "onErrorResponse : " + error)
                    }
            )
            // If the shared request queue is null the !! throws and the catch drops the request
            // silently.
            MainController.instance.mRequestQueue!!.add(stringRequest)
        } catch (e: Exception) { }
    }

    fun googleAnalyticsRegistration(context: Context, screenName: String?) {
        var screenName = screenName
        // A null screen name is reported as the literal text "null" instead of skipping the hit.
        if (screenName == null) {
            screenName = "null"
        }

        try {
            val userType = MainController.instance.userType
            val analytics = GoogleAnalytics.getInstance(context)
            // A new tracker is created from the analytics_code resource on every call.
            val tracker = analytics.newTracker(context.getString(R.string.analytics_code))
            tracker.setScreenName(screenName)
            val screenViewBuilder: HitBuilders.ScreenViewBuilder = HitBuilders.ScreenViewBuilder()
            // The user type is sent as custom dimension 1 of the screen view.
            screenViewBuilder.setCustomDimension(1, userType)
            tracker.send(screenViewBuilder.build())
        } catch (ignore: Exception) { }
    }

    fun sendGoogleAnalyticsEvent(context: Context, category: String?, action: String?, label: String?) {
        try {
            val analytics = GoogleAnalytics.getInstance(context)
            val tracker = analytics.newTracker(context.getString(R.string.analytics_code))
            val builder = HitBuilders.EventBuilder()
            // A null category, action or label throws at its !!, so the event is dropped silently
            // instead of being sent with a missing field.
            tracker.send(builder.setCategory(category!!).setAction(action!!).setLabel(label!!).build())
        } catch (ignore: Exception) { }
    }

    /**
     * Sends a Firebase event whose bundle carries category, action and label as strings, after
     * setting collection, user type and user id the same way as firebaseAnalyticsViewEvent.
     */
    fun sendFirebaseAnalyticsEvent(context: Context?, eventName: String?, category: String?, action: String?, label: String?) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)
            firebaseAnalytics.setUserProperty(FirebaseAnalyticsCustomParams.Param.user_type, MainController.instance.userType)

            if (Preferences.getInstance().userId != null) {
                firebaseAnalytics.setUserId(Preferences.getInstance().userId)
            }

            val bundle = Bundle()
            bundle.putString("category", category)
            bundle.putString("action", action)
            bundle.putString("label", label)

            firebaseAnalytics.logEvent(eventName!!, bundle)

        } catch (ignore: Exception) { }
    }

    /**
     * Always returns a BiDataGift, never null; fields are filled only for keys that exist, so an
     * absent or malformed payload yields an empty object.
     */
    fun getBiDataGiftFromJson(context: Context, jsonObject: JSONObject, jsonObjName: String?) : BiDataGift? {
        val biDataGift: BiDataGift = BiDataGift()

        // A null group name falls back to the firebase_bi_data resource.
        var bi_data_group = jsonObjName
        if(bi_data_group == null) {
            bi_data_group = context.getString(R.string.firebase_bi_data)
        }

        try {
            // The action blocks below are read only when this group exists, and they come from the
            // top-level object, not from inside the group.
            if(jsonObject.has(bi_data_group)) {
                val bi_data: JSONObject = jsonObject.getJSONObject(bi_data_group)
                if(bi_data.has("campaign_name")) {
                    biDataGift.campaignName = bi_data.getString("campaign_name")
                }

                if(bi_data.has("campaign_details")) {
                    biDataGift.campaignDetails = bi_data.getString("campaign_details")
                }

                if(bi_data.has("feature")) {
                    biDataGift.feature = bi_data.getString("feature")
                }

                if(bi_data.has("feature_type")) {
                    biDataGift.featureType = bi_data.getString("feature_type")
                }

                if(bi_data.has("ab_test_name")) {
                    biDataGift.abTestName = bi_data.getString("ab_test_name")
                }

                if(bi_data.has("ab_test_group")) {
                    biDataGift.abTestGroup = bi_data.getString("ab_test_group")
                }

                var bi_action_1: JSONObject? = null
                // For the promotions group a "BI_action_promotions" block takes the place of
                // "BI_action_1"; if that key is missing, "BI_action_1" is used.
                if(bi_data_group == context.getString(R.string.firebase_bi_data_gift_promotions) && jsonObject.has("BI_action_promotions")) {
                    bi_action_1 = jsonObject.getJSONObject("BI_action_promotions")
                } else if(jsonObject.has("BI_action_1")) {
                    bi_action_1 = jsonObject.getJSONObject("BI_action_1")
                }

                if (bi_action_1 != null) {
                    if(bi_action_1.has("action_id")) {
                        // A non-numeric action_id makes getInt throw; the catch then returns the
                        // gift with only the fields set before that point.
                        biDataGift.actionId1 = bi_action_1.getInt("action_id")
                    }

                    if(bi_action_1.has("campaign_details")) {
                        biDataGift.campaignDetailsAction1 = bi_action_1.getString("campaign_details")
                    }

                    if(bi_action_1.has("feature")) {
                        biDataGift.featureAction1 = bi_action_1.getString("feature")
                    }
                }

                if(jsonObject.has("BI_action_2")) {
                    val bi_action_2: JSONObject = jsonObject.getJSONObject("BI_action_2")
                    if (bi_action_2 != null) {
                        if(bi_action_2.has("action_id")) {
                            biDataGift.actionId2 = bi_action_2.getInt("action_id")
                        }

                        if(bi_action_2.has("campaign_details")) {
                            biDataGift.campaignDetailsAction2 = bi_action_2.getString("campaign_details")
                        }

                        if(bi_action_2.has("feature")) {
                            biDataGift.featureAction2 = bi_action_2.getString("feature")
                        }
                    }
                }

                if(jsonObject.has("BI_action_1a")) {
                    val bi_action_1a: JSONObject = jsonObject.getJSONObject("BI_action_1a")
                    if (bi_action_1a != null) {
                        if(bi_action_1a.has("action_id")) {
                            biDataGift.actionId1a = bi_action_1a.getInt("action_id")
                        }

                        if(bi_action_1a.has("campaign_details")) {
                            biDataGift.campaignDetailsAction1a = bi_action_1a.getString("campaign_details")
                        }

                        if(bi_action_1a.has("feature")) {
                            biDataGift.featureAction1a = bi_action_1a.getString("feature")
                        }
                    }
                }

                if(jsonObject.has("BI_action_2a")) {
                    val bi_action_2a: JSONObject = jsonObject.getJSONObject("BI_action_2a")
                    if (bi_action_2a != null) {
                        if(bi_action_2a.has("action_id")) {
                            biDataGift.actionId2a = bi_action_2a.getInt("action_id")
                        }

                        if(bi_action_2a.has("campaign_details")) {
                            biDataGift.campaignDetailsAction2a = bi_action_2a.getString("campaign_details")
                        }

                        if(bi_action_2a.has("feature")) {
                            biDataGift.featureAction2a = bi_action_2a.getString("feature")
                        }
                    }
                }
            }
        } catch (ignore: Exception) { }

        return biDataGift
    }

    /**
     * Copies every key of the action JSON into the base JSON, with action values replacing base
     * values on the same key, then sends it as an impression or an action.
     */
    fun sendDynamicBiAction(analytics: AnalyticsHub, biDataStr: String?, biDataActionStr: String?, pageType: PageType?, url: String?, articleId: String?, isImpression: Boolean) {
        try
        {
            val biJson = JSONObject(biDataStr)
            val biActionJson = JSONObject(biDataActionStr)

            val keys = biActionJson.keys()
            while (keys.hasNext()) {
                val keyValue = keys.next()
                // Example: base {"feature":"a","campaign_name":"x"} and action
                // {"feature":"b","action_id":5} give
                // {"feature":"b","campaign_name":"x","action_id":5}.
                biJson.put(keyValue, biActionJson.get(keyValue))
            }
            // The article id is added as next_article_id only when given.
            if (articleId != null) {
                biJson.put("next_article_id", articleId)
            }
            if (isImpression) {
                analytics.impressionJson(biJson.toString(), url, pageType)
            } else {
                analytics.actionJson(biJson.toString(), url, pageType)
            }
        } catch (ignore: Exception) { }
    }

    /**
     * For a click, action "1", "2", "1a" or "2a" selects that action's id and lets its own
     * campaign details and feature replace the gift-level ones when they are non-null.
     */
    fun sendDynamicBiActionGift(analytics: AnalyticsHub, biData: BiDataGift?, pageType: PageType?, url: String?, articleId: String?, isImpression: Boolean, action: String) {
        try {
            if (biData != null) {
                val actionId: Int?
                var campaignDetails: String? = biData.campaignDetails
                var feature: String? = biData.feature
                var featureType: String? = biData.featureType
                // Example: action "2" with featureAction2 "X" and campaignDetailsAction2 null
                // sends feature "X" with the gift-level campaign details.
                if(!isImpression && action=="1") {
                    if (biData.campaignDetailsAction1 != null) {
                        campaignDetails = biData.campaignDetailsAction1
                    }
                    if (biData.featureAction1 != null) {
                        feature = biData.featureAction1
                    }
                    actionId = biData.actionId1
                } else if(!isImpression && action=="2") {
                    if (biData.campaignDetailsAction2 != null) {
                        campaignDetails = biData.campaignDetailsAction2
                    }
                    if (biData.featureAction2 != null) {
                        feature = biData.featureAction2
                    }
                    actionId = biData.actionId2
                } else if(!isImpression && action=="1a") {
                    if (biData.campaignDetailsAction1a != null) {
                        campaignDetails = biData.campaignDetailsAction1a
                    }
                    if (biData.featureAction1a != null) {
                        feature = biData.featureAction1a
                    }
                    actionId = biData.actionId1a
                } else if(!isImpression && action=="2a") {
                    if (biData.campaignDetailsAction2a != null) {
                        campaignDetails = biData.campaignDetailsAction2a
                    }
                    if (biData.featureAction2a != null) {
                        feature = biData.featureAction2a
                    }
                    actionId = biData.actionId2a
                } else {
                    // Impressions and unrecognised action names get action id 0.
                    actionId = 0
                }

                if (isImpression) {
                    // Impressions always report the gift-level feature and feature type.
                    feature = biData.feature
                    featureType = biData.featureType
                    analytics.impression(articleId, null, campaignDetails, biData.campaignName, feature, featureType,
                            null, null, null, null, pageType,
                            url, null, null, null)
                } else {
                    // A null action id for the chosen action throws at the !!, and the catch drops
                    // the event.
                    analytics.action(actionId!!,null, articleId, null, null,
                            null, campaignDetails, biData.campaignName, feature, featureType,
                            null, null, null, null, pageType,
                            url, 239, null, null, null, null)
                }
            }
        } catch (ignore: Exception) { }
    }

    /**
     * Asks the first child fragment of the activity's primary navigation fragment for its page
     * type, falling back to MISC when that fragment is missing or is not a PageTypeProvider;
     * requireActivity throws if the fragment is not attached.
     */
    fun Fragment.getCurrentPageType(): PageType {
        return (requireActivity()
            .supportFragmentManager
            .primaryNavigationFragment
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull()
            ?.let { it as? PageTypeProvider }
            ?.getPageType())
            ?: PageType.MISC
    }

    /**
     * The same, with the fragment as an argument (AnalyticsUtil.getCurrentPageType(this)).
     */
    @JvmName("currentPageTypeOf")
    fun getCurrentPageType(fragment: Fragment): PageType = fragment.getCurrentPageType()

    /**
     * findFragment throws IllegalStateException when the view has no owning fragment, which is
     * caught here so the result is null; only that exception is caught.
     */
    fun View.getPageType(): PageType? {
        var pageType: PageType? = null
        try {
            val frag: PageTypeProvider? = findFragment<Fragment>() as? PageTypeProvider
            if (frag != null) {
                pageType = frag.getPageType()
            }
        } catch (ignore: IllegalStateException) { }
        return pageType
    }

    /**
     * The page type and the section path of the screen holding a view, with the view as an
     * argument (AnalyticsUtil.getPageType(view)).
     */
    @JvmName("pageTypeOf")
    fun getPageType(view: View): PageType? = view.getPageType()

    /**
     * Java-facing form that just calls the View extension below.
     */
    @JvmName("sectionPathOf")
    fun getSectionPath(view: View): String? = view.getSectionPath()

    /**
     * The cast throws when the owning fragment is not a NewSectionFragment, and findFragment
     * throws when there is none; both cases return null.
     */
    fun View.getSectionPath(): String? {
        var sectionPath: String? = null
        try {
            sectionPath = (findFragment<Fragment>() as NewSectionFragment).sectionPath
        } catch (ignore: Exception) { }
        return sectionPath
    }
}
