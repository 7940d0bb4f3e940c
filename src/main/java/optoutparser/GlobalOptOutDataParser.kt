package optoutparser

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.globaloptout.data.GlobalOptOutData
import com.lansano.otpublishers.headless.cmp.globaloptout.data.LinkedCategory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the global opt-out (DSAR) configuration that CmpPreferenceStore2 saved from the app
 * configuration's "globalOptOutData" (OT_CMP_GLOBAL_OPT_OUT_DATA). The decompiled callers also
 * reach it as StringResources (readGlobalOptOutData, getGlobalOptOutData, parseSavedData).
 */
object GlobalOptOutDataParser {

    /** The saved configuration, or null when none is saved or it cannot be read. */
    @JvmStatic
    fun parse(context: Context): GlobalOptOutData? {
        val stored = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        ).getString("OT_CMP_GLOBAL_OPT_OUT_DATA", null)
        if (stored.isNullOrEmpty()) return null
        return try {
            parse(JSONObject(stored))
        } catch (e: JSONException) {
            OTLogger.logError("GlobalOptOutDSARManager", "Saved global opt-out data unreadable: ${e.message}")
            null
        }
    }

    /**
     * [json] as GlobalOptOutData: "linkedCategories" is a list (directly or under "list") of
     * {"groupId" or "id", "groupName"}; the texts are read by their field names.
     */
    @JvmStatic
    fun parse(json: JSONObject): GlobalOptOutData {
        val linked = json.optJSONArray("linkedCategories")
            ?: json.optJSONObject("linkedCategories")?.optJSONArray("list")
            ?: JSONArray()
        val categories = ArrayList<LinkedCategory>()
        for (i in 0 until linked.length()) {
            val item = linked.optJSONObject(i) ?: continue
            val id = item.optString("groupId").ifEmpty { item.optString("id") }
            if (id.isNotEmpty()) categories.add(LinkedCategory(id, item.optString("groupName")))
        }
        return GlobalOptOutData(
            linkedCategories = categories,
            confirmationMessage = json.optString("confirmationMessage"),
            instructionalMessage = json.optString("instructionalMessage"),
            communicationMedium = json.optString("communicationMedium"),
            submitButtonText = json.optString("submitButtonText"),
            closeButtonText = json.optString("closeButtonText"),
            cancelButtonText = json.optString("cancelButtonText"),
            inputValidationError = json.optString("inputValidationError"),
            submissionError = json.optString("submissionError"),
            mobileSectionHeader = json.optString("mobileSectionHeader"),
            emailFieldPlaceholderText = json.optString("emailFieldPlaceholderText"),
            closeButtonAriaLabel = json.optString("closeButtonAriaLabel"),
        )
    }

    @JvmStatic
    fun readGlobalOptOutData(context: Context): GlobalOptOutData? = parse(context)

    @JvmStatic
    fun getGlobalOptOutData(context: Context): GlobalOptOutData? = parse(context)

    @JvmStatic
    fun parseSavedData(context: Context): GlobalOptOutData? = parse(context)
}
