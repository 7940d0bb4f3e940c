package app.settings

import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.text.SubtitleParser

/**
 * Text-track output of [PreferenceCache]'s extractor-output role: writes go to the wrapped output,
 * and ended is set once endTracks has seen a track of another type.
 */
class WrappedTrackOutput(
    @JvmField val delegate: TrackOutput,
    @JvmField val parserFactory: SubtitleParser.Factory
) : TrackOutput by delegate {

    @JvmField
    var ended: Boolean = false
}
