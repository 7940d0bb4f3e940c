package query

import core.Path

/** A query's ordering and limits (the default: the whole location). */
class QueryParams {
    override fun equals(other: Any?): Boolean = other is QueryParams
    override fun hashCode(): Int = 0
}

/** A query: a location and its parameters. */
data class QuerySpec(val path: Path, val params: QueryParams)
