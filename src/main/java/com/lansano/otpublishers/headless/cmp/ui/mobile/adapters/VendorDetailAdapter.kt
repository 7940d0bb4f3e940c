/*
 * Binds a vendor detail list in which every row inflates the same layout, and onBindViewHolder
 * picks by position which child views stay visible and what they show. Purpose names come from
 * jsonArray and colours from textColor. Fonts and sizes come from the label properties of
 * uiProperty and itemProperty, and otConfiguration can supply mapped typefaces. Any exception
 * while binding a row is caught in that row's branch and its message handed to ConsentUtils.z, so
 * one bad row does not stop the others from binding.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ui.consent.ConsentUtils

import app.service.ColorUtils
import app.consent.state.ConsentStore
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty

import androidx.core.view.ViewCompat

import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VisualProperty

import androidx.recyclerview.widget.RecyclerView

import org.json.JSONArray

/**
 * Drives the mobile Vendor Detail screen body. Row 0 shows the description, row 1 the
 * title, the following rows the purposes, and the last row is hidden.
 */
class VendorDetailAdapter(
    private val context: Context,
    private val jsonArray: JSONArray,
    private val textColor: String,
    private val itemProperty: ConsentStore?,
    private val otConfiguration: OTConfiguration?,
    private val titleText: String?,
    private val uiProperty: ConsentStore,
    private val descriptionText: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index 0 is the description.
     * Index 1 is the title.
     * Index 2..2+jsonArray.length()-1 are purpose rows.
     * The extra trailing slot is a hidden row.
     */
    override fun getItemCount(): Int = jsonArray.length() + 3

    /**
     * With three purposes, getItemCount gives 6: positions 2, 3 and 4 show jsonArray entries 0, 1
     * and 2, and position 5 is the hidden trailing row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as VendorDetailItemViewHolder
        // Recycling is off because each branch changes the visibility of only some child views and
        // the purpose branch sets none, so a reused holder could keep views hidden by an earlier
        // position.
        itemHolder.setIsRecyclable(false)

        // If the length cannot be read, the row is left unbound after the exception message is
        // handed to ConsentUtils.z.
        val count = try {
            jsonArray.length()
        } catch (ex: Exception) {
            ConsentUtils.z(
                "error while rendering purpose items in Vendor detail screen ",
                ex.message,
                OT_TAG,
            )
            return
        }

        val textView = itemHolder.itemText
        val container = itemHolder.container
        val divider = itemHolder.divider

        // The trailing slot at count + 2 hides the text, divider and container, so it shows
        // nothing.
        if (position == count + 2) {
            try {
                textView.visibility = View.GONE
                divider.visibility = View.GONE
                container.visibility = View.GONE
            } catch (ex: Exception) {
                ConsentUtils.z(
                    "error while rendering purpose items in Vendor detail screen ",
                    ex.message,
                    OT_TAG,
                )
            }
        } else if (position > 1) {
            try {
                // The offset of 2 skips the description and title rows; a missing entry at that
                // index throws JSONException, and the catch leaves this row's text unset.
                textView.text = jsonArray.getString(position - 2)

                val prepareColor = ColorUtils.parseColor(Color.BLACK, textColor)
                textView.setTextColor(prepareColor)

                // Tints each compound drawable with the text colour. SRC_IN keeps the drawable's
                // shape but replaces its colours, and the safe call skips empty drawable slots.
                textView.compoundDrawablesRelative.forEach { drawable ->
                    drawable?.colorFilter = PorterDuffColorFilter(
                        ColorUtils.parseColor(Color.BLACK, textColor),
                        PorterDuff.Mode.SRC_IN,
                    )
                }

                // setup typeface
                itemProperty?.let {
                    // Runs only when itemProperty is non-null; applyTypeface then checks its
                    // description label and returns without styling if that label is null.
                    applyTypeface(itemHolder)
                }
            } catch (ex: Exception) {
                ConsentUtils.z(
                    "error while rendering purpose items in Vendor detail screen ",
                    ex.message,
                    OT_TAG,
                )
            }
        } else {
            val ot = otConfiguration
            val consentStore = uiProperty
            val titleTextView = itemHolder.titleText

            if (position == 0) {
                try {
                    textView.visibility = View.GONE
                    divider.visibility = View.GONE
                    titleTextView.visibility = View.GONE
                    // A null or empty description collapses the whole container, so position 0
                    // takes no space.
                    if (OTStringUtils.isNullOrEmpty(descriptionText)) {
                        container.visibility = View.GONE
                        return
                    }
                    container.visibility = View.VISIBLE

                    // Receives the raw descriptionText before colour, font, label text and size
                    // are applied to the same container.
                    com.lansano.otpublishers.headless.Internal.Helper.c_2.M(
                        context,
                        container,
                        descriptionText,
                    )

                    val colorStr = textColor
                    val descColor = ColorUtils.parseColor(Color.BLACK, colorStr)
                    container.setTextColor(descColor)

                    // If the property is not a LabelProperty, the cast throws ClassCastException
                    // and the catch skips the rest of this row's styling.
                    val globalProperty =
                        (consentStore.detailsSummaryDescriptionTextProperty as LabelProperty).visualProperty
                    ConsentHelper.applyFont(
                        container,
                        globalProperty,
                        ot,
                    )

                    val labelProperty = consentStore.detailsSummaryDescriptionTextProperty as LabelProperty
                    ConsentHelper.setTextValue(container, labelProperty.text)
                    // Size is applied last, read from the label's visual property url field.
                    applyTextSize(container, labelProperty)
                } catch (ex: Exception) {
                    ConsentUtils.z(
                        "error while rendering purpose items in Vendor detail screen ",
                        ex.message,
                        OT_TAG,
                    )
                }
            } else if (position == 1) {
                try {
                    textView.visibility = View.GONE
                    container.visibility = View.GONE
                    titleTextView.visibility = View.GONE
                    // The title is shown in the divider view; with no title text the whole row
                    // stays hidden.
                    if (OTStringUtils.isNullOrEmpty(titleText)) {
                        divider.visibility = View.GONE
                        return
                    }
                    divider.visibility = View.VISIBLE
                    divider.text = titleText

                    val titleColorStr = textColor
                    // textColor is never null but may be empty, in which case the divider keeps
                    // its current colour.
                    if (!titleColorStr.isNullOrEmpty()) {
                        val primaryTextColor = ColorUtils.parseColor(Color.BLACK, titleColorStr)
                        divider.setTextColor(primaryTextColor)
                    }

                    // Mark the title as an accessibility heading
                    ViewCompat.setAccessibilityHeading(divider, true)

                    val groupNameFont =
                        (consentStore.detailsSummaryTitleTextProperty as LabelProperty).visualProperty
                    ConsentHelper.applyFont(
                        divider,
                        groupNameFont,
                        ot,
                    )

                    val labelProperty = consentStore.detailsSummaryTitleTextProperty as LabelProperty
                    ConsentHelper.setTextValue(divider, labelProperty.text)
                    applyTextSize(divider, labelProperty)
                } catch (ex: Exception) {
                    ConsentUtils.z(
                        "error while rendering purpose items in Vendor detail screen ",
                        ex.message,
                        OT_TAG,
                    )
                }
            }
        }
    }

    /**
     * viewType is ignored, so every position gets the same layout and onBindViewHolder decides
     * which child views each row shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_ot_vendor_items, parent, false)
        return VendorDetailItemViewHolder(itemView)
    }

    /**
     * Styles a purpose row from itemProperty's description label: text size and label text first,
     * then the typeface.
     */
    fun applyTypeface(holder: VendorDetailItemViewHolder) {
        val global = itemProperty?.detailsSummaryDescriptionTextProperty ?: return
        val textView = holder.itemText
        applyTextSize(textView, global)
        ConsentHelper.setTextValue(textView, global.text)
        val visualProperty = global.visualProperty
        val fontFamily = visualProperty.contentDescription

        // A typeface mapped in otConfiguration under the contentDescription name takes priority,
        // and returning here skips the style resolved below.
        if (!OTStringUtils.isNullOrEmpty(fontFamily)) {
            val typeface = otConfiguration?.getOtTypeFaceMap(fontFamily)
            if (typeface != null) {
                textView.typeface = typeface
                return
            }
        }

        // No mapped typeface: use the font family if set, else the current typeface, with the resolved style
        val fontStyle = VisualProperty.resolveFontStyle(textView, visualProperty.visibility)
        if (!OTStringUtils.isNullOrEmpty(visualProperty.show)) {
            textView.typeface = Typeface.create(visualProperty.show, fontStyle)
        } else {
            textView.typeface = Typeface.create(textView.typeface, fontStyle)
        }
    }

    companion object {
        /**
         * Passed as the last argument of each ConsentUtils.z call in this adapter.
         */
        private const val OT_TAG = "OneTrust"

        /**
         * Reads the visual property's url field as a numeric text size. For example, "16" sets 16
         * scaled pixels through TextView.setTextSize(float), while a null, empty or non-numeric
         * value such as "abc" leaves the current size unchanged.
         */
        @JvmStatic
        fun applyTextSize(textView: TextView, labelProperty: LabelProperty) {
            val url = labelProperty.visualProperty.url
            url?.takeIf { it.isNotEmpty() }
                ?.toFloatOrNull()
                ?.let { textSize -> textView.textSize = textSize }
        }
    }
}
