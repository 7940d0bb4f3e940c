/*
 * Holds remote app settings read from JSON with Gson, nearly all as nullable strings that default
 * to null, plus a list of push tags; java.io.Serializable lets a whole Config be written as one
 * object.
 */
package com.renvevik.objects

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Config(
        val androidMinVersion : String? = null,
        val androidMinVersionMessage : String? = null,
        val androidRecommendedVersion : String? = null,
        val androidRecommendedVersionMessage : String? = null,
        val androidDeeplinkExclusions : String? = null,
        val transparentHeaderInArticles : String? = null,
        val googlePlayURL : String? = null,
        val topAdSize : String? = null,
        val topAdWidth : String? = null,
        val topAdSize1 : String? = null,
        val topAdWidth1 : String? = null,
        val commercialSection: String? = null,
        val commercialSectionLink : String? = null,
        val personalListId : String? = null,
        val maavaron : String? = null,
        @SerializedName("androidProducts") val products : String? = null,
        @SerializedName("closedArticleStateAndroid") val closedArticleState: String? = null,
        val paywall: String? = null,
        val pushTags : ArrayList<PushTag>? = null) : Serializable
