package com.lansano.otpublishers.headless.cmp.ui.datamodels

/** One custom preference of a purpose (customPreferences): id, name, description, display type and its options. */
class ConsentOptionModel : java.io.Serializable {
    @JvmField var id: String? = null
    @JvmField var optionTitle: String? = null
    @JvmField var description: String? = null
    @JvmField var displayAs: String? = null
    @JvmField var options: ArrayList<PurposesOptionsModel>? = null

    override fun toString(): String =
        "ConsentOptionModel{id='$id', name='$optionTitle', displayAs='$displayAs', options=$options}"
}
