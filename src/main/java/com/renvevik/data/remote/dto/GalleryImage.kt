/*
 * Holds one gallery image's source, caption, credit and id; outside the class, only image can be
 * reassigned.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
class GalleryImage : java.io.Serializable {
    var image: String? = null
    var imageCaption: String? = null
        private set
    var imageCredit: String? = null
        private set
    var imageId: String? = null
        private set

}
