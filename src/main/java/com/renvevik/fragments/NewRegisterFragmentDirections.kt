/*
 * Builds NavDirections for each navigation that can leave the register screen. Only the first
 * function builds its own action: an ActionOnlyNavDirections for the login graph action ID. Each
 * of the others forwards its parameters, in the same order, to the same-named function on
 * NavGraphDirections and returns that result. The private constructor means nothing can create an
 * instance, so callers reach these functions only through the companion.
 */
package com.renvevik.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R

public class NewRegisterFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections holds just the action ID and an empty argument bundle.
     */
    public fun actionNewRegisterFragmentToLoginNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newRegisterFragment_to_login_nav_graph)

    public fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()

    public fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
        NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

    public fun actionGlobalAlgoliaSearchFragment(): NavDirections =
        NavGraphDirections.actionGlobalAlgoliaSearchFragment()

    public fun actionGlobalShareArticleDialog(article: Article): NavDirections =
        NavGraphDirections.actionGlobalShareArticleDialog(article)

    /**
     * With no arguments, this call passes sections as null and isDeepDive as false.
     */
    public fun actionGlobalSectionPagerFragment(sections: Array<Section?>? = null,
        isDeepDive: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalSectionPagerFragment(sections, isDeepDive)

    /**
     * For example, actionGlobalArticlePagerFragment() forwards position 0, pushId null, isFromPush
     * false and deepLinkUrl null.
     */
    public fun actionGlobalArticlePagerFragment(position: Int = 0, pushId: String? = null,
        isFromPush: Boolean = false, deepLinkUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalArticlePagerFragment(position, pushId, isFromPush,
            deepLinkUrl)

    public fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
        NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

    public fun actionGlobalSettingsNavGraph(): NavDirections =
        NavGraphDirections.actionGlobalSettingsNavGraph()

    public fun actionGlobalReadingListFragment(): NavDirections =
        NavGraphDirections.actionGlobalReadingListFragment()

    /**
     * This parameter has the same name and the same false default as
     * NewRegisterFragmentArgs.isFromPurchase.
     */
    public fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

    /**
     * The arguments are passed by position. isOpenedFromSection, forceClose and isResubscribe are
     * all Boolean, and articleId and articleUrl are both String?. A change in order on either side
     * would therefore swap values without any compile error.
     */
    public fun actionGlobalPurchaseFragment(isOpenedFromSection: Boolean = false,
        articleId: String? = null, articleUrl: String? = null, forceClose: Boolean = false,
        isResubscribe: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalPurchaseFragment(isOpenedFromSection, articleId, articleUrl,
            forceClose, isResubscribe)

    public fun actionGlobalWebviewFragment(url: String? = null, title: String? = null):
        NavDirections = NavGraphDirections.actionGlobalWebviewFragment(url, title)

    /**
     * referrerUrl, url and articleId are all String? and are forwarded by position, so their order
     * must match the callee's parameter order exactly.
     */
    public fun actionGlobalStaticArticleFragment(referrerUrl: String? = null, url: String? = null,
        articleId: String? = null, fromPush: Boolean = false, isDeepLinking: Boolean = false):
        NavDirections = NavGraphDirections.actionGlobalStaticArticleFragment(referrerUrl, url,
        articleId, fromPush, isDeepLinking)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()

    public fun actionGlobalOfflineDialog(): NavDirections =
        NavGraphDirections.actionGlobalOfflineDialog()

    public fun actionGlobalDarkModeFragment(): NavDirections =
        NavGraphDirections.actionGlobalDarkModeFragment()

    public fun actionGlobalPreLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalPreLoginFragment()

    public fun actionGlobalIntroLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalIntroLoginFragment()

    public fun actionGlobalSpecialOfferDialog(): NavDirections =
        NavGraphDirections.actionGlobalSpecialOfferDialog()
  }
}
