/*
 * Exposes the navigation actions reachable from the resubscribe screen as companion factory
 * methods that each return a NavDirections, the action-plus-arguments object that
 * NavController.navigate accepts. Every method forwards its arguments unchanged to the like-named
 * function on NavGraphDirections, so the class holds no state and needs no call order. Default
 * values let callers leave out optional arguments, which are then sent as false, zero or null.
 */
package com.renvevik.fragments

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The private constructor prevents instances, so the companion object is the only way in.
 */
class ResubscribeFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
        NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

    /**
     * Called with no arguments, this sends position 0, isFromPush false and null for both strings.
     */
    public fun actionGlobalArticlePagerFragment(
      position: Int = 0,
      pushId: String? = null,
      isFromPush: Boolean = false,
      deepLinkUrl: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalArticlePagerFragment(position,
        pushId, isFromPush, deepLinkUrl)

    public fun actionGlobalIntroLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalIntroLoginFragment()

    public fun actionGlobalReadingListFragment(): NavDirections =
        NavGraphDirections.actionGlobalReadingListFragment()

    public fun actionGlobalShareArticleDialog(article: Article): NavDirections =
        NavGraphDirections.actionGlobalShareArticleDialog(article)

    /**
     * A null sections array is forwarded as null; no empty array is put in its place.
     */
    public fun actionGlobalSectionPagerFragment(sections: Array<Section>? = null): NavDirections =
        NavGraphDirections.actionGlobalSectionPagerFragment(sections)

    public fun actionGlobalSettingsNavGraph(): NavDirections =
        NavGraphDirections.actionGlobalSettingsNavGraph()

    public fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()

    public fun actionGlobalPreLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalPreLoginFragment()

    public fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

    /**
     * Arguments are forwarded by position, so reordering articleId and articleUrl here would still
     * compile but would silently swap the two strings.
     */
    public fun actionGlobalPurchaseFragment(
      isOpenedFromSection: Boolean = false,
      articleId: String? = null,
      articleUrl: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalPurchaseFragment(isOpenedFromSection,
        articleId, articleUrl)

    public fun actionGlobalSpecialOfferDialog(): NavDirections =
        NavGraphDirections.actionGlobalSpecialOfferDialog()

    /**
     * url and title are both nullable Strings passed by position, so swapping them would also go
     * unnoticed by the compiler.
     */
    public fun actionGlobalWebviewFragment(url: String? = null, title: String? = null):
        NavDirections = NavGraphDirections.actionGlobalWebviewFragment(url, title)

    public fun actionGlobalAlgoliaSearchFragment(): NavDirections =
        NavGraphDirections.actionGlobalAlgoliaSearchFragment()

    public fun actionGlobalResubscribeFragment(): NavDirections =
        NavGraphDirections.actionGlobalResubscribeFragment()

    public fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
        NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

    public fun actionGlobalOfflineDialog(): NavDirections =
        NavGraphDirections.actionGlobalOfflineDialog()
  }
}
