/*
 * Gives this fragment's available navigation actions as static factory functions. Each function
 * returns the NavDirections built by the NavGraphDirections function of the same name and passes
 * its arguments in the same order. The default values let callers leave out optional arguments
 * such as ids, URLs and flags. The private constructor together with the companion object means
 * the functions are called on the class and it is never instantiated.
 */
package com.renvevik.fragments

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The private constructor blocks instances, so callers reach the factories only through the
 * companion object.
 */
class IntroLoginFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAlgoliaSearchFragment(): NavDirections =
        NavGraphDirections.actionGlobalAlgoliaSearchFragment()

    fun actionGlobalArticleNotificationDialog(
      articleId: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

    /**
     * All four arguments are passed by position, so the parameter order here must stay in line
     * with NavGraphDirections.actionGlobalArticlePagerFragment.
     */
    fun actionGlobalArticlePagerFragment(
      position: Int = 0,
      pushId: String? = null,
      isFromPush: Boolean = false,
      deepLinkUrl: String? = null
    ): NavDirections =
        NavGraphDirections.actionGlobalArticlePagerFragment(position,
        pushId, isFromPush, deepLinkUrl)

    fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
        NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

    fun actionGlobalDarkModeFragment(): NavDirections =
        NavGraphDirections.actionGlobalDarkModeFragment()

    fun actionGlobalIntroLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalIntroLoginFragment()

    fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()

    fun actionGlobalOfflineDialog(): NavDirections =
        NavGraphDirections.actionGlobalOfflineDialog()

    fun actionGlobalPreLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalPreLoginFragment()

    /**
     * The five arguments are passed by position with no names. Reordering the parameters, for
     * example swapping forceClose and isResubscribe, would pass the flags silently to the wrong
     * parameters.
     */
    fun actionGlobalPurchaseFragment(
      isOpenedFromSection: Boolean = false,
      articleId: String? = null,
      articleUrl: String? = null,
      forceClose: Boolean = false,
      isResubscribe: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionGlobalPurchaseFragment(isOpenedFromSection, articleId, articleUrl,
        forceClose, isResubscribe)

    fun actionGlobalReadingListFragment(): NavDirections =
        NavGraphDirections.actionGlobalReadingListFragment()

    /**
     * The out-projected array also accepts arrays of Section subtypes. A null value, the default,
     * is forwarded unchanged.
     */
    fun actionGlobalSectionPagerFragment(sections: Array<out Section>? = null,
        isDeepDive: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalSectionPagerFragment(sections, isDeepDive)

    fun actionGlobalSettingsNavGraph(): NavDirections =
        NavGraphDirections.actionGlobalSettingsNavGraph()

    fun actionGlobalShareArticleDialog(article: Article): NavDirections =
        NavGraphDirections.actionGlobalShareArticleDialog(article)

    fun actionGlobalSpecialOfferDialog(): NavDirections =
        NavGraphDirections.actionGlobalSpecialOfferDialog()

    /**
     * The five arguments are forwarded by position as well, so this parameter order has to match
     * the NavGraphDirections function exactly.
     */
    fun actionGlobalStaticArticleFragment(
      referrerUrl: String? = null,
      url: String? = null,
      articleId: String? = null,
      fromPush: Boolean = false,
      isDeepLinking: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionGlobalStaticArticleFragment(referrerUrl, url, articleId,
        fromPush, isDeepLinking)

    fun actionGlobalWebviewFragment(
      url: String? = null,
      title: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalWebviewFragment(url, title)

    /**
     * Unlike the other entries, this one has no actionGlobal prefix, yet it delegates in the same
     * way.
     */
    fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()
  }
}
