/*
 * Elements nest through ParsedContainer. Arrays keep their children in elements in the order
 * added, while objects keep keyed children in entries in insertion order, and a repeated key
 * replaces its value in place. toString wraps strings in single quotes, so an object prints as {a:
 * 'x', b: 1.0}.
 */
package app.parser

/*
 * The JSON-like elements a constraint set is written in (constraintlayout-core's parser
 * elements): strings, numbers, arrays and objects.
 */

open class ParsedElement

class ParsedString(@JvmField val content: String) : ParsedElement() {
    override fun toString(): String = "'$content'"

    companion object {
        @JvmStatic
        fun from(content: String): ParsedString = ParsedString(content)
    }
}

class ParsedNumber(@JvmField val value: Float) : ParsedElement() {
    override fun toString(): String = value.toString()
}

open class ParsedContainer(@JvmField val content: CharArray) : ParsedElement() {
    @JvmField
    val elements: ArrayList<ParsedElement> = ArrayList()

    fun add(element: ParsedElement) {
        elements.add(element)
    }
}

class ParsedArray(content: CharArray) : ParsedContainer(content) {
    override fun toString(): String = elements.joinToString(", ", "[", "]")
}

/**
 * put writes to entries only, so an object's elements list stays empty unless add is also called.
 * toString reads entries alone.
 */
class ParsedObject(content: CharArray) : ParsedContainer(content) {
    @JvmField
    val entries: LinkedHashMap<String, ParsedElement> = LinkedHashMap()

    fun put(key: String, value: ParsedElement) {
        entries[key] = value
    }

    override fun toString(): String = entries.entries.joinToString(", ", "{", "}") { "${it.key}: ${it.value}" }
}
