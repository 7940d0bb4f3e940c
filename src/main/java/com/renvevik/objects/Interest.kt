/*
 * Holds one interest record, usable with both kotlinx.serialization and Java serialization.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to the defaults: null text fields, empty id, not followed.
 */
@Serializable
data class Interest(var name: String? = null,
                    var type: String? = null,
                    var image: String? = null,
                    var contentId: String = "", var follow: Boolean = false): java.io.Serializable {
}
