package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import accessibility.setAccessibilityLabel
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
import buttons.setTextAndColor
import colors.parseColorOrDefault
import com.google.android.material.tabs.TabLayout
import com.renvevik.util.ViewClickListener
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import properties.TextProperty
import storage.PreferenceStore
import styling.applyTextProperty
import styling.setTextAlignment
import styling.setTextSizeFromGrowth
import app.support3.CompatUtils
import validation.validateProperty
import views.setDefaultFocusForTextView

/**
 * Single callback type whose behaviour depends on selector. 0, 1 and 2 pass a String to H_2.r
 * tagged "iab", "google" or "general". 3 builds the whole vendor screen from a datamodels.n. 4, 5
 * and 6 submit lists to W, X and Y. Any other value sets the toggle from a Boolean. A p1 of the
 * wrong type throws ClassCastException.
 */
class VendorsSwitchCallback(
    val fragment: H_2,
    val selector: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (selector) {
            0-> {
                H_2.r(fragment, p1 as String, "iab")
            }

            1-> {
                H_2.r(fragment, p1 as String, "google")
            }

            2-> {
                H_2.r(fragment, p1 as String, "general")
            }

            3-> {
                val gVendorsUIProperty = p1 as com.lansano.otpublishers.headless.cmp.ui.datamodels.n
                val headerContainer = fragment.q().b
                val generalProperty = gVendorsUIProperty.b
                val filterIconProperty = generalProperty.B
                val filterIcon = headerContainer.e

                // set filter button icon, desc & tone
                val filterDescription: String
                // The filter counts as active when d() and c() both hold, or when l is non-empty
                // and the current mode is "general", ignoring case.
                if ((fragment.N.value.d() && fragment.N.value.c()) ||
                    ((CompatUtils.requireValue(fragment.N.value.l) as Map<*, *>).isNotEmpty() &&
                        "general".equals(CompatUtils.requireValue(fragment.N.value.i) as String?, ignoreCase = true))
                ) {
                    // Color.parseColor throws IllegalArgumentException on a malformed string,
                    // unlike parseColorOrDefault.
                    filterIcon.drawable.setTint(Color.parseColor(gVendorsUIProperty.c))
                    fragment.u(true, gVendorsUIProperty)
                    OTLogger.b(
                        Log.DEBUG,
                        "VendorsList",
                        "selectedFilterMap = " + (CompatUtils.requireValue(fragment.N.value.k) as Map<*, *>).size
                    )
                    filterDescription = filterIconProperty.c ?: ""
                } else {
                    fragment.u(false, gVendorsUIProperty)
                    filterDescription = filterIconProperty.e ?: ""
                }
                // The description is the state text, two spaces, then b. A null part becomes
                // empty, so with c = "On" and b = "Filter" the result is "On  Filter".
                filterIcon.contentDescription = filterDescription + "  " + (filterIconProperty.b ?: "")

                // Set filter icon a11y label if available
                val a11yProperty = gVendorsUIProperty.w
                val a11yLabel = a11yProperty?.w
                // An empty or missing label keeps the description set just above.
                if (!a11yLabel.isNullOrEmpty()) {
                    setAccessibilityLabel(filterIcon, a11yProperty?.w)
                }

                val footerContainer = fragment.q().b
                val footer = footerContainer.f
                // Set footer details
                com.lansano.otpublishers.headless.Internal.Helper.c_2.C(fragment.requireContext(), footer)

                val confirmButton = footerContainer.k
                // Without a configuration the confirm button is hidden. The footer is INVISIBLE
                // rather than GONE, so it keeps its layout space.
                fragment.P?.let { configuration ->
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
                    // when P is null.
                    Unit
                }
                    ?: run {
                        confirmButton.visibility = View.GONE
                        footer.visibility = View.INVISIBLE
                    }

                val backgroundColor = fragment.N.value.a()
                footerContainer.l.setBackgroundColor(parseColorOrDefault(Color.WHITE, backgroundColor))
                footer.setBackgroundColor(parseColorOrDefault(Color.WHITE, backgroundColor))
                footerContainer.m.setBackgroundColor(parseColorOrDefault(Color.GRAY, gVendorsUIProperty.e))
                footerContainer.g.layoutManager = LinearLayoutManager(fragment.requireContext())

                // Show the tabs only when google or general vendors are configured
                val tabsContainer = fragment.q().b
                val showTabs = gVendorsUIProperty.y
                // When y is false the tab strip's visibility is left as it is.
                if (showTabs) {
                    val viewModel = fragment.N.value
                    val googleConfigured = viewModel.b_2.c(viewModel.getApplication<Application>())
                    val generalConfigured =
                        ((fragment.N.value.a.d as com.google.android.material.datepicker.h_2).b as PreferenceStore)
                            .preferences().getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false)
                    // The strip is hidden only when neither google nor general vendors are
                    // configured. The iab tab alone is not shown as a strip.
                    tabsContainer.i.visibility = if (!googleConfigured && !generalConfigured) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                // listeners
                val listenersContainer = fragment.q().b
                val toggle = listenersContainer.c
                // This listener is attached before isChecked is set below, so that assignment
                // reaches it when the toggle was unchecked.
                toggle.setOnCheckedChangeListener(
                    com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.q_2(4, fragment, gVendorsUIProperty)
                )
                listenersContainer.d.setOnClickListener(e_2(fragment, 0))
                listenersContainer.k.setOnClickListener(e_2(fragment, 1))
                toggle.setOnClickListener(ViewClickListener(6, fragment, listenersContainer))
                listenersContainer.e.setOnClickListener(e_2(fragment, 2))

                // - search view - //
                val searchView = fragment.q().b.h
                searchView.setIconifiedByDefault(false)
                // same function to reset query
                searchView.onActionViewCollapsed()
                // keep focus off
                searchView.clearFocus()
                searchView.setOnQueryTextListener(com.google.android.material.datepicker.h_2(fragment, 2))
                searchView.setOnCloseListener(d_2(fragment))

                // override default property values
                val searchBar = fragment.q().b.h
                val searchProperty = gVendorsUIProperty.n_2
                val queryHint = searchProperty.queryHint as String?
                if (!queryHint.isNullOrEmpty()) {
                    searchBar.queryHint = queryHint
                }
                val textColor = searchProperty.textColor as String?
                if (!textColor.isNullOrEmpty()) {
                    searchBar.findViewById<EditText>(2131362995)
                        .setTextColor(parseColorOrDefault(Color.GRAY, textColor))
                }
                val hintColor = searchProperty.hintTextColor as String?
                if (!hintColor.isNullOrEmpty()) {
                    searchBar.findViewById<EditText>(2131362995)
                        .setHintTextColor(parseColorOrDefault(Color.GRAY, hintColor))
                }
                val searchText = searchBar.findViewById<TextView>(2131362995)
                if (com.bumptech.glide.c_2.c(searchText.context)) {
                    searchText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
                searchBar.findViewById<TextView>(2131362995).setTextSizeFromGrowth(
                    (searchProperty.textProperty as TextProperty).fontProperty
                        as com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2,
                    fragment.P
                )

                val searchIconColor = searchProperty.searchIconColor as String?
                if (!searchIconColor.isNullOrEmpty()) {
                    searchBar.findViewById<ImageView>(2131362992).setColorFilter(
                        parseColorOrDefault(Color.GRAY, searchIconColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                val closeIconColor = searchProperty.closeIconColor as String?
                if (!closeIconColor.isNullOrEmpty()) {
                    searchBar.findViewById<ImageView>(2131362989).setColorFilter(
                        parseColorOrDefault(Color.GRAY, closeIconColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                // search field frame: border, background and corners
                val searchFrame = searchBar.findViewById<View>(2131362990)
                searchFrame.setBackgroundResource(2131231637)
                val border = searchProperty.borderWidth as String?
                val borderColor = searchProperty.borderColor as String?
                val frameBackgroundColor = searchProperty.backgroundColor as String?
                val cornerRadius = searchProperty.cornerRadius as String?
                val shapeDrawable = GradientDrawable()

                // borderWidth must be an integer string; toInt throws NumberFormatException
                // otherwise. setStroke takes pixels, so "2" gives a 2 px stroke, gray when no
                // colour is given.
                validateProperty(border, "borderWidth")
                if (border != null) {
                    shapeDrawable.setStroke(border.toInt(), parseColorOrDefault(Color.GRAY, borderColor))
                }

                shapeDrawable.shape = GradientDrawable.RECTANGLE
                validateProperty(frameBackgroundColor, "bgColor")
                if (frameBackgroundColor != null) {
                    shapeDrawable.setColor(parseColorOrDefault(Color.GRAY, frameBackgroundColor))
                }

                validateProperty(cornerRadius, "radius")
                // The radius is parsed as a float in pixels, so "12" gives 12f. Null or empty
                // leaves square corners.
                if (!cornerRadius.isNullOrEmpty()) {
                    shapeDrawable.cornerRadius = cornerRadius.toFloat()
                }

                // This replaces the resource background set above.
                searchFrame.background = shapeDrawable
                if (com.bumptech.glide.c_2.c(searchFrame.context)) {
                    searchFrame.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }

                // - Initial toggle state - //
                fragment.q().b.c.apply {
                    contentDescription = gVendorsUIProperty.r
                    // The toggle always starts checked, whatever state it had before.
                    isChecked = true
                    com.lansano.otpublishers.headless.Internal.Helper.c_2.E(
                        fragment.requireContext(),
                        this,
                        gVendorsUIProperty.f,
                        gVendorsUIProperty.g
                    )
                }

                // - Confirm choices button - //
                val viewModel = fragment.N.value
                var confirmText: String? =
                    (CompatUtils.requireValue(viewModel.h) as com.lansano.otpublishers.headless.cmp.ui.datamodels.n).i.b
                // An empty text is treated like a missing one, so the fallback t is used for both.
                if (confirmText.isNullOrEmpty()) {
                    confirmText = null
                }
                if (confirmText == null) {
                    confirmText =
                        (CompatUtils.requireValue(viewModel.h) as com.lansano.otpublishers.headless.cmp.ui.datamodels.n).t
                }
                val buttonProperty = gVendorsUIProperty.i
                val buttonFontProperty = buttonProperty.a
                confirmButton.setTextAndColor(buttonFontProperty, fragment.P)
                confirmButton.text = buttonProperty.g
                confirmButton.setTextAlignment(buttonFontProperty.c)
                // fall back to the default text color when the button has none
                var buttonTextColor: String? = buttonProperty.c
                // An empty colour falls back to j. If both are empty, the colour from
                // setTextAndColor stays.
                if (buttonTextColor.isNullOrEmpty()) {
                    buttonTextColor = null
                }
                if (buttonTextColor == null) {
                    buttonTextColor = gVendorsUIProperty.j
                }
                if (!buttonTextColor.isNullOrEmpty()) {
                    confirmButton.setTextColor(Color.parseColor(buttonTextColor))
                }
                com.lansano.otpublishers.headless.Internal.Helper.c_2.D(
                    confirmButton.context,
                    confirmButton,
                    buttonProperty,
                    confirmText,
                    buttonProperty.d
                )

                // - Nav icon - //
                fragment.q().b.d.apply {
                    setColorFilter(
                        parseColorOrDefault(Color.DKGRAY, gVendorsUIProperty.s),
                        PorterDuff.Mode.SRC_IN
                    )
                    contentDescription = generalProperty.A.a()
                }

                // - Header text - //
                fragment.q().b.b
                    .apply {
                        val titleStyle = gVendorsUIProperty.u.b as TextProperty
                        setTextColor(parseColorOrDefault(Color.GRAY, titleStyle.textColor as String?))
                        setTextAlignment(
                            (titleStyle.fontProperty as com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2).c
                        )
                        setTextSizeFromGrowth(
                            titleStyle.fontProperty as com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2,
                            fragment.P
                        )
                        text = titleStyle.text as String?
                        setBackgroundColor(parseColorOrDefault(Color.WHITE, fragment.N.value.a()))
                    }

                setDefaultFocusForTextView(fragment.q().b.b, true)

                fragment.q().b.j.let { divider ->
                    divider.setBackgroundColor(parseColorOrDefault(Color.WHITE, fragment.N.value.a()))
                    applyTextProperty(divider, gVendorsUIProperty.v, gVendorsUIProperty.l, fragment.P, false, 8)
                }

                // iab vendors adapter and tab
                fragment.W = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.x_2(
                    gVendorsUIProperty,
                    fragment.P,
                    p_2(fragment, 0),
                    VendorsSwitchCallback(fragment, 0)
                )
                val iabTabs = fragment.q().b.i
                val iabTab = fragment.q().b.i.newTab()
                iabTab.setText(gVendorsUIProperty.o)
                // Tab ids 0, 1 and 2 follow the same order as selectors 0 to 2 and the modes iab,
                // google and general.
                iabTab.id = 0
                // Tabs are added iab, then google, then general, so when present general is always
                // the last tab.
                iabTabs.addTab(iabTab)

                // if google enabled
                val googleViewModel = fragment.N.value
                if (googleViewModel.b_2.c(googleViewModel.getApplication<Application>())) {
                    fragment.X = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.x_2(
                        gVendorsUIProperty,
                        fragment.P,
                        p_2(fragment, 1),
                        VendorsSwitchCallback(fragment, 1),
                        0.toByte()
                    )
                    val googleTabs = fragment.q().b.i
                    val googleTab = fragment.q().b.i.newTab()
                    googleTab.setText(gVendorsUIProperty.p)
                    googleTab.id = 1
                    googleTabs.addTab(googleTab)
                }

                // if general vendors configured
                if (((fragment.N.value.a.d as com.google.android.material.datepicker.h_2).b as PreferenceStore)
                        .preferences().getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false)
                ) {
                    val generalTabs = fragment.q().b.i
                    val generalTab = fragment.q().b.i.newTab()
                    generalTab.setText(gVendorsUIProperty.q)
                    generalTab.id = 2
                    generalTabs.addTab(generalTab)
                    // With tabs turned off in the UI property, the mode is forced to "general" so
                    // that list is shown.
                    if (!showTabs) {
                        fragment.N.value.i.setValue("general")
                    }
                    val toggleConfigured =
                        ((fragment.N.value.a.d as com.google.android.material.datepicker.h_2).b as PreferenceStore)
                            .preferences().getBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", false)
                    fragment.Y = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.A_2(
                        gVendorsUIProperty,
                        fragment.P,
                        toggleConfigured,
                        p_2(fragment, 2),
                        VendorsSwitchCallback(fragment, 2)
                    )
                }

                // show the vendor list of the current mode
                val modeViewModel = fragment.N.value
                // Mode names are compared ignoring case. An unknown or other mode falls through to
                // the x branch.
                if ("general".equals(CompatUtils.requireValue(modeViewModel.i) as String?, ignoreCase = true)) {
                    // This relies on general being added last, as noted above.
                    val lastTabIndex = fragment.q().b.i.tabCount - 1
                    fragment.q().b.i.getTabAt(lastTabIndex)?.select()
                    fragment.w(gVendorsUIProperty)
                } else if ("google".equals(CompatUtils.requireValue(modeViewModel.i) as String?, ignoreCase = true)) {
                    fragment.v()
                } else {
                    fragment.x(gVendorsUIProperty)
                }

                // update tabs color
                val activeTabColor = parseColorOrDefault(Color.TRANSPARENT, generalProperty.w.b)

                // The first child holds one view per tab in tab order, so getChildAt(i) matches
                // tab position i.
                val tabLayout: ViewGroup = fragment.q().b.i.getChildAt(0) as ViewGroup

                fragment.q().b.i.setTabTextColors(
                    parseColorOrDefault(Color.TRANSPARENT, generalProperty.s.e as String?),
                    parseColorOrDefault(Color.TRANSPARENT, generalProperty.w.c)
                )

                val selectedPosition = fragment.q().b.i.selectedTabPosition
                val tabCount = fragment.q().b.i.tabCount

                // Set background drawable to each tab
                for (i in 0 until tabCount) {
                    // mutate gives each tab its own drawable state. Without it, a colour filter
                    // set on one tab would reach every tab sharing the resource. All tabs are
                    // first cleared to transparent.
                    fragment.context?.let { context ->
                        tabLayout.getChildAt(i).background = context.getDrawable(2131231638)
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
                    fragment.context?.let { context ->
                        tabLayout.getChildAt(selectedPosition).background = context.getDrawable(2131231638)
                            ?.mutate()
                            ?.apply {
                                setColorFilter(
                                    activeTabColor,
                                    PorterDuff.Mode.SRC_IN
                                )
                            }
                    }
                }

                // The listener receives the active colour and tab views so it can repaint
                // backgrounds when the selection changes.
                fragment.q().b.i.addOnTabSelectedListener(
                    k_2(fragment, gVendorsUIProperty, activeTabColor, tabLayout)
                )
            }

            4->{
                // Generic types are erased, so this cast checks only that p1 is a List. Element
                // types are not checked here.
                fragment.W.submitList(p1 as List<Nothing>)
            }

            5->{
                fragment.X.submitList(p1 as List<Nothing>)
            }

            6->{
                fragment.Y.submitList(p1 as List<Nothing>)
            }

            else->{
                // Reached for any selector other than 0 to 6. p1 must be a Boolean.
                fragment.q().b.c.isChecked = p1 as Boolean
            }
        }
    }
}
