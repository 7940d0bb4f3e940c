package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences
import ui.consent.ConsentUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Public.DataModel.ProfileAgeRange
import org.json.JSONException
import org.json.JSONObject
import java.util.HashSet

/**
 * Facade over the CMP shared-preference store.
 *
 * The store is the `OT_CMP_DEFAULT_USER` preference file; when multi-profile is enabled it is
 * wrapped in [ActiveProfilePreferences] for the active profile (see [resolvePreferences]).
 *
 * ### Configuring the age gate
 * - [loadAgeRange]: load the currently stored [ProfileAgeRange], or `null` if none is stored.
 * - [shouldUpdateAgeRange]: determine whether an age gate range should be updated.
 * - [isGroupAllowed] / [isParentGroupAllowed]: check groups against the stored age range.
 */
internal class CmpPreferenceStore(
    private val context: Context,
) {

    /** The resolved SharedPreferences store that actually holds the CMP keys. */
    val sharedPreferences: SharedPreferences = resolvePreferences()

    /**
     * Resolves the preference file that holds the CMP keys:
     *
     * 1. Open `OT_CMP_DEFAULT_USER`.
     * 2. If `OT_ENABLE_MULTI_PROFILE` is set in the default-user preferences, wrap it in
     *    [ActiveProfilePreferences] for the stored `OT_ACTIVE_PROFILE_ID`; the wrapper mode
     *    depends on [ConsentUtils.isCmpEnabled].
     * 3. Otherwise use the plain `OT_CMP_DEFAULT_USER` preferences.
     */
    private fun resolvePreferences(): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE.
        val cmpPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        // The CMP-enabled case is tested first so the wrapper gets mode 0. Without CMP, the same
        // active-profile wrapper is built with mode 1.
        if (ConsentUtils.isCmpEnabled && isMultiProfileEnabled()) {
            val activeProfileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
            return ActiveProfilePreferences(context, cmpPreferences, activeProfileId, 0)
        }
        if (isMultiProfileEnabled()) {
            val activeProfileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            return ActiveProfilePreferences(context, cmpPreferences, activeProfileId, 1)
        }
        return cmpPreferences
    }

    /** Reads `OT_ENABLE_MULTI_PROFILE` from the default-user preferences. */
    private fun isMultiProfileEnabled(): Boolean {
        // The multi-profile flag is read from a different file depending on isCmpEnabled.
        val defaultPreferences = (if (ConsentUtils.isCmpEnabled) {
            ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
        } else {
            ConsentUtils(context, "OTT_DEFAULT_USER", 0)
        }).preferences
        return ConsentUtils.w(false, defaultPreferences, "OT_ENABLE_MULTI_PROFILE")
    }

    /**
     * Loads the currently stored age range from this CMP preference store.
     *
     * The value is stored as a JSON object under `OT_AgeGate` in the following form:
     *
     * ```json
     * {
     *   "upperBound": 17,
     *   "lowerBound": 13
     * }
     * ```
     *
     * Both keys are optional. If no value is stored, if the stored JSON has neither `upperBound`
     * nor `lowerBound`, or if it cannot be parsed into a valid range, `null` is returned.
     *
     * @return The stored [ProfileAgeRange], or `null` when no valid age range is stored.
     * @see shouldUpdateAgeRange
     */
    internal fun loadAgeRange(): ProfileAgeRange? {
        val storedAgeRange = sharedPreferences.getString("OT_AgeGate", null)
        // A missing or empty value means no age gate, not a parse error.
        if (storedAgeRange.isNullOrEmpty()) return null
        return try {
            val jsonObject = JSONObject(storedAgeRange)
            // A key holding JSON null counts as absent, so {"upperBound": null} gives no upper
            // bound.
            val hasUpperBound = jsonObject.has("upperBound") && !jsonObject.isNull("upperBound")
            val hasLowerBound = jsonObject.has("lowerBound") && !jsonObject.isNull("lowerBound")
            // With neither bound present the result is null, not an unbounded range.
            if (hasUpperBound || hasLowerBound) {
                // getInt throws JSONException when the value is not a number, which is caught
                // below and returns null.
                val upper = if (hasUpperBound) jsonObject.getInt("upperBound") else null
                val lower = if (hasLowerBound) jsonObject.getInt("lowerBound") else null
                // The constructor's checks throw IllegalArgumentException for negative or reversed
                // stored bounds, which is caught below and returns null.
                ProfileAgeRange(lowerBound = lower, upperBound = upper)
            } else {
                null
            }
        } catch (e: JSONException) {
            ConsentUtils.z("AgeGate: error parsing stored range: ", e.message, "OTCMP")
            null
        } catch (e: IllegalArgumentException) {
            ConsentUtils.z("AgeGate: invalid stored range: ", e.message, "OTCMP")
            null
        }
    }

    /**
     * Checks whether an age-gate update should be processed.
     *
     * A `null` [ageRange] clears the stored key. A non-null range must contain at least one bound and,
     * when both are supplied, [ProfileAgeRange.lowerBound] must be less than or equal to
     * [ProfileAgeRange.upperBound]; invalid input is not processed.
     *
     * @param ageRange The new age range, or `null` to clear the stored age gate value.
     * @return `true` when the stored value was cleared or a valid range differs from the stored one,
     * `false` when the input is invalid, unchanged, or already cleared.
     */
    internal fun shouldUpdateAgeRange(ageRange: ProfileAgeRange?): Boolean {
        // Values already stored
        val oldAgeRange = loadAgeRange()

        // If null range is passed, clear the stored age range.
        if (ageRange == null) {
            // Clearing reports true only when a valid range was loaded.
            return if (oldAgeRange != null) {
                // apply() writes to disk asynchronously, but the in-memory value is removed at
                // once.
                sharedPreferences.edit().remove("OT_AgeGate").apply()
                OTLogger.log(3, "OTCMP", "AgeGate: cleared stored age range")
                true
            } else {
                false
            }
        }

        // ProfileAgeRange allows both bounds to be null, so that case is rejected below.
        val upperBound = ageRange.upperBound
        val lowerBound = ageRange.lowerBound

        // Validate the passed bounds:
        // - at least one bound is set and, when both are set, lower <= upper
        if ((lowerBound == null && upperBound == null) ||
            (lowerBound != null && upperBound != null && lowerBound > upperBound)
        ) {
            // Invalid age range passed, not processing the passed Age range
            OTLogger.warn("OTCMP", "Invalid Age range passed, not processing the passed Age range")
            // Invalid input leaves the stored value untouched.
            return false
        }
        //Don't process the passed AgeRange, if both passed bounds are same as stored ones
        if (oldAgeRange != null && oldAgeRange.upperBound == upperBound && oldAgeRange.lowerBound == lowerBound) {
            OTLogger.log(3, "OTCMP", "AgeGate: stored age range unchanged ($ageRange)")
            return false
        }

        // Only clearing writes here. A changed range is reported, not stored.
        return true
    }

    /**
     * Evaluates a category id/custom group id against the currently stored age range and the prompt rules.
     *
     * If no age range is stored, this always returns `true`. Otherwise the group is looked up in
     * `ageGate.linkedCategories.list` of `OT_CMP_PROMPTS_DATA`; it is blocked when one of its
     * `ageGroups` entries overlaps the stored range.
     */
    internal fun isGroupAllowed(groupId: String): Boolean {
        //If no age range is stored, allow all categories/linked categories
        val currentAgeRange = loadAgeRange() ?: return true
        val preferences = resolvePreferences()

        val consentMap = JSONObject()
        val liConsentMap = JSONObject()
        lazy(CmpStoreSupplier(context))

        val consentStatusMapStr = ConsentUtils.getConsentStatusMap(preferences, preferences)
        val liConsentStatusMapStr = preferences.getString("OT_CMP_LI_STATUS_MAP", null)
        if (!consentStatusMapStr.isNullOrEmpty()) {
            JSONObject(consentStatusMapStr)
        }
        if (!liConsentStatusMapStr.isNullOrEmpty()) {
            JSONObject(liConsentStatusMapStr)
        }
        //Promptsdata json
        val promptsDataJson = preferences.getString("OT_CMP_PROMPTS_DATA", null)
        // Missing or unparseable prompts data leaves no list to scan, so the group is allowed.
        val promptsDataJsonObject = if (promptsDataJson.isNullOrEmpty()) {
            null
        } else {
            try {
                JSONObject(promptsDataJson)
            } catch (e: JSONException) {
                ConsentUtils.z("Error parsing prompts data: ", e.message, "OTCMP")
                null
            }
        }
        val linkedCategories = promptsDataJsonObject?.optJSONObject("ageGate")?.optJSONObject("linkedCategories")
        val linkedCategoriesList = linkedCategories?.optJSONArray("list")
        var matchedLinkedCategory: JSONObject? = null
        for (i in 0 until (linkedCategoriesList?.length() ?: 0)) {
            val linkedCategory = linkedCategoriesList?.optJSONObject(i) ?: continue
            val linkedGroupId = linkedCategory.optString("groupId", "")
            val customGroupId = linkedCategory.optString("CustomGroupId", "")
            // Either id field matches, ignoring case. The first matching entry wins and later
            // duplicates are ignored.
            if (linkedGroupId.equals(groupId, ignoreCase = true) || customGroupId.equals(groupId, ignoreCase = true)) {
                matchedLinkedCategory = linkedCategory
                break
            }
        }
        if (matchedLinkedCategory != null) {
            // Open bounds widen to 0 and Int.MAX_VALUE so the overlap test needs no null checks.
            // For example, a stored lowerBound of 18 alone becomes 18..2147483647.
            val lowerBound = currentAgeRange.lowerBound ?: 0
            val upperBound = currentAgeRange.upperBound ?: Int.MAX_VALUE
            val ageGroups = matchedLinkedCategory.optJSONArray("ageGroups")
            // A matched category with no ageGroups is allowed.
            if (ageGroups != null && ageGroups.length() > 0) {
                for (i in 0 until ageGroups.length()) {
                    val ageGroup = ageGroups.optJSONObject(i) ?: continue
                    // A bound that is present but not an int falls back to the open default.
                    val groupLower = if (ageGroup.has("lowerBound"))
                        ageGroup.optInt("lowerBound", 0) else 0
                    val groupUpper = if (ageGroup.has("upperBound"))
                        ageGroup.optInt("upperBound", Int.MAX_VALUE) else Int.MAX_VALUE
                    // Check for intersection
                    if (lowerBound <= groupUpper && upperBound >= groupLower) {
                        // Closed ranges overlap when each starts before the other ends. Stored
                        // 13..17 against group 16..20 overlaps (13<=20, 17>=16) and is blocked,
                        // while group 18..20 does not overlap.
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Checks a group and then each of its parents from the subgroup map with [isGroupAllowed].
     *
     * @param groupId The group ID to check
     * @return true for a null or empty id, when no further parent is found or a group repeats;
     * false as soon as the group or one of its parents is blocked
     */
    fun isParentGroupAllowed(groupId: String?): Boolean {
        // Null or empty ids are allowed without consulting the age gate.
        if (groupId.isNullOrEmpty())
            return true
        if (isGroupAllowed(groupId)) {
            val visited = HashSet<String?>()
            var current: String = groupId

            // visited ends the walk when the parent map loops. For example, if A's parent is B and
            // B's parent is A, both are checked once and the result is true.
            while (visited.add(current)) {
                val parentId = findParentGroup(current)

                if (parentId == null) {
                    // No more parents - the groups checked so far are allowed.
                    return true
                }
                // Every ancestor is checked against the age gate, so one blocked ancestor blocks
                // all its descendants.
                if (!isGroupAllowed(parentId)) {
                    // A parent is blocked — the child's fate follows the parent.
                    return false
                }
                current = parentId
            }
            return true
        }
    return false
    }

    /**
     * Find the parent group ID for a given group using the subgroup map.
     */
    private fun findParentGroup(groupId: String): String? {
        try {
            val preferences = resolvePreferences()
            // An absent key yields an empty object, which means no parent.
            val storedSubGroupMap = preferences.getString("OT_CMP_PARENT_SUBGROUP_MAP_WITH_TOGGLES", "{}")
            val parentSubGroupMap = if (storedSubGroupMap.isNullOrEmpty()) "[]" else storedSubGroupMap
            if (parentSubGroupMap.isNotEmpty()) {
                val jsonObject = JSONObject(parentSubGroupMap)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val parentId = keys.next()
                    // Entries whose value is not an array are skipped.
                    val childrenArray = jsonObject.optJSONArray(parentId) ?: continue

                    for (i in 0 until childrenArray.length()) {
                        // This is an exact, case-sensitive match, unlike the case-insensitive
                        // lookup in isGroupAllowed. The first parent listing the id wins.
                        if (childrenArray.optString(i) == groupId) {
                            return parentId
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            ConsentUtils.z("Error resolving parent id from subgroup map: ", e.message, "OTCMP")
        }
        return null
    }
}
