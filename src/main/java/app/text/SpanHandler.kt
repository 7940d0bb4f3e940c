package app.text

import androidx.emoji2.text.TypefaceEmojiRasterizer

/**
 * Told of each emoji found in a text (emoji2's processing callback, which the library keeps
 * package-private): [appendSpan] puts the emoji's span on the text, [getSpannable] gives the
 * result.
 */
interface SpanHandler {
    fun appendSpan(source: CharSequence, start: Int, end: Int, style: TypefaceEmojiRasterizer): Boolean

    fun getSpannable(): Any?
}
