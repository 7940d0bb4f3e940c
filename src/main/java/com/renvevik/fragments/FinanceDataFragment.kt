/*
 * Shows one finance page as a list that mixes asset-group rows, a chart row with period SVGs and
 * the section's article lists. onCreateView reads the page's arguments, calls getFinanceContent
 * and observes the view model's section data. getFinanceContent builds a GraphQL body from the
 * page's resource arrays and posts it through the shared Volley queue, plus a graph request when a
 * single quote is shown. The answers land in financeData, articlesList and quoteValues, and update
 * shows them. updateList rebuilds the adapter after every change, and bindView must see the chart
 * row before onClick can switch its period.
 */
package com.renvevik.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGImageView
import com.jalrevel.obradex.R
import com.renvevik.activities.FinanceMainActivity
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.custom.CustomSwipeRefreshLayout
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.util.ArticleNavigator.scaleViewHeightToWidth
import com.renvevik.viewmodel.GetArticlesViewModel
import app.pager.FinanceObjectAdapter
import com.renvevik.objects.ArticlesList
import com.renvevik.objects.finance.FinanceObject
import app.async.DispatchRunnable
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date

class FinanceDataFragment : Fragment(), View.OnClickListener {
    private var rootView: View? = null
    private var buttonBar: LinearLayout? = null
    internal lateinit var listView: ListView
    internal var adapter: FinanceObjectAdapter?=null
    internal var swipeRefreshLayout: CustomSwipeRefreshLayout?=null
    private var feedUrl: String = ""
    private var section: String?=null
    private var quoteId: String?=null
    private var jsonUrl:String = ""
    /**
     * Each period names a button found by the id "button_<period>". That button's tag is the
     * svgMap key drawn when it is clicked.
     */
    private val periods = arrayOf<String>("daily", "weekly", "monthly", "yearly", "tripleYear", "max")
    /**
     * The string-array resource that lists the page layout, read from the "finObjectsArrayId"
     * argument. getFinanceContent and financeParams both resolve it through the activity's
     * resources.
     */
    internal var finObjectsArrayId: Int = 0
    private var graphUrl: String = ""
    private var financeName: String? = "Finance"
    /**
     * The items handed to the adapter. update replaces its contents in place, and the section
     * observer appends article lists to it.
     */
    private var sectionItems:ArrayList<Any> = arrayListOf()
    /**
     * The article lists handed to the adapter as its feed source. It stays null until section data
     * arrives or update copies articlesList.
     */
    private var rows:ArrayList<Any>?=null
    private var unusedP: String? = null
    private var unusedQ: String? = null
    private var unusedR: String? = null
    private var unusedS: String? = null
    /**
     * Chart SVG markup by name. Keys are periods or view-id names, and bindView matches them to
     * views by that name.
     */
    private var svgMap = hashMapOf<String, String>()

    /**
     * Filter, value, sort field and order of the last basket/detail request whose answer was
     * applied (written by AssetsResponseListener); null until one arrives. Links and basket views
     * reuse them for the next request.
     */
    var lastRequestKey: String? = null
    var lastRequestValue: String? = null
    var lastRequestSort: String? = null
    var lastRequestOrder: String? = null
    /**
     * The last view passed to bindView. onClick redraws the chart only while this is set.
     */
    private var chartView: View? = null

    /**
     * The page's layout: the entries of its finance-objects array (one array name per asset
     * group, plus the _title/_space/_feedItem markers), in order. The finance answer is parsed
     * against them (FinanceDataResponseListener).
     */
    val financeParams: List<String>
        get() = activity?.resources?.getStringArray(finObjectsArrayId)?.toList() ?: emptyList()

    /** The page's rows parsed from the last finance answer; null until one arrives. */
    var financeData: ArrayList<FinanceObject>? = null

    /** The section's article lists (the feed items' source); null until the section arrives. */
    var articlesList: ArrayList<ArticlesList>? = null

    /**
     * The chart SVGs by name (chart periods and graph names) from the last graph answer. It is the
     * same map the adapter and bindView read.
     */
    var quoteValues: HashMap<String, String>
        get() = svgMap
        set(value) {
            svgMap = value
        }

    /** The width-to-height ratio of the graphs drawn in the list's rows. */
    val scale: Float
        get() = svgScaleWide

