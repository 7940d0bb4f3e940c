/*
 * Exposes every global navigation action as a static-style call: each function forwards its
 * arguments unchanged to the same-named function on NavGraphDirections and returns the
 * NavDirections that call builds. Parameter defaults are declared here, so callers can omit
 * trailing arguments. No state is held and the functions can be called in any order, since each
 * only builds a fresh NavDirections value.
 */
package com.renvevik.fragments.dialog

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The private constructor leaves the companion object as the only entry point, so nothing creates
 * an instance of this class.
 */
class OfflineDialogDirections private constructor() {
  companion object {
    /**
     * articleId defaults to null, so a call with no argument yields the same action with no
     * article set.
     */
    public fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
        NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

    /**
     * With no arguments this forwards position 0, a null pushId, isFromPush false and a null
     * deepLinkUrl, exactly the defaults declared in this signature.
     */
    public fun actionGlobalArticlePagerFragment(
      position: Int = 0,
      pushId: String? = null,
      isFromPush: Boolean = false,
      deepLinkUrl: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalArticlePagerFragment(position,
        pushId, isFromPush, deepLinkUrl)

    public fun actionGlobalAlgoliaSearchFragment(): NavDirections =
        NavGraphDirections.actionGlobalAlgoliaSearchFragment()

    public fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
        NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

    public fun actionGlobalDarkModeFragment(): NavDirections =
        NavGraphDirections.actionGlobalDarkModeFragment()

    public fun actionGlobalIntroLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalIntroLoginFragment()

    public fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()

    public fun actionGlobalOfflineDialog(): NavDirections =
        NavGraphDirections.actionGlobalOfflineDialog()

    public fun actionGlobalPreLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalPreLoginFragment()

    /**
     * The five values are passed on positionally in this order, so any reordering of parameters
     * here must still match the order the forwarded call expects.
     */
    public fun actionGlobalPurchaseFragment(
      isOpenedFromSection: Boolean = false,
      articleId: String? = null,
      articleUrl: String? = null,
      forceClose: Boolean = false,
      isResubscribe: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalPurchaseFragment(isOpenedFromSection,
        articleId, articleUrl, forceClose, isResubscribe)

    public fun actionGlobalReadingListFragment(): NavDirections =
        NavGraphDirections.actionGlobalReadingListFragment()

    /**
     * A null sections value is forwarded as null rather than being replaced with an empty array.
     */
    public fun actionGlobalSectionPagerFragment(
      sections: Array<Section>? = null,
      isDeepDive: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalSectionPagerFragment(sections,
        isDeepDive)

    public fun actionGlobalSettingsNavGraph(): NavDirections =
        NavGraphDirections.actionGlobalSettingsNavGraph()

    public fun actionGlobalShareArticleDialog(article: Article): NavDirections =
        NavGraphDirections.actionGlobalShareArticleDialog(article)

    public fun actionGlobalSpecialOfferDialog(): NavDirections =
        NavGraphDirections.actionGlobalSpecialOfferDialog()

    public fun actionGlobalStaticArticleFragment(
      referrerUrl: String? = null,
      url: String? = null,
      articleId: String? = null,
      fromPush: Boolean = false,
      isDeepLinking: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalStaticArticleFragment(referrerUrl, url,
        articleId, fromPush, isDeepLinking)

    public fun actionGlobalWebviewFragment(url: String? = null, title: String? = null):
        NavDirections = NavGraphDirections.actionGlobalWebviewFragment(url, title)

    /**
     * Unlike the others, this action has no actionGlobal prefix in its name, but it is forwarded
     * the same way with no arguments.
     */
    public fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()
  }
}
