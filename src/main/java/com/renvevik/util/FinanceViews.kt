/*
 * Turns finance data into Android views and queues the network requests that fetch that data.
 * loadFinanceDetails builds a query and hands it to sendFinanceRequest, which puts a Volley
 * request on the shared AppState queue; the response and error listeners take over from there.
 * bindFinanceItem draws a table: it sets up the basket filter spinners with their own metadata
 * request, writes the column headings, then writes one row per asset through the set*Text
 * formatters. bindAssetRows draws a single-asset header whose related-asset names are clickable
 * spans backed by FinanceAssetSpan. Nearly every step sits in its own try/catch, so a failure
 * leaves a view partly filled instead of throwing to the caller.
 */
package com.renvevik.util

import interfaces.FragmentLoader
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.volley.Request
import com.caverock.androidsvg.SVGImageView
import com.jalrevel.obradex.R
import com.renvevik.controller.AppState
import com.renvevik.fragments.FinanceDataFragment
import com.renvevik.fragments.FinanceDataResponseListener
import com.renvevik.objects.ArticlesList
import com.renvevik.objects.finance.FinanceAsset
import com.renvevik.objects.finance.FinanceObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import listeners.OptionsResponseListener
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import com.caverock.androidsvg.SVG

/**
 * Holds no state; every function gets its context, views and data as arguments.
 */
