/*
 * Holds the main page's configuration, login intro, swipe and header navigation, four optional
 * extra buttons and article lists, and builds them from JSON through a Gson deserializer kept in
 * the companion. The deserializer reads the "configuration" array first, letting each element's
 * key decide what it fills, then the first "header" entry's "navigation" array, then the "main"
 * array. Sections missing from the JSON leave their fields null. Each configuration element is
 * parsed inside its own try, so a bad element keeps earlier results and parsing moves on.
 */
package com.renvevik.objects

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

class MainPageData(
    var config: Config? = null,
    var swipeItems: ArrayList<NavigationItem>? = null,
    var navigationItems: ArrayList<NavigationItem>? = null,
    var leftExtraButton: Link? = null,
    var rightExtraButton: Link? = null,
    var farLeftExtraButton: Link? = null,
    var farRightExtraButton: Link? = null,
    var articlesListsList: ArrayList<ArticlesList>? = null,
    var loginIntro: LoginIntro? = null
): Serializable {

    /**
     * Whether the page brought at least one article in any of its lists; a load without one is
     * treated as failed.
     */
    fun hasNewsItem(): Boolean = articlesListsList?.any { (it?.articles?.size ?: 0) > 0 } == true

    /**
     * The companion object is itself the JsonDeserializer, and each call builds a new
     * MainPageData, so nothing carries over between responses.
     */
    companion object MainPageDataDeserializer : JsonDeserializer<MainPageData?> {
        override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): MainPageData {
            val mainPageData = MainPageData()
            val jsonObject: JsonObject = json.asJsonObject
            if (jsonObject.has("configuration")) {
                val configurationArray: Iterator<JsonElement> = jsonObject.get("configuration").getAsJsonArray().iterator()
                while (configurationArray.hasNext()) {
                    // Keys are tested in the order config, swipe, extraButtons, and only the first
                    // match is read, so an element holding both config and swipe fills only
                    // config; a later element with the same key overwrites earlier values.
                    val configurationElement = configurationArray.next()
                    try {
                        if (configurationElement.asJsonObject.has("config")) {
                            // Config is read from the version object nested under config, not from
                            // config itself.
                            mainPageData.config = Gson().fromJson(configurationElement.asJsonObject["config"].asJsonObject.get("version"), Config::class.java)
                            // config is already assigned above, so if loginIntro is absent or not
                            // an object, the exception thrown here or below ends this element in
                            // the catch, leaving only the login intro and its BI data unset.
                            val loginIntroJsonObject: JsonElement = configurationElement.asJsonObject["config"].asJsonObject.get("loginIntro")
                            mainPageData.loginIntro = Gson().fromJson(loginIntroJsonObject, LoginIntro::class.java)
                            // BI data is kept as raw JSON text, and only when Gson produced a
                            // login intro; the second action is optional.
                            if (loginIntroJsonObject.asJsonObject.has("BI_data")) {
                                if (mainPageData.loginIntro != null) {
                                    mainPageData.loginIntro!!.biData = BiData()
                                    mainPageData.loginIntro!!.biData!!.bidataJson = loginIntroJsonObject.asJsonObject["BI_data"].asJsonObject.toString()
                                    if (loginIntroJsonObject.getAsJsonObject().has("BI_action_1")) {
                                        mainPageData.loginIntro!!.biData!!.bidataAction1Json = loginIntroJsonObject.asJsonObject["BI_action_1"].asJsonObject.toString()
                                    }
                                }
                            }
                        } else if (configurationElement.asJsonObject.has("swipe")) {
                            val swipeArrayJson = configurationElement.asJsonObject["swipe"].asJsonArray
                            // The anonymous TypeToken subclass keeps the list's element type,
                            // which erasure would otherwise drop, so Gson builds NavigationItem
                            // objects.
                            val listType = object : TypeToken<ArrayList<NavigationItem?>?>() {}.type
                            mainPageData.swipeItems = Gson().fromJson(swipeArrayJson, listType)
                        } else if (configurationElement.asJsonObject.has("extraButtons")) {
                            val extraButtonArray: Iterator<JsonElement> = configurationElement.asJsonObject["extraButtons"].asJsonArray.iterator()
                            while (extraButtonArray.hasNext()) {
                                val extraButtonJsonElement = extraButtonArray.next()
                                // Entries that are not objects are skipped, and each position key
                                // is optional, so [{"left":..},{"right":..}] sets left and right
                                // and leaves both far buttons null.
                                if (extraButtonJsonElement is JsonObject) {
                                    if (extraButtonJsonElement.has("left")) {
                                        mainPageData.leftExtraButton = Gson().fromJson(extraButtonJsonElement["left"], Link::class.java)
                                    }
                                    if (extraButtonJsonElement.has("right")) {
                                        mainPageData.rightExtraButton = Gson().fromJson(extraButtonJsonElement["right"], Link::class.java)
                                    }
                                    if (extraButtonJsonElement.has("farLeft")) {
                                        mainPageData.farLeftExtraButton = Gson().fromJson(extraButtonJsonElement["farLeft"], Link::class.java)
                                    }
                                    if (extraButtonJsonElement.has("farRight")) {
                                        mainPageData.farRightExtraButton = Gson().fromJson(extraButtonJsonElement["farRight"], Link::class.java)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // malformed configuration entries are skipped
                    }
                }
            }
            // Header and main are parsed outside any try, so a wrong type here makes the whole
            // call throw instead of skipping.
            if (jsonObject.has("header")) {
                val headerArray = jsonObject.get("header").getAsJsonArray()
                // Only the first header entry is read; the checks keep an empty array or a
                // non-object first entry from throwing.
                if (headerArray.size() > 0 && headerArray[0].isJsonObject && headerArray[0].getAsJsonObject().has("navigation")) {
                    val listType = object : TypeToken<ArrayList<NavigationItem?>?>() {}.type
                    mainPageData.navigationItems = Gson().fromJson(headerArray[0].getAsJsonObject().get("navigation").getAsJsonArray(), listType)
                }
            }
            if (jsonObject.has("main")) {
                val listType = object : TypeToken<ArrayList<ArticlesList?>?>() {}.type
                mainPageData.articlesListsList = Gson().fromJson(jsonObject.get("main").getAsJsonArray(), listType)
            }
            return mainPageData
        }
    }
}
