package com.renvevik.util

import android.content.Context
import android.widget.ListView
import com.renvevik.objects.finance.FinanceObject

/**
 * Helpers for the finance table lists.
 */
object FinanceTableUtils {
    /**
     * Redraws the graph [column] ("yield", "volume"...) in the rows of [listView] that show it,
     * from the SVGs in [values]. Only rows on screen exist as views; rows scrolled in later are
     * drawn by the adapter from the same map.
     */
    @JvmStatic
    fun updateColumn(context: Context, listView: ListView, values: HashMap<String, String>?, column: String, scale: Float) {
        val adapter = listView.adapter ?: return
        val first = listView.firstVisiblePosition
        for (index in 0 until listView.childCount) {
            val position = first + index
            if (position < 0 || position >= adapter.count) continue
            val item = adapter.getItem(position) as? FinanceObject ?: continue
            if (item.graphName == column) {
                FinanceViews.renderSvgGraph(context, listView.getChildAt(index), values, column, scale)
            }
        }
    }
}
