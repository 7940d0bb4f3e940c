package collection

/** A growable array of objects starting from [content]; [size] counts the slots in use. */
class ObjectVector<T>(@JvmField var content: Array<T?>) {
    @JvmField
    var size: Int = 0

    fun add(item: T) {
        if (size == content.size) {
            content = content.copyOf(maxOf(4, size * 2))
        }
        content[size++] = item
    }

    operator fun get(index: Int): T {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("$index of $size")
        @Suppress("UNCHECKED_CAST")
        return content[index] as T
    }
}
