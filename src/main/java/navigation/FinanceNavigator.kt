package navigation

/**
 * A screen that can open a finance data page (FinanceDataFragment inside FinanceMainActivity): the
 * page's name, the ids of its title and fallback texts, the quote to show and the section.
 */
interface FinanceNavigator {
    fun openFinanceDataFragment(name: String?, finObjectsArrayId: Int?, feedUrlId: Int?, quoteId: String?, sectionName: String?)
}
