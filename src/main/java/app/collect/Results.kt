package app.collect

/** Collects the media periods of a queue update. */
class ResultBuilder {
    private val list = ArrayList<Any?>()

    fun add(item: Any?): ResultBuilder = apply { list.add(item) }

    fun items(): List<Any?> = ArrayList(list)
}

/** An immutable list of queue entries. */
class Results private constructor(private val list: List<Any?>) : List<Any?> by list {
    companion object {
        @JvmStatic
        fun of(items: List<Any?>): Results = Results(ArrayList(items))
    }
}
