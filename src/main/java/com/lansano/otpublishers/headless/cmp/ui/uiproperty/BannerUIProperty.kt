package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/**
 * The banner's look, from the SDK-level bannerTheme and the fetched default style. isConfigured is
 * false when neither gave a value and only the legacy banner texts are set.
 */
class BannerUIProperty {
    var backgroundColor: String? = null
    var bannerHeight: String? = null
    var bannerLayout: String? = null
    var bannerPosition: String? = null
    var fontFamily: String? = null
    var isConfigured: Boolean = true
    var additionalDescriptionPlacement: String? = null
    var bannerLinkScreenReaderAriaLabel: String? = null
    var openNewViewAriaLabel: String? = null
    var linkRoleLabel: String? = null

    var titleProperty: LabelProperty = LabelProperty()
    var titleTextProperty: LabelProperty = LabelProperty()
    var descriptionProperty: LabelProperty = LabelProperty()
    var descriptionTextProperty: LabelProperty = LabelProperty()
    var additionalDescriptionProperty: LabelProperty = LabelProperty()
    var iabTitleProperty: LabelProperty = LabelProperty()
    var iabDescProperty: LabelProperty = LabelProperty()
    var alertNoticeProperty: LabelProperty = LabelProperty()
    var dpdTitle: LabelProperty = LabelProperty()
    var dpdDescription: LabelProperty = LabelProperty()

    var acceptAllButtonProperty: ButtonProperty = ButtonProperty()
    var rejectAllButtonProperty: ButtonProperty = ButtonProperty()
    var showPreferencesButtonProperty: ButtonProperty = ButtonProperty()
    var closeButtonProperty: CloseButtonProperty = CloseButtonProperty()
    var vendorListButtonProperty: ButtonProperty = ButtonProperty()

    var policyLinkProperty: LinkProperty = LinkProperty()
    var vendorListLinkProperty: LinkProperty = LinkProperty()
    var logoProperty: LogoProperty = LogoProperty()

    var bannerLandingTitle: String? = null
    var bannerLandingTitleProperty: LabelProperty = LabelProperty()
    var bannerLandingDescription: String? = null
    var bannerLandingDescriptionProperty: LabelProperty = LabelProperty()

    /** TV: the QR code block, and its screen reader text ("<X>" stands for the QR caption). */
    var qrCodeProperty: QrCodeProperty = QrCodeProperty()
    var qrCodeAriaLabel: String = ""
    /** TV: read out after the title when the banner opens. */
    var bannerAriaLabel: String? = null
}
