package com.lansano.otpublishers.headless.cmp.ui.datamodels

/**
 * One purpose of the universal consent preferences (ucPurposesData.purposes): id, label,
 * description, consent status and life span as text, "OPT_IN" as categoryName when it has custom
 * preferences, and those preferences.
 */
class ConsentPurposeModel {
    @JvmField var id: String? = null
    @JvmField var optionTitle: String? = null
    @JvmField var description: String? = null
    @JvmField var consentStatus: String? = null
    @JvmField var categoryName: String? = null
    @JvmField var position: String? = null
    @JvmField var at_value: String? = null
    @JvmField var customPreferences: ArrayList<ConsentOptionModel>? = null

    /** The purpose's sub-purposes as stored (groups naming it as "parent"), when it has some. */
    @JvmField var children: org.json.JSONArray? = null

    override fun toString(): String =
        "ConsentPurposeModel{id='$id', label='$optionTitle', consentStatus='$consentStatus', " +
            "categoryName='$categoryName', customPreferences=$customPreferences}"
}
