package com.lansano.otpublishers.headless.cmp.ui.uiproperty

import menu.GroupColors

/**
 * The preference center's styling and texts (CmpUiPropertyParser.parsePcUiData, kept in
 * PCData.pcUIProperty). The names are the ones the decompiled readers use: colours of the page,
 * toggles and separator; the header, summary and item labels; the vendor-list and SDK-list links
 * (rightLabel, updatedActiveNoticeAndText); the data subject id card (spHeader, legalNameText,
 * legalEntityText, timelineCard); the logo; the accept-all, reject-all, save and close buttons; the
 * policy link; the TV tab colours and the screen reader texts.
 */
class UiProperties {
    // The global opt-out dialog's styling: its three buttons (the first enabled one colours the
    // submit button) and its title and description labels; its background is the page's (backgroundColor).
    @JvmField var primaryButton: ButtonProperty = ButtonProperty()
    @JvmField var secondaryButton: ButtonProperty = ButtonProperty()
    @JvmField var tertiaryButton: ButtonProperty = ButtonProperty()
    @JvmField var titleProperty: LabelProperty? = null
    @JvmField var descriptionProperty: LabelProperty? = null
    @JvmField var navBarColor: String? = null
    @JvmField var backButton: String? = null
    @JvmField var toggleInactiveColor: String? = null
    @JvmField var showAlertNotice: String? = null
    @JvmField var navBarTextColor: String? = null
    @JvmField var showLabelsInvertColor: String? = null
    @JvmField var checkBoxImageColor: String? = null
    @JvmField var sdkConsentNotice: Boolean = false
    @JvmField var vendorsTitle: String? = null
    @JvmField var updatedActiveNotice: LabelProperty = LabelProperty()
    @JvmField var othersActiveCount: LabelProperty = LabelProperty()
    @JvmField var navBarAriaLabel: LabelProperty = LabelProperty()
    @JvmField var rightLabel: LinkProperty = LinkProperty()
    @JvmField var privacyPrefText: LabelProperty = LabelProperty()
    @JvmField var updatedActiveNoticeAndText: LinkProperty = LinkProperty()
    @JvmField var adTechList: Boolean = false
    @JvmField var removeBannerBox: String? = null
    @JvmField var updatingPrefsTitlePadding: String? = null
    @JvmField var productAndService: String? = null
    @JvmField var updateSelectionIcon: String? = null
    @JvmField var refreshDataList: String? = null
    @JvmField var consentStatusText: String? = null
    @JvmField var alwaysActiveLabel: LabelProperty = LabelProperty()
    @JvmField var vendor: LabelProperty = LabelProperty()
    @JvmField var categoryList: LabelProperty = LabelProperty()
    @JvmField var confirmationText: LabelProperty = LabelProperty()
    @JvmField var consentSdkLabelsText: LabelProperty = LabelProperty()
    @JvmField var vendorServicesTitle: String? = null
    @JvmField var timelineCard: ImageViewProperty = ImageViewProperty()
    @JvmField var deviceStorageDisclosureUrl: String? = null
    @JvmField var spHeader: LabelProperty = LabelProperty()
    @JvmField var legalNameText: LabelProperty = LabelProperty()
    @JvmField var legalEntityText: LabelProperty = LabelProperty()
    @JvmField var callForPurposes: Boolean = false
    @JvmField var getInternalVariant: VisualProperty = VisualProperty(2)
    @JvmField var enableImportantControls: ButtonProperty = ButtonProperty()
    @JvmField var box_style: ButtonProperty = ButtonProperty()
    @JvmField var call_status: ButtonProperty = ButtonProperty()
    @JvmField var hasEnoughPurposes: CloseButtonProperty = CloseButtonProperty()
    @JvmField var enableViewPurposes: ImageViewProperty = ImageViewProperty()
    @JvmField var policyLink: LinkProperty = LinkProperty()
    @JvmField var color_ripple: String? = null
    @JvmField var toggleCount: String? = null
    @JvmField var ps_tabs: GroupColors = GroupColors(10)
    @JvmField var updatedActiveNoticeText: String? = null
    @JvmField var checkboxStatusText: String? = null
    @JvmField var horizontalSeparator: String? = null
    @JvmField var headingTitle: String? = null
    @JvmField var enableOptionHints: String? = null
    @JvmField var horizontalSeparatorColor: String? = null

