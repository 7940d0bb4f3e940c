package com.renvevik.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Only biData is renamed, to bi_data, and decoded as a BiData object. Other keys match property
 * names.
 */
@Serializable
data class LiveBlogBlockSettings(val liveBlogBlockOn: String? = null,
                                 val BlockFromEntrence: String? = null,
                                 @SerialName("bi_data") var biData: BiData? = null): JavaSerializable
