/*
 * Collects the navigation actions the section pager can start. One action leads from the pager
 * back to itself with new sections and deep-dive arguments; the rest are graph-wide actions that
 * forward their parameters and defaults unchanged to NavGraphDirections. A caller gets a
 * NavDirections from a companion function and passes it to a navigation controller, which reads
 * actionId and arguments from it. The private constructor means the class is never instantiated,
 * so callers use only the companion functions.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R

class SectionPagerFragmentDirections private constructor() {
    /**
     * Kept private so the only way to build it is actionSectionPagerFragmentSelf, which exposes it
     * just as the NavDirections interface.
     */
    private data class ActionSectionPagerFragmentSelf(
            val sections: Array<Section>? = null,
            val isDeepDive: Boolean = false
        ) : NavDirections {
            /**
             * Recomputed on each access; it points at the self action in the app's navigation
             * resources.
             */
            override val actionId: Int
            get() = R.id.action_sectionPagerFragment_self

            @Suppress("CAST_NEVER_SUCCEEDS")
            override val arguments: Bundle
            get() {
                    val result = Bundle()
                    result.putParcelableArray("sections", this.sections as Array<out
                            Parcelable>?)
                    result.putBoolean("isDeepDive", this.isDeepDive)
                    return result
                }
        }

    companion object {
        /**
         * For example, actionSectionPagerFragmentSelf(isDeepDive = true) gives a direction whose
         * arguments hold sections = null and isDeepDive = true.
         */
        fun actionSectionPagerFragmentSelf(
            sections: Array<Section>? = null,
            isDeepDive: Boolean = false
        ): NavDirections = ActionSectionPagerFragmentSelf(sections, isDeepDive)

        /**
         * Every function from here down only forwards to NavGraphDirections, so the action ids and
         * argument keys are defined there.
         */
        fun actionGlobalAlgoliaSearchFragment(): NavDirections =
                NavGraphDirections.actionGlobalAlgoliaSearchFragment()

        fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
                NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

        /**
         * position defaults to 0 and the other three parameters to null or false; all four are
         * passed on in the same order.
         */
        fun actionGlobalArticlePagerFragment(
            position: Int = 0,
            pushId: String? = null,
            isFromPush: Boolean = false,
            deepLinkUrl: String? = null
        ): NavDirections = NavGraphDirections.actionGlobalArticlePagerFragment(position, pushId,
                isFromPush, deepLinkUrl)

        fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
                NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

        fun actionGlobalDarkModeFragment(): NavDirections =
                NavGraphDirections.actionGlobalDarkModeFragment()

        fun actionGlobalIntroLoginFragment(): NavDirections =
                NavGraphDirections.actionGlobalIntroLoginFragment()

        /**
         * isFromPurchase is the only argument and defaults to false.
         */
        fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
                NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

        fun actionGlobalNotificationFragment(): NavDirections =
                NavGraphDirections.actionGlobalNotificationFragment()

        fun actionGlobalOfflineDialog(): NavDirections =
                NavGraphDirections.actionGlobalOfflineDialog()

        fun actionGlobalPreLoginFragment(): NavDirections =
                NavGraphDirections.actionGlobalPreLoginFragment()

        /**
         * The five arguments are forwarded in their declared order; three of them are Booleans, so
         * named arguments at call sites keep isOpenedFromSection, forceClose and isResubscribe
         * from being swapped without any compiler error.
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
         * Takes the same parameters as the self action but goes through the global action instead
         * of R.id.action_sectionPagerFragment_self.
         */
        fun actionGlobalSectionPagerFragment(
            sections: Array<Section>? = null,
            isDeepDive: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalSectionPagerFragment(sections, isDeepDive)

        fun actionGlobalSettingsNavGraph(): NavDirections =
                NavGraphDirections.actionGlobalSettingsNavGraph()

        /**
         * article has no default, so callers must always supply an Article.
         */
        fun actionGlobalShareArticleDialog(article: Article): NavDirections =
                NavGraphDirections.actionGlobalShareArticleDialog(article)

        fun actionGlobalSpecialOfferDialog(): NavDirections =
                NavGraphDirections.actionGlobalSpecialOfferDialog()

        /**
         * The parameters match the fields of StaticArticleFragmentArgs in name, type, default and
         * order.
         */
        fun actionGlobalStaticArticleFragment(
            referrerUrl: String? = null,
            url: String? = null,
            articleId: String? = null,
            fromPush: Boolean = false,
            isDeepLinking: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalStaticArticleFragment(referrerUrl, url,
                articleId, fromPush, isDeepLinking)

        fun actionGlobalWebviewFragment(url: String? = null, title: String? = null): NavDirections =
                NavGraphDirections.actionGlobalWebviewFragment(url, title)

        /**
         * Takes no arguments and simply returns the graph's main-page direction.
         */
        fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()
    }
}
