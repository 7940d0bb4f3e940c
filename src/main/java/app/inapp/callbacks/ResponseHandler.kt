package app.inapp.callbacks

import androidx.media3.common.TrackGroup

/**
 * Builds the candidate video tracks of one track group for a renderer: one [LayoutTask] per track,
 * given the renderer index, the group and the renderer's format support per track.
 */
interface ResponseHandler {
    fun measureItems(position: Int, grid: TrackGroup, widths: IntArray): List<*>
}
