/*
 * Turns a list of FinanceObject entries into list rows, choosing a layout and binding code from
 * each entry's type and its tableType or titleType. getItemViewType and getView branch on the same
 * type strings, so the list hands back a row of the matching kind as convertView, which most
 * branches reuse instead of inflating again. Most binding is delegated to static FinanceViews
 * helpers, while feed rows index into the articles list by feedItemId and share cellCache and
 * rowCache across calls. Much of the binding sits in try blocks that discard exceptions, so a
 * failure leaves a partly filled row instead of stopping the list.
 */
package app.pager

import android.animation.LayoutTransition
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalrevel.obradex.R
import com.renvevik.activities.FinanceMainActivity
import com.renvevik.fragments.FinanceDataFragment
import com.renvevik.objects.ArticlesList
import com.renvevik.objects.finance.FinanceObject
import com.renvevik.util.FinanceFieldLists
import com.renvevik.util.FinanceViews
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.MultiActionClickListener
import java.lang.Math

class FinanceObjectAdapter : BaseAdapter {
    /**
     * Assigned by reference, not copied, so changes the caller makes to this list show up in the
     * next getCount and getView calls.
     */
    @JvmField val items: ArrayList<FinanceObject>
    @JvmField val assetType: String?
    @JvmField val cellCache: HashMap<Any?, Any?> = HashMap<Any?, Any?>()

    /**
     * Like cellCache, handed only to populateArticles and kept for the life of the adapter, so
     * whatever it holds is shared by every feed row.
     */
    @JvmField val rowCache: HashMap<Any?, Any?> = HashMap<Any?, Any?>()
    /**
     * Passed to renderSvgGraph for graph rows ("7"); declared var, so it can be reassigned after
     * construction.
     */
    @JvmField var graphData: HashMap<String, String>?
    @JvmField val fragment: FinanceDataFragment
    /**
     * Set to the same fragment as fragment; the "5" and "9" branches reach it through this field.
     */
    @JvmField val financeFragment: FinanceDataFragment?
    @JvmField val activity: FragmentActivity
    @JvmField val inflater: LayoutInflater
    /**
     * Indexed by each feed entry's feedItemId; when null, feed rows get view type 8 and
     * populateArticles receives null.
     */
    @JvmField val articles: ArrayList<ArticlesList>?
    @JvmField val stockCode: String?