    /** The TV screens' names: the save ("confirm my choices"), accept-all and reject-all buttons. */
    val confirmMyChoiceProperty: ButtonProperty get() = call_status
    val acceptAllButtonProperty: ButtonProperty get() = enableImportantControls
    val rejectAllButtonProperty: ButtonProperty get() = box_style

    /** The close button (its text button is recommendationListener), back button and logo. */
    val closeButtonProperty: CloseButtonProperty get() = hasEnoughPurposes
    val backButtonProperty: ImageViewProperty get() = enableViewPurposes
    val logoProperty: VisualProperty get() = getInternalVariant

    /** The general button style (the accept-all button's). */
    val buttonProperty: ButtonProperty get() = enableImportantControls

    /**
     * The "menu" colours (ps_tabs) as a button: the selected item takes the active colours, the
     * focused one the focus colours; the list background is the menu colour.
     */
    val menuProperty: ButtonProperty
        get() = ButtonProperty().also {
            it.backgroundColor = ps_tabs.tabBackgroundColor
            it.textColor = ps_tabs.tabTextColor
            it.focusColor = ps_tabs.itemBorderColor
            it.focusTextColor = ps_tabs.itemTextColor
            it.listBackgroundColor = ps_tabs.navBarColor
        }

    /** The page background (navBarColor, the parser's "backgroundColor"). */
    val backgroundColor: String? get() = navBarColor

    /** The page title colour and the label style. */
    @JvmField var titleColor: String? = null
    @JvmField var labelProperty: LabelProperty = LabelProperty()

    /** "bottom" puts the buttons below the list. */
    @JvmField var layoutPosition: String? = null

    /** Screen reader texts of the filter screens. */
    @JvmField var filterLabel: String? = null
    @JvmField var selectedLabel: String? = null
    @JvmField var alphabetLabel: String? = null
    @JvmField var accessibilityAnnouncement: String? = null

    /** The TV filter sheets' texts: title description, clear button, and what is announced on clear. */
    @JvmField var filterTitleDescription: String? = null
    @JvmField var clearFilterText: String? = null
    @JvmField var clearAllAnnouncement: String? = null
    @JvmField var clearAnnouncement: String? = null
    @JvmField var clearLabel: String? = null
    @JvmField var clearButtonText: String? = null
    /** The purposes section header of the TV SDK list filter sheet. */
    @JvmField var purposeHeaderText: String? = null

    /** The filter sheets' label colour ([LabelProperty.color]). */
    val label: LabelProperty get() = labelProperty

    /** The back icon of the TV sheets (its content description): the back button's image. */
    val backIconProperty: ImageViewProperty get() = enableViewPurposes
    val imageViewProperty: ImageViewProperty get() = enableViewPurposes
    val imageProperty: ImageViewProperty get() = enableViewPurposes

    /** The QR sheet's screen reader texts: "<X>" in the template is replaced by the title. */
    @JvmField var contentDescriptionTemplate: String? = null
    @JvmField var defaultLabel: String? = null

    /** The TV category screen's back button (its content description): the back button's image. */
    val backProperty: ImageViewProperty get() = enableViewPurposes

    /** A text style of the TV category screens: its colour [value] and font ([visualProperty], url = text size). */
    class TextProperty {
        @JvmField var value: String? = null
        @JvmField var visualProperty: VisualProperty = VisualProperty(1)
    }

    @JvmField var descriptionTextProperty: TextProperty = TextProperty()
    @JvmField var summaryTitleTextProperty: TextProperty = TextProperty()
    @JvmField var purposeTitleTextProperty: TextProperty = TextProperty()
}
