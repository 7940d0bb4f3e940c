package events

/** A holder with a role chosen by [kind] (15: the database event raiser with its clock). */
class GenericHolder(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    unused: Boolean
)
