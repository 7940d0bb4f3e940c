/*
 * Shows a side-docked TV dialog with the details of one consent category: a title, a description,
 * and a list of IAB illustrations when the category JSON holds them. Callers set categoryModel
 * (styling and texts) and categoryObject (raw category JSON) before the view is created.
 * onCreateView binds the views and then calls updateUi, which fills text, colours and focus
 * styling from both and hands any illustration array to populateIllustrations. onStart sizes and
 * places the window, and onFocusChange restyles the back button as D-pad focus moves onto or off
 * it.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import app.support.ConsentUiUtils
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import ui.consent.ConsentUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.service.ColorUtils
import com.bumptech.glide.f_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutKeyListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.VendorPurposeAdapter
import viewcompat.ViewCompatHelper
import jsonhelpers.JsonUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.appcompat.view.ContextThemeWrapper

/**
Classname: TvCategoryDetailFragment
Description: TV Category Detail Fragment
 */
class TvCategoryDetailFragment : BottomSheetDialogFragment(), View.OnFocusChangeListener {

    /**
     * These views are bound in onCreateView, and updateUi writes to them, so calling updateUi
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var tvCategoryName: TextView
    lateinit var tvCategoryDesc: TextView
    lateinit var subGrpList: RecyclerView
    lateinit var grpDetailLyt: LinearLayout
    lateinit var subGrpBack: ImageButton

    /**
     * Source of the title text and of all colours and sizes; while null, updateUi leaves the
     * texts, colours and back button as inflated.
     */
    var categoryModel: PCData? = null

    /**
     * Raw category JSON: its groupName feeds the description and its iabIllustrations array feeds
     * the sub-group list, and null skips both.
     */
    var categoryObject: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.lansano.otpublishers.headless.R.style.PCTVDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = context

        // Inflate with the themed context when requested, otherwise use the default inflater
        val view = if (context != null) {
            // Inflation goes through a cloned inflater that carries the override theme only when
            // OTStringUtils.useThemeOverride reports it for this context.
            val darkThemeActive = OTStringUtils.useThemeOverride(context)
            val themedView = if (darkThemeActive) {
                val darkContext = ContextThemeWrapper(context, 2132017820)
                val layoutInflater = inflater.cloneInContext(darkContext)
                layoutInflater.inflate(com.lansano.otpublishers.headless.R.layout.ot_tv_pc_fragment_category_detail, container, false)
            } else {
                inflater.inflate(com.lansano.otpublishers.headless.R.layout.ot_tv_pc_fragment_category_detail, container, false)
            }
            themedView ?: inflater.inflate(com.lansano.otpublishers.headless.R.layout.ot_tv_pc_fragment_category_detail, container, false)
        } else {
            inflater.inflate(com.lansano.otpublishers.headless.R.layout.ot_tv_pc_fragment_category_detail, container, false)
        }

        tvCategoryName = view.findViewById(com.lansano.otpublishers.headless.R.id.category_name)
        tvCategoryDesc = view.findViewById(com.lansano.otpublishers.headless.R.id.category_desc)
        subGrpList = view.findViewById(com.lansano.otpublishers.headless.R.id.sub_group_list)
        grpDetailLyt = view.findViewById(com.lansano.otpublishers.headless.R.id.detail_layout)
        subGrpBack = view.findViewById(com.lansano.otpublishers.headless.R.id.sub_group_back)

        // Declares that the list's own size does not depend on its contents, so adapter changes
        // don't remeasure it.
        subGrpList.setHasFixedSize(true)
        subGrpList.layoutManager = LinearLayoutManager(activity)

        // This fragment restyles the back button when its focus changes, and a click closes the
        // whole dialog.
        subGrpBack.onFocusChangeListener = this
        subGrpBack.setOnClickListener {
            requireDialog().dismiss()
        }

        // Runs only after every view is bound, since updateUi writes to all of them.
        updateUi()

