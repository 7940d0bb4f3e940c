package changes

/** The changes a composer recorded, applied later in order. */
class ChangeList {
    val changes: MutableList<Any?> = ArrayList()
}
