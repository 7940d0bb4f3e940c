/*
 * Holds a mutable Long position and play-click count, both starting at zero.
 */
package com.renvevik.objects

import java.io.Serializable

data class VideoDetails(
    var position: Long = 0,
    var playClickedTimes: Int = 0
) : Serializable
