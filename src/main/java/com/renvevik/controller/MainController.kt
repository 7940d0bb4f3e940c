/*
 * A process-wide holder of app state that screens share: main-page data, ad counters, weather and
 * sharing view tracking, prices, the icon font and the Volley request queue. Callers reach it only
 * through the companion's single instance, and init must run first, because it sets up Preferences
 * and fills the font, screen width, request queue and app version that are otherwise null, zero or
 * unset. Main-page content is stored as one untyped map, and the get methods cast its entries,
 * returning null on any failure.
 */
package com.renvevik.controller

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.Typeface
import android.media.MediaPlayer
import android.preference.PreferenceManager
import android.view.View
import com.android.billingclient.api.SkuDetails
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.renvevik.data.remote.ServerSetting
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.ArticlesList
import com.renvevik.objects.BottomMenuItem
import com.renvevik.objects.Flash
import com.renvevik.objects.NavigationItem
import com.renvevik.objects.PushTag
import com.renvevik.objects.ShabatTimesItem
import com.renvevik.objects.WeatherItem
import com.jalrevel.obradex.R
import org.apache.commons.lang3.SerializationUtils
import java.io.Serializable

/**
 * The private constructor leaves the companion's eagerly created instance as the only one, so
 * every caller shares these mutable fields, and nothing here synchronizes access to them.
 */
class MainController private constructor() {

    /**
     * Values are looked up with keys read from string resources, so a key that differs from the
     * writer's, or a value of another type, makes the getters below return null.
     */
    var mainPageDataMap: HashMap<String, Any>? = null
    var appVersion: String? = null
        private set
    var minVersion = ""
    var minVersionMessage = ""
    var playStoreUrl = ""
    var maavaron = 0
    @JvmField
    var topAdSize = 0
    @JvmField
    var topAdShown = 0
    @JvmField
    var loadHpFromServer = false
    @JvmField
    var closedArticleStateDefaultJson: String? = null
    @JvmField
    var closedArticleStateSpecialJson: String? = null
    @JvmField
    var closedArticleState: String? = null
    var readingList: ArrayList<com.renvevik.objects.Article>? = null
        get() {
            // Reading never yields null: a null field, including one set to null from outside, is
            // replaced by a new empty list on the next read.
            if (field == null) field = ArrayList()
            return field
        }

    // push
    @JvmField
    var pushTagsList: ArrayList<PushTag>? = null

    // ad
    private var maavaronIndex: Int = 0

    var artListForIntent: ArrayList<com.renvevik.data.remote.dto.Article>? = null
    /**
     * Stores deep copies of the given articles for passing on with an intent.
     */
    fun setArticlesListForIntent(articles: ArrayList<com.renvevik.data.remote.dto.Article>) {
        // Each call replaces the previous list rather than appending to it.
        artListForIntent = ArrayList()
        for (article in articles) {
            // The serialization round trip gives the stored list its own article objects, so later
            // changes to the caller's articles do not show up here.
            var article1 = SerializationUtils.clone(article as Serializable) as Article
            artListForIntent?.add(article1)
        }
    }
    /**
     * Get type of current user :
     * - "anonymous" not a registered user.
     * - "payer" registered user who has a subscription.
     * - "registered" registered user who has NO subscription.
     */
    val userType: String
        get() {
            // Checks run in order, so a logged-in user counts as "payer" when hasProduct is true
            // and as "registered" otherwise; anyone not logged in is "anonymous", whatever
            // hasProduct returns.
            return if (Preferences.getInstance().isLoggedIn && Preferences.getInstance().hasProduct())
                "payer"
            else if (Preferences.getInstance().isLoggedIn && !Preferences.getInstance().hasProduct())
                "registered"
            else
                "anonymous"
        }
    var weatherItemsIs: ArrayList<WeatherItem>? = null
    var weatherItemsWo: ArrayList<WeatherItem>? = null
    var bottomNavigationItems: ArrayList<BottomMenuItem>? = null
    var androidDeeplinkExclusions: String? = null
    var shabatTimesItems: ArrayList<ShabatTimesItem>? = null
    var monthlySubscriptionPrice: String? = null
    var yearlySubscriptionPrice: String? = null
    @JvmField
    var productsPrices: HashMap<String, String>? = null
    @JvmField
    var skuDetails: HashMap<String, SkuDetails>? = null

    fun getFlashItems(res: Resources): ArrayList<Flash>? {
        try {
            if (mainPageDataMap != null) {
                // The cast checks only that the value is an ArrayList; its element types are not
                // verified here.
                val flashItems = mainPageDataMap!![res.getString(R.string.main_page_data_map_flashes)] as ArrayList<Flash>?
                return flashItems
            }
        } catch (e: java.lang.Exception) {
            // DO NOTHING
        }

        return null
    }

    /**
     * A missing flashes entry hits the !! below, and the exception is swallowed, so the result is
     * null rather than a crash.
     */
    fun getFlashItems(res: Resources, limit: Int): ArrayList<Flash>? {
        try {
            if (mainPageDataMap != null) {
                val flashItems = mainPageDataMap!![res.getString(R.string.main_page_data_map_flashes)] as ArrayList<Flash>?

                return if (flashItems!!.size > limit) {
                    // Over the limit, a new list is returned (size 5, limit 3 gives the first 3
                    // items); a negative limit gives an empty list, while a list within the limit
                    // is returned as the stored object itself.
                    ArrayList(flashItems.subList(0, maxOf(limit, 0)))
                } else {
                    flashItems
                }
            }
        } catch (e: java.lang.Exception) {
            // DO NOTHING
        }

        return null
    }

