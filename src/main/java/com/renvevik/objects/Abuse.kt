/*
 * Serializable pair of an integer code and boolean status, defaulting to 0 and false.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
class Abuse(
    val code: Int = 0,
    val status: Boolean = false
)
