package lists

/** Collects items in order and hands them back as an unmodifiable list. */
class ResultBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?): ResultBuilder {
        items.add(item)
        return this
    }

    fun build(): List<*> = java.util.Collections.unmodifiableList(ArrayList(items))
}

object Results {
    @JvmStatic
    fun builder(): ResultBuilder = ResultBuilder()
}
