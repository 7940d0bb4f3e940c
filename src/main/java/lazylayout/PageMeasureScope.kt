package lazylayout

import androidx.compose.ui.layout.Placeable

/** Measures the page at an index with the given constraints. */
fun interface PageMeasureScope {
    fun measure(index: Int, constraints: Long): List<Placeable>
}
