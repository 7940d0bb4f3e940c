package app.pooling

/**
 * The release callbacks registered on one view (kept as the view's tag), as a pooling container
 * such as a RecyclerView calls them when it discards the view: each entry's [Entry.target] is
 * released, the last registered first.
 */
class ViewTag {
    val listeners: ArrayList<Entry> = ArrayList()

    /** Something that holds resources until the view is discarded. */
    fun interface Releasable {
        fun release()
    }

    class Entry(val target: Releasable)
}
