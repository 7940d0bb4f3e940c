package com.lansano.otpublishers.headless.Internal.profile

import android.content.Context
import android.content.SharedPreferences

/**
 * The profiles known to the SDK when several profiles are kept (OT_ENABLE_MULTI_PROFILE): each
 * profile identifier maps to the storage key that names its preference file
 * ("...OT_CMP_USER.<key>" or "...OTT_USER_<key>"). The map is kept in the default user's
 * preferences under OT_MULTI_PROFILE_ID_MAP ({"profileId": "storageKey"}).
 */
class ProfileStore(private val context: Context) {

    private val defaultPreferences: SharedPreferences
        get() = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )

    private fun profileMap(): org.json.JSONObject = try {
        org.json.JSONObject(defaultPreferences.getString("OT_MULTI_PROFILE_ID_MAP", null) ?: "{}")
    } catch (e: org.json.JSONException) {
        org.json.JSONObject()
    }

    /** The storage key of [profileId], or null when the profile is not known. */
    fun getProfileStorageKey(profileId: String?): String? {
        if (profileId.isNullOrEmpty()) return null
        return profileMap().optString(profileId, "").ifEmpty { null }
    }

    /** The storage key of the default profile (the one used before any profile was switched to). */
    fun getDefaultProfileStorageKey(): String =
        defaultPreferences.getString("OT_DEFAULT_PROFILE_STORAGE_KEY", null) ?: DEFAULT_KEY

    fun getProfileIdentifier(profileId: String?): String? = getProfileStorageKey(profileId)

    fun getDefaultProfileIdentifier(): String = getDefaultProfileStorageKey()

    /** Short names the decompiled callers use: [o] is [getProfileStorageKey], [n] [getDefaultProfileStorageKey]. */
    fun o(profileId: String?): String? = getProfileStorageKey(profileId)

    fun n(): String = getDefaultProfileStorageKey()

    /** Forgets every profile but the default one. */
    fun resetProfileData() {
        defaultPreferences.edit()
            .remove("OT_MULTI_PROFILE_ID_MAP")
            .remove("OT_ACTIVE_PROFILE_ID")
            .apply()
    }

    companion object {
        const val DEFAULT_KEY = "default"
    }
}
