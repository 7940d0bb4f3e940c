/*
 * Binds the rows of five list kinds through one RecyclerView adapter, with the mode fixed by the
 * constructor used: vendor disclosures (0), purpose filter checkboxes (1), purpose names in vendor
 * details (2), and two TV filter checklists (3, 4). Each mode puts its own kinds of objects in the
 * untyped fields data, listContext, bindingState, oTConfiguration and uiProperty, and every method
 * casts them back according to viewType. Disclosure rows call setupPurposes, which builds a nested
 * mode-2 adapter for the purposes each disclosure lists. In mode 1, FilterClickListener edits the
 * adapter's selected-id list in place, so later binds show the changed selection.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.service.ColorUtils
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.globaloptout.FocusChangeHandler
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentUrls
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.OptOutFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.MobileVendorViewHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.PurposeCheckListener
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.PurposeViewHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvAccessibilityDelegate
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvKeyListener
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPurposeFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListFilterFragment
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VisualProperty
import ui.consent.ConsentUtils
import app.consent.state.ConsentStore
import filterui.FilterUiConfig
import jsonhelpers.JsonUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView
import app.utils.Utils
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import app.support.ConsentUiUtils

/**
 * Adapter for the CMP lists; [viewType] selects which of the merged list behaviours is used.
 */
class CmpListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A JSONObject holding a "disclosures" array in mode 0, and in every other mode a JSONArray
     * with one row object per item.
     */
    val data: Any
    /**
     * Mode 0 holds the translated purposes keyed by purpose id as text, mode 1 the mutable list of
     * selected group ids, and modes 2 to 4 a text colour string.
     */
    val listContext: Any?
    var bindingState: Any?
    val oTConfiguration: Any?
    val uiProperty: Any?

    /** The selection ([bindingState]) under the name the TV filter rows' listeners use. */
    var state: Any?
        get() = bindingState
        set(value) {
            // The setter only swaps the reference and does not call any notify method, so rows
            // that are already bound keep their old checkbox state until they are bound again.
            bindingState = value
        }

    /** The owning TV filter sheet, which view types 3 and 4 keep in [oTConfiguration]. */
    val config: Any?
        get() = oTConfiguration

    // 0 = vendor disclosures
    // 1 = purpose filter list (checkbox)
    // 2 = purposes in vendor details (text only)
    // 3 = TV vendor list filter (selected ids in a list)
    // 4 = TV purpose filter (selected ids in a map)
    val viewType: Int

    // Vendor Details nested disclosures constructor
    constructor(
        disclosureObj: JSONObject,
        detailsUIProperty: ConsentStore,
        finalTranslatedPurposeArray: JSONObject,
        oTConfiguration: OTConfiguration?,
        urls: ConsentUrls?,
    ) {
        // Mode 0 keeps the ConsentUrls labels in bindingState and the ConsentStore styling in
        // uiProperty; onBindViewHolder returns early when the labels are null.
        this.viewType = 0
        this.data = disclosureObj
        this.oTConfiguration = oTConfiguration
        this.bindingState = urls
        this.uiProperty = detailsUIProperty
        this.listContext = finalTranslatedPurposeArray
    }

    // Purpose filter list constructor
    constructor(
        data: JSONArray,
        labelStr: List<Any?>,
        oTConfiguration: OTConfiguration?,
        data2: FilterUiConfig,
        context: OptOutFragment
    ) {
        // The selected ids are copied into a new ArrayList, so FilterClickListener can add and
        // remove entries without changing the caller's list.
        this.viewType = 1
        this.data = data
        this.bindingState = data2.filterProperties
        this.oTConfiguration = oTConfiguration
        this.uiProperty = context
        // selected group ids
        this.listContext = ArrayList(labelStr)
    }

    // Purposes in vendor details
    constructor(
        data: JSONArray,
        labelToken: String,
        mapSdkProps: ConsentStore,
        oTConfiguration: OTConfiguration?,
    ) {
        // bindingState is "iab" here, not "general", so binding reads each purpose's lower-case
        // "name" key.
        this.viewType = 2
        this.data = data
        this.listContext = labelToken
        this.oTConfiguration = oTConfiguration
        this.uiProperty = mapSdkProps
        this.bindingState = "iab"
    }

    // Vendor list filter (checkbox list)
    constructor(
        filterItems: JSONArray,
        pcTextColor: String,
        selectedMap: ArrayList<*>,
        itemListener: VendorListFilterFragment,
        pcProperty: UiProperties
    ) {
        // In this mode oTConfiguration holds the filter fragment, not an OTConfiguration, and
        // bindingState holds the selected ids as a list.
        this.viewType = 3
        this.data = filterItems
        this.listContext = pcTextColor
        this.oTConfiguration = itemListener
        this.bindingState = selectedMap
        this.uiProperty = pcProperty
    }

    // TV purpose filter
    constructor(
        filterItems: JSONArray,
        pcTextColor: String,
        selectedMap: Map<String, String>,
        itemListener: TvPurposeFragment,
        pcProperty: UiProperties?
    ) {
        this.viewType = 4
        this.data = filterItems
        this.listContext = pcTextColor
        this.oTConfiguration = itemListener
        this.bindingState = HashMap<String, String>()
        // The selected map is copied, so changes made through state do not reach the caller's map,
        // and the caller's later changes do not reach the adapter.
        this.bindingState = HashMap<Any?, Any?>(selectedMap)
        this.uiProperty = pcProperty
    }

    /**
     * Mode 0 counts the entries of the "disclosures" array and returns 0 after logging when that
     * key is missing or is not an array; every other mode counts the rows of data directly.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                try {
                    (data as JSONObject).getJSONArray("disclosures").length()
                } catch (e: JSONException) {
                    OTLogger.logError("OneTrust", "Error on populating disclosures - $e")
                    0
                }
            }
            1 -> (data as JSONArray).length()
            2 -> (data as JSONArray).length()
            3 -> (data as JSONArray).length()
            else -> (data as JSONArray).length()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // Nested disclosures binding
                val nestedHolder = holder as NestedItemViewHolder
                val vendorSubTitle = nestedHolder.subtitleView
                val disclosuresArray: JSONArray
                try {
                    disclosuresArray = (data as JSONObject).getJSONArray("disclosures")
                } catch (err: Exception) {
                    ConsentUtils.z("Error on populating disclosures, err : ", err.message, "OneTrust")
                    return
                }
                // All of the fixed captions come from ConsentUrls, so without it the row is left
                // unbound.
                val context = bindingState as ConsentUrls? ?: return
                try {
                    // Styling runs before any text or visibility is set, so the size, font and
                    // colour reach all nine views, including those hidden later.
                    applyVendorStyles(nestedHolder)
                    vendorSubTitle.setText(context.storageIdentifierText)
                    val disclosureObj = disclosuresArray.optJSONObject(position)
                    // optJSONObject gives null when the entry at this position is not an object.
                    val isEmptyDisclosure = JsonUtils.isEmptyObject(disclosureObj)
                    val vendorSubStatus = nestedHolder.statusView
                    val vendorSubExpiry = nestedHolder.expiryView
                    val vendorSubPurpose = nestedHolder.purposeView
                    val vendorSubDescription = nestedHolder.descriptionView
                    val vendorSubDetail = nestedHolder.detailView
                    val vendorSubDuration = nestedHolder.durationView
                    val vendorSubLabel = nestedHolder.labelView
                    val detailViews = listOf(
                        vendorSubLabel, vendorSubTitle, vendorSubDuration, vendorSubDetail,
                        vendorSubDescription, vendorSubPurpose, vendorSubExpiry, vendorSubStatus
                    )
                    // An empty disclosure hides all eight detail views, which leaves only the
                    // purposes title and the nested list.
                    if (isEmptyDisclosure) {
                        detailViews.forEach { it.setVisibility(View.GONE) }
                    } else {
                        // A recycled row may hold views that an earlier disclosure hid.
                        detailViews.forEach { it.setVisibility(View.VISIBLE) }
                        // The label uses "identifier" first and "name" second; for example,
                        // {"name":"uid"} shows "uid", and when both are blank the label and its
                        // caption are hidden. optString returns "" for a missing key.
                        if (!OTStringUtils.isNullOrEmpty(disclosureObj.optString("identifier")))
                            vendorSubLabel.setText(disclosureObj.optString("identifier"))
                        else if (!OTStringUtils.isNullOrEmpty(disclosureObj.optString("name")))
                            vendorSubLabel.setText(disclosureObj.optString("name"))
                        else {
                            vendorSubLabel.setVisibility(View.GONE)
                            vendorSubTitle.setVisibility(View.GONE)
                        }
                        vendorSubDetail.setText(context.storageIdentifierType)
                        // When "type" is blank, both the value and its caption are hidden, so no
                        // caption is left without a value.
                        if (!OTStringUtils.isNullOrEmpty(disclosureObj.optString("type"))) {
                            vendorSubDuration.setText(disclosureObj.optString("type"))
                        } else {
                            vendorSubDuration.setVisibility(View.GONE)
                            vendorSubDetail.setVisibility(View.GONE)
                        }
                        vendorSubDescription.setText(context.storageDomain)
                        // This checks only that the key exists, so a "domain" of "" still shows
                        // its caption and an empty value.
                        if (disclosureObj.has("domain")) {
                            vendorSubPurpose.setText(disclosureObj.optString("domain"))
                        } else {
                            vendorSubDescription.setVisibility(View.GONE)
                            vendorSubPurpose.setVisibility(View.GONE)
                        }
                        vendorSubStatus.setText(context.lifespan)
                        // A missing "maxAgeSeconds" reads as 0 through optLong and is still passed
                        // to the formatter.
                        vendorSubExpiry.setText(ConsentUtils.formatVendorRetention(disclosureObj.optLong("maxAgeSeconds"), nestedHolder.itemView.context))
                        nestedHolder.titleView.setText(context.storagePurposes)
                        // The nested purpose list is set up only when "purposes" is a JSON array;
                        // in every other case the row keeps whatever the list already had.
                        val purposeIds = disclosureObj.optJSONArray("purposes")
                        if (purposeIds != null)
                            setupPurposes(nestedHolder, purposeIds)
                    }
                } catch (err: Exception) {
                    ConsentUtils.z("Error on populating disclosures, err : ", err.message, "OneTrust")
                }
            }
            1 -> {
                // Purpose filter list binding
                val filterHolder = holder as FilterItemViewHolder
                var isSelected = false
                // A non-recyclable holder is not reused for another position, so its checkbox
                // state and click listener stay with this row.
                filterHolder.setIsRecyclable(false)
                val mobileTextView = filterHolder.title
                val checkBox = filterHolder.checkBox
                val itemData: JSONObject
                val itemText: String
                try {
                    // The row is read at the holder's current adapter position rather than at the
                    // position parameter.
                    itemData = (data as JSONArray).getJSONObject(filterHolder.getAdapterPosition())
                    itemText = itemData.getString("GroupName")
                    mobileTextView.setText(itemText)
                } catch (e: JSONException) {
                    ConsentUtils.u("error while parsing ", e, 6, "OneTrust")
                    return
                }

                // Apply styling to the checkbox
                val filterProperties = bindingState as FilterProperties? ?: return
                try {
                    mobileTextView.setLabelFor(R.id.variant)
                    // A blank checkbox colour falls back to "#696969", and so does a blank item
                    // text colour just below; both strings are later parsed with Color.parseColor.
                    val checkboxTint = filterProperties.checkBoxColor.let { if (it.isNullOrEmpty()) "#696969" else it }
                    var textColor = "#696969"
                    val itemTextColor = filterProperties.itemTextProperty.textColor
                    if (!itemTextColor.isNullOrEmpty()) textColor = itemTextColor
                    val optionId = itemData.getString("CustomGroupId")
                    // Selected ids are trimmed before they are compared, so a stored " C0002 "
                    // still checks the row whose CustomGroupId is "C0002".
                    for (selectedId in listContext as ArrayList<*>) {
                        if ((selectedId as String).trim { it <= ' ' } == optionId) {
                            isSelected = true
                            break
                        }
                    }
                    OTLogger.log(3, "OTPurposeListAdapter", "CategoryName : $itemText, purpose status : $isSelected")
                    checkBox.setChecked(isSelected)
                    applyTextStyle(mobileTextView, filterProperties.itemTextProperty)
                    ConsentUiUtils.tintCheckButton(checkBox, Color.parseColor(checkboxTint), Color.parseColor(textColor))
                    val lineBreakColor = filterProperties.lineBreakColor
                    ConsentUiUtils.setBackgroundFromHex(filterHolder.lineBreak, lineBreakColor)
                    // The line-break colour is logged only once, for the first row, not for every
                    // row.
                    if (filterHolder.getAdapterPosition() == 0) {
                        OTLogger.log(3, "OT_Automation", "setLineBreakColor SDK Filter List: $lineBreakColor")
                    }
                    checkBox.setContentDescription("Filter")
                    // The listener gets the resolved colours and this row's group id, so a click
                    // can change the selection and keep the tint without binding again.
                    checkBox.setOnClickListener(FilterClickListener(this, filterHolder, checkboxTint, textColor, optionId))
                }
                catch (e: JSONException) {
                    ConsentUtils.u("error while parsing ", e, 6, "OneTrust")
                }
            }
            2 -> {
                // Purposes in vendor details binding
                val purposeNameHolder = holder as PurposeNameViewHolder
                purposeNameHolder.setIsRecyclable(false)
                val purposeNameView = purposeNameHolder.title
                try {
                    // "Name" is read only when bindingState equals "general", ignoring case; in
                    // every other case, including the "iab" set by the constructor, "name" is
                    // read.
                    val nameKey = if ("general".equals(bindingState as String?, ignoreCase = true)) "Name" else "name"
                    purposeNameView.setText((data as JSONArray).getJSONObject(purposeNameHolder.getAdapterPosition()).getString(nameKey))
                } catch (e: Exception) {
                    ConsentUtils.s("error while rendering purpose items in Vendor detail screen ", e, 6, "OneTrust")
                    return
                }
                try {
                    val colorPropertyGroup = listContext as String?
                    val colorProperty = colorPropertyGroup
                    // A blank colour string gives "#696969"; for example, with listContext
                    // "#112233" the text and every compound drawable are tinted #112233.
                    purposeNameView.setTextColor(Color.parseColor(colorProperty.takeIf { !colorProperty.isNullOrEmpty() } ?: "#696969"))
                    val darkGrey = colorProperty.takeIf { !OTStringUtils.isNullOrEmpty(colorProperty) } ?: "#696969"
                    // SRC_IN replaces each drawable's own colours with the text colour while
                    // keeping its shape.
                    purposeNameView.getCompoundDrawablesRelative().forEach { d -> d?.setColorFilter(PorterDuffColorFilter(Color.parseColor(darkGrey), PorterDuff.Mode.SRC_IN)) }
                    // The font is applied only when uiProperty is present, because applyItemFont
                    // casts it without a null check.
                    if (uiProperty as ConsentStore? != null) applyItemFont(purposeNameHolder)
                } catch (e: Exception) {
                    ConsentUtils.s("error while rendering purpose items in Vendor detail screen ", e, 6, "OneTrust")
                }
            }
            3 -> {
                // Vendor list filter checkbox binding
                val mobileVendorHolder = holder as MobileVendorViewHolder
                // Mode 3 keeps one colour for the row text and the checkbox tint; a blank colour
                // gives gray for both.
                val pcTextColor = listContext as String
                mobileVendorHolder.setIsRecyclable(false)
                val textView = mobileVendorHolder.title
                val chkDrawable = mobileVendorHolder.checkBox
                val vendorHolder = mobileVendorHolder.container
                try {
                    val purpose = (data as JSONArray).getJSONObject(mobileVendorHolder.getAdapterPosition())
                    val name = purpose.optString("GroupName")
                    textView.setText(name)
                    val customId = purpose.optString("CustomGroupId", "")
                    var isChecked = false
                    // The row is checked when any trimmed selected id equals its CustomGroupId; a
                    // row without that key compares against "".
                    for (selectedId in bindingState as ArrayList<String>) {
                        if (selectedId.trim { it <= ' ' } == customId) {
                            isChecked = true
                            break
                        }
                    }
                    chkDrawable.setChecked(isChecked)

                    val backgroundColor = (uiProperty as UiProperties?)?.backgroundColor
                    // The background defaults to black here, while mode 4 defaults to transparent.
                    vendorHolder.setBackgroundColor(ColorUtils.parseColor(Color.BLACK, backgroundColor))
                    textView.setTextColor(ColorUtils.parseColor(Color.GRAY, pcTextColor))
                    applyCheckBoxTint(chkDrawable, ColorUtils.parseColor(Color.GRAY, pcTextColor))
                    vendorHolder.setOnFocusChangeListener(FocusChangeHandler(mobileVendorHolder, this, backgroundColor, 2))
                    vendorHolder.setOnKeyListener(TvKeyListener(mobileVendorHolder, 0))
                    vendorHolder.setAccessibilityDelegate(TvAccessibilityDelegate(mobileVendorHolder, 0))
                    // The check listener gets this adapter and the row's CustomGroupId, so a
                    // change can update the selection held in bindingState.
                    chkDrawable.setOnCheckedChangeListener(PurposeCheckChangeListener(mobileVendorHolder, this, customId, 1))
                } catch (e: JSONException) {
                    ConsentUtils.z("error while parsing ", e.message, "OneTrust")
                }
            }
            else -> {
                // Purpose checkbox binding (TV style)
                val purposeViewHolder = holder as PurposeViewHolder
                val color = listContext as String
                purposeViewHolder.setIsRecyclable(false)
                val textView = purposeViewHolder.title
                val chkDrawable = purposeViewHolder.checkBox
                val vendorHolder = purposeViewHolder.container
                try {
                    val purpose = (data as JSONArray).getJSONObject(purposeViewHolder.getAdapterPosition())
                    val name = purpose.getString("GroupName")
                    textView.setText(name)
                    val customId = purpose.optString("CustomGroupId", "")
                    OTLogger.log(4, "OneTrust", "Purposes to pass on apply filters : ${bindingState as HashMap<*, *>}")
                    // A row is checked when its CustomGroupId is a key of the selection map; the
                    // map's values play no part here.
                    chkDrawable.setChecked((bindingState as HashMap<*, *>).containsKey(customId))
                    val backgroundColor = (uiProperty as UiProperties?)?.backgroundColor
                    vendorHolder.setBackgroundColor(ColorUtils.parseColor(Color.TRANSPARENT, backgroundColor))
                    textView.setTextColor(ColorUtils.parseColor(Color.GRAY, color))
                    // The checkbox tint falls back to transparent, but the text falls back to
                    // gray.
                    applyCheckBoxTintDefault(chkDrawable, ColorUtils.parseColor(Color.TRANSPARENT, color))
                    vendorHolder.setOnFocusChangeListener(FocusChangeHandler(purposeViewHolder, this, backgroundColor, 3))
                    vendorHolder.setOnKeyListener(TvKeyListener(purposeViewHolder, 1))
                    vendorHolder.setAccessibilityDelegate(TvAccessibilityDelegate(purposeViewHolder, 1))
                    // A row without "Type" makes getString throw, so the catch skips the check
                    // listener, although the text and checkbox state are already set.
                    val type = purpose.getString("Type")
                    chkDrawable.setOnCheckedChangeListener(PurposeCheckListener(purposeViewHolder, this, customId, type))
                } catch (e: JSONException) {
                    ConsentUtils.z("error while parsing ", e.message, "OneTrust")
                }
            }
        }
    }

    /**
     * The layout is chosen by this adapter's own viewType and not by the parameter of the same
     * name, so all rows use one layout. Modes 3 and 4 inflate the same row layout but wrap it in
     * different holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val nestedView = LayoutInflater.from(parent.context).inflate(R.layout.l_vendor_disc_rv_item, parent, false)
                NestedItemViewHolder(nestedView)
            }
            1 -> {
                val filterView = LayoutInflater.from(parent.context).inflate(R.layout.l_dialogs_filter, parent, false)
                FilterItemViewHolder(filterView)
            }
            2 -> {
                // Purposes in vendor details
                val purposeView = LayoutInflater.from(parent.context).inflate(R.layout.l_dialogs_filter_name_dtl, parent, false)
                PurposeNameViewHolder(purposeView)
            }
            3 -> {
                val vendorView = LayoutInflater.from(parent.context).inflate(R.layout.l_dialogs_filter_row, parent, false)
                MobileVendorViewHolder(vendorView)
            }
            else -> {
                val defaultView = LayoutInflater.from(parent.context).inflate(R.layout.l_dialogs_filter_row, parent, false)
                PurposeViewHolder(defaultView)
            }
        }
    }

    /**
     * The typeface comes first from the configuration's map, keyed by the visual property's
     * contentDescription. When that gives nothing, it is built from show as the family and a style
     * from resolveFontStyle. The size is then parsed from url, where "14" gives 14sp, and a bad
     * number is logged and skipped. The colour and alignment come last.
     */
    fun applyTextStyle(tv: TextView, labelProps: LabelProperty) {
        val visualProps = labelProps.visualProperty
        val fontFamily = visualProps.contentDescription
        val oTTypeface = if (!OTStringUtils.isNullOrEmpty(fontFamily)) {
            (oTConfiguration as OTConfiguration?)?.getOtTypeFaceMap(fontFamily)
        } else null
        if (oTTypeface != null) {
            tv.setTypeface(oTTypeface)
        } else {
            val fontStyle = VisualProperty.resolveFontStyle(tv, visualProps.visibility)
            if (!OTStringUtils.isNullOrEmpty(visualProps.show)) tv.setTypeface(Typeface.create(visualProps.show, fontStyle))
            else tv.setTypeface(Typeface.create(tv.getTypeface(), fontStyle))
        }
        if (!OTStringUtils.isNullOrEmpty(visualProps.url)) {
            try { tv.setTextSize(visualProps.url!!.toFloat()) }
            catch (e: NumberFormatException) { OTLogger.log(6, "OneTrust", "Error parsing font size: ${visualProps.url}, err: ${e.message}") }
        }
        labelProps.textColor?.let { if (!OTStringUtils.isNullOrEmpty(it)) tv.setTextColor(Color.parseColor(it)) }
        ConsentHelper.setTextAlignment(tv, labelProps.textAlignment)
    }

    /**
     * One label property styles all nine disclosure views: text size, view texts, font, and then a
     * single colour. If parsing the size throws, the catch below skips the fonts and colours too.
     */
    fun applyVendorStyles(holder: NestedItemViewHolder) {
        val vConfig = oTConfiguration as OTConfiguration?
        var textColor = ""
        val tvds = holder.subtitleView
        val tvdl = holder.labelView
        val tvdd = holder.detailView
        val tvdu = holder.durationView
        val tvddesc = holder.descriptionView
        val tvdp = holder.purposeView
        val tvdst = holder.statusView
        val tvddurationValue = holder.expiryView
        val tvdt = holder.titleView
        try {
            val consentStore = uiProperty as ConsentStore?
            consentStore?.let {
                val labelProp = it.detailsSummaryDescriptionTextProperty as LabelProperty
                if (!OTStringUtils.isNullOrEmpty(labelProp.textColor)) {
                    labelProp.textColor?.let { c -> textColor = c }
                }
                if (!OTStringUtils.isNullOrEmpty(labelProp.visualProperty.url)) {
                    labelProp.visualProperty.url?.toFloat()?.let { size -> tvds.setTextSize(size); tvdl.setTextSize(size); tvdd.setTextSize(size); tvdu.setTextSize(size); tvddesc.setTextSize(size); tvdp.setTextSize(size); tvdst.setTextSize(size); tvddurationValue.setTextSize(size); tvdt.setTextSize(size) }
                }
                Utils.applyTextToViews(holder, it)
                labelProp.visualProperty.let { vp -> ConsentHelper.applyFont(tvds, vp, vConfig); ConsentHelper.applyFont(tvdl, vp, vConfig); ConsentHelper.applyFont(tvdd, vp, vConfig); ConsentHelper.applyFont(tvdu, vp, vConfig); ConsentHelper.applyFont(tvddesc, vp, vConfig); ConsentHelper.applyFont(tvdp, vp, vConfig); ConsentHelper.applyFont(tvdst, vp, vConfig); ConsentHelper.applyFont(tvddurationValue, vp, vConfig); ConsentHelper.applyFont(tvdt, vp, vConfig) }
            }
            // The resolved colour is applied to all nine views even when uiProperty is null and
            // textColor is still "".
            val resolvedColor = ColorUtils.parseColor(Color.DKGRAY, textColor)
            tvds.setTextColor(resolvedColor)
            tvdl.setTextColor(resolvedColor)
            tvdd.setTextColor(resolvedColor)
            tvdu.setTextColor(resolvedColor)
            tvddesc.setTextColor(resolvedColor)
            tvdp.setTextColor(resolvedColor)
            tvdst.setTextColor(resolvedColor)
            tvddurationValue.setTextColor(resolvedColor)
            tvdt.setTextColor(resolvedColor)
        } catch (e: Exception) {
            ConsentUtils.z("Error while applying styles to Vendor disclosures, err : ", e.message, "OneTrust")
        }
    }

    /**
     * Builds the nested list of purpose names for one disclosure. With no purpose ids or no
     * translations, only the purposes title is hidden and the nested list is not touched.
     */
    fun setupPurposes(holder: NestedItemViewHolder, purposeIds: JSONArray) {
        if (JsonUtils.isEmptyArray(purposeIds) || JsonUtils.isEmptyObject(listContext as JSONObject?)) {
            holder.titleView.setVisibility(View.GONE)
            return
        }
        val purposeArray = JSONArray()
        for (i in 0 until purposeIds.length()) {
            // Only ids up to 10 are kept, and each is looked up by its text form; for example, [1,
            // 3, 11] puts the translations under "1" and "3". A missing key makes getJSONObject
            // throw to the caller's catch.
            if (purposeIds.getInt(i) <= 10) {
                val purpose = (listContext as JSONObject).getJSONObject(purposeIds.get(i).toString())
                purposeArray.put(purpose)
            }
        }
        val purposesRV = holder.nestedList
        val consentStore = uiProperty as ConsentStore?
        val labelProp = consentStore?.detailsSummaryDescriptionTextProperty
        if (consentStore != null && labelProp != null) {
            val txtColor = if (!OTStringUtils.isNullOrEmpty(labelProp.textColor)) labelProp.textColor else null
            // The nested adapter runs in mode 2, gets the label colour or "" when blank, and
            // shares this adapter's configuration.
            val purposeAdapter = CmpListAdapter(
                purposeArray,
                txtColor ?: "",
                consentStore,
                oTConfiguration as OTConfiguration?
            )
            purposesRV.setAdapter(purposeAdapter)
        }
        // The layout manager is set even when no adapter was attached because the label property
        // was missing.
        purposesRV.setLayoutManager(LinearLayoutManager(purposesRV.getContext()))
    }

    /**
     * Styles a mode-2 purpose name: size first, then alignment, then the font. A typeface from the
     * configuration map returns early, so the style from resolveFontStyle is used only when the
     * map gives nothing.
     */
    fun applyItemFont(holder: PurposeNameViewHolder) {
        val uiVendorDetails = uiProperty as ConsentStore
        val labelProp = uiVendorDetails.detailsSummaryDescriptionTextProperty as LabelProperty
        val textProp = labelProp.visualProperty
        val size = textProp.url
        val mTextDtlTV = holder.title
        if (!OTStringUtils.isNullOrEmpty(size)) {
            try { mTextDtlTV.setTextSize(size!!.toFloat()) }
            catch (e: NumberFormatException) { OTLogger.log(6, "OneTrust", "Error parsing vendor details font size: ${textProp.url}, err: ${e.message}") }
        }
        val styleProp = labelProp.textAlignment
        if (!OTStringUtils.isNullOrEmpty(styleProp)) ConsentHelper.setTextAlignment(mTextDtlTV, styleProp)
        val fontFamily = textProp.contentDescription
        var oTTypeface: Typeface? = null
        if (!OTStringUtils.isNullOrEmpty(fontFamily)) (oTConfiguration as OTConfiguration?)?.let { oTTypeface = it.getOtTypeFaceMap(fontFamily) }
        if (oTTypeface != null) { mTextDtlTV.setTypeface(oTTypeface); return }
        val fontStyle = VisualProperty.resolveFontStyle(mTextDtlTV, textProp.visibility)
        if (!OTStringUtils.isNullOrEmpty(textProp.show)) mTextDtlTV.setTypeface(Typeface.create(textProp.show, fontStyle))
        else mTextDtlTV.setTypeface(Typeface.create(mTextDtlTV.getTypeface(), fontStyle))
    }

    companion object {
        @JvmStatic
        fun applyCheckBoxTint(checkBox: CheckBox, color: Int) {
            // The empty state set matches every state, so with one colour for both entries the
            // button shows that colour whether checked or not.
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            val colors = intArrayOf(color, color)
            checkBox.buttonTintList = ColorStateList(states, colors)
        }

        @JvmStatic
        fun applyCheckBoxTintDefault(checkBox: CheckBox, defaultColor: Int) {
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            val colors = intArrayOf(defaultColor, defaultColor)
            // Builds the same one-colour list as applyCheckBoxTint, and is used by mode 4.
            checkBox.buttonTintList = ColorStateList(states, colors)
        }
    }
}

