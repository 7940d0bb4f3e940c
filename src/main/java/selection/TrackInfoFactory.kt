package selection

import androidx.media3.common.TrackGroup
import com.google.common.collect.ImmutableList

/** Builds the selectable entries of one track group for a renderer. */
interface TrackInfoFactory {
    fun create(rendererIndex: Int, group: TrackGroup, supports: IntArray): ImmutableList<TrackInfoEntry>
}

/** The selection settings the entries are scored against. */
open class SelectionOptions

/** One track of a group, with the renderer's support level for its format. */
class TrackInfoEntry(
    @JvmField val rendererIndex: Int,
    @JvmField val group: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val options: SelectionOptions,
    @JvmField val support: Int
) {
    @JvmField
    val format = group.getFormat(trackIndex)
}
