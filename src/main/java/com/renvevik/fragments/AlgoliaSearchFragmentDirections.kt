/*
 * Gives the search screen its navigation targets by passing every call straight through to the
 * matching global action on NavGraphDirections and returning the NavDirections it builds. No state
 * is kept, and calls can come in any order. Default parameter values let a caller leave out
 * optional arguments, and the values are forwarded in the same positional order.
 */
package com.renvevik.fragments

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The private constructor blocks instances, so callers reach these helpers only through the
 * companion, as AlgoliaSearchFragmentDirections.toMainPage().
 */
class AlgoliaSearchFragmentDirections private constructor() {
    companion object {
        fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()

        fun actionGlobalAlgoliaSearchFragment(): NavDirections =
            NavGraphDirections.actionGlobalAlgoliaSearchFragment()

        /**
         * When articleId is left out, null is forwarded to the global action.
         */
        fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
            NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

        fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
            NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

        /**
         * All four arguments are passed by position, so this order must match the parameter order
         * of NavGraphDirections.actionGlobalArticlePagerFragment.
         */
        fun actionGlobalArticlePagerFragment(
            position: Int = 0,
            pushId: String? = null,
            isFromPush: Boolean = false,
            deepLinkUrl: String? = null
        ): NavDirections = NavGraphDirections.actionGlobalArticlePagerFragment(
            position, pushId, isFromPush, deepLinkUrl
        )

        fun actionGlobalDarkModeFragment(): NavDirections =
            NavGraphDirections.actionGlobalDarkModeFragment()

        fun actionGlobalIntroLoginFragment(): NavDirections =
            NavGraphDirections.actionGlobalIntroLoginFragment()

        fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalNewRegisterFragment( isFromPurchase)

        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphDirections.actionGlobalNotificationFragment()

        fun actionGlobalOfflineDialog(): NavDirections = NavGraphDirections.actionGlobalOfflineDialog()

        fun actionGlobalPreLoginFragment(): NavDirections = NavGraphDirections.actionGlobalPreLoginFragment()

        /**
         * Two adjacent nullable strings and three Booleans go through by position, so swapping
         * articleId and articleUrl would still compile but send each value to the wrong argument.
         */
        fun actionGlobalPurchaseFragment(
            isOpenedFromSection: Boolean = false,
            articleId: String? = null,
            articleUrl: String? = null,
            forceClose: Boolean = false,
            isResubscribe: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalPurchaseFragment(
            isOpenedFromSection, articleId, articleUrl, forceClose, isResubscribe
        )

        fun actionGlobalReadingListFragment(): NavDirections = NavGraphDirections.actionGlobalReadingListFragment()

        /**
         * With no arguments this forwards null sections and isDeepDive false.
         */
        fun actionGlobalSectionPagerFragment(
            sections: Array<Section>? = null,
            isDeepDive: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalSectionPagerFragment(sections, isDeepDive)

        fun actionGlobalSettingsNavGraph(): NavDirections = NavGraphDirections.actionGlobalSettingsNavGraph()

        fun actionGlobalShareArticleDialog(article: Article): NavDirections =
            NavGraphDirections.actionGlobalShareArticleDialog(article)

        fun actionGlobalSpecialOfferDialog(): NavDirections = NavGraphDirections.actionGlobalSpecialOfferDialog()

        /**
         * referrerUrl, url and articleId all have type String?, so their forwarded order is not
         * checked by the compiler.
         */
        fun actionGlobalStaticArticleFragment(
            referrerUrl: String? = null,
            url: String? = null,
            articleId: String? = null,
            fromPush: Boolean = false,
            isDeepLinking: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalStaticArticleFragment(
            referrerUrl, url, articleId, fromPush, isDeepLinking
        )

        /**
         * url and title share a type and go through by position, so their order must match the
         * target action.
         */
        fun actionGlobalWebviewFragment(url: String? = null, title: String? = null): NavDirections =
            NavGraphDirections.actionGlobalWebviewFragment(url, title)
    }
}
