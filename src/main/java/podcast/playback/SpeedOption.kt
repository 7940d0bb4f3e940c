/*
 * Holds one playback speed choice with its label and two icon values; SortComparator kind 0 sorts
 * these by speed.
 */
package podcast.playback

data class SpeedOption(
    val speed: Float,
    val label: String,
    val media3IconHint: Int?,
    val media3IconDrawable: Int
)
