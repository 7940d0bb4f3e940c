/*
 * Exposes the app's global navigation actions from this screen as NavDirections factories. Each
 * function passes its arguments unchanged, in the same order, to the matching NavGraphDirections
 * function and returns that result. The object holds no state and adds no logic of its own.
 * Default parameter values let callers leave out optional arguments, while required ones such as
 * authorId and article have no default.
 */
package com.renvevik.fragments

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The private constructor leaves the companion as the only way in, so the class is never
 * instantiated.
 */
class GeneralWebViewFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAlgoliaSearchFragment(): NavDirections = NavGraphDirections.actionGlobalAlgoliaSearchFragment()

        fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
                NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

        /**
         * position defaults to 0 and isFromPush to false, so a call with no arguments passes (0,
         * null, false, null).
         */
        fun actionGlobalArticlePagerFragment(
            position: Int = 0,
            pushId: String? = null,
            isFromPush: Boolean = false,
            deepLinkUrl: String? = null
        ): NavDirections = NavGraphDirections.actionGlobalArticlePagerFragment(position,
                    pushId, isFromPush, deepLinkUrl)

        fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
                NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

        fun actionGlobalDarkModeFragment(): NavDirections = NavGraphDirections.actionGlobalDarkModeFragment()

        fun actionGlobalIntroLoginFragment(): NavDirections = NavGraphDirections.actionGlobalIntroLoginFragment()

        fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
                NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

        fun actionGlobalNotificationFragment(): NavDirections =
                NavGraphDirections.actionGlobalNotificationFragment()

        fun actionGlobalOfflineDialog(): NavDirections = NavGraphDirections.actionGlobalOfflineDialog()

        fun actionGlobalPreLoginFragment(): NavDirections = NavGraphDirections.actionGlobalPreLoginFragment()

        /**
         * All five arguments are optional, and a call with none forwards (false, null, null,
         * false, false).
         */
        fun actionGlobalPurchaseFragment(
            isOpenedFromSection: Boolean = false,
            articleId: String? = null,
            articleUrl: String? = null,
            forceClose: Boolean = false,
            isResubscribe: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalPurchaseFragment(isOpenedFromSection,
                    articleId, articleUrl, forceClose, isResubscribe)

        fun actionGlobalReadingListFragment(): NavDirections =
                NavGraphDirections.actionGlobalReadingListFragment()

        /**
         * sections may be null, and a null is passed on as it is rather than replaced by an empty
         * array.
         */
        fun actionGlobalSectionPagerFragment(sections: Array<Section>? = null,
                isDeepDive: Boolean = false): NavDirections =
                NavGraphDirections.actionGlobalSectionPagerFragment(sections, isDeepDive)

        fun actionGlobalSettingsNavGraph(): NavDirections = NavGraphDirections.actionGlobalSettingsNavGraph()

        fun actionGlobalShareArticleDialog(article: Article): NavDirections =
                NavGraphDirections.actionGlobalShareArticleDialog(article)

        fun actionGlobalSpecialOfferDialog(): NavDirections = NavGraphDirections.actionGlobalSpecialOfferDialog()

        fun actionGlobalStaticArticleFragment(
            referrerUrl: String? = null,
            url: String? = null,
            articleId: String? = null,
            fromPush: Boolean = false,
            isDeepLinking: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalStaticArticleFragment(referrerUrl,
                    url, articleId, fromPush, isDeepLinking)

        /**
         * Takes the same url and title pair that GeneralWebViewFragmentArgs carries, and both
         * default to null.
         */
        fun actionGlobalWebviewFragment(url: String? = null, title: String? = null): NavDirections =
                NavGraphDirections.actionGlobalWebviewFragment(url, title)

        /**
         * The only action here whose name lacks the actionGlobal prefix, and it takes no
         * arguments.
         */
        fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()
    }
}
