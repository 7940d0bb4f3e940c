package com.renvevik.util

import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGImageView
import com.jalrevel.obradex.R
import com.renvevik.objects.finance.FinanceObject

/**
 * Helpers for the finance table lists.
 */
object FinanceTableUtils {
    /**
     * Redraws the graph [column] ("yield", "volume"...) in the rows of [listView] that show it,
     * from the SVG in [values] under that name, the way the list's adapter draws graph rows: the
     * row's graph_<column>_layout gets the SVG, sized to its width divided by [scale], and is
     * shown. Only rows on screen exist as views; rows scrolled in later are drawn by the adapter.
     */
    @JvmStatic
    fun updateColumn(context: Context, listView: ListView, values: HashMap<String, String>?, column: String, scale: Float) {
        val svgText = values?.get(column) ?: return
        val adapter = listView.adapter ?: return
        val layoutId = context.resources.getIdentifier("graph_${column}_layout", "id", context.packageName)
        if (layoutId == 0) return
        val first = listView.firstVisiblePosition
        for (index in 0 until listView.childCount) {
            val position = first + index
            if (position < 0 || position >= adapter.count) continue
            val item = adapter.getItem(position) as? FinanceObject ?: continue
            if (item.graphName != column) continue
            val graphView = listView.getChildAt(index)?.findViewById<View>(layoutId) ?: continue
            try {
                val svgImage = graphView.findViewById<SVGImageView>(R.id.svgImage) ?: continue
                svgImage.setSVG(SVG.getFromString(svgText))
                svgImage.measure(0, 0)
                val layoutParams = svgImage.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = Math.round(svgImage.measuredWidth / scale)
                svgImage.layoutParams = layoutParams
                graphView.visibility = View.VISIBLE
            } catch (e: Exception) {
                // A malformed SVG leaves the row as it was.
            }
        }
    }
}