object FinanceViews {
    /**
     * The container is looked up at run time by building the name "graph_<graphName>_layout", so a
     * graphName of "price" needs a view id named graph_price_layout. data must map that same
     * graphName to SVG markup.
     */
    fun renderSvgGraph(context: Context, view: View?, data: HashMap<String, String>?, graphName: String, screenDensity: Float) {
        try {
            // Resolve the graph container ID from the graph name
            val layoutId = context.resources.getIdentifier("graph_${graphName}_layout", "id", context.packageName)
            // getIdentifier returns 0 when no id of that name exists; in that case, and when the
            // key is absent, nothing is touched.
            if (layoutId != 0 && data != null && data.containsKey(graphName)) {
                val graphView = view?.findViewById<View>(layoutId)
                if (graphView != null) {
                    // If the markup does not parse, this throws into the catch and the container
                    // is not made visible here.
                    val svg = SVG.getFromString(data[graphName]!!)
                    val svgImage = graphView.findViewById<SVGImageView>(R.id.svgImage)
                    svgImage.setSVG(svg)

                    // Calculate height to maintain aspect ratio
                    svgImage.measure(0, 0)
                    val layoutParams = svgImage.layoutParams as RelativeLayout.LayoutParams
                    // The height is the measured width divided by density; for example, 300px at
                    // density 2.0 gives 150, before scaleViewHeightToWidth is applied.
                    layoutParams.height = Math.round(svgImage.measuredWidth / screenDensity)
                    svgImage.layoutParams = layoutParams

                    ArticleNavigator.scaleViewHeightToWidth(context, svgImage, screenDensity)

                    // Reached only when every step above succeeded.
                    graphView.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Graph rendering failed
        }
    }

    /**
     * Sends one of two query shapes. In graph mode the tags, subIds and sort values go straight to
     * buildFinanceTableQuery. Otherwise item.objId is split on commas into up to four ids, which
     * are passed in the same argument slots. In that case the request carries no filter or sort
     * values.
     */
    fun loadFinanceDetails(context: FragmentActivity, fragment: FinanceDataFragment, item: FinanceObject, subId: String?, tags: String?, subIds: String?, sortField: String?, sortOrder: String?, groupIndex: Int, isGraph: Boolean) {
        try {
            val url = context.resources.getString(R.string.finance_detail_url)
            val query: String

            if (isGraph) {
                query = CommonUtils.buildFinanceTableQuery(item, groupIndex, subId, tags, subIds, sortField, sortOrder)
                sendFinanceRequest(fragment, item, url, query, tags, subIds, sortField, sortOrder, true)
            } else {
                val cleanId = item.objId.trim()
                var id0 = cleanId
                var id1: String? = null
                var id2: String? = null
                var id3: String? = null

                // Examples: "A" gives id0 A and the others null. "A,B" gives A, B, null, null.
                // "A,B,C,D" with subId "X" gives A, B, C, X. Parts after the fourth are dropped,
                // and subId replaces id3 only when there are at least four parts.
                if (cleanId.indexOf(",") != -1) {
                    val parts = ArrayList(cleanId.split(","))
                    id0 = parts[0]
                    id1 = parts[1]
                    id2 = if (parts.size > 2) parts[2] else null
                    if (parts.size > 3) {
                        id3 = parts[3]
                        // A given subId replaces the fourth id part
                        if (subId != null) id3 = subId
                    }
                }

                query = CommonUtils.buildFinanceTableQuery(item, groupIndex, subId, id0, id1, id2, id3)
                sendFinanceRequest(fragment, item, url, query, null, null, null, null, false)
            }
        } catch (e: Exception) {
            // Detail load failed
        }
    }

    /**
     * Responses go to an AssetsResponseListener, which carries the item, the graph flag and the
     * filter values. Errors go to a FinanceDataResponseListener created with code 11.
     */
    fun sendFinanceRequest(fragment: FinanceDataFragment, item: FinanceObject, url: String, query: String, tags: String?, subIds: String?, sortField: String?, sortOrder: String?, isGraphRequest: Boolean) {
        try {
            val jsrq = JsonBodyRequest(url, query, AssetsResponseListener(item, isGraphRequest, fragment, tags, sortField, subIds, sortOrder), com.renvevik.fragments.FinanceDataResponseListener(fragment, 11))
            // Volley will not store or serve this response from its cache, so every call reaches
            // the network.
            jsrq.setShouldCache(false)
            AppState.instance.requestQueue.add(jsrq)
        } catch (e: Exception) {
            // Request queuing failed
        }
    }

    /**
     * value is epoch milliseconds as a decimal string, formatted in the device's default time
     * zone. A null or non-numeric value leaves the view's text unchanged.
     */
    fun setDateText(view: TextView, value: String?) {
        try {
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val date = Date(value!!.toLong())
            view.text = formatter.format(date)
        } catch (e: Exception) {
            // Date formatting failed
        }
    }

    /**
     * Uses grouping separators from the default locale. For 1234567.891 this gives "1,234,567.89";
     * with noDecimal it gives "1,234,568", and with isRate "1,234,567.8910". noDecimal wins over
     * isRate. If value does not parse, the raw string is shown instead.
     */
    fun setNumberText(view: TextView, value: String?, noDecimal: Boolean, isRate: Boolean) {
        try {
            val number = value!!.toDouble()
            val formattedValue = when {
                noDecimal -> String.format("%,.0f", number)
                isRate -> String.format("%,.4f", number)
                else -> String.format("%,.2f", number)
            }
            view.text = formattedValue
        } catch (e: Exception) {
            view.text = value
        }
    }

    /**
     * con and cneg are color resource ids. The number is parsed only to pick the color and sign;
     * the text keeps value as given. With isPercent and isDirected, "1.5" becomes "+1.5%" in con,
     * "0" becomes "0%" in con, and "-2" becomes "-2%" in cneg. Without isDirected the color is
     * left alone and no "+" is added.
     */
    fun setChangeText(context: FragmentActivity, view: TextView, value: String?, isPercent: Boolean, isDirected: Boolean, con: Int, cneg: Int) {
        try {
            val number = value!!.toFloat()
            var prefix = ""
            if (isDirected) {
                if (number >= 0) {
                    view.setTextColor(context.getColor(con))
                    if (number > 0) prefix = "+"
                } else {
                    view.setTextColor(context.getColor(cneg))
                }
            }
            view.text = prefix + value + (if (isPercent) "%" else "")
        } catch (e: Exception) {
            // Change text formatting failed
        }
    }

    /**
     * Parses in the default time zone because 'Z' is a quoted literal, not a zone. Input without
     * exactly three millisecond digits, or null input, fails and leaves the text unchanged.
     */
    fun setIsoDateText(view: TextView, value: String?) {
        try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val date = parser.parse(value)
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            view.text = formatter.format(date)
        } catch (e: Exception) {
            // ISO date parsing failed
        }
    }

    /**
     * Rebuilds layout with an optional title row followed by one ad-banner row for each article
     * whose type is "80" or "81". Articles of other types are skipped. When current is non-null,
     * that view is used instead of inflating a new banner.
     */
    fun populateArticles(activity: FragmentActivity, layout: LinearLayout, arts: ArticlesList?, current: View?, expF: Int, mInflator: LayoutInflater, adMap: HashMap<*, *>, webViewMap: HashMap<*, *>) {
        try {
            // An existing view is left as it is in mode 7
            if (current != null && expF == 7) return
            layout.removeAllViews()

            // Section header, unless the title is empty or "!"
            if (arts?.title != null && arts.title!!.trim() != "" && arts.title!!.trim() != "!") {
                val hv = mInflator.inflate(R.layout.row_articles_layout, null)
                val title = arts.title!!.trim()
                try {
                    hv.findViewById<TextView>(R.id.rowTitle).text = title
                } catch (e: Exception) {
                }
                layout.addView(hv)
            }

            if (arts?.articles != null) {
                var l = arts.articles!!.size - 1
                // An empty article list ends the call after the title row has been added.
                if (l < 0) return
                for (index in 0..l) {
                    try {
                        val art = arts.articles!![index]!!
                        if (art.type == "80" || art.type == "81") {
                            // Use existing holder if provided, otherwise inflate new
                            val av = current ?: activity.layoutInflater.inflate(R.layout.row_ad_banner, null)
                            ArticleNavigator.setupAdBanner(activity, av, art)
                            // The click listener receives the article, its position and the whole
                            // list.
                            av.setOnClickListener(ArticleConsentClickListener(art, index, activity, arts))
                            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            layout.addView(av, lp)
                        }
                    } catch (e: Exception) {
                    }
                    if (index == l) break
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fills view with column headings, and with data rows either when the list is not a basket or
     * once the fragment holds a previous request key or value. Column widths are percentages of
     * the screen width minus 2×padding. For example, 1080px with 10dp = 30px of padding leaves
     * 1020, so three fields get 449, 286 and 286px.
     */
    fun bindFinanceItem(fragment: Fragment, item: FinanceObject, view: View, loadBasket: Boolean, basketName: String?, queryDetails: String?) {
        val activity = fragment.requireActivity()
        val screenW = activity.resources.displayMetrics.widthPixels
        val padding = (HtzAppUtils.dpToPx(10f, activity)).roundToInt()
        val numFields = item.fields.size

        // Only 3 or 2 fields have widths. For any other count the array stays empty, so each width
        // lookup throws and its heading or cell is skipped by the surrounding catch.
        var percentSizes: Array<Int> = arrayOf()
        when (numFields) {
            3 -> percentSizes = arrayOf(44, 28, 28)
            2 -> percentSizes = arrayOf(70, 30)
        }

        // Set up the basket filter spinners
        if (loadBasket && basketName != null && fragment is FinanceDataFragment && fragment.lastRequestKey == null && fragment.lastRequestValue == null) {
            val topContainer = view.findViewById<View>(R.id.container)
            val s1 = topContainer.findViewById<Spinner>(R.id.spinTags)
            val s2 = topContainer.findViewById<Spinner>(R.id.spinSub)
            val s3 = topContainer.findViewById<Spinner>(R.id.spinSub2)
            val hm = LinkedHashMap<String, ArrayList<String>>()
            var tsid = 0
            var button: View? = topContainer.findViewById(R.id.btnMan)
            // The listeners below share these holders (one typed set, one untyped set for the
            // loaders that read them as Any), so all of them see the same spinners and map.
            val hmRef = Ref.ObjectRef<LinkedHashMap<String, ArrayList<String>>>().also { it.element = hm }
            val s1Ref = Ref.ObjectRef<Spinner>().also { it.element = s1 }
            val s2Ref = Ref.ObjectRef<Spinner>().also { it.element = s2 }
            val s3Ref = Ref.ObjectRef<Spinner>().also { it.element = s3 }
            val buttonRef = Ref.ObjectRef<View>().also { it.element = button }
            val hmAny = Ref.ObjectRef<Any?>().also { it.element = hm }
            val s1Any = Ref.ObjectRef<Any?>().also { it.element = s1 }
            val s2Any = Ref.ObjectRef<Any?>().also { it.element = s2 }
            val s3Any = Ref.ObjectRef<Any?>().also { it.element = s3 }
            val buttonAny = Ref.ObjectRef<Any?>().also { it.element = button }
            var fu: String? = null

            // Each basket posts a different request type to the same finance_detail_url with a
            // null body. "funds" and "etf" also pass their sub-id (keys) and name (values) string
            // arrays to the listener. Only "funds" turns off caching, and only "etf" shows the
            // first spinner. For "options" tsid stays 0.
            when (basketName) {
                "funds" -> {
                    fu = activity.resources.getString(R.string.finance_detail_url)
                    tsid = R.array.finance_funds_sub_ids
                    val values = activity.resources.getStringArray(R.array.finance_funds_names)
                    val keys = activity.resources.getStringArray(tsid)

                    try {
                        val jsrq = MtfQueryRequest(
                            Request.Method.POST, fu, null,
                            MetadataResponseListener(keys, hmRef, fragment, values, s2Ref, s3Ref, buttonRef),
                            FinanceDataResponseListener(fragment, 12)
                        )
                        jsrq.setShouldCache(false)
                        AppState.instance.requestQueue.add(jsrq)
                    } catch (e: Exception) {}
                }
                "etf" -> {
                    fu = activity.resources.getString(R.string.finance_detail_url)
                    tsid = R.array.finance_etf_sub_ids
                    val values = activity.resources.getStringArray(R.array.finance_etf_names)
                    val keys = activity.resources.getStringArray(tsid)
                    s1.visibility = View.VISIBLE

                    try {
                        val validator = FinanceSpinnerLoader(keys, hmAny, fragment, values, s1Any, s2Any, s3Any, buttonAny)
                        val errorListener = FinanceDataResponseListener(fragment, 9)
                        val jsrq = EtfQueryRequest(Request.Method.POST, fu, null, validator, errorListener)
                        AppState.instance.requestQueue.add(jsrq)
                    } catch (e: Exception) {}
                }
                "options" -> {
                    fu = activity.resources.getString(R.string.finance_detail_url)

                    try {
                        val jsrq = OptionsQueryRequest(
                            Request.Method.POST, fu, null,
                            OptionsResponseListener(hmRef, fragment, s2Ref, s3Ref, buttonRef),
                            FinanceDataResponseListener(fragment, 10)
                        )
                        AppState.instance.requestQueue.add(jsrq)
                    } catch (e: Exception) {}
                }
            }
            if (basketName.equals("options", false)) {
            }
            // These listeners are attached for any basketName. For a name outside the three
            // handled above, no request is sent and hm stays empty.
            s1.onItemSelectedListener = ItemSelectionListener(hmRef, fragment, s2Ref, s3Ref)
            s2.onItemSelectedListener = CategorySelectionListener(basketName, hmRef, fragment, s3Ref, s1Ref)
            // The button listener also gets two fresh, empty Any? holders and the chosen sub-id
            // array in an IntRef.
            button?.setOnClickListener(FinanceSelectionClickListener(s1Any, s2Any, s3Any, basketName, Ref.ObjectRef<Any?>(), hmAny, fragment, Ref.IntRef().also { it.element = tsid }, Ref.ObjectRef<Any?>(), item))
            topContainer.visibility = View.VISIBLE
        }

        // Headings are cleared and redrawn on every call.
        val linear = view.findViewById<LinearLayout>(R.id.llLayout)
        linear.removeAllViews()

        // Column headings
        item.fields.forEach { heading ->
            try {
                // The root of row_etf_dimension must be a TextView for this cast to succeed.
                val inflator = activity.layoutInflater.inflate(R.layout.row_etf_dimension, null)
                (inflator as TextView).text = heading.trim()
                inflator.gravity = Gravity.BOTTOM
                // indexOf returns the first match, so two identical headings both get the width of
                // the first one.
                val width = percentSizes[item.fields.indexOf(heading)].toFloat() / 100f * (screenW - (padding * 2))
                val linearParams = LinearLayout.LayoutParams((width).roundToInt(), LinearLayout.LayoutParams.MATCH_PARENT)
                linearParams.width = (percentSizes[item.fields.indexOf(heading)].toFloat() / 100f * (screenW - (padding * 2))).roundToInt()
                linearParams.gravity = Gravity.BOTTOM
                inflator.layoutParams = linearParams
                linear.addView(inflator)
            } catch (e: Exception) {}
        }

        // Render Data Body Rows
        if (!loadBasket || (fragment is FinanceDataFragment && (fragment.lastRequestKey != null || fragment.lastRequestValue != null))) {
            val rllayout = view.findViewById<LinearLayout>(R.id.rllayout)
            rllayout.removeAllViews()

            // Rows may come from a nested list named by the first data field ("key{field}")
            val rawKey = item.dataFields.subList(0, item.fields.size)[0]
            var assets: ArrayList<FinanceAsset>? = null
            try {
                if (rawKey.contains("{") && rawKey.contains("}")) {
                    val key = rawKey.substring(0, rawKey.indexOf("{"))
                    // This needs at least one asset. Any failure here leaves assets null, and the
                    // code falls back to item.assets.
                    val data = item.assets[0].data
                    if (data.containsKey(key)) {
                        @Suppress("UNCHECKED_CAST")
                        assets = data[key] as ArrayList<FinanceAsset>
                    }
                }
            } catch (e: Exception) {}
            if (assets == null) assets = item.assets

            // One TypedValue is reused, so each resourceId is read right after its own
            // resolveAttribute call.
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(R.attr.priceUpNegativeType, typedValue, true)
            val priceNegType = typedValue.resourceId
            activity.theme.resolveAttribute(R.attr.priceDownNegativeType, typedValue, true)
            val priceNegTypeD = typedValue.resourceId

            // Each asset gets one row. A row is added only if it inflated and cast correctly; a
            // field that fails is simply missing from its row.
            assets.forEach { asset ->
                var overview: View? = null
                try {
                    overview = activity.layoutInflater.inflate(R.layout.row_etf_overview, null)
                    val columnG = overview.findViewById<View>(R.id.columnG) as LinearLayout
                    columnG.removeAllViews()

                    for (index in 0 until item.fields.size) {
                        try {
                            val dataField = item.dataFields.subList(0, item.fields.size)[index]
                            var key = dataField
                            // Extract the map key from curly brackets
                            if (key.contains("{") && key.contains("}")) {
                                // "holdings{name}" gives "name"; a field without braces, such as
                                // "price", is used as is.
                                key = key.substring(key.indexOf("{") + 1, key.indexOf("}"))
                            }

                            // A missing or non-String value shows as empty, and the literal text
                            // "null" shows as "-".
                            val value = try {
                                val raw = asset.data[key] as String
                                if (raw.trim() == "null") "-" else raw
                            } catch (e: Exception) {
                                ""
                            }

                            // The last column and name columns use the row_etf_value_last layout;
                            // all others use row_etf_value.
                            val textView = if (index == item.fields.size - 1 || FinanceFieldLists.nameFields.contains(key)) {
                                activity.layoutInflater.inflate(R.layout.row_etf_value_last, null) as TextView
                            } else {
                                activity.layoutInflater.inflate(R.layout.row_etf_value, null) as TextView
                            }

                            when {
                                FinanceFieldLists.rateFields.contains(key) -> setChangeText(activity, textView, value, true, false, priceNegType, priceNegTypeD)
                                FinanceFieldLists.percentFields.contains(key) -> setChangeText(activity, textView, value, true, true, priceNegType, priceNegTypeD)
                                // Assets of type "exchange" are shown with four decimals.
                                FinanceFieldLists.valueFields.contains(key) -> setNumberText(textView, value, false, asset.type == "exchange")
                                FinanceFieldLists.volumeFields.contains(key) -> setNumberText(textView, value, true, asset.type == "exchange")
                                FinanceFieldLists.expiryDateFields.contains(key) -> setDateText(textView, value)
                                FinanceFieldLists.dateFields.contains(dataField) -> setIsoDateText(textView, value)
                                else -> textView.text = value
                            }

                            // Width is found by the first position of dataField in all of
                            // dataFields, which equals index only when data fields are not
                            // repeated.
                            val width = percentSizes[item.dataFields.indexOf(dataField)].toFloat() / 100f * (screenW - (padding * 2))
                            textView.layoutParams = LinearLayout.LayoutParams((width).roundToInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
                            columnG.addView(textView)

                            // The listener is set again for every field, but each one carries the
                            // same asset.
                            if (activity is FragmentLoader) {
                                columnG.setOnClickListener(MultiActionClickListener(0, asset, activity))
                            }
                        } catch (e: Exception) {}
                    }
                    rllayout.addView(overview)
                } catch (e: Exception) {
                }
            }

            // Append optional navigation links
            if (item.linkType != null && item.linkType?.trim() != "") {
                try {
                    var lView: View? = null
                    when (item.linkType) {
                        "1" -> {
                            lView = activity.layoutInflater.inflate(R.layout.row_finance_more_link, null)
                            if (item.linkText != null) lView.findViewById<TextView>(R.id.rowTitle).text = item.linkText
                        }
                        "2" -> {
                            lView = activity.layoutInflater.inflate(R.layout.row_finance_link, null)
                            lView.findViewById<TextView>(R.id.rowTitle).text = item.linkText
                        }
                    }
                    // The row is clickable only when a target exists and the activity can load
                    // fragments.
                    if (item.linkTarget != null && activity is FragmentLoader && lView != null) {
                        lView.setOnClickListener(FinanceLinkClickListener(item, activity, fragment, queryDetails, loadBasket))
                    }
                    rllayout.addView(lView)
                } catch (e: Exception) {}
            }
        }
    }

    /**
     * Draws one asset as three parts: a row of equal-width field cells, an optional
     * last-trade-time row, and a type/id row with related-asset links. view must be a
     * LinearLayout. If it is not, the cast below throws after view has already been cleared.
     */
    fun bindAssetRows(context: FragmentActivity, item: FinanceObject, view: View) {
        try {
            // A null list returns here; an empty list throws into the outer catch.
            val asset = item.assets?.get(0) ?: return
            if (view is ViewGroup) view.removeAllViews()

            val mainHeader = context.layoutInflater.inflate(R.layout.row_etf_header, null)
            val screenW = context.resources.displayMetrics.widthPixels
            val padding = (HtzAppUtils.dpToPx(5f, context)).roundToInt()
            // The division is an integer division done before toFloat. For example, 1080px, 15px
            // of padding and 4 fields give (1080 − 45) / 4 = 258.
            val layoutW = Math.round(((screenW - (item.fields.size - 1) * padding) / item.fields.size).toFloat())

            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.priceUpNegativeType, typedValue, true)
            val priceNegType = typedValue.resourceId
            context.theme.resolveAttribute(R.attr.priceDownNegativeType, typedValue, true)
            val priceNegTypeD = typedValue.resourceId

            for (sv in item.fields) {
                try {
                    val cellSubHeader = context.layoutInflater.inflate(R.layout.row_etf_header_cell, null)
                    cellSubHeader.findViewById<TextView>(R.id.headerTitle).text = sv
                    val tv = cellSubHeader.findViewById<TextView>(R.id.rowValue)
                    // The data field is paired with its heading by the heading's first position in
                    // fields.
                    val tsv = item.dataFields[item.fields.indexOf(sv)]
                    // A missing value fails this cast, and the cell is skipped.
                    val value = asset.data[tsv] as String

                    when {
                        // These two exact names take priority over the value and volume lists.
                        tsv == "changePercentage" -> setChangeText(context, tv, value, true, true, priceNegType, priceNegTypeD)
                        tsv == "numeralChange" -> setChangeText(context, tv, value, false, true, priceNegType, priceNegTypeD)
                        FinanceFieldLists.valueFields.contains(tsv) -> setNumberText(tv, value, false, asset.type == "exchange")
                        FinanceFieldLists.volumeFields.contains(tsv) -> setNumberText(tv, value, true, asset.type == "exchange")
                        else -> tv.text = value
                    }

                    val lp = LinearLayout.LayoutParams(layoutW, LinearLayout.LayoutParams.WRAP_CONTENT)
                    lp.rightMargin = padding
                    cellSubHeader.layoutParams = lp
                    (mainHeader as LinearLayout).addView(cellSubHeader)
                } catch (e: Exception) {}
            }
            (view as LinearLayout).addView(mainHeader)

            // lastTradeTime is epoch milliseconds as a string. A non-numeric value skips the date
            // row.
            if (asset.data["lastTradeTime"] != null) {
                try {
                    val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH)
                    val date = formatter.format(Date((asset.data["lastTradeTime"] as String).toLong()))
                    val dateHeader = context.layoutInflater.inflate(R.layout.row_etf_header_left, null)
                    dateHeader.findViewById<TextView>(R.id.rowDate).text = date
                    view.addView(dateHeader)
                } catch (e: Exception) {}
            }

            try {
                val assetHeader = context.layoutInflater.inflate(R.layout.row_etf_header_asset, null)
                val row = assetHeader.findViewById<TextView>(R.id.rowType)
                val type = asset.type
                var realName = ""
                // The type label comes from a string resource named "finance_type_<type>"; when no
                // such resource exists, the label stays empty.
                if (type != null) {
                    try {
                        val id = context.resources.getIdentifier("finance_type_" + type, "string", context.packageName)
                        if (id != 0) realName = context.getString(id)
                    } catch (e: Exception) {}
                }
                row.text = realName

                val assetId = assetHeader.findViewById<TextView>(R.id.rowObjId)
                val name = assetHeader.findViewById<TextView>(R.id.rowLabelId)
                val value = assetHeader.findViewById<TextView>(R.id.rowValueId)

                // The id row is shown when the data map has an "id" key, but the text comes from
                // the asset's id property.
                if (asset.data.containsKey("id")) {
                    assetId.text = asset.id
                    assetId.visibility = View.VISIBLE
                    name.visibility = View.VISIBLE
                    value.visibility = View.VISIBLE
                } else {
                    assetId.visibility = View.GONE
                    name.visibility = View.GONE
                    value.visibility = View.GONE
                }

                // Builds "A, B, C" from the related assets' names, then gives each name's range an
                // underline, a click span and a color.
                if (item.assets[0].data.containsKey("relatedAssets") && item.assets[0].data["relatedAssets"] != null) {
                    val str = StringBuffer()
                    @Suppress("UNCHECKED_CAST")
                    val assets = item.assets[0].data["relatedAssets"] as ArrayList<FinanceAsset>
                    var indexAsset = assets.size - 1
                    indexAsset = if (indexAsset < 0) 0 else indexAsset
                    for (relatedAsset in assets.indices) {
                        str.append(assets[relatedAsset].name)
                        if (relatedAsset < assets.size - 1) str.append(", ")
                        if (relatedAsset == indexAsset) break
                    }
                    val spanString = SpannableString(str)
                    for (relatedAsset in assets) {
                        val un = UnderlineSpan()
                        // Each range starts at str.indexOf(name), the first place that text
                        // appears in the joined string. Flags of 0 are passed for every span.
                        spanString.setSpan(un, str.indexOf(relatedAsset.name!!), str.indexOf(relatedAsset.name!!) + relatedAsset.name!!.length, 0)
                        val cs = FinanceAssetSpan(context, relatedAsset)
                        spanString.setSpan(cs, str.indexOf(relatedAsset.name!!), str.indexOf(relatedAsset.name!!) + relatedAsset.name!!.length, 0)
                        val fcs = ForegroundColorSpan(context.getColor(R.color.theme_text_color))
                        spanString.setSpan(fcs, str.indexOf(relatedAsset.name!!), str.indexOf(relatedAsset.name!!) + relatedAsset.name!!.length, 0)
                    }

                    val relatedAssets = assetHeader.findViewById<TextView>(R.id.rowValueId2)
                    val rowLinkId = assetHeader.findViewById<View>(R.id.rowLinkId)
                    rowLinkId.visibility = View.VISIBLE
                    // ClickableSpan taps only reach onClick when the TextView uses
                    // LinkMovementMethod.
                    relatedAssets.movementMethod = LinkMovementMethod.getInstance()
                    relatedAssets.setText(spanString, TextView.BufferType.SPANNABLE)
                } else {
                    assetHeader.findViewById<View>(R.id.rowLinkId).visibility = View.GONE
                }
                view.addView(assetHeader)
            } catch (e: Exception) {}
        } catch (e: Exception) {
        }
    }

    /**
     * A view without a rowTitle TextView is left unchanged.
     */
    fun setItemTitle(context: FragmentActivity, item: FinanceObject, view: View, type: String) {
        try {
            view.findViewById<TextView>(R.id.rowTitle).text = item.title
        } catch (e: Exception) {}
    }
}

/**
 * The link on a related asset's name (an asset row's "related assets" line): a tap opens that
 * asset's page, the way a tap on an asset does elsewhere (MultiActionClickListener action 0: the
 * page by the asset's type, through the activity's FragmentLoader).
 */
class FinanceAssetSpan(private val activity: FragmentActivity, private val asset: FinanceAsset) : android.text.style.ClickableSpan() {
    override fun onClick(widget: View) {
        // A new listener is built on each tap, so nothing is kept between taps.
        MultiActionClickListener(0, asset, activity).onClick(widget)
    }
}
