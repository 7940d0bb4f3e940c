/*
 * Builds and updates the vendor list screen of PreferenceCenterFragment through one callback
 * class, where the selector fixed at construction picks the job. Selector 3 receives the list's
 * UiProperty once and sets up the filter icon, footer, search bar, all-consent toggle, header and
 * tabs. It then creates the IAB adapter, and the Google and general adapters when they are
 * configured, handing each a VendorsSwitchCallback with selector 0, 1 or 2 so row events come back
 * here as showVendorDetails calls. Selectors 4 to 6 submit lists to those adapter fields, which
 * this file assigns only inside selector 3. Any other selector sets the toggle's checked state.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import app.support.ConsentUiUtils.Companion.setAccessibilityLabel
import android.app.Application
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import app.service.ColorUtils.parseColor
import com.google.android.material.tabs.TabLayout
import com.renvevik.util.MultiActionClickListener
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import styling.applyTextProperty
import styling.setTextAlignment
import styling.setTextSizeFromGrowth
import app.support3.CompatUtils
import validation.validateProperty
import views.setDefaultFocusForTextView
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.databinding.VendorListHeaderBinding

/**
 * Single callback type whose behaviour depends on selector. 0, 1 and 2 pass a String to
 * PreferenceCenterFragment.showVendorDetails tagged "iab", "google" or "general". 3 builds the whole
 * vendor screen from the list's UiProperty. 4, 5 and 6 submit lists to the IAB, Google and general
 * vendors' adapters. Any other value sets the toggle from a Boolean. A p1 of the
 * wrong type throws ClassCastException.
 */