    /**
     * Shows the latest answers: the parsed finance rows become the list's items and the section's
     * lists its feed source, then the list is rebuilt.
     */
    fun update() {
        // Clearing and refilling keeps the same list object, and the new adapter built by
        // updateList wraps that object.
        financeData?.let {
            sectionItems.clear()
            sectionItems.addAll(it)
        }
        articlesList?.let { rows = ArrayList<Any>(it) }
        updateList()
    }

    /** Fills the chart row [header] (the stored chart row when null) with the current SVGs. */
    fun initHeader(header: View?) {
        bindView(header ?: chartView)
    }
    /**
     * svgScale is the height-to-width factor bindView applies to every drawn chart view.
     * svgScaleWide is only exposed through scale.
     */
    private val viewModel by viewModels<GetArticlesViewModel>()
    private val svgScale = 1.1F
    private val svgScaleWide = 2.46F
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // requireArguments throws when the fragment has no arguments. "feedUrlId" must be a string
        // resource id, because it is passed to getString.
        rootView = inflater.inflate(R.layout.item_listview, container, false)
        listView = rootView!!.findViewById(R.id.listSection)
        jsonUrl = getString(R.string.finceUrl)
        graphUrl = getString(R.string.getGraph)
        feedUrl = getString(requireArguments().getInt("feedUrlId"))
        finObjectsArrayId = requireArguments().getInt("finObjectsArrayId")
        financeName = requireArguments().getString("name")
        quoteId = requireArguments().getString("quoteId")
        val quoteType = requireArguments().getString("quoteType")
        section = requireArguments().getString("section")
        // The cast throws when the fragment is hosted by any other activity type.
        val activity = getActivity() as FinanceMainActivity
        activity.titleView?.text = financeName 
        swipeRefreshLayout = rootView?.findViewById(R.id.refresh_layout)
        swipeRefreshLayout?.setMyScrollableView(listView)
        // Pull-to-refresh repeats the full request. updateList turns the spinner off again.
        swipeRefreshLayout?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            getFinanceContent()
        })
        getFinanceContent()
        if(getActivity()!=null) {
            // For sections other than SHARES, the section's article lists become rows. For
            // SHARES, every list whose title differs from the section is appended to rows instead.
            // Each emission adds to sectionItems.
            viewModel.getSectionData(feedUrl).observe(viewLifecycleOwner, Observer {
                // For sections other than SHARES, rows is replaced by a copy of the new lists. For
                // SHARES it is left as it was. Example: a SHARES answer with lists titled SHARES,
                // A and B, with rows still null, adds nothing to sectionItems, then appends A and
                // B to rows with one rebuild each.
                it?.main?.let { it1 ->
                    if(section!="SHARES"){
                        rows = ArrayList<Any>(it1)
                    }
                }
                rows?.let { sectionItems.addAll(it) }
                updateList()
                it?.main?.forEach{
                   if(section=="SHARES"&&section!=it.title){
                       rows = (rows ?: ArrayList()).apply { add(it) }
                       updateList()
                   }
                }

            })
        }
        // The dialog is tied to the hosting activity. Because it is not cancellable, the back key
        // cannot close it.
        val lifecycleScope = requireActivity()
        val pDialog: ProgressDialog = ProgressDialog(lifecycleScope,
            R.style.AlertDialogCustom
        )
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        pDialog.setTitle(pDialog.context.getString(R.string.please_wait))
        pDialog.setCancelable(false)
        pDialog.isIndeterminate = true
        pDialog.show()
        // After 2000 ms on the main thread, a DispatchRunnable receives the activity and the
        // dialog.
        Handler(Looper.getMainLooper()).postDelayed(
            DispatchRunnable(26, lifecycleScope, pDialog),
            2000
        )
        return this.rootView!!
    }

    override fun onResume() {
        super.onResume()
        // The network check only raises the alert, and the queued article request goes out either
        // way.
        if (!Utils.isOnline(requireContext())){
            showNetworkAlert()
        }
        HtzAppUtils.queueArticleRequest(
            requireContext(),
            "https://finance.publisher.example",
            getString(R.string.account_finance)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores the visit time in epoch milliseconds under "lastFinanceVisitedDate".
        val presentTime = Date().getTime()
        UserPreferences.getInstance().saveLong(presentTime,"lastFinanceVisitedDate")
    }
    /**
     * Builds the JSON body {operationName, variables, query} from the page's asset arrays. The
     * indexes it uses are: [0] type, [1] filters or "assets" ids, [3] selection, [4] count,
     * [8]/[9] sort field and order. Example: one array with [1]="s,x,t,y", [4]="10" and no quote
     * gives "a0_count":10 and
     * "a0_filters":[{"section":"s","subSection":"x"},{"section":"t","subSection":"y"}]. The
     * matching query is GraphTable($a0_count : Float!,$a0_filters : [AssetGroupFilter!]){a0 :
     * assetsList(filters:$a0_filters, count:$a0_count){assets{<[3]>}}}.
     */
    fun getFinanceContent() {
        if(!Utils.isOnline(requireContext())){
            showNetworkAlert()
        }
        var onlyPlusMinus = false
        // With a quote open on one of these five index pages, the variable declaration list is
        // left out of the query. The variables themselves are still sent.
        if (quoteId != null && (financeName.equals(getString(R.string.FTSE_100), false) || financeName.equals(
                getString(R.string.NASDAQ), false
            ) ||
                    financeName.equals(getString(R.string.S_P_500), false) || financeName.equals(
                getString(R.string.TYT), false
            ) ||
                    financeName.equals(getString(R.string.DJI), false)
                    )
        ) {
            onlyPlusMinus = true
        }

        val activity = getActivity()
        // Marker entries carry no asset array, so they are dropped. Every remaining entry must
        // name an array resource, because its elements are read by index.
        val assetList = activity?.resources
            ?.getStringArray(finObjectsArrayId)
            ?.filter { !it.contains("_title") && !it.contains("_space") && !it.contains("_feedItem") }

        // Build the GraphQL request: variables first, then the query declaration and its selections
        var gqlQuery: StringBuilder =
            StringBuilder("{\"operationName\":\"GraphTable\",\"variables\":{")
        assetList!!.forEachIndexed { index, valArrayId ->
            val asset  =
                activity?.resources?.getIdentifier(valArrayId, "array", activity.packageName)
                    ?.let { activity.resources.getStringArray(it) }
            if (asset != null) {
                if(asset[1].contains("assets")){
                    // The rest of [1] after "assets" is removed is inserted unquoted, so it must
                    // already be valid JSON.
                    gqlQuery.append("\"a${index}_assetsId\":"+asset[1].replace("assets",""))
                }
                else {
                    gqlQuery.append("\"a${index}_count\":${asset[4]},")
                    var filter0: String? = null
                    var filter1: String? = null
                    var filter10: String? = null
                    var filter11: String? = null
                    val filterStr = asset[1].trim()
                    filter0 = filterStr
                    // Up to four comma-separated parts become two filter objects. With a quote,
                    // the fourth part is replaced by quoteId, but only when a fourth part exists.
                    if (filterStr.indexOf(",") != -1) {
                        val filters =
                            filterStr.split(",")
                        filter0 = filters[0]
                        filter1 = filters[1]
                        if (filters.size > 2) filter10 = filters[2]
                        if (filters.size > 3) {
                            filter11 = filters[3]
                            if (quoteId != null) filter11 = quoteId
                        }
                    }
                    gqlQuery.append("\"a${index}_filters\":[{\"section\":\"$filter0\"")
                    if (filter1 != null) gqlQuery.append(",\"subSection\":\"$filter1\"")
                    gqlQuery.append("}")
                    if (filter10 != null) {
                        gqlQuery.append(",{\"section\":\"$filter10\"")
                        if (filter11 != null) gqlQuery.append(",\"subSection\":\"$filter11\"")
                        gqlQuery.append("}")
                    }
                    gqlQuery.append("]")
                }
                if (asset.size > 9 && asset[8] != null && !asset[8].trim().isEmpty() &&
                    asset[9] != null && !asset[9].trim().isEmpty()
                ) {
                    gqlQuery.append(", \"a"+ index + "_sortField\":\""+asset[8]+"\"")
                    gqlQuery.append(", \"a"+ index + "_sortOrder\":\""+asset[9]+"\"")
                }
                // The separator depends on position in assetList, so skipped entries do not change
                // where commas go.
                if (index < assetList.size - 1) gqlQuery.append(",")
            }
        }
        gqlQuery.append("},\"query\":\"query GraphTable")
        if (!onlyPlusMinus) {
            gqlQuery.append("(")
            assetList.forEachIndexed { index, subActivityId ->
                val assetId =
                    activity!!.resources.getIdentifier(subActivityId, "array", activity.packageName)
                val asset = activity.resources.getStringArray(assetId)
                // With a quote, arrays whose type is not "2" or whose filter is blank inline the
                // quote id instead, so they declare no variables.
                if (quoteId != null && (asset[0] == null || asset[0].trim() != "2" || (asset[1] == null
                            || asset[1].trim() == ""))
                ) {
                    return@forEachIndexed
                }

                if(asset[1].contains("assets")) gqlQuery.append(
                    "\$a${index}_assetsId : [String!]!"
                ) else {
                    gqlQuery.append("\$a${index}_count : Float!,")
                    gqlQuery.append("\$a${index}_filters : [AssetGroupFilter!]")
                }
                if (asset.size > 9 && asset[8] != null && !asset[8].trim().isEmpty() &&
                    asset[9] != null && !asset[9].trim().isEmpty()
                ) {
                    gqlQuery.append(
                        ", \$a" + index + "_sortField" + " : AssetColumn"
                    )
                    gqlQuery.append(
                        ", \$a" + index + "_sortOrder" + " : OrderType"
                    )
                }
                if (index < assetList.size - 1) gqlQuery.append(",")
            }
            gqlQuery.append(")")
        }
        gqlQuery.append("{")
        assetList.forEachIndexed { index, subActivityId ->
            val assetId = activity!!.resources.getIdentifier(subActivityId, "array", activity.packageName)
            val asset = activity.resources.getStringArray(assetId)
            if (quoteId != null &&
                (asset[0] == null || asset[0].trim() != "2" || (asset[1] == null || asset[1].trim() == ""))
            ) {
                // The Kotlin literal yields \" here, which is an escaped quote inside the JSON
                // "query" string.
                gqlQuery.append("a"+ index + " : assets(ids: [\\\"" + quoteId + "\\\"]")
            } else {
                if(asset[1].contains("assets")) {gqlQuery.append(
                    "a"+ index + " : assets(")
                    gqlQuery.append(
                        "ids:\$a${index}_assetsId"
                    )
                }else{
                    gqlQuery.append(
                        "a"+ index + " : assetsList(" + "filters:\$a${index}_filters"
                    )
                    gqlQuery.append(", count:\$a${index}_count")
                }
                // The sort variables are declared only for these lookups, not for the quote's own.
                if (asset.size > 9 && asset[8] != null && !asset[8].trim()
                        .isEmpty() &&
                    asset[9] != null && !asset[9].trim().isEmpty()
                ) {
                    gqlQuery.append(
                        ", sortBy: \$a" + index + "_sortField" + ", sortOrder: \$a" + index + "_sortOrder"
                    )
                }
            }

            // Direct asset lookups, by quote or by id list, select [3] on the result itself.
            // assetsList results nest it under assets.
            if ((quoteId != null && (asset[0].trim() != "2" || asset[1].trim() == "")) || asset[1].contains("assets") ) {
                gqlQuery.append("){${asset[3]}}")
            } else gqlQuery.append("){assets{${asset[3]}}}") }

        gqlQuery.append("}\"}")
        val graphQLQuery: String = gqlQuery.toString()

        // The graph endpoint gets the quote's id as its whole body. It is only queued when quoteId
        // is set.
        var graphRequestPayload:String=""
        graphRequestPayload =
            if (quoteId != null) "{\"assetId\" : \"" + quoteId + "\"}" else graphRequestPayload
        try {
            // One listener class handles both success and error for both requests, told apart by
            // the number it is given. Any exception while building or queuing is swallowed, so no
            // request and no alert follow.
            val finRequest: Request<JSONObject?> =
                object : JsonObjectRequest(Request.Method.POST, jsonUrl, null,
                    FinanceDataResponseListener(this,0), FinanceDataResponseListener(this, 6)) {
                    override fun getHeaders(): Map<String, String> {
                        return mapOf("Content-Type" to "application/json")
                    }

                    // The JSON argument is null, so the body comes entirely from this override.
                    override fun getBody(): ByteArray {
                        return graphQLQuery.toByteArray(Charsets.UTF_8)
                    }

                }
            val finGraph: Request<JSONObject?> =
                object : JsonObjectRequest(Request.Method.POST, graphUrl, null,
                    FinanceDataResponseListener(this,1), FinanceDataResponseListener(this, 7)) {
                    override fun getHeaders(): Map<String, String> {
                        return mapOf("Content-Type" to "application/json")
                    }

                    override fun getBody(): ByteArray {
                        return graphRequestPayload.toByteArray(Charsets.UTF_8)
                    }
                }
            // Without the cache, every refresh goes to the network.
            finRequest.setShouldCache(false)
            finGraph.setShouldCache(false)
            AppState.instance.requestQueue.add(finRequest)
            if (quoteId != null) AppState.instance.requestQueue.add(finGraph)
        } catch (e: Exception) {
        }
    }

    /**
     * A new adapter is built on each call, over sectionItems, rows and svgMap as they are at that
     * moment. The network check sits in a try because requireContext throws once the fragment is
     * detached.
     */
    fun updateList() {
        try {
            if(!Utils.isOnline(requireContext())){
                showNetworkAlert()
            }
        }catch (e:Exception){}
        swipeRefreshLayout?.isRefreshing=false
        adapter=FinanceObjectAdapter(
            this,
            sectionItems as ArrayList<FinanceObject>,
            rows as ArrayList<ArticlesList>?,
            financeName ?: "",
            svgMap,
            section,
            quoteId
        )
        listView.divider = null
        listView.adapter = adapter
    }

    /**
     * The clicked button's tag selects the svgMap entry to draw. Only the button with that tag is
     * highlighted, and the others are reset.
     */
    override fun onClick(v: View) {
        val periodType = v.tag
        if (chartView != null) {
            val svgDoc: SVG = SVG.getFromString(svgMap.get(periodType))
            val chartSvg = chartView?.findViewById<View>(R.id.financeChartSVG) as SVGImageView
            chartSvg.setSVG(svgDoc)

            if (buttonBar != null) {
                for (period in periods) {
                    // Button ids are resolved by name. The result is null only when the fragment
                    // has no activity.
                    val pid = activity?.resources?.getIdentifier(
                        "button_$period",
                        "id",
                        activity?.packageName
                    )
                    if(pid!=null){
                        val pbtn = buttonBar?.findViewById<View>(pid) as TextView
                        if (pbtn.tag.equals(periodType)) {
                            pbtn.setBackgroundColor(context!!.getColor(R.color.orangeScreenNoteColor))
                            pbtn.setTextColor(context!!.getColor(R.color.white))
                        } else {
                            pbtn.setBackgroundColor(context!!.getColor(R.color.light_gray))
                            pbtn.setTextColor(context!!.getColor(R.color.lazur_900))
                        }
                    }

                }
            }
        }
    }
    /**
     * Only shown while the fragment is visible, and hosted in its child fragment manager.
     */
    fun showNetworkAlert(){
        if (isVisible) {
            val alertFragment: NetworkAlertBottomSheet = NetworkAlertBottomSheet()
            alertFragment.show(
                childFragmentManager,
                NetworkAlertBottomSheet.TAG
            )
        }
    }
    /**
     * The view is stored even when no SVGs exist yet, so initHeader(null) can fill it once they
     * arrive.
     */
    fun bindView(v:View?) {
        val view: View? = v
        chartView = view

        if (svgMap.size > 0 && view != null) {
            // "daily" is drawn first as the default chart.
            val daily  = SVG.getFromString(this.svgMap["daily"])

            val svgChartView = view.findViewById<View>(R.id.financeChartSVG) as SVGImageView
            svgChartView.setSVG(daily)
            scaleViewHeightToWidth(context, svgChartView, svgScale)

            val it: Iterator<*> = svgMap.keys.iterator()
            while (it.hasNext()) {
                val key: String = it.next() as String
                val vId = activity?.resources
                    ?.getIdentifier(key, "id", activity?.packageName)
                // getIdentifier returns 0 for a key with no matching view id, so such keys are
                // skipped.
                if(vId!=null&&vId!=0) {
                    val svg = SVG.getFromString(this.svgMap.get(key))
                    val svgView = view.findViewById<View>(vId) as SVGImageView
                    svgView.setSVG(svg)
                    scaleViewHeightToWidth(context, svgView, svgScale)
                }

            }
            // The period buttons are wired here, and this is what makes onClick effective.
            buttonBar = view.findViewById<View>(R.id.financePeriodsButtonBar) as LinearLayout
            for (period in periods) {
                val pid = (activity?.resources?.getIdentifier("button_$period", "id", activity?.packageName))
                if(pid!=null){
                    val pbtn = buttonBar?.findViewById<View>(pid) as View
                    pbtn.setOnClickListener(this)
                }
            }
            // The row is only made visible once it has SVGs to show.
            view.visibility = View.VISIBLE
        }
    }

    companion object
}