/**
 * The checkbox of a purpose filter row (CmpListAdapter viewType 1): a tick adds the row's group
 * id to the adapter's selected ids (its listContext), clearing it removes the id; the checkbox
 * keeps the row's colours (checked [checkedColor], unchecked [textColor], both "#RRGGBB").
 */
class FilterClickListener(
    private val adapter: CmpListAdapter,
    private val holder: FilterItemViewHolder,
    private val checkedColor: String,
    private val textColor: String,
    private val groupId: String
) : View.OnClickListener {

    /**
     * Keeps the row's group id in the list when the box is checked and removes it when not; a
     * listContext that is not a mutable list makes the click do nothing.
     */
    override fun onClick(view: View?) {
        @Suppress("UNCHECKED_CAST")
        val selectedIds = adapter.listContext as? MutableList<Any?> ?: return
        val checked = holder.checkBox.isChecked
        // All entries matching the id after trimming are removed before one plain copy is added,
        // so duplicates go away; for example, ["C1", " C2"] with C2 checked becomes ["C1", "C2"].
        selectedIds.removeAll { (it as? String)?.trim() == groupId }
        if (checked) selectedIds.add(groupId)
        // The tint is applied again after each click, so the checkbox keeps the row's checked and
        // text colours.
        ConsentUiUtils.tintCheckButton(holder.checkBox, Color.parseColor(checkedColor), Color.parseColor(textColor))
    }
}
