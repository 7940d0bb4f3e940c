/*
 * Holds configuration values decoded with kotlinx.serialization: per-platform minimum versions and
 * their messages, store links, ad sizes, paywall and push tag settings, all kept as raw strings
 * except the push tag list.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes as null instead of
 * failing, and values like ad widths or minimum versions stay strings for callers to parse.
 */
@Serializable
data class Version(
    val androidMinVersion: String? = null,
    val androidMinVersionMessage: String? = null,
    val androidProducts: String? = null,
    val appStoreURL: String? = null,
    val errorPage: String? = null,
    val googlePlayURL: String? = null,
    val iosProducts: String? = null,
    val iphoneMinVersion: String? = null,
    val iphoneMinVersionMessage: String? = null,
    val iphoneOsMinVersion: String? = null,
    val maavaron: String? = null,
    val paywall: String? = null,
    val pushTags: List<PushTag>? = null,
    val topAdSize: String? = null,
    val topAdSize1: String? = null,
    val topAdWidth: String? = null,
    val topAdWidth1: String? = null,
    val androidDeeplinkExclusions: String? = null,
    val transparentHeaderInArticles: String? = null
)
