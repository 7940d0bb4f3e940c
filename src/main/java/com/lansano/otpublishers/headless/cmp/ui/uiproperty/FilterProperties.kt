package com.lansano.otpublishers.headless.cmp.ui.uiproperty

import search.SearchBarProperty

/**
 * The SDK list filter screen's styling (CmpUiPropertyParser.parsePcUiProperty): colours, titles,
 * the filter icon's labels (disclosureTextProperty), the search bar, the checkbox texts, the
 * apply and close buttons and the item labels.
 */
class FilterProperties {
    @JvmField var navBarColor: String? = null
    @JvmField var navBarTextColor: String? = null
    @JvmField var vendorServicesTitle: String? = null
    @JvmField var updatedActiveNotice: String? = null
    @JvmField var disclosureTextProperty: VisualProperty = VisualProperty(0)
    @JvmField var disclosure: SearchBarProperty = SearchBarProperty()
    @JvmField var spHeader: String? = null
    @JvmField var sdkListLabel: LabelProperty = LabelProperty()
    @JvmField var vendorListLabel: LabelProperty = LabelProperty()
    @JvmField var deviceStorageDisclosureUrl: String? = null
    @JvmField var legalNameText: String? = null
    @JvmField var activeText: String? = null
    @JvmField var inactiveText: String? = null
    @JvmField var checkBoxImageColor: String? = null
    @JvmField var toggleCount: String? = null
    @JvmField var applyButton: ButtonProperty = ButtonProperty()
    @JvmField var dsidText: LabelProperty = LabelProperty()
    @JvmField var vendorListLink: ImageViewProperty = ImageViewProperty()
    @JvmField var checkBoxImageElement: String? = null
    @JvmField var legalNameElement: String? = null
    @JvmField var sdkItemLabel: LabelProperty = LabelProperty()
    @JvmField var filterItemLabel: LabelProperty = LabelProperty()

    /** The TV SDK list's names: the filter icon, the page background and the title. */
    val filterIconProperty: VisualProperty get() = disclosureTextProperty
    val backgroundColor: String? get() = navBarColor
    val titleText: String? get() = vendorServicesTitle

    /** The filter list rows' names: checkbox colour (the filter onColor), item label, line break. */
    val checkBoxColor: String? get() = checkBoxImageColor
    val itemTextProperty: LabelProperty get() = filterItemLabel
    val lineBreakColor: String? get() = navBarTextColor

    /** The filter screen's title (filterSDKListTitle). */
    val title: String? get() = vendorServicesTitle

    /** The name shown by the empty list's placeholder item: the search's no-results text. */
    val nameProperty: NameProperty get() = NameProperty(disclosure.noResultsText)

    class NameProperty(@JvmField val name: String?)
}
