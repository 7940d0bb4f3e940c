package html

import android.view.View

/** A screen whose [content] fades in once loaded. */
interface FadeView {
    val content: View
}

/** A screen that can be closed. */
fun interface Closeable_Screen {
    fun close()
}