        return view
    }

    fun updateUi() {
        categoryModel?.let { model ->
            tvCategoryName.text = androidx.core.text.HtmlCompat.fromHtml(model.illustrationsTitleText ?: "", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
            if (TvUiHelper.isRtl) {
                tvCategoryName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            ViewCompatHelper.setAccessibilityHeading(tvCategoryName, true)
            categoryObject?.let { obj ->
                tvCategoryDesc.text = androidx.core.text.HtmlCompat.fromHtml(obj.optString("groupName"), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
                if (TvUiHelper.isRtl) {
                    tvCategoryDesc.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
                ViewCompatHelper.setAccessibilityHeading(tvCategoryDesc, true)
            }
        }

        // Back button visibility
        categoryModel?.let { model ->
            subGrpBack.visibility = View.VISIBLE
            subGrpBack.contentDescription = model.pcUIProperty.backProperty.getContentDescription()
        }

        // Apply UI properties from TV-specific properties
        categoryModel?.let { tvData ->
            val uiProp = tvData.pcUIProperty
            // The description colour also serves as the fallback for both text colours below; a
            // null or empty value gives white.
            val descColor = uiProp.descriptionTextProperty.value?.takeIf { it.isNotEmpty() }
                ?: "#FFFFFF"
            val titleProp = uiProp.summaryTitleTextProperty
            val descriptionProp = uiProp.purposeTitleTextProperty

            // The visual property's url field carries the text size: a null or empty value keeps
            // the inflated size, and a non-numeric one makes toFloat throw NumberFormatException.
            titleProp.visualProperty.url
                ?.takeUnless { OTStringUtils.isNullOrEmpty(it) }
                ?.let { tvCategoryName.textSize = it.toFloat() }
            descriptionProp.visualProperty.url
                ?.takeUnless { OTStringUtils.isNullOrEmpty(it) }
                ?.let { tvCategoryDesc.textSize = it.toFloat() }

            // Example: a title value of "" and a description value of null leave descColor at
            // "#FFFFFF", so the title is drawn from that white fallback.
            val titleColor = titleProp.value?.takeUnless { OTStringUtils.isNullOrEmpty(it) } ?: descColor
            tvCategoryName.setTextColor(ColorUtils.parseColor(Color.GRAY, titleColor))
            val descriptionColor = descriptionProp.value?.takeUnless { OTStringUtils.isNullOrEmpty(it) } ?: descColor
            tvCategoryDesc.setTextColor(ColorUtils.parseColor(Color.GRAY, descriptionColor))

            grpDetailLyt.setBackgroundColor(ColorUtils.parseColor(Color.GRAY, uiProp.backgroundColor))

            // Same source as descColor but with "#E8E8E8" as the fallback; the back button starts
            // in its unfocused style until onFocusChange runs.
            val fillColor = uiProp.descriptionTextProperty.value?.takeIf { it.isNotEmpty() }
                ?: "#E8E8E8"
            TvUiHelper.applyFocusStyle(
                hasFocus = false,
                buttonProp = uiProp.buttonProperty,
                feedbackView = subGrpBack,
                fillColor = fillColor,
            )
        }

        // D-pad down from the back button
        subGrpBack.nextFocusDownId = com.lansano.otpublishers.headless.R.id.ot_tv_close_dialog_button

        // Dynamically render IAB Illustrations if present in the category data.
        categoryObject
            ?.takeIf { it.has("iabIllustrations") }
            ?.let { obj ->
                try {
                    // getJSONArray throws JSONException when the key holds no array, and the
                    // exception is caught below so the rest of the UI still shows.
                    val iabArray = obj.getJSONArray("iabIllustrations")
                    // When JsonUtils.isNullOrEmpty reports the array, populateIllustrations is not
                    // called and the list keeps no adapter.
                    val array = if (!JsonUtils.isNullOrEmpty(iabArray)) iabArray else null
                    array?.let { populateIllustrations(it) }
                } catch (error: JSONException) {
                    ConsentUtils.z("Error parsing iab illustrations: ", error.message, "TVIllustration")
                }
            }
    }

    /**
     * Sets the description colour straight from the raw description value, without the white
     * fallback that updateUi uses. It then hands the illustrations to a new VendorPurposeAdapter,
     * which gets "#E8E8E8" when that value is null. Does nothing while categoryModel is null.
     */
    fun populateIllustrations(iabArray: JSONArray) {
        categoryModel?.let { tvData ->
            val descriptionTextColor = tvData.pcUIProperty.descriptionTextProperty.value
            tvCategoryDesc.setTextColor(ColorUtils.parseColor(Color.GRAY, descriptionTextColor))

            val tvAdapter = VendorPurposeAdapter(
                requireContext(),
                iabArray,
                descriptionTextColor ?: "#E8E8E8",
            )
            subGrpList.adapter = tvAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            // Docks the panel to the start edge in RTL and to the end edge otherwise, at full
            // height and with a fixed width from resources.
            params.gravity = if (TvUiHelper.rtlEnabled) Gravity.START else Gravity.END
            params.width = resources.getDimensionPixelSize(com.lansano.otpublishers.headless.R.dimen.ot_tv_pc_dialog_width)
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
            TvUiHelper.applyWindowFlags(window)

            // Window background follows the panel background colour
            categoryModel?.let { tvData ->
                val bgColor = tvData.pcUIProperty.backgroundColor
                // A null background colour skips resolveColor and passes null straight to
                // ColorUtils.parseColor.
                val resolved = bgColor?.let { TvUiHelper.resolveColor(it) }
                window.decorView.setBackgroundColor(ColorUtils.parseColor(Color.GRAY, resolved))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TvUiHelper.applyTvLayout(context, view)
        // Pointing left focus at the back button itself keeps D-pad left from moving focus off it.
        subGrpBack.nextFocusLeftId = com.lansano.otpublishers.headless.R.id.sub_group_back

        // Let the description take focus when accessibility is active
        if (ConsentUiUtils.isAccessibilityActive(requireContext())) {
            tvCategoryDesc.isFocusable = true
            tvCategoryDesc.isFocusableInTouchMode = true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Show and key listeners bound to this fragment are attached before the dialog is returned
        // for display.
        dialog.setOnShowListener(DialogShowListener(this, 18))
        dialog.setOnKeyListener(OptOutKeyListener(this, 19))
        return dialog
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only the back button is registered with this listener; the id check ignores any other
        // view.
        if (v.id == com.lansano.otpublishers.headless.R.id.sub_group_back) {
            categoryModel?.let { tvData ->
                val fillColor = tvData.pcUIProperty.descriptionTextProperty.value?.takeIf { it.isNotEmpty() }
                    ?: "#E8E8E8"
                // Same fill fallback as updateUi but with the real focus state, so moving focus
                // onto or off the button switches its style.
                TvUiHelper.applyFocusStyle(
                    hasFocus = hasFocus,
                    buttonProp = tvData.pcUIProperty.buttonProperty,
                    feedbackView = subGrpBack,
                    fillColor = fillColor,
                )
            }
        }
    }
}
