// Stand-in for skydoves' landscapist ImageOptions (not served by Maven Central): how a loaded image
// is drawn and, where requestSize is set (both parts positive), the size the loader asks for.
package com.skydoves.landscapist

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize

data class ImageOptions(
    val alignment: Alignment = Alignment.Center,
    val contentDescription: String? = null,
    val contentScale: ContentScale = ContentScale.Crop,
    val colorFilter: ColorFilter? = null,
    val alpha: Float = 1f,
    val requestSize: IntSize = IntSize(-1, -1),
)