    fun getArticlesList(res: Resources): ArrayList<ArticlesList>? {
        try {
            if (mainPageDataMap != null) {
                return mainPageDataMap!![res.getString(R.string.main_page_data_map_articles)] as ArrayList<ArticlesList>?
            }
        } catch (e: java.lang.Exception) {
            // DO NOTHING
        }

        return null
    }

    fun getNavigationItems(res: Resources): ArrayList<NavigationItem>? {
        try {
            if (mainPageDataMap != null) {
                return mainPageDataMap!![res.getString(R.string.main_page_data_map_navigation)] as ArrayList<NavigationItem>?
            }
        } catch (e: java.lang.Exception) {
            // DO NOTHING
        }

        return null
    }

    @JvmField
    var appPaused: Boolean = false
    @JvmField
    var backFromBackGround: Boolean = false
    var backFromSplash: Boolean = false
    @JvmField
    var afterSplash: Boolean = false
    @JvmField
    var afterMaavaron: Boolean = false
    var youtubeLoaded: Boolean = false
    var shabatTimesTitlePosition = 0
    @JvmField
    var arcaffe = false

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    var screenDpWidth: Float = 0.toFloat()
        private set

    // Icons
    var font: Typeface? = null
        private set

    private var outerSharingView: View? = null
    var openWeatherIndex = 0
        private set
    var openWeatherView: View? = null
        private set

    private fun setAppVerion(context: Context) {
        var pInfo: PackageInfo? = null
        try {
            pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // If anything throws, the version falls back to "0" instead of staying unset.
            this.appVersion = pInfo!!.versionName

        } catch (e: Exception) {
            this.appVersion = "0"
        }

    }

    fun getOuterSharingView(): View? {
        return outerSharingView
    }

    fun init(context: Context) {

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        Preferences.getInstance().init(prefs)
        // Only the first context passed in is kept by Preferences; later init calls leave it
        // unchanged.
        if (Preferences.getInstance().context == null) {
            Preferences.getInstance().context = context
        }
        // get the screen dimensions
        val displayMetrics = context.resources.displayMetrics
        // Converts pixels to density-independent units; for example, 1080 px at density 2.75 gives
        // about 392.7 dp.
        val screenDpWidth = displayMetrics.widthPixels / displayMetrics.density

        this.screenDpWidth = screenDpWidth
        // Init the icons
        font = Typeface.createFromAsset(context.resources.assets, "htzIcons.ttf")
        // Init volley (its URLs go through the server setting, ServerSetting.rewrite)
        mRequestQueue = Volley.newRequestQueue(context, HurlStack { ServerSetting.rewrite(it) })
        // get the app version
        setAppVerion(context)
    }

    /**
     * Counts calls and reports true once the counter reaches maavaron. Starting from 0 with
     * maavaron 3, the third call returns true. After that the counter restarts at -1, so later
     * triggers come every fourth call. Zero disables this, and a negative maavaron makes each call
     * return true.
     */
    fun needToAd(): Boolean {
        if (maavaron == 0) {
            return false
        } else {
            maavaronIndex += 1
            if (maavaronIndex >= maavaron) {
                maavaronIndex = -1
                return true
            }
        }
        return false
    }

    /**
     * Setting the counter to -1 rather than 0 means the next trigger needs maavaron plus one calls
     * to needToAd.
     */
    fun resetAdvertismentsIndex() {
        this.maavaronIndex = -1
        this.topAdShown = 0
    }

    // Volley
    @JvmField
    var mRequestQueue: RequestQueue? = null

    fun setOpenWeatherView(view: View?, index: Int) {
        try {
            // Before tracking a new view, the days layout of the previously open one is collapsed,
            // so at most one weather item stays expanded; passing the same view again collapses it
            // too.
            if (openWeatherView != null) {
                if (openWeatherView!!.findViewById<View>(R.id.weather_item_days_layout) != null) {
                    openWeatherView!!.findViewById<View>(R.id.weather_item_days_layout)?.visibility = View.GONE
                }
            }

            this.openWeatherView = view
            // The index is kept only for a non-null view; clearing the view resets it to 0.
            this.openWeatherIndex = if (view != null) index else 0
        } catch (e: java.lang.Exception) {
            // On any failure, tracking is cleared so no stale view is retained.
            this.openWeatherView = null
            this.openWeatherIndex = 0
        }

    }

    fun setOuterSharingView(view: View?) {
        try {
            // The previous view's sharing layout is hidden and its animation cleared before the
            // new view is stored, so only one sharing panel stays visible.
            if (outerSharingView != null) {
                if (outerSharingView!!.findViewById<View>(R.id.outer_sharing_layout) != null) {
                    outerSharingView!!.findViewById<View>(R.id.outer_sharing_layout)?.visibility = View.GONE
                    outerSharingView!!.findViewById<View>(R.id.outer_sharing_layout)?.clearAnimation()
                }
            }
            this.outerSharingView = view
        } catch (e: java.lang.Exception) {
            this.outerSharingView = null
        }

    }

    companion object {
        /**
         * Created when the class loads and exposed to Java as a static getInstance.
         */
        @JvmStatic
        val instance = MainController()

        /**
         * The same instance, for the Kotlin callers that use the Java-style getter. Its JVM name
         * differs so it does not clash with the getter of [instance].
         */
        @JvmName("getInstanceForKotlin")
        fun getInstance(): MainController = instance
    }
}
