/*
 * Holds one pop-up's display settings for kotlinx.serialization; every field defaults to null, so
 * keys missing from the input decode as null.
 */
package com.renvevik.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "Frequency" and "BI_data" map to frequency and biData; java.io.Serializable also
 * allows Java serialization.
 */
@Serializable
data class PopUpSetting(
    var buttonText: String? = null,
    var displayFirst: Int? = null,
    var displayType: String? = null,
    @SerialName("Frequency")
    var frequency: Int? = null,
    var hideIfUsed: Int? = null,
    var name: String? = null,
    var text: String? = null,
    var title: String? = null,
    var titleBold: String? = null,
    var userType: String? = null,
    @SerialName("BI_data")
    var biData: BiData? = null
) : java.io.Serializable
