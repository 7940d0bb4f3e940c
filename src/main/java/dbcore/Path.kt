package dbcore

/** A slash-separated location in the database tree. */
class Path(path: String) {
    @JvmField val segments: List<String> = path.split('/').filter { it.isNotEmpty() }

    fun isEmpty(): Boolean = segments.isEmpty()

    fun front(): String? = segments.firstOrNull()

    /** True when [other] is this path or lies below it. */
    fun contains(other: Path): Boolean =
        other.segments.size >= segments.size && other.segments.subList(0, segments.size) == segments

    override fun toString(): String = "/" + segments.joinToString("/")
}
