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
}
