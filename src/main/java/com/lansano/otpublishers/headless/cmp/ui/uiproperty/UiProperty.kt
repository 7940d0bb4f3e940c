package com.lansano.otpublishers.headless.cmp.ui.uiproperty

import search.SearchBarProperty

/**
 * The vendor and SDK list screens' styling (CmpUiPropertyParser.parseUiProperty): colours, the
 * filter's labels and buttons, the back button, the page header and search bar and the list
 * titles.
 */
class UiProperty {
    @JvmField var backgroundColor: String? = null
    @JvmField var lineBreakColor: String? = null
    @JvmField var toggleActiveColor: String? = null
    @JvmField var toggleInactiveColor: String? = null
    @JvmField var filterTitleLabel: String? = null
    @JvmField var allowAllConsentLabel: LabelProperty = LabelProperty()
    @JvmField var filterOnColor: String? = null
    @JvmField var filterColor: String? = null
    @JvmField var saveButton: ButtonProperty = ButtonProperty()
    @JvmField var applyButton: ButtonProperty = ButtonProperty()
    @JvmField var closeLabel: LabelProperty = LabelProperty()
    @JvmField var backButton: ImageViewProperty = ImageViewProperty()
    @JvmField var itemTitleColor: String? = null
    @JvmField var filterItemTextColor: String? = null
    @JvmField var filterItemLabel: LabelProperty = LabelProperty()
    @JvmField var vendorItemLabel: LabelProperty = LabelProperty()
    @JvmField var vendorTitleColor: String? = null
    @JvmField var pageHeader: HeaderProperty = HeaderProperty(4)
    @JvmField var vendorsTypeHeader: String? = null
    @JvmField var purposesHeader: String? = null
    @JvmField var searchBar: SearchBarProperty = SearchBarProperty()
    @JvmField var pageHeaderTitle: String? = null
    @JvmField var iabVendorsTitle: String? = null
    @JvmField var googleVendorsTitle: String? = null
    @JvmField var generalVendorsTitle: String? = null
    @JvmField var filterVendorListTitle: String? = null
    @JvmField var filterIcon: VisualProperty = VisualProperty(0)

    /** The filter sheet's title label (its colour; the mobile VendorFilterFragment fills it). */
    @JvmField var titleLabel: LabelProperty = LabelProperty()

    /** The filter sheet's title text (filterTitleLabel). */
    val titleText: String? get() = filterTitleLabel

    /** The filter sheet's apply button (applyButton) and its background colour. */
    val buttonProperty: ButtonProperty get() = applyButton
    var buttonColor: String?
        get() = applyButton.backgroundColor
        set(value) { applyButton.backgroundColor = value }

    /** The filter sheet's cancel/reset label (closeLabel, the filterCloseText). */
    val cancelLabel: LabelProperty get() = closeLabel

    /** The vendor list's filter icon (a VisualProperty of kind 0). */
    val filterIconProperty: VisualProperty get() = filterIcon

    /** The divider above the filter sheet's buttons (lineBreakColor). */
    val dividerColor: String? get() = lineBreakColor

    // The mobile vendor list's own parts: whether its vendor kinds show as tabs and the tabs'
    // colours, the confirm button's text when the save button has none, and the switches' colours
    // (colorKey the track, the thumb checkedColor when on and uncheckedColor when off).
    @JvmField var showTabs: Boolean = true
    @JvmField var tabTextColor: String? = "#616161"
    @JvmField var tabSelectedTextColor: String? = "#212121"
    @JvmField var tabActiveBackgroundColor: String? = "#E3F2FD"
    @JvmField var confirmMyChoiceText: String? = "Confirm My Choices"
    @JvmField var colorKey: String? = null
    val checkedColor: String? get() = toggleActiveColor
    val uncheckedColor: String? get() = toggleInactiveColor
}
