/*
 * Holds a link URL, an image URL and nullable start and end integers that default to 0,
 * serializable by both kotlinx.serialization and java.io.
 */
package com.renvevik.objects

import java.io.Serializable

@kotlinx.serialization.Serializable
class TeaserLink(
    var url: String? = null,
    var imageUrl: String? = null,
    var start: Int? = 0,
    var end: Int? = 0
) : Serializable
