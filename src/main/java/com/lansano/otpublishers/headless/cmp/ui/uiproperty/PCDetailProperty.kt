package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/**
 * The purpose detail screen's styling (CmpUiPropertyParser.parsePurposeDetailProperty): back
 * button, colours, the group name, header and description labels, the always-active, consent and
 * legitimate-interest labels, the SDK list, vendor list and full legal text links and the
 * checkbox texts.
 */
class PCDetailProperty {
    @JvmField var backButton: ImageViewProperty = ImageViewProperty()
    @JvmField var backgroundColor: String? = null
    @JvmField var toggleActiveColor: String? = null
    @JvmField var toggleInactiveColor: String? = null
    @JvmField var groupNameLabel: LabelProperty = LabelProperty()
    @JvmField var groupNameHeaderLabel: LabelProperty = LabelProperty()
    @JvmField var descriptionLabel: LabelProperty = LabelProperty()
    @JvmField var alwaysActiveLabel: LabelProperty = LabelProperty()
    @JvmField var consentLabel: LabelProperty = LabelProperty()
    @JvmField var legitInterestLabel: LabelProperty = LabelProperty()
    @JvmField var sdkListLink: LinkProperty = LinkProperty()
    @JvmField var vendorListLink: LinkProperty = LinkProperty()
    @JvmField var fullLegalTextLink: LinkProperty = LinkProperty()
    @JvmField var activeText: String? = null
    @JvmField var inactiveText: String? = null
    @JvmField var interactionChoiceText: String? = null
    @JvmField var subCategoryHeaderText: String? = null
}
