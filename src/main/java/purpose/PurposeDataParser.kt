package purpose

import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData
import org.json.JSONObject

/**
 * A purpose (group) of the preference center data as the purpose detail screen uses it. A key
 * named like a field gives that field; otherwise: always active when the consent toggle status is
 * 2, sub-groups when "children" or "subGroups" has entries, consent or legitimate-interest
 * switch disabled when its toggle status is 0.
 */
object PurposeDataParser {

    @JvmStatic
    fun parse(purpose: JSONObject): PurposeData {
        val consentToggle = purpose.optInt("consentToggleStatus", -1)
        val legIntToggle = purpose.optInt("legIntToggleStatus", -1)
        val children = purpose.optJSONArray("children") ?: purpose.optJSONArray("subGroups")
        val type = purpose.optString("type")
        return PurposeData(
            isAlwaysActive = purpose.optBoolean("isAlwaysActive", consentToggle == 2),
            descriptionType = purpose.optString("descriptionType"),
            hasLegIntOptOut = purpose.optBoolean("hasLegIntOptOut", legIntToggle >= 0),
            hasConsentOptOut = purpose.optBoolean("hasConsentOptOut", consentToggle >= 0),
            hasSubgroups = purpose.optBoolean("hasSubgroups", children != null && children.length() > 0),
            isIabPurpose = purpose.optBoolean("isIabPurpose", type.startsWith("IAB")),
            groupId = purpose.optString("groupId"),
            showSDKListLink = purpose.optBoolean("showSDKListLink"),
            purposeId = purpose.optString("purposeId"),
            type = type,
            hasIllustrations = purpose.optBoolean("hasIllustrations"),
            hasFirstPartyCookies = purpose.optBoolean("hasFirstPartyCookies"),
            isConsentDisabled = purpose.optBoolean("isConsentDisabled", consentToggle == 0),
            isLegIntDisabled = purpose.optBoolean("isLegIntDisabled", legIntToggle == 0),
        )
    }
}
