package worker

/** Word-boundary moves that skip whitespace, for text selection. */
interface LayoutTask {
    fun nextNonWhitespaceAfter(i: Int): Int
    fun previousNonWhitespaceBefore(i: Int): Int
    fun previousNonWhitespaceAt(i: Int): Int
    fun nextNonWhitespaceBefore(i: Int): Int
}
