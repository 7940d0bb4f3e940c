/*
 * Helpers used across the app for Play Billing, Firebase, saved user preferences, finance table
 * requests and responses, push tag sync, URL classification and a short on-screen message. The
 * billing methods share the billingClient field, so startPurchase must run first; only after that
 * can launchBillingFlow and querySubscriptions reach a client. The GraphQL builders name each
 * requested table a0, a1 and so on by position. The parsing methods read the response under those
 * same keys, so the request order and the parse order must match. Firebase access goes through a
 * lazily created database instance. Many methods swallow exceptions, so callers get null, empty or
 * partial results rather than a throw.
 */
package com.renvevik.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.util.SparseArray
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import callbacks.BillingConnectionListener
import callbacks.DatabaseValueListener

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.reflect.TypeToken
import com.pushwoosh.Pushwoosh
import com.renvevik.NewObradexApplication
import com.renvevik.activities.NewMainActivity
import com.renvevik.controller.AppState
import com.renvevik.controller.MainController
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.User
import com.renvevik.objects.finance.FinanceAsset
import com.renvevik.objects.finance.FinanceObject
import com.renvevik.viewmodel.ToastViewModel

import java.io.ObjectInputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.HttpCookie
import java.net.URLEncoder
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import logging.AppLog
import overlay.OverlayLifecycleOwner

import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Assorted static helpers for billing, Firebase, user preferences, finance tables,
 * push tags and in-app messages.
 */
object CommonUtils {

    /**
     * Volatile, so a write made on one thread is seen by later reads on other threads without
     * extra locking.
     */
    @Volatile
    @JvmField
    var cachedInstance: Any? = null

    @JvmField
    val defaultCallbacks = UtilCallbacks(3)

