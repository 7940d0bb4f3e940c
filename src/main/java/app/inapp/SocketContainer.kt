package app.inapp

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

/**
 * The geolocation the consent SDK keeps: where the configuration was downloaded for (type 2,
 * "current") and where consent was given (type 3). Each is stored as {"country","state"} in the
 * SDK's preferences. [kind] is the discriminator R8 gave the merged helper (18 here); [target]
 * is the context it works on.
 */
class SocketContainer(context: Context, private val kind: Int) {

    /** A stored location; either part may be missing. */
    class GeoLocation(val country: String?, val state: String?)

    val target: Any = context

    private val preferences
        get() = (target as Context).getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )

    /** The location of the downloaded configuration, or null when none was stored. */
    fun getCurrentLocation(): GeoLocation? = readLocation(2)

    /** The location stored as [type] (2 downloaded, 3 consent given), or null. */
    fun readLocation(type: Int): GeoLocation? {
        val stored = preferences.getString(key(type), null) ?: return null
        return try {
            val json = JSONObject(stored)
            GeoLocation(json.optString("country").ifEmpty { null }, json.optString("state").ifEmpty { null })
        } catch (e: JSONException) {
            null
        }
    }

    /** Stores [country] and [state] as location [type] and returns it. */
    fun saveLocation(type: Int, country: String?, state: String?): GeoLocation? {
        val json = JSONObject().put("country", country.orEmpty()).put("state", state.orEmpty())
        preferences.edit().putString(key(type), json.toString()).apply()
        return GeoLocation(country, state)
    }

    private fun key(type: Int) = if (type == 3) "OT_CMP_CONSENTED_LOCATION" else "OT_CMP_GEO_LOCATION"
}
