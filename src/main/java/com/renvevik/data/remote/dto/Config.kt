package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The config entry of the app configuration: the version settings and the login intro. Both
 * default to null, so a payload missing either key still decodes.
 */
@Serializable
data class Config(
    val version: Version? = null,
    val loginIntro: LoginIntro? = null
)
