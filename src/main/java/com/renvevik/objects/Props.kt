/*
 * Mutable property bag that works with kotlinx.serialization and Java serialization; text fields
 * default to null and counts to 0.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
class Props : JavaSerializable {
    var type: String? = null
    var description: String? = null
    var imageBg: String? = null
    var imageUrl: String? = null
    var totalWordCount: Int? = 0
    var articleCount: Int? = 0
}
