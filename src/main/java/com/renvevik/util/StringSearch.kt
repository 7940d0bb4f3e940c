package com.renvevik.util

/**
 * Finds where a piece of text occurs in a longer one, e.g. to put a link span on every occurrence
 * of a link's wording inside a terms sentence.
 */
object StringSearch {
    /** Start indices of every occurrence of [word] in [text], in order; none for an empty word. */
    fun allIndicesOf(text: String, word: String): List<Int> {
        if (word.isEmpty()) return emptyList()
        val indices = ArrayList<Int>()
        var index = text.indexOf(word)
        while (index >= 0) {
            indices.add(index)
            index = text.indexOf(word, index + 1)
        }
        return indices
    }
}
