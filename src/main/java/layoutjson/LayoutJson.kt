package layoutjson

/** An element of a constraint-layout JSON description. */
abstract class LayoutElement {
    /** The element as JSON5 text. */
    abstract fun toJson(): String
}

/** An element holding other elements. */
abstract class ContainerNode : LayoutElement() {
    @JvmField
    protected val elements: MutableList<LayoutElement> = ArrayList()

    open fun add(element: LayoutElement) {
        elements.add(element)
    }

    fun size(): Int = elements.size
}

/** An array; [content] is the source text it was parsed from (empty for built arrays). */
class ArrayNode(@JvmField val content: CharArray) : ContainerNode() {
    override fun toJson(): String = elements.joinToString(", ", "[", "]") { it.toJson() }
}

/** An object: named elements in insertion order; putting a name again replaces its element. */
class ObjectNode(@JvmField val content: CharArray = CharArray(0)) : ContainerNode() {
    private val named = LinkedHashMap<String, LayoutElement>()

    fun put(name: String, element: LayoutElement) {
        named[name] = element
    }

    operator fun get(name: String): LayoutElement? = named[name]

    override fun toJson(): String = named.entries.joinToString(", ", "{", "}") { "'" + it.key + "': " + it.value.toJson() }
}

/** A string. */
class StringNode private constructor(@JvmField val value: String) : LayoutElement() {
    override fun toJson(): String = "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'"

    companion object {
        @JvmStatic
        fun of(value: String): StringNode = StringNode(value)
    }
}

/** A number. */
class NumberNode(@JvmField val value: Float) : LayoutElement() {
    override fun toJson(): String = if (value == value.toInt().toFloat()) value.toInt().toString() else value.toString()
}
