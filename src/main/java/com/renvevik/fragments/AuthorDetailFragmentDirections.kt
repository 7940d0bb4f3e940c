/*
 * Gives the author detail screen its navigation actions. Each function passes its arguments
 * unchanged to the matching NavGraphDirections function and returns the NavDirections it builds,
 * so every action is graph-wide and not tied to this screen. This class adds only default values.
 * Because every argument is passed explicitly, the defaults declared here are the ones that apply
 * when a caller leaves an argument out, and any defaults NavGraphDirections declares are not used.
 */
package com.renvevik.fragments

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The private constructor allows no instances, so the actions are reached only through the
 * companion object.
 */
class AuthorDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Every parameter has a default, so a call with no arguments builds directions with
         * position 0, no push id, isFromPush false and no deep-link URL.
         */
        fun actionGlobalArticlePagerFragment(
            position: Int = 0,
            pushId: String? = null,
            isFromPush: Boolean = false,
            deepLinkUrl: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalArticlePagerFragment(position, pushId, isFromPush, deepLinkUrl)

        /**
         * With the defaults, sections is null and isDeepDive is false. Any null handling is left
         * to the target screen.
         */
        fun actionGlobalSectionPagerFragment(
            sections: Array<Section>? = null,
            isDeepDive: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalSectionPagerFragment(sections, isDeepDive)

        fun actionGlobalPreLoginFragment(): NavDirections = NavGraphDirections.actionGlobalPreLoginFragment()

        /**
         * All five arguments are optional, so a bare call gives false flags and null article id
         * and URL.
         */
        fun actionGlobalPurchaseFragment(
            isOpenedFromSection: Boolean = false,
            articleId: String? = null,
            articleUrl: String? = null,
            forceClose: Boolean = false,
            isResubscribe: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalPurchaseFragment(isOpenedFromSection, articleId,
                articleUrl, forceClose, isResubscribe)

        fun actionGlobalWebviewFragment(
            url: String? = null,
            title: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalWebviewFragment(url, title)

        fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

        /**
         * authorId has no default. This matches AuthorDetailFragmentArgs, which throws if the key
         * is missing, so an author screen can open another author only by naming one.
         */
        fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
            NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

        fun actionGlobalDarkModeFragment(): NavDirections = NavGraphDirections.actionGlobalDarkModeFragment()

        fun actionGlobalAlgoliaSearchFragment(): NavDirections = NavGraphDirections.actionGlobalAlgoliaSearchFragment()

        fun actionGlobalReadingListFragment(): NavDirections = NavGraphDirections.actionGlobalReadingListFragment()

        fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()

        fun actionGlobalSettingsNavGraph(): NavDirections = NavGraphDirections.actionGlobalSettingsNavGraph()

        /**
         * The argument order here, with referrerUrl, url and articleId first, is passed straight
         * through, so the positional order must stay aligned with NavGraphDirections.
         */
        fun actionGlobalStaticArticleFragment(
            referrerUrl: String? = null,
            url: String? = null,
            articleId: String? = null,
            fromPush: Boolean = false,
            isDeepLinking: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalStaticArticleFragment(referrerUrl, url, articleId,
                fromPush, isDeepLinking)

        /**
         * article is required with no default, unlike most actions here.
         */
        fun actionGlobalShareArticleDialog(article: Article): NavDirections =
            NavGraphDirections.actionGlobalShareArticleDialog(article)

        fun actionGlobalIntroLoginFragment(): NavDirections = NavGraphDirections.actionGlobalIntroLoginFragment()

        fun actionGlobalOfflineDialog(): NavDirections = NavGraphDirections.actionGlobalOfflineDialog()

        fun actionGlobalSpecialOfferDialog(): NavDirections = NavGraphDirections.actionGlobalSpecialOfferDialog()

        fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
            NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

        /**
         * Unlike the others, this action has no actionGlobal prefix, but it also just delegates to
         * NavGraphDirections.
         */
        fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()
    }
}
