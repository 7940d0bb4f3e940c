package app.inapp.callbacks

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

/**
 * One candidate video track: the track [trackIndex] of [trackGroup] for renderer [rendererIndex],
 * with the parameters it was judged against, its format support, the preferred audio language,
 * the renderer's mixed-mime-type adaptive support and whether it suits the viewport.
 */
class LayoutTask(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: DefaultTrackSelector.Parameters,
    @JvmField val formatSupport: Int,
    @JvmField val preferredAudioLanguage: String?,
    @JvmField val mixedMimeTypeAdaptiveSupport: Int,
    @JvmField val isWithinViewport: Boolean
) {
    /** The format of this track. */
    val format: Format get() = trackGroup.getFormat(trackIndex)
}
