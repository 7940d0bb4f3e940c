/*
 * A growable list of primitive longs backed by a LongArray, where size counts the slots in use and
 * elements may be longer. lo decides whether add appends every value or first scans with contains
 * and skips values already present. addAll, contains, get and remove ignore lo and work the same
 * way in both modes. Lookups and removal are linear scans.
 */
package app.util

import kotlin.math.max

class LongList {
    @JvmField
    var size = 0

    // 0: plain list, 1: list that keeps its entries unique.
    @JvmField
    var lo: Int

    lateinit var elements: LongArray

    constructor(capacity: Int) {
        lo = 0
        elements = LongArray(capacity)
    }

    constructor(tag: Byte, type: Int) {
        if (type == 1) {
            lo = 1
        } else {
            lo = 0
            elements = LongArray(32)
        }
    }

    fun add(l: Long) {
        when (lo) {
            0 -> {
                if (size == elements.size) {
                    // max(..., 1) lets a zero-capacity list grow, so capacities go 0, 1, 2, 4, 8.
                    elements = elements.copyOf(max(size * 2, 1))
                }
                elements[size++] = l
            }
            else -> {
                if (!contains(l)) {
                    val idx = size
                    if (idx >= elements.size) {
                        elements = elements.copyOf(max(idx + 1, elements.size * 2))
                    }
                    elements[idx] = l
                    if (idx >= size) {
                        size = idx + 1
                    }
                }
            }
        }
    }

    fun addAll(ls: LongArray) {
        val newSize = size + ls.size
        if (newSize > elements.size) {
            // Grows to double the capacity, or to exactly newSize when that is larger: size 30 of
            // 32 plus 5 values gives 64.
            elements = elements.copyOf(max(elements.size * 2, newSize))
        }
        ls.copyInto(elements, size)
        size = newSize
    }

    fun contains(l: Long): Boolean {
        for (i in 0 until size) {
            if (elements[i] == l) return true
        }
        return false
    }

    fun get(i: Int): Long {
        if (i < 0 || i >= size) {
            throw IndexOutOfBoundsException("Invalid index $i, size is $size")
        }
        return elements[i]
    }

    fun remove(l: Long) {
        // Only the first match is removed, later slots shift left by one, and a value that is
        // absent leaves the list unchanged.
        for (done in 0 until size) {
            if (l == elements[done]) {
                for (i in done until size - 1) {
                    elements[i] = elements[i + 1]
                }
                size--
                return
            }
        }
    }
}
