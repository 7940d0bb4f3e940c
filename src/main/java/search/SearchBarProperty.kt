package search

/** The colours and texts of a list screen's search bar. */
class SearchBarProperty {
    @JvmField var textColor: String? = null
    @JvmField var iconColor: String? = null
    @JvmField var closeIconColor: String? = null
    @JvmField var placeholderTextColor: String? = null
    @JvmField var backgroundColor: String? = null
    @JvmField var placeholderText: String? = null
    @JvmField var noResultsText: String? = null

    /** The search field's frame (border width in px, its colour, corner radius) and its text's font. */
    @JvmField var borderWidth: String? = null
    @JvmField var borderColor: String? = null
    @JvmField var cornerRadius: String? = null
    @JvmField var textProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty =
        com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty()
}
