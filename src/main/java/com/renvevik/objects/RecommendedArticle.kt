/*
 * Holds one recommended article as nullable strings, readable by both Gson and
 * kotlinx.serialization through paired annotations, and storable as a java.io.Serializable object;
 * every field defaults to null when it is absent from input.
 */
package com.renvevik.objects

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RecommendedArticle: java.io.Serializable {
    var title: String? = null
    var exclusive: String? = null
    var url: String? = null
    var paywall: String? = null
    var author: String? = null
    var id: String? = null
    var timestamp: String? = null
    var tldr: String? = null
    var origin: String? = null
    var pagePosition: String? = null
    var wrapperPosition: String? = null
    var type: String? = null
    var link: String? = null
    var canonicalLink: String? = null
    var image: String? = null

    /**
     * These A/B test fields map snake_case JSON keys and have private setters, so outside code can
     * only read them.
     */
    @SerializedName("ab_test_group") @SerialName("ab_test_group") var abTestGroup: String? = null
        private set
    @SerializedName("ab_test_name") @SerialName("ab_test_name") var abTestName: String? = null
        private set
    @SerializedName("ab_test_group_label") @SerialName("ab_test_group_label") var abTestGroupLabel: String? = null
        private set

    /**
     * bi_data goes through JsonAsStringSerializer under kotlinx.serialization and through the Xyz
     * adapter under Gson, so each library decodes it separately.
     */
    @SerializedName("bi_data") @Serializable(with = JsonAsStringSerializer::class) @JsonAdapter(Xyz::class) @SerialName("bi_data") var biData: String? = null
}