    constructor(frag: FinanceDataFragment, data: ArrayList<FinanceObject>, articles: ArrayList<ArticlesList>?, informMe: String?, graphData: HashMap<String, String>?, stockCode: String?, assetType: String?) {
        this.fragment = frag
        // requireActivity throws if the fragment is not attached, so the adapter has to be built
        // while it is.
        this.activity = frag.requireActivity()
        this.items = data
        this.articles = articles
        this.graphData = graphData
        this.stockCode = stockCode
        this.assetType = assetType
        this.financeFragment = frag
        this.inflater = LayoutInflater.from(activity)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(i: Int): Any {
        return items.get(i)
    }

    /**
     * The position doubles as the id, so an id follows the slot, not the entry, when items are
     * inserted or removed.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Each number returned here must stay below getViewTypeCount, and the list recycles a row only
     * into another position with the same number.
     */
    override fun getItemViewType(position: Int): Int {
        val finItem = items.get(position)

        val type = finItem.type
        if (type == "table") {
            val tableTypeList = finItem.tableType
            // Table kinds map to 4, 5 and then 9 through 15, skipping 6, 7 and 8, which belong to
            // spaces and feed rows.
            when (tableTypeList) {
                "1" -> return 4
                "2" -> return 5
                "3" -> return 9
                "4" -> return 10
                "5" -> return 11
                "6" -> return 12
                "7" -> return 13
                "8" -> return 14
                "9" -> return 15
                else -> return 0
            }
        } else if (type == "title") {
            val titleTypeList = finItem.titleType
            when (titleTypeList) {
                "1" -> return 1
                "2" -> return 2
                "3" -> return 3
                else -> return 0
            }
        } else {
            // Any other type, like an unmatched tableType or titleType, returns 0, so all of these
            // share one recycling pool.
            if (type != "feedItem") {
                return if (type == "space") {
                    6
                } else 0
            }
            try {
                // A feedItemId that fails to convert or is out of range, or an article list with
                // no first entry, lands in the catch and yields 0.
                val articleType = articles?.get(finItem.feedItemId.toInt())?.articles?.get(0)?.type
                // The comparison is case-sensitive, and a null articleType compares false, giving
                // 8.
                return if (articleType.equals("81", ignoreCase = false)) {
                    7
                } else 8
            } catch (e: Exception) {
                return 0
            }

        }
    }

    override fun getViewTypeCount(): Int {
        // Well above 15, the highest type returned; the list only needs every type to fall below
        // this count.
        return 100
    }

    /**
     * Each branch trusts that a non-null convertView was built for this position's view type,
     * which holds because getItemViewType checks the same strings.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView
        var itemRow: LinearLayout
        var itemRowCell: LinearLayout
        var itemRowCellRow: LinearLayout
        var tableRow: TextView
        val finItem = items.get(position)
        val objectType = finItem.type
        if (objectType == "title") {
            val objectTitleType = finItem.titleType
            if (objectTitleType == "1") {
                // Inflated with no parent, so the list supplies the row's layout params instead of
                // the XML root's.
                v = if (v == null) inflater.inflate(R.layout.row_title_item_1, null as ViewGroup?) else v
                FinanceViews.setItemTitle(activity, finItem, v!!, "1")
            } else if (objectTitleType == "2") {
                v = if (v == null) inflater.inflate(R.layout.row_title_item_2, null as ViewGroup?) else v
                FinanceViews.setItemTitle(activity, finItem, v!!, "2")
            }
        } else if (objectType == "table") {
            val objectTableType = finItem.tableType
            if (objectTableType == "1") {
                v = if (v == null) inflater.inflate(R.layout.row_tiles_conv, null as ViewGroup?) else v
                (v as LinearLayout).removeAllViews()
                val displaymetrics = activity.getResources().displayMetrics
                val width = displaymetrics.widthPixels
                val margin = Math.round(HtzAppUtils.dpToPx(5f, activity))
                // Splits the screen width evenly after subtracting the gaps, with integer
                // division: width 1080, margin 14 and three assets give (1080 - 28) / 3 = 350
                // pixels per tile.
                val cellWidth = Math.round(((width - margin * (finItem.assets.size - 1)) / finItem.assets.size).toFloat())
                val a = TypedValue()
                // One TypedValue is reused, so each resourceId is read straight after its own
                // resolve call; reading both afterwards would give the front value twice.
                activity.getTheme().resolveAttribute(R.attr.finDayNumberBack, a, true)
                val dayNumberBack = a.resourceId
                activity.getTheme().resolveAttribute(R.attr.finDayNumberFront, a, true)
                val dayNumberFront = a.resourceId
                for (tile in finItem.assets.toList()) {
                    val assetTile = activity.getLayoutInflater().inflate(R.layout.widget_conv_tile, null as ViewGroup?)
                    (assetTile.findViewById(R.id.conv_tile_title) as TextView).setText(tile.name)
                    FinanceViews.setNumberText(assetTile.findViewById(R.id.conv_tile_number) as TextView, tile.data.get("value") as String, false, tile.type == "exchange")
                    FinanceViews.setChangeText(activity, assetTile.findViewById(R.id.conv_tile_change) as TextView, tile.data.get("changePercentage") as String, true, true, dayNumberBack, dayNumberFront)
                    val tileParams = LinearLayout.LayoutParams(cellWidth, -2)
                    tileParams.rightMargin = margin
                    assetTile.setLayoutParams(tileParams)
                    // The cast requires the host activity to be FinanceMainActivity; any other
                    // activity throws here.
                    assetTile.setOnClickListener(MultiActionClickListener(1, tile, activity as FinanceMainActivity))
                    v.addView(assetTile)
                }
            } else if (objectTableType == "3") {
                v = if (v == null) inflater.inflate(R.layout.fin_bulletin, null as ViewGroup?) else v
                try {
                    (v!!.findViewById(R.id.companyName) as TextView).setText(finItem.assets?.get(0)?.name)
                    // The expandable summary is wired only when the first asset carries an
                    // assetSummary; otherwise only the company name is set.
                    if (finItem.assets!!.get(0).data.containsKey("assetSummary")) {
                        val toggleHeader = v.findViewById(R.id.show) as View
                        var open = v.findViewById(R.id.hide) as View
                        var details = v.findViewById(R.id.details) as ViewGroup
                        var close = v.findViewById(R.id.closeBtn) as View
                        val detailsText = v.findViewById(R.id.txtDescription) as TextView
                        // Animates the size change of the details container when it is shown or
                        // hidden.
                        details.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING)
                        detailsText.setText(finItem.assets.get(0).data.get("assetSummary") as String)
                        // expand the summary
                        open.setOnClickListener {
                            details.visibility = View.VISIBLE
                            open.visibility = View.GONE
                            close.visibility = View.VISIBLE
                        }
                        // collapse the summary
                        close.setOnClickListener {
                            details.visibility = View.GONE
                            open.visibility = View.VISIBLE
                            close.visibility = View.GONE
                        }
                        // The toggle header becomes visible only after both listeners are in
                        // place.
                        toggleHeader.setVisibility(View.VISIBLE)
                    }
                } catch(e: Exception) {

                }
            } else if (objectTableType == "4") {
                v = if (v == null) inflater.inflate(R.layout.row_asset_table, null as ViewGroup?) else v
                // Binding of the asset table is left entirely to bindAssetRows.
                FinanceViews.bindAssetRows(activity, finItem, v!!)
            } else if (objectTableType == "5") {
                // a recycled row is returned unchanged
                if (v != null) {
                    return v
                }
                v = inflater.inflate(R.layout.row_title_table_2_item_pack, null as ViewGroup?)
                // Content is bound only here, once per inflated view, which is why a recycled view
                // can be returned as it is.
                financeFragment?.bindView(v)
            } else if (objectTableType == "2") {
                v = if (v == null) inflater.inflate(R.layout.row_title_table_2_item, null as ViewGroup?) else v
                // Unlike "9", this binds through fragment, with false and no stock code.
                FinanceViews.bindFinanceItem(fragment, finItem, v!!, false, null as String?, assetType)
            } else if (objectTableType == "9") {
                v = if (v == null) inflater.inflate(R.layout.row_title_table_2_item, null as ViewGroup?) else v
                // Same layout as "2", but passes true and the adapter's stockCode; the !! requires
                // financeFragment to be set.
                FinanceViews.bindFinanceItem(financeFragment!!, finItem, v!!, true, stockCode, assetType)
            } else if (objectTableType == "6") {
                v = if (v == null) inflater.inflate(R.layout.row_title_table_2_item, null as ViewGroup?) else v
                val financeActivity = activity as FinanceMainActivity
                try {
                    // Screen width less 10dp on each side: at 1080 pixels with 10dp as 28 pixels
                    // this gives 1080 - 56 = 1024.
                    val tableWidth = financeActivity.resources.displayMetrics.widthPixels - Math.round(HtzAppUtils.dpToPx(10f, financeActivity)) * 2
                    // percentage of the row width for the label and the value column
                    val cellDim = arrayOf(60, 40)
                    itemRow = v!!.findViewById(R.id.tableRow1) as LinearLayout
                    // The status row and the field rows are both cleared first because a recycled
                    // view keeps the previous entry's children.
                    itemRow.removeAllViews()
                    // A status line is added only when the first asset has tradingStatus; a null
                    // value or the text "null" is shown as "-".
                    if (finItem.assets.get(0).data.containsKey("tradingStatus")) {
                        tableRow = financeActivity.layoutInflater.inflate(R.layout.widget_rating, null as ViewGroup?) as TextView
                        val params = LinearLayout.LayoutParams(-1, -2)

                        var finStatus = finItem.assets.get(0).data.get("tradingStatus") as String?

                        try {
                            if (finStatus == null || finStatus.trim() == "null")
                                finStatus = "-"

                        } catch (e: Exception) {
                            finStatus = "-"
                        }

                        tableRow.setText((financeActivity.getString(R.string.company_ric_status) + " ") + finStatus)
                        tableRow.setLayoutParams(params)
                        tableRow.setPadding(0, 0, 0, 0)
                        itemRow.addView(tableRow)
                    }
                    itemRowCell = v.findViewById(R.id.itemRowCell) as LinearLayout
                    itemRowCell.removeAllViews()

                    run {
                        val change = TypedValue()
                        val attr = financeActivity.theme
                        attr.resolveAttribute(R.attr.finDayNumberBack, change, true)
                        val negative = change.resourceId
                        attr.resolveAttribute(R.attr.finDayNumberFront, change, true)
                        val positive = change.resourceId
                        // Walks one row per entry in fields, pairing fields[i] with the data key
                        // at the same index in dataFields.
                        var i = 0
                        val max = finItem.fields.size
                        while (i < max) {
                            // Each row has its own try, so a missing key, a non-string value or a
                            // dataFields list shorter than fields skips only that row.
                            try {
                                val cellRow = financeActivity.layoutInflater.inflate(R.layout.widget_rating_cell, null as ViewGroup?) as View
                                itemRowCellRow = cellRow.findViewById(R.id.itemRow) as LinearLayout
                                // subList throws when dataFields has fewer entries than fields,
                                // which the per-row catch absorbs.
                                val dataField = finItem.dataFields.subList(0, finItem.fields.size).get(i)
                                var data = finItem.assets.get(0).data.get(dataField) as String
                                if (data.trim() == "null") {
                                    data = "-"
                                }
                                val cell = financeActivity.layoutInflater.inflate(R.layout.widget_rating_header, null as ViewGroup?) as TextView
                                // Lists are checked in this order and the first match decides the
                                // formatting; a key in none of them is shown as raw text.
                                if (FinanceFieldLists.rateFields.contains(dataField)) {
                                    FinanceViews.setChangeText(financeActivity, cell, data, true, false, negative, positive)
                                } else if (FinanceFieldLists.percentFields.contains(dataField)) {
                                    FinanceViews.setChangeText(financeActivity, cell, data, true, true, negative, positive)
                                } else if (FinanceFieldLists.valueFields.contains(dataField)) {
                                    FinanceViews.setNumberText(cell, data, false, finItem.type == "exchange")
                                } else if (FinanceFieldLists.volumeFields.contains(dataField)) {
                                    FinanceViews.setNumberText(cell, data, true, finItem.type == "exchange")
                                } else if (FinanceFieldLists.expiryDateFields.contains(dataField)) {
                                    FinanceViews.setDateText(cell, data)
                                } else if (FinanceFieldLists.dateFields.contains(dataField)) {
                                    FinanceViews.setIsoDateText(cell, data)
                                } else {
                                    cell.text = data
                                }
                                // The data cell takes cellDim[1], 40 percent of the width, and the
                                // fields[i] text takes cellDim[0], 60 percent: with tableWidth
                                // 1024 that is 410 and 614 pixels.
                                val params1 = LinearLayout.LayoutParams(Math.round(cellDim[1] / 100f * tableWidth), -2)
                                cell.setLayoutParams(params1)
                                itemRowCellRow.addView(cell)
                                // Added after the data cell, so each row shows the formatted value
                                // first and the fields[i] text second.
                                val value = financeActivity.layoutInflater.inflate(R.layout.widget_rating_finvalue, null as ViewGroup?) as TextView
                                value.text = finItem.fields.get(i).trim()
                                val cell1Params = LinearLayout.LayoutParams(Math.round(cellDim[0] / 100f * tableWidth), -2)
                                value.setLayoutParams(cell1Params)
                                itemRowCellRow.addView(value)
                                itemRowCell.addView(cellRow)
                            } catch (e: Exception) {
                            }

                            i++
                        }
                    }
                } catch (e: Exception) {
                }
            } else if (objectTableType == "7") {
                // For "yield" and "volume" a fresh graph layout is inflated on every call,
                // ignoring convertView.
                if (finItem.graphName == "yield") {
                    v = inflater.inflate(R.layout.fin_yield_graph, null as ViewGroup?)
                } else if (finItem.graphName == "volume") {
                    v = inflater.inflate(R.layout.fin_volume_graph, null as ViewGroup?)
                }
                // Any non-empty graphName reaches renderSvgGraph; for names other than the two
                // above, v is still the given convertView, which may be null.
                if (finItem.graphName != "") {
                    FinanceViews.renderSvgGraph(activity, v, graphData, finItem.graphName, 2.46f)
                }
            } else if (objectTableType == "8") {
                v = if (v == null) inflater.inflate(R.layout.row_fund_policy, null as ViewGroup?) else v
                // The inner try keeps a failed date from stopping the name and policy text from
                // being set.
                try {
                    val policyDate = v!!.findViewById(R.id.policyChangeDate) as TextView
                    try {
                        FinanceViews.setIsoDateText(policyDate, finItem.assets.get(0).data.get("policyChangeDate") as String)
                    } catch (e: Exception) {
                    }
                    (v.findViewById(R.id.conv_tile_title) as TextView).setText(finItem.assets.get(0).name)
                    val policyText = v.findViewById(R.id.mtfEtfPolicy) as TextView
                    val policy = finItem.assets.get(0).data.get("mtfEtfPolicy") as String
                    // An empty policy or the text "null" is shown as "-".
                    policyText.setText(if (policy == "" || policy == "null") "-" else policy)
                } catch (e: Exception) {
                }
            }
        } else if (objectType == "feedItem") {
            try {
                v = if (v == null) inflater.inflate(R.layout.row_list_order_books, null as ViewGroup?) else v
                // Both v and the original convertView are passed; convertView is null exactly when
                // the row was just inflated here.
                FinanceViews.populateArticles(activity, v as LinearLayout, articles?.get(finItem.feedItemId.toInt()), convertView, getItemViewType(position), inflater, cellCache, rowCache)
            } catch (e2: Exception) {
            }

        } else if (objectType == "space") {
            // The spacer's height comes from finItem.space, taken as pixels.
            v = if (v == null) inflater.inflate(R.layout.space, null as ViewGroup?) else v
            val spaceView = v!!
            val value = finItem.space
            try {
                val spacer = spaceView.findViewById(R.id.layout) as View
                val layoutParams = spacer.getLayoutParams() as RelativeLayout.LayoutParams
                // A space value that does not convert to a number throws, and a recycled spacer
                // then keeps its previous height.
                layoutParams.height = value.toInt()
                spacer.setLayoutParams(layoutParams)
            } catch (e3: java.lang.Exception) {
            }

        }
        // Branches that set nothing, such as title "3" with no convertView, fall back to an empty
        // View so getView never returns null.
        return if (v == null) View(activity) else v
    }

}
