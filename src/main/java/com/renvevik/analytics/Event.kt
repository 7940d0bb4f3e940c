package com.renvevik.analytics

import android.content.Context
import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import java.io.Serializable
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Contains a full set of information used as part of an event analytic.
 * Some properties are copied from the user preferences and the device.
 * Includes a builder to configure the state and parameters of the event.
 */
data class Event(
    /** The a/b test name that is being participated in. */
    @SerializedName("ab_test_name")
    val abTestName: String? = null,
    /** Which group in the a/b test they are participating in. */
    @SerializedName("ab_test_group")
    val abTestGroup: String? = null,
    /** The action that is being taken. */
    val actionType: Int? = null,
    /** Additional data attached to the event. This is currently the grace period status at the time of the event. */
    val additionalInfo: String? = null,
    /** The Google advertising id associated with the user's device. */
    @SerializedName("advertising_id")
    val advertisingId: String? = null,
    /** The Android id associated with the user's device. */
    @SerializedName("android_id")
    val androidId: String? = null,
    /** Anonymous id of the device. */
    val anonymousId: String? = null,
    /** ID of the article. */
    @SerializedName("article_id")
    val articleId: String? = null,
    /** ID of the read next article. */
    @SerializedName("next_article_id")
    val nextArticleId: String? = null,
    /** ID of the read next list. */
    @SerializedName("next_article_list_id")
    val listId: String? = null,
    /** The type of article found on the page. */
    @SerializedName("article_type")
    val articleType: String? = null,
    /** Name of the campaign. */
    @SerializedName("campaign_name")
    val campaignName: String? = null,
    @SerializedName("campaign_details")
    val campaignDetails: String? = null,
    /** Whether darkmode setting is on or off. */
    @SerializedName("darkmode")
    val darkMode: Boolean? = false,

    /** The domain of the site. */
    val domain: String = "www.news-site.example",

    /** Name associated with the personal features. */
    val feature: String? = null,
    /** Name, of the type, of the feature. */
    @SerializedName("feature_type") val featureType: String? = null,
    /** Position of the teaser in the list. */
    @SerializedName("next_article_noinlist") val listPos: Int? = null,
    /** Name of list type. */
    @SerializedName("next_article_list_name") val listName: String? = null,

    @SerializedName("newsletter_segment_id") val newsletterSegmentId: String? = null,
    @SerializedName("newsletter_segment_name") val newsletterSegmentName: String? = null,
    /** Email address associated with newsletter. */
    @SerializedName("newsletter_email") val newsletterEmail: String? = null,

    /** Position of the teaser in the page. */
    @SerializedName("next_article_noinpage") val pagePos: Int? = null,

    /** The type of page being displayed. */
    @SerializedName("page_type") val pageType: String? = null,

    /** Whether the user has paid access ("1") or not (""). */
    @SerializedName("Pusr")
    val payingUser: String? = null,
    /** The id of the personal feature. */
    @SerializedName("personal_feature") val personalFeature: String? = null,
    /** The primary section section. This is derived from the url from the getter function. */
    @SerializedName("primary_section") val primarySection: String? = null,
    /** The production number associated with the article. */
    @SerializedName("prod_no") val prodNo: Int? = null,
    /** The type of recommendation chosen. */
    @SerializedName("recommendation_type") val recommendationType: String? = null,
    /** Indicates whether user is registered as indicated by a login. */
    @SerializedName("Rusr") val registeredUser: String? = null,
    /** The secondary section. This is derived from the url from the getter function.  */
    @SerializedName("secondary_section") val secondarySection: String? = null,
    /** The site associated with the current application analytic. */
    val site: Int = 85,
    /** The id associated with the user (can be null if anonymous) and in another location in the json. */
    @SerializedName("sso_id") val ssoId: String? = null,
    /** The current stage of logging in the user. */
    val stage: String? = null,
    /** The id of the article associated with the teaser the user clicked on. */
    @SerializedName("next_article_teaser_id") val teaserId: String? = null,
    /** The type of teaser context the use is coming from. */
    @SerializedName("next_article_viewname") val teaserType: String? = null,
    /** The url associated with the screen/information the user is sending an analytic from. */
    val url: String? = "https://www.news-site.example",
    /** The user agent associated with the user. */
    @SerializedName("useragent") val userAgent: String? = null,
    /** The userId itself - this duplicates the ssoId. */
    val userId: String? = null,
    /** The type of the user. */
    @SerializedName("user_type") val userType: String? = null,
    /** The name of the article author. */
    @SerializedName("writer_name") val writerName: String? = null,
) : Serializable {
    /** Builder */
    data class Builder(
        private var abTestName: String? = null,
        private var abTestGroup: String? = null,
        private var action: Int? = null,
        private var additionalInfo: String? = null,
        private var articleId: String? = null,
        private var nextArticleId: String? = null,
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
        private var recommendationType: String? = null,
        private var pagePos: Int? = null,
        private var pageType: String? = null,
        private var personalFeature: String? = null,
        private var prodNo: Int? = null,
        private var stage: String? = null,
        private var teaserType: String? = null,
        private var teaserId: String? = null,
        private var url: String? = null,
        private var writerName: String? = null
    ) {

        /** Updated the abTestName value. This value is used in the json for the abTestName section. */
        fun abTestName(abTestName: String?) = apply { this.abTestName = abTestName }
        /** Updated the abTestGroup value. This value is used in the json for the abTestGroup section. */
        fun abTestGroup(abTestGroup: String?) = apply { this.abTestGroup = abTestGroup }
        /** Updated the action value. */
        fun action(action: Int?) = apply { this.action = action }
        /** Updates the additional info section of the event  */
        fun additionalInfo(additionalInfo: String?) = apply { this.additionalInfo = additionalInfo }
        /** Updates the article id section of the event.*/
        fun articleId(articleId: String?) = apply { this.articleId = articleId }
        /** Updates the articleType section of the event.*/
        fun articleType(articleType: String?) = apply { this.articleType = articleType }
        /** Updates the campaignDetails section of the event.*/
        fun campaignDetails(campaignDetails: String?) = apply { this.campaignDetails = campaignDetails }
        /** Updates the campaignName section of the event.*/
        fun campaignName(campaignName: String?) = apply { this.campaignName = campaignName }
        /** Updates the feature id section of the event.*/
        fun feature(feature: String?) = apply { this.feature = feature }
        /** Updates the feature section of the event.*/
        fun featureType(featureType: String?) = apply { this.featureType = featureType }
        /** Updates the listId section of the event.*/
        fun listId(listId: String?) = apply { this.listId = listId }
        /** Updates the listName section of the event.*/
        fun listName(listName: String?) = apply { this.listName = listName }
        /** Updates the listPos section of the event.*/
        fun listPos(listPos: Int?) = apply { this.listPos = listPos }
        /** Updates the newsletterEmail section of the event.*/
        fun newsletterEmail(newsletterEmail: String?) = apply { this.newsletterEmail = newsletterEmail }
        /** Updates the newsletterSegmentId section of the event.*/
        fun newsletterSegmentId(newsletterSegmentId: String?) = apply { this.newsletterSegmentId = newsletterSegmentId }
        /** Updates the newsletterSegmentName section of the event.*/
        fun newsletterSegmentName(newsletterSegmentName: String?) = apply { this.newsletterSegmentName = newsletterSegmentName }
        /** Updates the nextArticleId section of the event.*/
        fun nextArticleId(nextArticleId: String?) = apply { this.nextArticleId = nextArticleId }
        /** Updates the recommendationType section of the event.*/
        fun recommendationType(recommendationType: String?) = apply { this.recommendationType = recommendationType }
        /** Updates the pagePos section of the event.*/
        fun pagePos(pagePos: Int?) = apply { this.pagePos = pagePos }
        /** Updates the pageType section of the event.*/
        fun pageType(pageType: String?) = apply { this.pageType = pageType }
        /** Updates the personalFeature section of the event.*/
        fun personalFeature(personalFeature: String?) = apply { this.personalFeature = personalFeature }
        /** Updates the prodNo section of the event.*/
        fun prodNo(prodNo: Int?) = apply { this.prodNo = prodNo }
        /** Updates the stage section of the event.*/
        fun stage(stage: String?) = apply { this.stage = stage }
        /** Updates the teaserId section of the event.*/
        fun teaserId(teaserId: String?) = apply { this.teaserId = teaserId }
        /** Updates the viewName section of the event.*/
        fun teaserType(teaserType: String?) = apply { this.teaserType = teaserType }
        /** Updates the url section of the event.*/
        fun url(context: Context, url: String?) = apply { this.url = getUrl(context, url) }
        /** Updates the writerName section of the event.*/
        fun writerName(writerName: String?) = apply { this.writerName = writerName }

        /** Builds the analytics event */
        fun build(context: Context): Event {
            //Fetch data to be added to the event
            val userId = UserPreferences.getInstance().getStringValue("userID")
            // The same stored device id fills both androidId and anonymousId, so the two fields
            // always match in a built event.
            val deviceAndroidId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            // userId is read once above, so ssoId, userId, registeredUser and userType all come
            // from one snapshot of the preferences. url goes through getUrl and is always
            // absolute, but primarySection and secondarySection read the builder's raw url.
            return Event(

                /** Id of the user logged in to the system. */
                ssoId = userId,
                /** Current url associated with the site. */
                url = getUrl(context, url),
                /** Current Domain of the site. */
                domain = context.getString(R.string.site_name),
                /** Google advertising ID from where the site is running. */
                advertisingId = UserPreferences.getInstance().getStringValue("advertisingId"),
                /** Android ID from where the site is running. */
                androidId = deviceAndroidId,
                /** Android ID from where the site is running. */
                anonymousId = deviceAndroidId,
                /** Information about the browser from the user. */
                userAgent = getUserAgent(context),
                /** Information about the payment status of the user. */
                payingUser = isPayingUser(),
                /** Information about the registered status of the user. */
                registeredUser = if (userId != null) "1" else "",
                /** Information about the event. */
                actionType = action,
                /** Additional info about the additional data associated with the call.  In this context this is grace period. */
                additionalInfo = getAdditionalInfo(),
                /** Current darkMode status */
                darkMode = Utils.needToActivateDarkMode(context),
                /** Section information based on the url. */
                primarySection = getPathSection(1),
                /** Secondary section information based on the url. */
                secondarySection = getPathSection(2),
                /** Type of the user. */
                userType =
                    if (userId != null) UserPreferences.getInstance().preferences.getString(
                        "userType",
                        ""
                    ) else if (UserPreferences.getInstance().isGoogleLoggedIn) "App Store"
                    else null,

                /** Id of the User */
                userId = userId,
                /** Id of the article. */
                articleId = articleId,
                /** Type of the article. */
                articleType = articleType,
                /** List Id for Read Next. */
                listId = listId,
                /** Next Article Id for Read Next. */
                nextArticleId = this.nextArticleId,
                /** List Position for Read Next. */
                listPos = listPos,
                /** Current list name. */
                listName = listName,
                /** Id of the teaser. */
                teaserId = teaserId,
                /** Type of the teaser. */
                teaserType = teaserType,
                /** Writter of the article. */
                writerName = writerName,
                /** Id of a feature section. */
                feature = feature,
                /** Campaign details. */
                campaignDetails = campaignDetails,
                /** Campaign name. */
                campaignName = campaignName,
                /** Stage of the process. */
                stage = stage,
                /** Id of a personalized feature section. */
                personalFeature = personalFeature,
                /** Type of the page. */
                pageType = pageType,
                /** Feature type associated with the personalized feature. */
                featureType = featureType,
                /** Position in the page. */
                pagePos = pagePos,
                /** Name of the a/b test. */
                abTestName = abTestName,
                /** The id of the test group. */
                abTestGroup = abTestGroup,
                /** Newsletter segment id */
                newsletterSegmentId = newsletterSegmentId,
                /** Newsletter segment name */
                newsletterSegmentName = newsletterSegmentName,
                /** email for Newsletter */
                newsletterEmail = newsletterEmail,

                recommendationType = recommendationType,

                /** Id of the production associated with an analytic. */
                prodNo = prodNo
            )
        }

        /**
         * Makes a url absolute against the site base url. A null url gives the base url alone. A
         * url that already contains the base is returned unchanged. Anything else, including "",
         * is appended to the base exactly as given, with no separator added. For example,
         * "/news/123" becomes the base followed by "/news/123".
         */
        private fun getUrl(context: Context, url: String?): String {
            return when {
                // A null url falls back to the base url, so the returned value is never null.
                url == null -> context.getString(R.string.site_base_url)
                // This is a substring test, not a prefix test. A url holding the base anywhere is
                // kept as is.
                url.contains(context.getString(R.string.site_base_url)) -> url
                else -> context.getString(R.string.site_base_url) + url
            }
        }
        /**
         * Returns null when there is no grace period. In buildJson, putting null drops the
         * "additionalInfo" key rather than writing an empty value.
         */
        private fun getAdditionalInfo(): String? {
            return if (Utils.isOn24HoursGrace()) "24HourGrace" else null
        }

        /**
         * Returns one segment of the builder's url path, or null when the url is null, has no
         * path, or has fewer segments. The path starts with "/", so segment 0 is always "". For
         * "/news/world/123", index 1 gives "news" and index 2 gives "world".
         */
        private fun getPathSection(index: Int): String? {
            // This parses the url stored in the builder, which may still be relative. Uri.parse
            // keeps a path such as "/news/x" either way, so the sections come out the same.
            val split = url?.let { Uri.parse(it) }?.path?.split("/")
            return if (split != null) split.getOrNull(index) else null
        }

        /**
         * Builds the user agent from the system http.agent property, URL-encoded, so spaces become
         * "+". The app tag is appended directly, with no space or separator.
         */
        private fun getUserAgent(context: Context): String {
            val packageInfo = context.applicationContext.packageManager.getPackageInfo(context.applicationContext.packageName, 0)
            // The suffix is not encoded. A versionName "x" with versionCode n yields
            // "NewsAndroidApp-x_n" at the end.
            return URLEncoder.encode(System.getProperty("http.agent"), "UTF-8") + "NewsAndroidApp-${packageInfo.versionName}_${packageInfo.versionCode}"
        }
        /**
         * Always returns a non-null string: "1" for paid access, otherwise "".
         */
        private fun isPayingUser(): String {
            return if (UserUtil.hasProduct()) "1" else ""
        }

        /**
         * Builds an analytic event based on the parameters
         * as JSON object. Removes the action id if requested.
         * @param context App context to reference objects.
         * @param jsonObject json object to put the params into.
         * @param url new url for the json
         * @param removeActionId indicator to remove action id.
         * @param nextArticleListName next article list name
         */
        fun buildJson(
            context: Context,
            jsonObject: JSONObject,
            url: String = "",
            pageType: String = "",
            removeActionId: Boolean = false,
            nextArticleListName: String = ""
        ): JSONObject {
            // Any exception inside the try returns the caller's object. Because the puts modify
            // that same object, keys written before the failure stay in it, and action_id stays
            // removed.
            try {
                // jsonParams starts as the caller's object, not a copy. JSONObject.put returns the
                // same instance, so every change below is made in place on jsonObject.
                var jsonParams = jsonObject
                // Read once, so Rusr, sso_id, userId and user_type all agree.
                val userId = UserPreferences.getInstance().getStringValue("userID")
                // Written under both "anonymousId" and "android_id", mirroring build.
                val androidId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
                // The removal runs before the puts and none of them write "action_id", so the key
                // stays absent from the result.
                if (removeActionId) {
                    // Nothing happens if the key is not present.
                    jsonParams.remove("action_id")
                }
                /** Additional info about the additional data associated with the call.  In this context this is grace period. */
                jsonParams = jsonParams.put("additionalInfo", getAdditionalInfo())
                    /** Google advertising ID from where the site is running. */
                    .put("advertising_id", UserPreferences.getInstance().getStringValue("advertisingId"))
                    /** Android ID from where the site is running. */
                    .put("anonymousId", androidId)
                    /** Android ID from where the site is running. */
                    .put("android_id", androidId)
                    /** Information about the payment status of the user. */
                    .put("Pusr", isPayingUser())
                    /** Information about the registered status of the user. */
                    .put("Rusr", if (userId != null) "1" else "")
                    /** Id of the user logged in to the system. */
                    .put("sso_id", userId)
                    /** Information about the browser from the user. */
                    .put("useragent", getUserAgent(context))
                    /** Id of the User */
                    .put("userId", userId)
                    /** Type of the user. */
                    .put("user_type",(if (userId != null) UserPreferences.getInstance().preferences.getString(
                            "userType",
                            ""
                        ) else if (UserPreferences.getInstance().isGoogleLoggedIn) "App Store"
                        else null)
                    )
                    /** Current url associated with the site. */
                    .put("url", getUrl(context, url))
                    /** The new type of page being sent. */
                    .put("page_type", pageType)
                    /** Current darkmode status */
                    .put("darkmode", Utils.needToActivateDarkMode(context))
                    .put("next_article_list_name", nextArticleListName)

                // This is the same instance that was passed in, now updated. In the JSON, a null
                // userId, user_type or additionalInfo means the key is absent, because put with a
                // null value removes the key. page_type, url and next_article_list_name always
                // take this call's arguments, "" by default, and overwrite any existing values. An
                // empty url becomes the base url.
                return jsonParams
            } catch (e: Exception) {
                // This is reached, for example, if reading the package info or encoding the user
                // agent fails. The returned object can then carry only the keys put before
                // getUserAgent.
                return jsonObject
            }

        }
    }
}
