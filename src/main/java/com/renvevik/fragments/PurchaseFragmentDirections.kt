/*
 * Groups, in a companion object, the navigation actions offered from the purchase screen, each
 * forwarding to the function of the same name on NavGraphDirections with its arguments unchanged
 * and in the same order. The private constructor leaves the companion as the only way in. Defaults
 * declared here are filled in before forwarding, so a caller that omits an argument sends false,
 * null or 0. The purchase action's five parameters match PurchaseFragmentArgs in name, order and
 * default.
 */
package com.renvevik.fragments

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The constructor is private, so callers use the companion functions without creating an instance.
 */
public class PurchaseFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalReadingListFragment(): NavDirections =
        NavGraphDirections.actionGlobalReadingListFragment()

    public fun actionGlobalAlgoliaSearchFragment(): NavDirections =
        NavGraphDirections.actionGlobalAlgoliaSearchFragment()

    /**
     * Parameter order matches the PurchaseFragmentArgs constructor; the two adjacent Strings and
     * the three Booleans can be swapped without a compile error.
     */
    public fun actionGlobalPurchaseFragment(
      isOpenedFromSection: Boolean = false,
      articleId: String? = null,
      articleUrl: String? = null,
      forceClose: Boolean = false,
      isResubscribe: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalPurchaseFragment(
        isOpenedFromSection,
        articleId,
        articleUrl,
        forceClose,
        isResubscribe,
    )

    public fun actionGlobalIntroLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalIntroLoginFragment()

    /**
     * Both the sections array and isDeepDive may be omitted, in which case null and false are
     * passed on.
     */
    public fun actionGlobalSectionPagerFragment(sections: Array<Section>? = null,
        isDeepDive: Boolean = false): NavDirections = NavGraphDirections.actionGlobalSectionPagerFragment(
        sections,
        isDeepDive
    )

    /**
     * An omitted position forwards 0, and the three push and deep-link values default to null or
     * false.
     */
    public fun actionGlobalArticlePagerFragment(
      position: Int = 0,
      pushId: String? = null,
      isFromPush: Boolean = false,
      deepLinkUrl: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalArticlePagerFragment(
        position,
        pushId,
        isFromPush,
        deepLinkUrl,
    )

    public fun actionGlobalPreLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalPreLoginFragment()

    public fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

    /**
     * Unlike its neighbours, this action carries no actionGlobal prefix and takes no arguments.
     */
    public fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()

    public fun actionGlobalSpecialOfferDialog(): NavDirections =
        NavGraphDirections.actionGlobalSpecialOfferDialog()

    /**
     * The article is required and non-null, so callers must have an Article object before opening
     * the share dialog.
     */
    public fun actionGlobalShareArticleDialog(article: Article): NavDirections =
        NavGraphDirections.actionGlobalShareArticleDialog(article)

    public fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
        NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

    public fun actionGlobalSettingsNavGraph(): NavDirections =
        NavGraphDirections.actionGlobalSettingsNavGraph()

    /**
     * authorId is a required non-null String with no default, unlike the optional ids elsewhere.
     */
    public fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
        NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

    public fun actionGlobalOfflineDialog(): NavDirections =
        NavGraphDirections.actionGlobalOfflineDialog()

    public fun actionGlobalWebviewFragment(url: String? = null, title: String? = null):
        NavDirections = NavGraphDirections.actionGlobalWebviewFragment(url, title)

    /**
     * Three nullable Strings come first, in the order referrerUrl, url, articleId; passing them
     * positionally in another order would still compile.
     */
    public fun actionGlobalStaticArticleFragment(
      referrerUrl: String? = null,
      url: String? = null,
      articleId: String? = null,
      fromPush: Boolean = false,
      isDeepLinking: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalStaticArticleFragment(
        referrerUrl,
        url,
        articleId,
        fromPush,
        isDeepLinking,
    )

    public fun actionGlobalDarkModeFragment(): NavDirections =
        NavGraphDirections.actionGlobalDarkModeFragment()

    /**
     * Takes no arguments and only forwards to NavGraphDirections.
     */
    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
