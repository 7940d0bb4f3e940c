package matchers

/** Updates a store entry: counts the changes made to it ([kind] is the value R8's merged lambda carried). */
class EntryMatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(old: Any?): Any? = ((old as? Int) ?: 0) + 1
}
