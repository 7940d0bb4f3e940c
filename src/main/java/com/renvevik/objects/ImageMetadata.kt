/*
 * Holds an image's caption, credit and URL as read-only values, each defaulting to null.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
data class ImageMetadata(
  val caption: String? = null,
  val credit: String? = null,
  val imageUrl: String? = null
)
