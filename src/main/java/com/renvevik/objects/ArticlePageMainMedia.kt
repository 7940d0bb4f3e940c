/*
 * Describes an article's main media: a type string, image list and embed URL, serializable both
 * ways.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
class ArticlePageMainMedia : JavaSerializable {
    var mediaType: String? = null
    /**
     * Starts as an empty list, so readers need a null check only if null is assigned.
     */
    var images: ArrayList<GalleryImage>? = arrayListOf()
    var embedUrl: String? = null
}
