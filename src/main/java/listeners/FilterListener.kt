package listeners

/** Told by a list's filter that the list's search text is to be cleared (the vendor list's search). */
interface FilterListener {
    fun clearSearchQuery()
}