    /**
     * URL-encode a string using UTF-8 encoding.
     */
    @JvmStatic
    fun urlEncode(value: String?): String? {
        return try {
            // UTF-8 form encoding turns spaces into '+' and reserved characters into percent
            // escapes, so "a b&c" becomes "a+b%26c".
            URLEncoder.encode(value, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Save a limited-offer registration to Firebase.
     */
    @JvmStatic
    fun saveLimitedOfferUser(fm: FirebaseUser, actionURLArg: String) {
        // Writes the argument under UsersLimitOffer/<uid>. Any exception, including one from
        // creating the database, is dropped, and the preference flag below is then not set.
        try {
            database.reference.child("UsersLimitOffer")
                .child(fm.uid).setValue(actionURLArg)
            // The flag is set as soon as the write has been requested. It does not wait for the
            // server to confirm the write.
            UserPreferences.getInstance().putBoolean("limitedOfferAlreadyReg", true)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Launch the Google Play Billing flow for the first subscription offer of [productDetails].
     */
    @JvmStatic
    fun launchBillingFlow(productDetails: ProductDetails, listener: PurchasesUpdatedListener) {
        // Uses only the first subscription offer. Product details with no subscription offers
        // throw here, and nothing in this method catches that.
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
            .build()

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(ImmutableList.of(productDetailsParams))
            .build()

        // The billing flow needs an Activity. A Fragment listener supplies its host context. Any
        // other listener type gives null, and the !! on the launch line then throws.
        val context: Activity? = when (listener) {
            is Activity -> listener
            is Fragment -> listener.context as Activity?
            else -> null
        }

        // Requires billingClient to have been created by startPurchase. Otherwise this throws a
        // NullPointerException.
        billingClient!!.launchBillingFlow(context!!, billingFlowParams)
    }

    /**
     * Sign in to Firebase Auth with an e-mail account derived from the device id.
     */
    @JvmStatic
    fun signInWithDeviceAccount(placement: String) {
        try {
            // Nothing happens when no device id has been saved or the saved id is blank. All
            // errors are dropped.
            val deviceId = UserPreferences.getInstance().getString("deviceAndroidId")
            if (deviceId != null && deviceId.trim() != "") {
                // The sign-in e-mail is the saved device id followed by a fixed domain, so each
                // device maps to exactly one account.
                val email = "$deviceId@newsapp.example"
                val auth = FirebaseAuth.getInstance()
                auth.signInWithEmailAndPassword(email, "YOUR_PASSWORD_HERE")
                    .addOnCompleteListener(android.support.v4.media.session.y_2(auth, placement, email))
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Generic text resolver used by Compose UI.
     */
    @JvmStatic
    fun resolveText(text: UiText, context: Context): String {
        // Plain text is returned as is. Resource text is formatted from its string resource with
        // its spread arguments, so placeholders in the resource are filled in order.
        return when (text) {
            is PlainText -> text.text
            is ResourceText -> context.getString(text.resId, *text.args)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Query the subscription purchases; the results are handled with the application instance.
     */
    @JvmStatic
    fun querySubscriptions(app: NewObradexApplication) {
        try {
            // The results go to SubscriptionPurchasesListener with the application. If no billing
            // client exists yet, the null check throws inside the try and the query is silently
            // skipped.
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                SubscriptionPurchasesListener(app)
            )
        } catch (e: Exception) {
            // ignore
        }
    }

    @JvmField
    var sparseArrayStore: SparseArray<Any>? = null

    @JvmStatic
    val sparseArray: SparseArray<Any>?
        @Synchronized get() {
            // Synchronized, so concurrent first calls create only one SparseArray. Code that
            // writes sparseArrayStore directly bypasses this lock.
            if (sparseArrayStore == null) {
                sparseArrayStore = SparseArray()
            }
            return sparseArrayStore
        }

    @JvmField
    var firebaseDatabase: FirebaseDatabase? = null

    @JvmStatic
    val database: FirebaseDatabase
        get() {
            // On first use this takes the default instance and turns on disk persistence. Firebase
            // requires persistence to be set before the instance is used for anything else, so the
            // setting must stay right after getInstance.
            if (firebaseDatabase == null) {
                val instance = FirebaseDatabase.getInstance()
                firebaseDatabase = instance
                instance.setPersistenceEnabled(true)
            }
            return firebaseDatabase!!
        }

    /**
     * Build the GraphQL request body for the market summary tables.
     */
    @JvmStatic
    fun buildGraphTableQuery(objects: List<String>): String {
        // Builds a JSON body with three parts: a variables object, a query string that declares
        // those variables, and one aliased field per list entry. Only the size of objects is read,
        // never its elements.
        val builder = StringBuilder("{\"operationName\":\"GraphTable\",\"variables\":{")
        objects.forEachIndexed { index, _ ->
            if ("assets[\"142\",\"137\",\"164\",\"145\",\"9001\",\"9004\",\"29.10.@CCO\",\"30.10.!DJI\",\"33.10.!SPX\"]".contains("assets")) {
                // The variable value is the fixed literal with the word assets removed, which
                // leaves a bracketed list of quoted ids. For index 0 this appends
                // "a0_assetsId":["142",...].
                builder.append(
                    "\"a" + index + "_assetsId\":" +
                        "assets[\"142\",\"137\",\"164\",\"145\",\"9001\",\"9004\",\"29.10.@CCO\",\"30.10.!DJI\",\"33.10.!SPX\"]".replace("assets", "")
                )
            } else {
                builder.append("\"a" + index + "_count\":9,")
                var section = "assets[\"142\",\"137\",\"164\",\"145\",\"9001\",\"9004\",\"29.10.@CCO\",\"30.10.!DJI\",\"33.10.!SPX\"]".trim()
                val subSection: String?
                val secondSection: String?
                val secondSubSection: String?
                if (section.indexOf(",") != -1) {
                    val parts = section.split(",")
                    section = parts[0]
                    subSection = parts[1]
                    secondSection = if (parts.size > 2) parts[2] else null
                    secondSubSection = if (parts.size > 3) parts[3] else null
                } else {
                    secondSubSection = null
                    subSection = null
                    secondSection = null
                }
                builder.append("\"a" + index + "_filters\":[{\"section\":\"" + section + "\"")
                if (subSection != null) {
                    builder.append(",\"subSection\":\"" + subSection + "\"")
                }
                builder.append("}")
                if (secondSection != null) {
                    builder.append(",{\"section\":\"" + secondSection + "\"")
                    if (secondSubSection != null) {
                        builder.append(",\"subSection\":\"" + secondSubSection + "\"")
                    }
                    builder.append("}")
                }
                builder.append("]")
            }
            // Commas go between entries and never after the last one, so the JSON variables object
            // stays valid.
            if (index < objects.size - 1) {
                builder.append(",")
            }
        }
        // The query text sits inside a JSON string value. Its variable declarations use the same
        // a<index> names as the variables above, so the two must stay in step.
        builder.append("},\"query\":\"query GraphTable(")
        objects.forEachIndexed { index, _ ->
            if ("assets[\"142\",\"137\",\"164\",\"145\",\"9001\",\"9004\",\"29.10.@CCO\",\"30.10.!DJI\",\"33.10.!SPX\"]".contains("assets")) {
                builder.append("\$a" + index + "_assetsId : [String!]!")
            } else {
                builder.append("\$a" + index + "_count : Float!,")
                builder.append("\$a" + index + "_filters : [AssetGroupFilter!]")
            }
            if (index < objects.size - 1) {
                builder.append(",")
            }
        }
        builder.append("){")
        // Each entry becomes a field aliased a<index>. The parsers read the response under the
        // same alias. With two entries, the query asks for a0 and a1, and the response data holds
        // those two keys.
        objects.forEachIndexed { index, _ ->
            if ("assets[\"142\",\"137\",\"164\",\"145\",\"9001\",\"9004\",\"29.10.@CCO\",\"30.10.!DJI\",\"33.10.!SPX\"]".contains("assets")) {
                builder.append("a" + index + " : assets(ids:\$a" + index + "_assetsId")
            } else {
                builder.append("a" + index + " : assetsList(filters:\$a" + index + "_filters, count:\$a" + index + "_count")
            }
            if ("assets[\"142\",\"137\",\"164\",\"145\",\"9001\",\"9004\",\"29.10.@CCO\",\"30.10.!DJI\",\"33.10.!SPX\"]".contains("assets")) {
                // Selects the six columns that FinanceAsset is built from in
                // buildFinanceObjectsFromData.
                builder.append("){name value changePercentage type subType id}")
            } else {
                builder.append("){assets{name value changePercentage type subType id}}")
            }
        }
        // Closes the selection set, the query string and the outer JSON object, in that order.
        return builder.append("}\"}").toString()
    }

    /**
     * Build the GraphQL request body for a single finance table.
     */
    @JvmStatic
    fun buildFinanceTableQuery(
        item: FinanceObject,
        count: Int,
        assetId: String?,
        section: String?,
        subSection: String?,
        secondSection: String?,
        secondSubSection: String?
    ): String {
        // Single-asset mode applies when an asset id is given and no section is. That mode queries
        // one asset directly, ignores the filters, and turns sorting off.
        val singleAsset = assetId != null && (section == null || section == "")
        // Sorting is requested only when both sort field and sort order are non-empty. For
        // example, sortField "value" with an empty sortOrder sends no sort at all.
        val sorted = item.sortField != null && item.sortField != "" && item.sortOrder != null && item.sortOrder != "" && !singleAsset
        val builder = StringBuilder("{\"operationName\":\"GraphTable\",\"variables\":{")
        // An objId that contains "assets" means a fixed id list, which becomes the a0_assetsId
        // variable once the word is removed. Any other objId means a filtered list with a count
        // and up to two filter objects.
        if (item.objId.contains("assets")) {
            builder.append("\"a0_assetsId\":\"" + item.objId.replace("assets", "") + "\"")
        } else {
            builder.append("\"a0_count\":" + count + ",")
            builder.append("\"a0_filters\":[{\"section\":\"" + section + "\"")
            if (subSection != null) {
                builder.append(",\"subSection\":\"" + subSection + "\"")
            }
            builder.append("}")
            if (secondSection != null) {
                builder.append(",{\"section\":\"" + secondSection + "\"")
                if (secondSubSection != null) {
                    // When an asset id is given, it replaces the second filter's sub-section. For
                    // example, section "s", secondSection "x", secondSubSection "y" and assetId
                    // "5" give [{"section":"s"},{"section":"x","subSection":"5"}]. The sub-section
                    // is written only if secondSubSection is non-null.
                    if (assetId != null) {
                        builder.append(",\"subSection\":\"" + assetId + "\"")
                    } else {
                        builder.append(",\"subSection\":\"" + secondSubSection + "\"")
                    }
                }
                builder.append("}")
            }
            builder.append("]")
        }
        // One sort condition serves the variables, their declarations and the call arguments, so
        // the query never declares variables it doesn't use, nor uses ones it doesn't declare.
        if (sorted) {
            builder.append(", \"a0_sortField\":\"" + item.sortField + "\"")
            builder.append(", \"a0_sortOrder\":\"" + item.sortOrder + "\"")
        }
        builder.append("},\"query\":\"query GraphTable(")
        if (item.objId.contains("assets")) {
            builder.append("\$a0_assetsId : [String!]!")
        } else {
            builder.append("\$a0_count : Float!,\$a0_filters : [AssetGroupFilter!]")
        }
        if (sorted) {
            builder.append(", \$a0_sortField : AssetColumn, \$a0_sortOrder : OrderType")
        }
        builder.append("){")
        if (singleAsset) {
            // The quotes are escaped twice: once for Kotlin, and once because the query text is
            // itself inside a JSON string.
            builder.append("a0 : asset(assetId: \\\"" + assetId + "\\\")")
        } else {
            if (item.objId.contains("assets")) {
                builder.append("a0 : assets(ids:\$a0_assetsId")
            } else {
                builder.append("a0 : assetsList(filters:\$a0_filters, count:\$a0_count")
            }
            if (sorted) {
                builder.append(", sortBy: \$a0_sortField, sortOrder: \$a0_sortOrder")
            }
            builder.append("){")
            // List queries return their rows under an assets wrapper, so the requested fields are
            // nested inside it. Id-list queries return the rows directly.
            if (!item.objId.contains("assets")) {
                builder.append("assets{")
            }
            // Each requested field is followed by a space. GraphQL accepts spaces as separators,
            // including the trailing one.
            for (field in item.dataFields) {
                builder.append(field + " ")
            }
            if (!item.objId.contains("assets")) {
                builder.append("}")
            }
            builder.append("}")
        }
        return builder.append("}\"}").toString()
    }

    /**
     * Parse all top-level keys of a JSON object into a HashMap.
     */
    @JvmStatic
    fun parseJsonToMap(json: String?): HashMap<String, String>? {
        // Returns null when the input is null, is not valid JSON, or is not an object. An empty
        // object gives an empty map.
        val map = HashMap<String, String>()
        try {
            val obj = JSONObject(json)
            // getString turns non-string values into text, so a number 5 is stored as "5". A
            // nested object is stored as its JSON text.
            for (key in obj.keys()) {
                map[key] = obj.getString(key)
            }
            return map
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Parse the first entry of a JSON object into a HashMap with "key"/"val".
     *
     * @param json      The full JSON string
     * @param objectKey An optional nested object key whose first entry will be parsed
     */
    @JvmStatic
    fun parseFirstJsonEntry(json: String?, objectKey: String?): HashMap<String, String>? {
        val map = HashMap<String, String>()
        try {
            val obj = JSONObject(json)
            val target: JSONObject = if (objectKey != null) {
                obj.getJSONObject(objectKey)
            } else {
                obj
            }
            // Takes only the first key the iterator yields. The result is always two entries, key
            // and val; for example {"a":"1","b":"2"} gives key=a, val=1.
            if (target.keys().hasNext()) {
                val key = target.keys().next()
                map["key"] = key
                map["val"] = target.getString(key)
            }
            // An empty target object returns an empty map rather than null. A missing objectKey
            // throws inside the try and returns null.
            return map
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Parse ALL keys of a nested JSON object into a HashMap.
     */
    @JvmStatic
    fun parseJsonObjectMap(json: String?, objectKey: String): HashMap<String, String>? {
        val map = HashMap<String, String>()
        try {
            val obj = JSONObject(json)
            // Unlike parseFirstJsonEntry, objectKey is required here, and every key of the nested
            // object is copied.
            val target = obj.getJSONObject(objectKey)
            for (key in target.keys()) {
                map[key] = target.getString(key)
            }
            return map
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Save all preferences from a basic [User] object.
     */
    @JvmStatic
    fun savePreferencesForUser(user: User?) {
        // A null user changes nothing.
        if (user == null) return
        UserPreferences.getInstance().saveUser(user, true)
        // UserPreferences.putInt takes the value first and the key second, while putString takes
        // the key first. This line resets abuseStatus to 0.
        UserPreferences.getInstance().putInt(0, "abuseStatus")
        UserPreferences.getInstance().putString("userType", user.userType)
        // Saved cookies are replaced only by a non-empty list. A null or empty list leaves the
        // previously saved cookies in place.
        if (user.cookies != null && !user.cookies.isEmpty()) {
            object : TypeToken<List<String>>() {}.type
            UserPreferences.getInstance().putObject(user.cookies, "cookies")
        }
        // A missing resubscribe record clears the stored resubscribe data. A present one
        // overwrites its status, platform and expiry. The renew flag is overwritten only when it
        // is non-null.
        if (user.resubscribe == null) {
            UserPreferences.getInstance().clearResubscribeData()
        } else {
            UserPreferences.getInstance().putInt(user.resubscribe.status, "resubscribeStatus")
            UserPreferences.getInstance().putString("resubscribePlatform", user.resubscribe.platform)
            UserPreferences.getInstance().putString("resubscribeExpires", user.resubscribe.expiration)
            if (user.resubscribe.isRenew != null) {
                UserPreferences.getInstance().putBoolean("ResubscribeIsRenew", user.resubscribe.isRenew!!)
            }
        }
        // Inactive-subscription values are written only when the record exists. Nothing clears
        // them when it is absent.
        if (user.inactiveSubscription != null) {
            UserPreferences.getInstance().putInt(user.inactiveSubscription.status, "inactiveStatus")
            UserPreferences.getInstance().putLong(user.inactiveSubscription.toDate, "inactiveExpires")
        }
    }

    /**
     * Save all preferences from a full [com.renvevik.data.model.User] object received on login.
     */
    @JvmStatic
    fun saveLoginUserData(user: com.renvevik.data.model.User?) {
        if (user == null) return
        val preferences = UserPreferences.getInstance()
        try {
            // The product numbers are stored as a string set. Each non-null prodNum goes through
            // toInt and is saved as decimal text. An entry whose conversion throws is skipped on
            // its own.
            val products = HashSet<String>()
            if (user.products != null && !user.products!!.isEmpty()) {
                for (product in user.products!!) {
                    try {
                        if (product.prodNum != null) {
                            products.add(Integer.toString(product.prodNum!!.toInt()))
                        }
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }
            // The set is written even when it is empty, so a user with no products replaces any
            // set saved earlier. commit writes synchronously.
            preferences.editor.putStringSet("products", products).commit()
            if (user.ticket != null) {
                preferences.putString("ticket", user.ticket)
            }
            // Single sign-on cookie value shared with the web site
            val ssoValue = "userId=" + user.userId + ":userName=" + user.userMail + ":timestamp=" +
                Date().time + ":firstName=" + user.firstName + ":lastName=" + user.lastName +
                ":ticketId=" + user.ticket + ":"
            // The SSO value is URL-encoded as a whole, so its colons and equals signs travel as
            // percent escapes inside a single cookie value.
            val cookie = HttpCookie("tmsso", URLEncoder.encode(ssoValue, "UTF-8"))
            cookie.domain = ".newsapp-web.example"
            // maxAge is in seconds: 2592000 / 86400 gives 30 days.
            cookie.maxAge = 2592000L
            preferences.saveCookie(cookie)
            preferences.editor.putString("lastName", user.lastName).putString("firstName", user.firstName)
                .putString("email", user.userMail).putString("userName", user.userMail)
                .putString("userID", user.userId?.toString())
                .putString("antiAbuseToken", user.antiAbuseToken).putString("ticket", user.ticket)
                .commit()
        } catch (e: Exception) {
            // ignore
        }
        // This point is outside the try above, so the steps from here on still run if the product,
        // cookie or profile saving threw partway.
        UserPreferences.getInstance().putInt(0, "abuseStatus")
        UserPreferences.getInstance().putString("userType", user.userType)
        if (user.cookies != null && !user.cookies.isEmpty()) {
            object : TypeToken<List<String>>() {}.type
            UserPreferences.getInstance().putObject(user.cookies, "cookies")
        }
        // Unlike savePreferencesForUser, this path stores only the expiry and the renew flag from
        // resubscribe, not its status or platform.
        if (user.resubscribe == null) {
            UserPreferences.getInstance().clearResubscribeData()
        } else {
            UserPreferences.getInstance().putString("resubscribeExpires", user.resubscribe.expiration)
            if (user.resubscribe.isRenew != null) {
                UserPreferences.getInstance().putBoolean("ResubscribeIsRenew", user.resubscribe.isRenew!!)
            }
        }
        // Status and expiry are each written only when non-null, and they are converted with toInt
        // and toLong before storing.
        if (user.inactiveSubscription != null) {
            if (user.inactiveSubscription.status != null) {
                UserPreferences.getInstance().putInt(user.inactiveSubscription.status!!.toInt(), "inactiveStatus")
            }
            if (user.inactiveSubscription.toDate != null) {
                UserPreferences.getInstance().putLong(user.inactiveSubscription.toDate!!.toLong(), "inactiveExpires")
            }
        }
    }

    /**
     * Check if a URL points to an external, tag, label or similar non-article page.
     */
    @JvmStatic
    fun isExternalUrl(url: String): Boolean {
        // Only the "tags" and "/embeds/pdf_upload" checks ignore case; the rest are exact
        // substrings. So ".../Tags/x" matches, but ".../Labels/x" does not.
        return url.contains("type=External") || url.contains("EXT")
            || url.lowercase(Locale.getDefault()).contains("tags")
            || url.contains("ty-tag")
            || url.contains("-ext/")
            || url.contains("labels")
            || url.contains("taboola")
            || url.contains("/newsletter/")
            || url.lowercase(Locale.getDefault()).contains("/embeds/pdf_upload")
    }

    /**
     * Check if a URL points to a story page.
     */
    @JvmStatic
    fun isStoryUrl(url: String): Boolean {
        // Every check is a case-sensitive substring test. A URL containing "story" in lower case
        // does not match.
        return url.contains("STORY")
            || url.contains("ty-article-story")
            || url.contains("ty-article-static")
            || url.contains("ty-article-20q")
            || url.contains("obradex-wordle")
            || url.contains("/chatbot/")
            || url.contains("5-letters")
            || url.contains("/riddles/sudoku")
            || url.contains("ty-article-riddle-science")
    }

    /**
     * Strip HTML tags and unescape HTML entities, returning plain text.
     *
     * @return Empty string on any failure (never throws).
     */
    @JvmStatic
    fun stripHtml(html: String): String {
        return try {
            // Entities are unescaped before parsing, so escaped markup is also removed as tags.
            // Example: "&lt;b&gt;Hi&lt;/b&gt;" becomes "Hi".
            Html.fromHtml(StringEscapeUtils.unescapeHtml4(html)).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Extract all substrings that match [pattern] from [input].
     *
     * @return A List of matched strings (empty if none).
     */
    @JvmStatic
    fun findRegexMatches(input: String, pattern: String): List<*> {
        // groupValues[0] is the whole match, so capture groups are ignored. For input "a1b22" and
        // pattern "\\d+" the result is ["1","22"]. An invalid pattern throws, and this method does
        // not catch it.
        return Regex(pattern).findAll(input).map { it.groupValues[0] }.toList()
    }

    /**
     * Request the notification permission if it is missing; otherwise show [onAllowed]
     * as a toast message.
     */
    @JvmStatic
    fun requestNotificationPermission(
        activity: AppCompatActivity,
        onAllowed: String?,
        tag: String?
    ) {
        try {
            // Only NewMainActivity is handled. For any other activity the method does nothing.
            if (activity is NewMainActivity) {
                val toastViewModel: ToastViewModel by activity.viewModels<ToastViewModel>()
                // When the notification permission is missing, the tag is stored on the activity
                // and the activity's permission launcher is started.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") !=
                    PackageManager.PERMISSION_GRANTED) {
                    activity.pendingNotificationTag = tag
                    // Both branches launch the same request. The rationale case only adds a log
                    // line first.
                    when {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            "android.permission.POST_NOTIFICATIONS"
                        ) -> {
                            AppLog.log("Permission", "Showing rationale UI for notifications.")
                            activity.requestPermissionLauncher.launch(
                                "android.permission.POST_NOTIFICATIONS",
                                null
                            )
                        }
                        else -> {
                            activity.requestPermissionLauncher.launch(
                                "android.permission.POST_NOTIFICATIONS",
                                null
                            )
                        }
                    }
                } else {
                    // When the permission is already granted, the message is shown only if it is
                    // non-empty. Any exception here is dropped.
                    if (onAllowed != null && onAllowed.isNotEmpty()) {
                        toastViewModel.showMessage(onAllowed)
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Load FinanceObjects from resources and parse asset data from JSON.
     *
     * @param activity The FragmentActivity to get resources and package name from
     * @param data     The parsed JSONObject from graph server response
     * @param resId    Resource ID for the main string array
     * @return List of FinanceObjects
     */
    @JvmStatic
    fun loadFinanceObjectsFromResources(
        activity: FragmentActivity?,
        data: JSONObject,
        resId: Int
    ): ArrayList<FinanceObject> {
        val list = ArrayList<FinanceObject>()
        try {
            // A null activity gives null names. The !! in the loop then throws inside the try, and
            // an empty list is returned.
            val names: Array<String>? = activity?.resources?.getStringArray(resId)
            // Table entries are the names that are not titles, spaces or feed items
            val tableNames: ArrayList<String>? = if (names != null) {
                val filtered = ArrayList<String>()
                for (name in names) {
                    if (!name.contains("_title") && !name.contains("_space") && !name.contains("_feedItem")) {
                        filtered.add(name)
                    }
                }
                filtered
            } else {
                null
            }
            // Each name in the array yields one FinanceObject, in array order. Any exception stops
            // the loop and returns only the objects added so far.
            for (i in names!!.indices) {
                val financeObj = FinanceObject()
                // Title arrays hold the title at position 0 and the title type at position 1.
                // getIdentifier returns 0 rather than null for an unknown name, and reading array
                // 0 throws, which ends the loop.
                if (names[i].contains("_title")) {
                    val id: Int? = activity?.resources?.getIdentifier(names[i], "array", activity.packageName)
                    if (id != null) {
                        val values = activity?.resources!!.getStringArray(id)
                        financeObj.type = "title"
                        financeObj.title = values[0]
                        financeObj.titleType = values[1]
                    }
                } else if (names[i].contains("_space")) {
                    val id: Int? = activity?.resources?.getIdentifier(names[i], "array", activity.packageName)
                    if (id != null) {
                        val values = activity!!.resources.getStringArray(id)
                        financeObj.type = "space"
                        financeObj.space = values[0]
                    }
                } else if (names[i].contains("_feedItem")) {
                    // The feed item id is the entry name with a string resource's text removed.
                    financeObj.type = "feedItem"
                    // strip the feed-item marker string from the name
                    financeObj.feedItemId = names[i].replace(activity!!.getString(2131952172), "")
                } else {
                    // The response key is the entry's position among the table names only, so
                    // titles, spaces and feed items do not use up indices. For names [x_title,
                    // stocks, y_space, bonds], stocks reads "a0" and bonds reads "a1". A repeated
                    // name resolves to its first position.
                    val index: Int? = tableNames?.indexOf(names[i])
                    if (index != null) {
                        val id: Int? = activity?.resources?.getIdentifier(tableNames!![index], "array", activity.packageName)
                        if (id != null) {
                            val values = activity!!.resources.getStringArray(id)
                            // Table arrays are laid out as: type at 0, object id at 1,
                            // comma-separated column labels at 2, and space-separated data fields
                            // at 3. Positions 5 to 9 are optional and add link type, text and
                            // target, then sort field and sort order.
                            financeObj.objId = values[1]
                            financeObj.tableType = values[0]
                            financeObj.fields = ArrayList(listOf(*values[2].split(",").toTypedArray()))
                            financeObj.dataFields = ArrayList(listOf(*values[3].split(" ").toTypedArray()))
                            // Type "7" tables also use the object id as their graph name.
                            if (financeObj.tableType.equals("7")) {
                                financeObj.graphName = values[1]
                            }
                            var array = JSONArray()
                            // Filtered lists arrive as an object with an assets array, while id
                            // lists arrive as a bare array. A missing key throws, and the table
                            // loop stops there.
                            if (data.get("a$index") is JSONObject) {
                                array = data.getJSONObject("a$index").getJSONArray("assets")
                            } else if (data.get("a$index") is JSONArray) {
                                array = data.getJSONArray("a$index")
                            }
                            for (j in 0 until array.length()) {
                                financeObj.assets.add(FinanceAsset(array.get(j) as JSONObject))
                            }
                            if (values.size > 5) {
                                financeObj.linkType = values[5]
                            }
                            if (values.size > 6) {
                                financeObj.linkText = values[6]
                            }
                            if (values.size > 7) {
                                financeObj.linkTarget = values[7]
                            }
                            if (values.size > 8) {
                                financeObj.sortField = values[8]
                            }
                            if (values.size > 9) {
                                financeObj.sortOrder = values[9]
                            }
                        }
                    }
                }
                list.add(financeObj)
            }
        } catch (e: Exception) {
            // ignore
        }
        return list
    }

    /**
     * Sync the saved push tags with the tags known to the app and register them.
     */
    @JvmStatic
    fun registerForPush(context: Context) {
        val default = Pushwoosh.getInstance()
        val appState = MainController.instance
        try {
            // Nothing is synced or registered unless the pushAlerts preference is true.
            if (UserPreferences.getInstance().preferences.getBoolean("pushAlerts", false)) {
                // Get saved tags
                val type: Type =
                    object : TypeToken<HashSet<Map<String, String?>?>?>() {
                    }.getType()
                // Saved tags are a set of maps, each with "tag" and "enable" entries, the second
                // stored as text.
                var settings = UserPreferences.getInstance().getObject("pushTags", type) as HashSet<Map<String, String?>>?

                if (settings == null) {
                    settings = HashSet()
                } else {
                    // Saved entries whose tag is not among the app's current tags are dropped,
                    // comparing without regard to case. When the app has no tags, the saved set is
                    // kept whole.
                    if (appState.pushTagsList != null && appState.pushTagsList!!.size > 0) {
                        val iterator = settings.iterator()
                        while (iterator.hasNext()) {
                            val savedTag = iterator.next()
                            var found = false
                            for (tag in appState.pushTagsList!!) {
                                if (tag.tag.equals(savedTag["tag"], ignoreCase = true)) {
                                    found = true
                                    break
                                }
                            }
                            if (!found) {
                                iterator.remove()
                            }
                        }
                    }
                }

                // Add the app's tags that are not in the saved preferences yet
                if (appState.pushTagsList != null && appState.pushTagsList!!.size > 0) {
                    // For each app tag, a matching saved entry sets the tag's isEnable; a missing
                    // enable value counts as false. A tag with no saved entry is added with its
                    // current state. For example, saved [Sport=true, Old] and app tags [sport,
                    // news(true)] give sport enabled, Old removed and news added as "true".
                    for (tag in appState.pushTagsList!!) {
                        var found = false
                        for (savedTag in settings) {
                            if (savedTag["tag"] != null && tag != null && tag.tag != null) {
                                if (savedTag["tag"].equals(tag.tag, ignoreCase = true)) {
                                    tag.isEnable = if (savedTag["enable"] != null) {
                                        savedTag["enable"].equals("true", ignoreCase = true)
                                    } else {
                                        false
                                    }
                                    found = true
                                    break
                                }
                            }
                        }
                        if (!found) {
                            val obj = HashMap<String, String?>()
                            obj["tag"] = tag!!.tag
                            obj["enable"] = if (tag.isEnable) "true" else "false"
                            settings.add(obj)
                        }
                    }
                }

                // Save the modified tags to preferences.
                UserPreferences.getInstance().remove("pushTags")
                // The key is removed first, so the merged set fully replaces the earlier one.
                UserPreferences.getInstance().putObject(settings, "pushTags")

                // If no author set exists yet, an empty one is saved. authors still holds the
                // value read before that save, so on the first run the register call receives
                // null.
                val authors = UserPreferences.getInstance().getStringSet("pushAuthors")
                if (authors == null) {
                    UserPreferences.getInstance().putStringSet("pushAuthors", HashSet<String>())
                }

                // Registration uses the merged tag set and the application context, not the passed
                // context.
                Utils.pushwooshRegister(default, context.applicationContext, settings as Set<Map<String, String>>, authors as Set<String>?)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Attach a listener to the user's onboarding register-wall node in Firebase.
     */
    @JvmStatic
    fun logOnboardingRegWall(databaseEventLogger: DatabaseReference, fm: FirebaseUser) {
        try {
            val currentTimestamp = Date().toString()
            Log.e("Test", "TESTESTEST: Before Data 222 - $currentTimestamp (${fm.uid})")

            // Reads UsersOnBoardingRegWall/<uid> once and hands the snapshot to
            // DatabaseValueListener. The listener also receives the reference and the user.
            databaseEventLogger.child("UsersOnBoardingRegWall")
                .child(fm.uid)
                .addListenerForSingleValueEvent(DatabaseValueListener(18, databaseEventLogger, fm, false))
        } catch (e: Exception) {
            Log.e("Test", "TESTESTEST: Exception Data 2222 2 - ${Date().toString()}")
            return
        }
    }

    @JvmStatic
    fun showComposeToast(activity: FragmentActivity, text: String?) {
        val content: @Composable () -> Unit = {
            Text(text = text.orEmpty())
        }

        // Get the window's decor view
        val decorView = activity.window.decorView
        // The message is added straight into the window's decor view. If that view is not a
        // FrameLayout, nothing is shown.
        val container = decorView as? FrameLayout ?: return

        // Detect dark mode
        val config = activity.resources.configuration
        // The night bit of the current configuration picks the dark or light Material color
        // scheme.
        val isDarkTheme = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // Create and add custom lifecycle owner for the Compose view
        val lifecycleOwner = OverlayLifecycleOwner()
        // The saved-state registry is restored before the lifecycle moves, then driven to RESUMED.
        // This lets Compose in a view with no lifecycle-aware parent find the owners it requires
        // and start composing.
        lifecycleOwner.savedStateRegistryController.performRestore(null)
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        val handler = Handler(Looper.getMainLooper())
        // The refs let the composition and the delayed dismissal share the visible flag and the
        // view.
        val isVisible = Ref.BooleanRef()
        val toastViewRef = Ref.ObjectRef<ComposeView>()

        val toastView = ComposeView(activity)
        toastView.setViewTreeLifecycleOwner(lifecycleOwner)
        toastView.setViewTreeViewModelStoreOwner(lifecycleOwner)
        toastView.setViewTreeSavedStateRegistryOwner(lifecycleOwner)

        toastView.setContent {
            // Set on the first composition, so the dismissal below runs only if the content was
            // actually composed.
            LaunchedEffect(Unit) {
                isVisible.element = true
            }

            MaterialTheme(
                colorScheme = if (isDarkTheme) darkColorScheme() else lightColorScheme()
            ) {
                content()
            }
        }

        toastViewRef.element = toastView

        // Convert dp to pixels
        val density = activity.resources.displayMetrics.density
        // The padding is zero dp, so the top margin equals the system bar inset alone.
        val topPadding = (0 * density).toInt()

        // Get the system bar inset for positioning
        val statusBarHeight = container.rootWindowInsets?.let { insets ->
            WindowInsetsCompat.toWindowInsetsCompat(insets, null).getInsets(519).top
        } ?: 0

        // Calculate top margin from padding and system bar inset
        val topMargin = statusBarHeight + topPadding

        // Set up layout params with top positioning
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Top-center placement, pushed below the bars by the top margin.
            gravity = android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL
            setMargins(0, topMargin, 0, 0)
        }

        // Animate in
        toastViewRef.element.alpha = 0f
        // Added at alpha 0 and faded to 1 over 200 ms.
        container.addView(toastViewRef.element, layoutParams)
        toastViewRef.element.animate().alpha(1f).setDuration(200).start()

        // Dismiss after delay
        handler.postDelayed({
            // After 3500 ms the view fades out over 200 ms and is removed from the decor view when
            // the fade ends. Clearing the flag first stops this from running twice.
            if (isVisible.element && toastViewRef.element != null) {
                isVisible.element = false
                toastViewRef.element.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction {
                        container.removeView(toastViewRef.element)
                    }
                    .start()
            }
        }, (3500).toLong())

    }

    /**
     * Build the finance objects for [objects] and fill their assets from [data].
     *
     * @param data    The parsed JSONObject from graph server response
     * @param objects The list of finance table descriptors
     * @return Built ArrayList of FinanceObjects with assets from JSON
     */
    @JvmStatic
    fun buildFinanceObjectsFromData(data: JSONObject, objects: List<String>): ArrayList<FinanceObject> {
        val list = ArrayList<FinanceObject>()
        try {
            // Only positions are used: entry i reads its rows from data key "a<i>", matching the
            // aliases that buildGraphTableQuery gives the same list.
            for ((index, obj) in objects.withIndex()) {
                val financeObj = FinanceObject()
                // Every object gets the same fixed id list, table type "2", column labels and six
                // data fields.
                financeObj.objId = "assets[\"142\",\"137\",\"164\",\"145\",\"9001\",\"9004\",\"29.10.@CCO\",\"30.10.!DJI\",\"33.10.!SPX\"]"
                financeObj.tableType = "2"
                financeObj.fields = ArrayList(listOf(*"\u05e9\u05dd \u05e0\u05d9\u05d9\u05e8, \u05e9\u05e2\u05e8 \u05d0\u05d7\u05e8\u05d5\u05df, % \u05e9\u05d9\u05e0\u05d5\u05d9".split(",").toTypedArray()))
                financeObj.dataFields = ArrayList(listOf(*"name value changePercentage type subType id".split(" ").toTypedArray()))

                if (financeObj.tableType == "7") {
                    financeObj.graphName = "assets[\"142\",\"137\",\"164\",\"145\",\"9001\",\"9004\",\"29.10.@CCO\",\"30.10.!DJI\",\"33.10.!SPX\"]"
                }

                // Parse assets
                var tempArray: JSONArray = JSONArray()
                // A row wrapper object and a bare array are both accepted, as in
                // loadFinanceObjectsFromResources. A missing key throws and ends the loop, and the
                // objects built so far are returned.
                val assetsObj = data["a$index"]
                if (assetsObj is JSONObject) {
                    tempArray = assetsObj.getJSONArray("assets")
                } else if (assetsObj is JSONArray) {
                    tempArray = assetsObj
                }

                for (j in 0 until tempArray.length()) {
                    financeObj.assets.add(FinanceAsset(tempArray[j] as JSONObject))
                }

                list.add(financeObj)
            }
        } catch (e: Exception) {
            // ignore
        }
        return list
    }

    /**
     * Created by startPurchase and read by launchBillingFlow and querySubscriptions. Each
     * startPurchase call replaces it.
     */
    @JvmField
    var billingClient: BillingClient? = null

    @JvmStatic
    fun startPurchase(product: String, placement: PurchasesUpdatedListener) {
        // The product id is saved before connecting, so it is on record whatever the purchase
        // outcome.
        UserPreferences.getInstance().putString("productPurchased", product)

        // The listener must be an Activity, or a Fragment that has a context. Otherwise the !!
        // below throws.
        var context: Context? = null
        if (placement is Activity) context = placement
        else if (placement is Fragment) context = (placement as Fragment).context

        // The same listener receives purchase updates from the new client.
        billingClient = BillingClient.newBuilder(context!!)
            .setListener(placement)
            .enablePendingPurchases()
            .build()

        // Connecting is asynchronous. BillingConnectionListener receives the product and the
        // listener and handles the connection result.
        billingClient!!.startConnection(BillingConnectionListener(18, product, placement))
    }

    /**
     * Read a serialized object from internal storage.
     *
     * @param fragment The activity whose private files are read
     * @param filename The filename to read
     * @return The deserialized object, or null on failure
     */
    @JvmStatic
    fun readObjectFromFile(fragment: FragmentActivity, filename: String): Any? {
        return try {
            // The file is read from the app's private storage, and use closes both streams. A
            // missing file, a read error or an unknown class all return null.
            fragment.openFileInput(filename).use { input ->
                ObjectInputStream(input).use { ois -> ois.readObject() }
            }
        } catch (e: Exception) {
            null
        }
    }

}
