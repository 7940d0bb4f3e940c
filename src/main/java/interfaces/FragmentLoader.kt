package interfaces

/**
 * An activity that loads a finance sub-screen when a finance table entry is opened: the entry's
 * type, title and fallback text (resource ids), its quote id and the section name.
 */
interface FragmentLoader {
    fun onFragmentLoad(fragmentEntryType: String?, fragmentEntryTitle: Int?, fragmentEntryFallbackText: Int?, fragmentQuoteId: String?, fragmentName: String?)
}
