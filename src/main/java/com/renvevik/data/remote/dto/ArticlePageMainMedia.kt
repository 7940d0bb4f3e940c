/*
 * Holds an article page's main media for both kotlinx and Java serialization; images defaults to
 * an empty list, not null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
class ArticlePageMainMedia : java.io.Serializable {
    var mediaType: String? = null
    var images: ArrayList<GalleryImage>? = arrayListOf()
    var embedUrl: String? = null
    var imageCaption: String? = null
        /**
         * Outside code can read these three fields but not assign them.
         */
        private set
    var imageCredit: String? = null
        private set
    var imageId: String? = null
        private set
}
