/*
 * Holds a section's article lists and banner settings, both null when absent; banners use the
 * serialized name "configuration".
 */
package com.renvevik.data.remote

import com.renvevik.objects.ArticlesList
import kotlinx.serialization.SerialName
import java.io.Serializable

@kotlinx.serialization.Serializable
data class SectionData(
    var main: ArrayList<ArticlesList>? = null,
    @SerialName("configuration")
    var bannerConfig: ArrayList<BannerObj>? = null
) : Serializable
