/*
 * Maps three sized image URLs from JSON keys such as headline_640x360 onto nullable properties
 * that can also be Java-serialized.
 */
package com.renvevik.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ImagesUrls(
  @SerialName("headline_640x360")
  var headline: String? = null,
  @SerialName("square_200x200")
  var sqaureSmall: String? = null,
  @SerialName("square_616x616")
  var sqaureLarge: String? = null
):java.io.Serializable
