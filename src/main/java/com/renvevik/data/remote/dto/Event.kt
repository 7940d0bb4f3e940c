/*
 * Describes one analytics event and builds it from screen-level values plus user and device facts
 * that are read at build time. Callers set screen values through the chainable Builder setters.
 * They then call build, which returns an Event serialized under its SerializedName keys, or
 * buildJson, which adds user and device fields to a JSONObject the caller passes in. Both paths
 * share private helpers for grace info, paying status, user type and user agent, but they read the
 * user id from different stores. Builder fields are mutable, so one builder carries earlier values
 * into every later build.
 */
package com.renvevik.data.remote.dto

import android.content.Context
import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Fields without SerializedName are serialized under their Kotlin names. The defaults for domain,
 * site and url apply only when an Event is constructed directly, because build always passes its
 * own url, even when that url is null.
 */
data class Event(
    val actionType: Int? = null,
    val additionalInfo: String? = null,
    @SerializedName("advertising_id")
    val advertisingId: String? = null,
    @SerializedName("android_id")
    val androidId: String? = null,
    val anonymousId: String? = null,
    @SerializedName("next_article_id")
    val articleId: String? = null,
    @SerializedName("next_article_list_id")
    val listId: String? = null,
    @SerializedName("article_type")
    val articleType: String? = null,
    @SerializedName("campaign_name")
    val campaignName: String? = null,
    @SerializedName("campaign_details")
    val campaignDetails: String? = null,
    val domain: String = "www.newsapp.example",
    val feature: String? = null,
    @SerializedName("feature_type")
    val featureType: String? = null,
    @SerializedName("next_article_noinlist")
    val listPos: Int? = null,
    @SerializedName("next_article_list_name")
    val listName: String? = null,
    @SerializedName("newsletter_segment_id")
    val newsletterSegmentId: String? = null,
    @SerializedName("newsletter_segment_name")
    val newsletterSegmentName: String? = null,
    @SerializedName("newsletter_email")
    val newsletterEmail: String? = null,
    @SerializedName("next_article_noinpage")
    val pagePos: Int? = null,
    @SerializedName("page_type")
    val pageType: String? = null,
    @SerializedName("Pusr")
    val payingUser: String? = null,
    @SerializedName("personal_feature")
    val personalFeature: String? = null,
    @SerializedName("primary_section")
    val primarySection: String? = null,
    @SerializedName("prod_no")
    val prodNo: Int? = null,
    @SerializedName("recommendation_type")
    val recommendationType: String? = null,
    @SerializedName("Rusr")
    val registeredUser: String? = null,
    @SerializedName("secondary_section")
    val secondarySection: String? = null,
    val site: String = "85",
    @SerializedName("sso_id")
    val ssoId: String? = null,
    val stage: String? = null,
    @SerializedName("next_article_teaser_id")
    val teaserId: String? = null,
    @SerializedName("next_article_viewname")
    val teaserType: String? = null,
    val url: String? = "https://www.newsapp.example",
    @SerializedName("useragent")
    val userAgent: String? = null,
    val userId: String? = null,
    @SerializedName("user_type")
    val userType: String? = null,
) {
    // Each setter returns this same builder, so calls can be chained. No value is checked until
    // build or buildJson reads it.
    data class Builder(
        private var action: Int? = null,
        private var additionalInfo: String? = null,
        private var articleId: String? = null,
        private var listId: String? = null,
        private var articleType: String? = null,
        private var campaignDetails: String? = null,
        private var campaignName: String? = null,
        private var feature: String? = null,
        private var featureType: String? = null,
        private var listName: String? = null,
        private var listPos: Int? = null,
        private var newsletterSegmentId: String? = null,
        private var newsletterSegmentName: String? = null,
        private var newsletterEmail: String? = null,
        private var pagePos: Int? = null,
        private var pageType: String? = null,
        private var prodNo: Int? = null,
        private var stage: String? = null,
        private var teaserType: String? = null,
        private var teaserId: String? = null,
        private var url: String? = null,
    ) {
        /**
         * Returns a fixed marker while the grace period is active. build lets this marker override
         * any additionalInfo the caller set, and buildJson writes only this value.
         */
        private fun getAdditionalInfo(): String? =
            if (Utils.isOn24HoursGrace()) "24HourGrace" else null

        /**
         * Splits the url path on slashes. For a path of /news/sports/123 the parts are empty,
         * news, sports and 123, so level 1 is news and level 2 is sports. A missing url or a path
         * that is too short gives null.
         */
        private fun getPathSection(level: Int): String? =
            url?.let { Uri.parse(it).path }?.split("/")?.getOrNull(level)

        /**
         * Prefixes anything that does not already contain the site base with that base. The path
         * /news/a becomes base plus /news/a, an empty string becomes the bare base, and null
         * becomes base plus /mobileApp.
         */
        private fun getUrl(pathOrUrl: String?) = pathOrUrl?.let {
            // handle relative urls
            if (!pathOrUrl.contains("https://www.newsapp.example")) "https://www.newsapp.example$pathOrUrl" else pathOrUrl
        } ?: "https://www.newsapp.example/mobileApp"

        /**
         * Reads the installed package's version name and code through the application context.
         */
        private fun getUserAgent(context: Context): String =
            context.applicationContext.packageManager.getPackageInfo(
                context.applicationContext.packageName, 0
            ).run {
                // URL-encodes the system HTTP agent, then appends the app tag with the version
                // name and version code joined by an underscore.
                URLEncoder.encode(System.getProperty("http.agent"), "UTF-8") +
                    "NewsAndroidApp-${versionName}_$versionCode"
            }

        /**
         * Blocks the calling thread until the preference store yields the id, so that build can
         * return an Event synchronously.
         */
        private fun getUserId(preferences: NewPreferencesManager): String? = runBlocking {
            preferences.getUserId().value()
        }

        /**
         * A signed-in user gets the stored userType, or an empty string if none is saved.
         * Otherwise a Google subscriber is reported as App Store and anyone else as null.
         */
        private fun getUserType(userId: String?): String? =
            if (userId != null) {
                Preferences.getInstance().getStringPreference("userType", "")
            } else if (Preferences.getInstance().isGoogleSubscriber()) {
                "App Store"
            } else {
                null
            }

        /**
         * Gives 1 when the user holds a product and an empty string otherwise, the same form used
         * for Rusr.
         */
        private fun isPayingUser()= if(UserUtil.hasProduct()) "1" else ""

        fun action(action: Int?) = apply { this.action = action }

        fun additionalInfo(additionalInfo: String?) =
            apply { this.additionalInfo = additionalInfo }

        fun articleId(articleId: String?) = apply { this.articleId = articleId }

        fun articleType(articleType: String?) = apply { this.articleType = articleType }

        /**
         * Resolves the user id once and reuses it for ssoId, userId, Rusr and userType, so these
         * fields always agree. Advertising id, device ids, paying status and user agent are looked
         * up fresh on each call. Both sections come from the url set through url(); if url() was
         * never called, url and both sections are null.
         */
        fun build(context: Context, preferences: NewPreferencesManager) =
            getUserId(preferences).let { userId ->
                Event(
                    actionType = action,
                    additionalInfo = getAdditionalInfo() ?: additionalInfo,
                    advertisingId = UserUtil.getAdvertisingId(),
                    androidId = UserUtil.getDeviceId(context.contentResolver),
                    anonymousId = Utils.getAndroidId(context),
                    articleId = articleId,
                    listId = listId,
                    articleType = articleType,
                    campaignName = campaignName,
                    campaignDetails = campaignDetails,
                    feature = feature,
                    featureType = featureType,
                    listPos = listPos,
                    listName = listName,
                    newsletterSegmentId = newsletterSegmentId,
                    newsletterSegmentName = newsletterSegmentName,
                    newsletterEmail = newsletterEmail,
                    pagePos = pagePos,
                    pageType = pageType,
                    payingUser = isPayingUser(),
                    primarySection = getPathSection(1),
                    prodNo = prodNo,
                    registeredUser = if (userId != null) "1" else "",
                    secondarySection = getPathSection(2),
                    ssoId = userId,
                    stage = stage,
                    teaserId = teaserId,
                    teaserType = teaserType,
                    url = url,
                    userAgent = getUserAgent(context),
                    userId = userId,
                    userType = getUserType(userId)
                )
            }

        /**
         * Adds user and device fields to the given object in place and returns that same object.
         * Values set through the setters are ignored here; the url and pageType arguments are used
         * instead.
         */
        fun buildJson(
            context: Context,
            jsonObject: JSONObject,
            url: String? = "",
            pageType : AnalyticsHub.PageType? = null,
            isImpression: Boolean = false
        ): JSONObject {
            try {
                // Unlike build, this reads the user id from Preferences rather than from
                // NewPreferencesManager.
                val userId = Preferences.getInstance().getUserId()
                // The same id fills both anonymousId and android_id here, whereas build takes
                // android_id from a separate device-id lookup.
                val androidId = Utils.getAndroidId(context)
                if (isImpression) {
                    // Impressions carry no action id, so any action_id the caller already added is
                    // removed.
                    jsonObject.remove("action_id")
                }
                // JSONObject.put removes a key when the value is null. A null additionalInfo, user
                // id, user type or page type therefore leaves that key absent rather than writing
                // null.
                return jsonObject.put("additionalInfo", getAdditionalInfo())
                    .put("advertising_id", Preferences.getInstance().getStringPreference("advertisingId"))
                    .put("anonymousId", androidId).put("android_id", androidId)
                    .put("Pusr", isPayingUser()).put("Rusr", if (userId != null) "1" else "")
                    .put("sso_id", userId).put("useragent", getUserAgent(context))
                    .put("userId", userId).put("user_type", getUserType(userId))
                    .put("url", getUrl(url))
                    .put("page_type", pageType?.name?.lowercase())
                    .put("darkmode", Utils.needToActivateDarkMode(context))
                    .put("prodNo",239)
            } catch (e:Exception){
                // If any lookup throws, the object is returned as it stood at that point. It may
                // already be partly filled, or have had action_id removed.
                return jsonObject
            }
        }

        /**
         * The campaign, feature and list setters store values unchanged; build copies them into
         * the matching Event fields.
         */
        fun campaignDetails(campaignDetails: String?) =
            apply { this.campaignDetails = campaignDetails }

        fun campaignName(campaignName: String?) = apply { this.campaignName = campaignName }

        fun feature(feature: String?) = apply { this.feature = feature }

        fun featureType(featureType: String?) = apply { this.featureType = featureType }

        fun listId(listId: String?) = apply { this.listId = listId }

        fun listName(listName: String?) = apply { this.listName = listName }

        fun listPos(listPos: Int?) = apply { this.listPos = listPos }

        /**
         * The newsletter setters also pass values through unchanged to the newsletter_ keys.
         */
        fun newsletterEmail(newsletterEmail: String?) =
            apply { this.newsletterEmail = newsletterEmail }

        fun newsletterSegmentId(newsletterSegmentId: String?) =
            apply { this.newsletterSegmentId = newsletterSegmentId }

        fun newsletterSegmentName(newsletterSegmentName: String?) =
            apply { this.newsletterSegmentName = newsletterSegmentName }

        fun pagePos(pagePos: Int?) = apply { this.pagePos = pagePos }

        /**
         * Stores the enum name in lowercase, so a constant named ABC is sent as abc. Passing null
         * clears the value.
         */
        fun pageType(pageType: AnalyticsHub.PageType?) =
            apply { this.pageType = pageType?.name?.lowercase() }

        fun prodNo(prodNo: Int?) = apply { this.prodNo = prodNo }

        fun stage(stage: String?) = apply { this.stage = stage }

        fun teaserType(teaserType: String?) = apply { this.teaserType = teaserType }

        fun teaserId(teaserId: String?) = apply { this.teaserId = teaserId }

        /**
         * Normalizes on entry through getUrl, so the stored url and the sections that build
         * derives from it are always absolute. Passing null stores base plus /mobileApp rather
         * than clearing the url.
         */
        fun url(pathOrUrl: String?) = apply { this.url = getUrl(pathOrUrl) }
    }
}