class VendorsSwitchCallback(
    val fragment: PreferenceCenterFragment,
    val selector: Int
) : Function1<Any, Unit> {
    /**
     * Branches only on selector, never on the runtime type of p1, so the caller must pass the type
     * that selector casts to.
     */
    override fun invoke(p1: Any) {
        when (selector) {
            0-> {
                // The String comes from the VendorsAdapter that holds this instance; the tag tells
                // showVendorDetails which vendor group it belongs to.
                PreferenceCenterFragment.showVendorDetails(fragment, p1 as String, "iab")
            }

            1-> {
                PreferenceCenterFragment.showVendorDetails(fragment, p1 as String, "google")
            }

            2-> {
                PreferenceCenterFragment.showVendorDetails(fragment, p1 as String, "general")
            }

            3-> {
                // gVendorsUIProperty and generalProperty are the same object, and nearly every
                // colour, text and flag set below is read from it.
                val gVendorsUIProperty = p1 as UiProperty
                // requireBinding is called again for each section, and headerContainer,
                // footerContainer, tabsContainer and listenersContainer all name the same
                // vendorsList binding.
                val headerContainer = fragment.requireBinding().vendorsList
                val generalProperty = gVendorsUIProperty
                val filterIconProperty = generalProperty.filterIconProperty
                val filterIcon = headerContainer.filterIcon

                // set filter button icon, desc & tone
                val filterDescription: String
                // The filter counts as active when the IAB filter applies and is set, or when the
                // general filter is set and the current mode is "general", ignoring case.
                if ((fragment.viewModel.usesPrimaryFilter() && fragment.viewModel.isPrimaryFilterOn()) ||
                    ((CompatUtils.requireValue(fragment.viewModel.secondaryFilterMap) as Map<*, *>).isNotEmpty() &&
                        "general".equals(CompatUtils.requireValue(fragment.viewModel.currentFilterType), ignoreCase = true))
                ) {
                    // parseColor falls back to gray on a missing or malformed string.
                    filterIcon.drawable.setTint(parseColor(Color.GRAY, gVendorsUIProperty.filterOnColor))
                    // The filtered branch passes true together with the gray-fallback tint set
                    // just above; the else branch passes false and sets no tint.
                    fragment.updateFilterIcon(true, gVendorsUIProperty)
                    OTLogger.b(
                        Log.DEBUG,
                        "VendorsList",
                        "selectedFilterMap = " + (CompatUtils.requireValue(fragment.viewModel.selectedFilterMap) as Map<*, *>).size
                    )
                    // A null filtered description becomes empty, so the concatenation below never
                    // contains the text "null".
                    filterDescription = filterIconProperty.filteredDescription ?: ""
                } else {
                    fragment.updateFilterIcon(false, gVendorsUIProperty)
                    filterDescription = filterIconProperty.noFilterDescription ?: ""
                }
                // The description is the state text, two spaces, then b. A null part becomes
                // empty, so with "On" and the label "Filter" the result is "On  Filter".
                filterIcon.contentDescription = filterDescription + "  " + (filterIconProperty.label ?: "")

                // Set filter icon a11y label if available
                val a11yProperty = gVendorsUIProperty.filterIconProperty
                // Runs after the combined contentDescription is set; a null or empty label leaves
                // that combined text in place.
                val a11yLabel = a11yProperty.getContentDescription()
                if (!a11yLabel.isNullOrEmpty()) {
                    setAccessibilityLabel(filterIcon, a11yLabel)
                }

                val footerContainer = fragment.requireBinding().vendorsList
                val footer = footerContainer.vendorsFooterLayout
                // Set footer details
                com.lansano.otpublishers.headless.Internal.Helper.c_2.C(fragment.requireContext(), footer)

                // The same button is styled again further down with font, text, alignment and
                // colour.
                val confirmButton = footerContainer.vendorsConfirmChoicesBtn
                // isShowConfirmMyChoice sets both views: true shows the button and the footer,
                // while false removes the button with GONE but keeps the footer's space with
                // INVISIBLE.
                fragment.otConfiguration?.let { configuration ->
                    val showConfirmMyChoice = configuration.isShowConfirmMyChoice
                    confirmButton.visibility = if (showConfirmMyChoice) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    footer.visibility = if (showConfirmMyChoice) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    // Returning Unit makes the let result non-null, so the run fallback only runs
                    // when there is no configuration.
                    Unit
                }
                    ?: run {
                        // Without a configuration the screen ends up as in the false case: no
                        // button, footer space kept.
                        confirmButton.visibility = View.GONE
                        footer.visibility = View.INVISIBLE
                    }

                val backgroundColor = fragment.viewModel.backgroundColor()
                // The first argument of parseColor is the fallback, so an unparsable background
                // colour gives white here and a gray divider below.
                footerContainer.vendorsMainLayout.setBackgroundColor(parseColor(Color.WHITE, backgroundColor))
                footer.setBackgroundColor(parseColor(Color.WHITE, backgroundColor))
                footerContainer.vendorsDivider.setBackgroundColor(parseColor(Color.GRAY, gVendorsUIProperty.lineBreakColor))
                // A new LinearLayoutManager is set on every run of selector 3, which lays the
                // vendors out in one vertical list.
                footerContainer.rvVendorsList.layoutManager = LinearLayoutManager(fragment.requireContext())

                // Show the tabs only when google or general vendors are configured
                val tabsContainer = fragment.requireBinding().vendorsList
                val showTabs = gVendorsUIProperty.showTabs
                // When showTabs is false the tab strip's visibility is left as it is.
                if (showTabs) {
                    val viewModel = fragment.viewModel
                    val googleConfigured = viewModel.isGoogleVendorsConfigured()
                    val generalConfigured =
                        fragment.viewModel.generalVendorsPreferences()
                            .getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false)
                    // Example: with only IAB vendors both flags are false and the strip is GONE;
                    // Google alone or general alone is enough to make it VISIBLE.
                    tabsContainer.vendorsTabLayout.visibility = if (!googleConfigured && !generalConfigured) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                // listeners
                val listenersContainer = fragment.requireBinding().vendorsList
                val toggle = listenersContainer.allConsentToggle
                // The checked-change listener and the click listener below are separate objects on
                // the same toggle, distinguished by the numbers 4 and 6.
                toggle.setOnCheckedChangeListener(
                    com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.SwitchCheckedChangeListener(4, fragment, gVendorsUIProperty)
                )
                // The number picks the SheetActionListener action: 0 is attached to the back icon,
                // 1 to the confirm button and 2 to the filter icon.
                listenersContainer.backFromVendorlist.setOnClickListener(SheetActionListener(fragment, 0))
                listenersContainer.vendorsConfirmChoicesBtn.setOnClickListener(SheetActionListener(fragment, 1))
                toggle.setOnClickListener(MultiActionClickListener(6, fragment, VendorListHeaderBinding(toggle)))
                listenersContainer.filterIcon.setOnClickListener(SheetActionListener(fragment, 2))

                // - search view - //
                val searchView = fragment.requireBinding().vendorsList.searchVendor
                // With iconified-by-default off, the search field stays expanded instead of
                // showing only the magnifier icon.
                searchView.setIconifiedByDefault(false)
                // same function to reset query
                searchView.onActionViewCollapsed()
                // keep focus off
                searchView.clearFocus()
                // Query text and close events each get their own VendorSearchListener, both bound
                // to the same fragment.
                searchView.setOnQueryTextListener(VendorSearchListener(fragment))
                searchView.setOnCloseListener(VendorSearchListener(fragment))

                // override default property values
                val searchBar = fragment.requireBinding().vendorsList.searchVendor
                val searchProperty = gVendorsUIProperty.searchBar
                val queryHint = searchProperty.placeholderText
                // Each search style value is applied only when non-empty, so a missing value keeps
                // the SearchView's own default.
                if (!queryHint.isNullOrEmpty()) {
                    searchBar.queryHint = queryHint
                }
                val textColor = searchProperty.textColor
                if (!textColor.isNullOrEmpty()) {
                    // search_src_text is the AppCompat SearchView's inner text field; it is looked
                    // up again for each property that needs it.
                    searchBar.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                        .setTextColor(parseColor(Color.GRAY, textColor))
                }
                val hintColor = searchProperty.placeholderTextColor
                if (!hintColor.isNullOrEmpty()) {
                    searchBar.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                        .setHintTextColor(parseColor(Color.GRAY, hintColor))
                }
                val searchText = searchBar.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
                // In right-to-left layouts the text is aligned to the view's start, which is the
                // right edge.
                if (searchText.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    searchText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
                // The text size comes from the search bar's visual property and the fragment's
                // configuration, which may be null.
                searchBar.findViewById<TextView>(androidx.appcompat.R.id.search_src_text).setTextSizeFromGrowth(
                    searchProperty.textProperty.visualProperty,
                    fragment.otConfiguration
                )

                val searchIconColor = searchProperty.iconColor
                if (!searchIconColor.isNullOrEmpty()) {
                    // SRC_IN replaces the icon's visible pixels with the colour while keeping its
                    // shape; unparsable values give gray.
                    searchBar.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon).setColorFilter(
                        parseColor(Color.GRAY, searchIconColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                val closeIconColor = searchProperty.closeIconColor
                if (!closeIconColor.isNullOrEmpty()) {
                    // The close button is tinted the same way but from its own colour property.
                    searchBar.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).setColorFilter(
                        parseColor(Color.GRAY, closeIconColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                // search field frame: border, background and corners
                val searchFrame = searchBar.findViewById<View>(androidx.appcompat.R.id.search_edit_frame)
                searchFrame.setBackgroundResource(R.drawable.ot_search_border)
                val border = searchProperty.borderWidth
                val borderColor = searchProperty.borderColor
                val frameBackgroundColor = searchProperty.backgroundColor
                val cornerRadius = searchProperty.cornerRadius
                // The GradientDrawable collects stroke, fill and corner radius and then replaces
                // the frame background set just above.
                val shapeDrawable = GradientDrawable()

                validateProperty(border, "borderWidth")
                if (border != null) {
                    // The width goes through toInt, so the stroke is in whole pixels; a null width
                    // means no stroke at all, while a null colour alone still draws a gray one.
                    shapeDrawable.setStroke(border.toInt(), parseColor(Color.GRAY, borderColor))
                }

                shapeDrawable.shape = GradientDrawable.RECTANGLE
                validateProperty(frameBackgroundColor, "bgColor")
                if (frameBackgroundColor != null) {
                    // A null background colour leaves the shape without a fill colour.
                    shapeDrawable.setColor(parseColor(Color.GRAY, frameBackgroundColor))
                }

                validateProperty(cornerRadius, "radius")
                if (!cornerRadius.isNullOrEmpty()) {
                    // The radius text is parsed into a pixel Float, e.g. "8" gives 8f; text that
                    // is not a number makes toFloat throw NumberFormatException.
                    shapeDrawable.cornerRadius = cornerRadius.toFloat()
                }

                searchFrame.background = shapeDrawable
                // The frame copies the right-to-left direction so its contents mirror along with
                // the rest of the layout.
                if (searchFrame.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    searchFrame.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }

                // - Initial toggle state - //
                fragment.requireBinding().vendorsList.allConsentToggle.apply {
                    // The toggle reads out the same label text that is shown next to it.
                    contentDescription = gVendorsUIProperty.allowAllConsentLabel.text
                    // The checked-change listener is already attached at this point, so this call
                    // reaches it whenever the toggle was unchecked before.
                    isChecked = true
                    ConsentHelper.applyToggleStyle(
                        fragment.requireContext(),
                        this,
                        gVendorsUIProperty.colorKey,
                        gVendorsUIProperty.checkedColor
                    )
                }

                // - Confirm choices button - //
                val viewModel = fragment.viewModel
                // The text is read from vendorListProperty in the view model, not from the
                // UiProperty passed in; requireValue is given the LiveData value.
                var confirmText: String? =
                    (CompatUtils.requireValue(viewModel.vendorListProperty) as UiProperty).saveButton.text
                // An empty text is treated like a missing one, so the fallback is used for both.
                if (confirmText.isNullOrEmpty()) {
                    confirmText = null
                }
                if (confirmText == null) {
                    confirmText =
                        (CompatUtils.requireValue(viewModel.vendorListProperty) as UiProperty).confirmMyChoiceText
                }
                // The font comes first, so the explicit colour set further down overrides any
                // colour it applies.
                val buttonProperty = gVendorsUIProperty.saveButton
                val buttonFontProperty = buttonProperty.visualProperty
                ConsentHelper.applyFont(confirmButton, buttonFontProperty, fragment.otConfiguration)
                // The button text comes from saveButton; confirmText is only passed on to the call
                // after the colour is set.
                confirmButton.text = buttonProperty.text
                confirmButton.setTextAlignment(buttonProperty.textAlignment)
                // fall back to the default text color when the button has none
                var buttonTextColor: String? = buttonProperty.textColor
                // An empty colour falls back to the item title colour. If both are empty, the
                // colour from applyFont stays.
                if (buttonTextColor.isNullOrEmpty()) {
                    buttonTextColor = null
                }
                if (buttonTextColor == null) {
                    buttonTextColor = gVendorsUIProperty.itemTitleColor
                }
                if (!buttonTextColor.isNullOrEmpty()) {
                    // Color.parseColor throws IllegalArgumentException on a malformed string,
                    // unlike the parseColor helper used elsewhere, which has a fallback.
                    confirmButton.setTextColor(Color.parseColor(buttonTextColor))
                }
                com.lansano.otpublishers.headless.Internal.Helper.c_2.D(
                    confirmButton.context,
                    confirmButton,
                    buttonProperty,
                    confirmText,
                    buttonProperty.borderRadius
                )

                // - Nav icon - //
                fragment.requireBinding().vendorsList.backFromVendorlist.apply {
                    // The back arrow is tinted dark gray when the back button colour can't be
                    // parsed.
                    setColorFilter(
                        parseColor(Color.DKGRAY, gVendorsUIProperty.backButton.color),
                        PorterDuff.Mode.SRC_IN
                    )
                    // The back button's own content description is used, read through
                    // generalProperty, which is the same object as gVendorsUIProperty.
                    contentDescription = generalProperty.backButton.getContentDescription()
                }

                // - Header text - //
                fragment.requireBinding().vendorsList.vendorsListTitle
                    .apply {
                        // The cast throws ClassCastException if the page header holds something
                        // other than a LabelProperty.
                        val titleStyle = gVendorsUIProperty.pageHeader.b as LabelProperty
                        setTextColor(parseColor(Color.GRAY, titleStyle.textColor))
                        setTextAlignment(
                            titleStyle.textAlignment
                        )
                        setTextSizeFromGrowth(
                            titleStyle.visualProperty,
                            fragment.otConfiguration
                        )
                        text = titleStyle.text
                        // The title background uses the same view-model colour as the main layout,
                        // so the header blends with the page.
                        setBackgroundColor(parseColor(Color.WHITE, fragment.viewModel.backgroundColor()))
                    }

                setDefaultFocusForTextView(fragment.requireBinding().vendorsList.vendorsListTitle, true)

                // The lambda parameter is the allConsentText view; it gets the page background and
                // then the allow-all label's style with the item title colour.
                fragment.requireBinding().vendorsList.allConsentText.let { divider ->
                    divider.setBackgroundColor(parseColor(Color.WHITE, fragment.viewModel.backgroundColor()))
                    applyTextProperty(divider, gVendorsUIProperty.allowAllConsentLabel, gVendorsUIProperty.itemTitleColor, fragment.otConfiguration, false, 8)
                }

                // iab vendors adapter and tab
                fragment.iabVendorsAdapter = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.VendorsAdapter(
                    gVendorsUIProperty,
                    fragment.otConfiguration,
                    VendorConsentCallback(fragment, 0),
                    VendorsSwitchCallback(fragment, 0)
                )
                // The IAB tab is always added first with id 0; Google (id 1) and general (id 2)
                // follow only when configured, so the general tab, when present, is always last.
                val iabTabs = fragment.requireBinding().vendorsList.vendorsTabLayout
                val iabTab = fragment.requireBinding().vendorsList.vendorsTabLayout.newTab()
                iabTab.setText(gVendorsUIProperty.iabVendorsTitle)
                iabTab.id = 0
                iabTabs.addTab(iabTab)

                // if google enabled
                val googleViewModel = fragment.viewModel
                // Without Google vendors configured neither the Google adapter nor its tab is
                // created.
                if (googleViewModel.isGoogleVendorsConfigured()) {
                    fragment.googleVendorsAdapter = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.VendorsAdapter(
                        gVendorsUIProperty,
                        fragment.otConfiguration,
                        VendorConsentCallback(fragment, 1),
                        VendorsSwitchCallback(fragment, 1)
                    )
                    val googleTabs = fragment.requireBinding().vendorsList.vendorsTabLayout
                    val googleTab = fragment.requireBinding().vendorsList.vendorsTabLayout.newTab()
                    googleTab.setText(gVendorsUIProperty.googleVendorsTitle)
                    googleTab.id = 1
                    googleTabs.addTab(googleTab)
                }

                // if general vendors configured
                if (fragment.viewModel.generalVendorsPreferences()
                        .getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false)
                ) {
                    val generalTabs = fragment.requireBinding().vendorsList.vendorsTabLayout
                    val generalTab = fragment.requireBinding().vendorsList.vendorsTabLayout.newTab()
                    generalTab.setText(gVendorsUIProperty.generalVendorsTitle)
                    generalTab.id = 2
                    generalTabs.addTab(generalTab)
                    // With tabs hidden and general vendors configured, the mode is forced to
                    // "general" so the check below shows the general list.
                    if (!showTabs) {
                        fragment.viewModel.currentFilterType.setValue("general")
                    }
                    // The general adapter uses a constructor that also takes whether the general
                    // vendor toggle is configured, read from the same preferences.
                    val toggleConfigured =
                        fragment.viewModel.generalVendorsPreferences()
                            .getBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", false)
                    fragment.generalVendorsAdapter = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.VendorsAdapter(
                        gVendorsUIProperty,
                        fragment.otConfiguration,
                        toggleConfigured,
                        VendorConsentCallback(fragment, 2),
                        VendorsSwitchCallback(fragment, 2)
                    )
                }

                // show the vendor list of the current mode
                val modeViewModel = fragment.viewModel
                // Mode names are compared ignoring case. An unknown or other mode falls through to
                // the IAB tab.
                if ("general".equals(CompatUtils.requireValue(modeViewModel.currentFilterType), ignoreCase = true)) {
                    // Position is taken from the count, not the id: with IAB and general only,
                    // tabCount is 2 and index 1 is selected although that tab's id is 2.
                    val lastTabIndex = fragment.requireBinding().vendorsList.vendorsTabLayout.tabCount - 1
                    fragment.requireBinding().vendorsList.vendorsTabLayout.getTabAt(lastTabIndex)?.select()
                    fragment.showThirdTab(gVendorsUIProperty)
                } else if ("google".equals(CompatUtils.requireValue(modeViewModel.currentFilterType), ignoreCase = true)) {
                    // Unlike the general branch, no tab is selected here before the list is shown.
                    fragment.showSecondTab()
                } else {
                    fragment.showFirstTab(gVendorsUIProperty)
                }

                // update tabs color
                val activeTabColor = parseColor(Color.TRANSPARENT, generalProperty.tabActiveBackgroundColor)

                // Child 0 of the TabLayout is taken as the strip that holds one view per tab,
                // indexed by tab position in the loops below.
                val tabLayout: ViewGroup = fragment.requireBinding().vendorsList.vendorsTabLayout.getChildAt(0) as ViewGroup

                fragment.requireBinding().vendorsList.vendorsTabLayout.setTabTextColors(
                    parseColor(Color.TRANSPARENT, generalProperty.tabTextColor),
                    parseColor(Color.TRANSPARENT, generalProperty.tabSelectedTextColor)
                )

                // A selected position equal to TabLayout.NO_ID means no tab is selected, and the
                // highlight step is skipped.
                val selectedPosition = fragment.requireBinding().vendorsList.vendorsTabLayout.selectedTabPosition
                val tabCount = fragment.requireBinding().vendorsList.vendorsTabLayout.tabCount

                // Set background drawable to each tab
                for (i in 0 until tabCount) {
                    // Every tab gets its own mutated copy of the drawable, so tinting one does not
                    // tint the others; all start transparent, and nothing is set while the
                    // fragment has no context.
                    fragment.context?.let { context ->
                        tabLayout.getChildAt(i).background = context.getDrawable(R.drawable.ot_tab_selection_back)
                            ?.mutate()
                            ?.apply {
                                setColorFilter(
                                    Color.TRANSPARENT,
                                    PorterDuff.Mode.SRC_IN
                                )
                            }
                    }
                }

                // Highlight the selected tab background
                if (selectedPosition != TabLayout.NO_ID) {
                    // Only the selected tab's background is replaced, now tinted with the active
                    // colour, e.g. position 0 after showFirstTab.
                    fragment.context?.let { context ->
                        tabLayout.getChildAt(selectedPosition).background = context.getDrawable(R.drawable.ot_tab_selection_back)
                            ?.mutate()
                            ?.apply {
                                setColorFilter(
                                    activeTabColor,
                                    PorterDuff.Mode.SRC_IN
                                )
                            }
                    }
                }

                // The handler receives the same active colour and strip view, which the loops
                // above used for the initial tint.
                fragment.requireBinding().vendorsList.vendorsTabLayout.addOnTabSelectedListener(
                    TabSelectionHandler(fragment, gVendorsUIProperty, activeTabColor, tabLayout)
                )
            }

            4->{
                // A cast to List<Nothing> checks only that p1 is a List; the elements are not
                // checked at this point.
                fragment.iabVendorsAdapter.submitList(p1 as List<Nothing>)
            }

            5->{
                // The Google adapter field is assigned only when Google vendors are configured, so
                // this branch depends on that setup.
                fragment.googleVendorsAdapter.submitList(p1 as List<Nothing>)
            }

            6->{
                // The general adapter field is assigned only when OT_GENERAL_VENDORS_CONFIGURED is
                // true.
                fragment.generalVendorsAdapter.submitList(p1 as List<Nothing>)
            }

            else->{
                // Any selector outside 0 to 6 ends here; because selector 3 attached a
                // checked-change listener, a change of state reaches it.
                fragment.requireBinding().vendorsList.allConsentToggle.isChecked = p1 as Boolean
            }
        }
    }
}
