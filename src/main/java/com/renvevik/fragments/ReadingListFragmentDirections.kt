/*
 * Supplies the navigation actions available from the reading list screen as companion functions,
 * each passing its arguments unchanged and in order to the function of the same name on
 * NavGraphDirections. The set of actions, their parameters and their defaults match
 * PurchaseFragmentDirections one for one, so both screens reach the same destinations with the
 * same defaults. Omitted arguments are filled in here before forwarding.
 */
package com.renvevik.fragments

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The constructor is private, so this class is used only through its companion.
 */
public class ReadingListFragmentDirections private constructor() {
  public companion object {
    /**
     * Included even though it leads back to the reading list itself.
     */
    public fun actionGlobalReadingListFragment(): NavDirections =
        NavGraphDirections.actionGlobalReadingListFragment()

    public fun actionGlobalAlgoliaSearchFragment(): NavDirections =
        NavGraphDirections.actionGlobalAlgoliaSearchFragment()

    /**
     * The five values forwarded here are the ones PurchaseFragmentArgs reads by the same names,
     * with the same false and null defaults.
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
     * A null sections array is forwarded as is when the argument is omitted.
     */
    public fun actionGlobalSectionPagerFragment(sections: Array<Section>? = null,
        isDeepDive: Boolean = false): NavDirections = NavGraphDirections.actionGlobalSectionPagerFragment(
        sections,
        isDeepDive
    )

    /**
     * position defaults to 0; pushId and deepLinkUrl default to null and isFromPush to false.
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

    /**
     * isFromPurchase defaults to false when called from this screen.
     */
    public fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

    public fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()

    public fun actionGlobalSpecialOfferDialog(): NavDirections =
        NavGraphDirections.actionGlobalSpecialOfferDialog()

    /**
     * A non-null Article must be supplied; there is no default.
     */
    public fun actionGlobalShareArticleDialog(article: Article): NavDirections =
        NavGraphDirections.actionGlobalShareArticleDialog(article)

    public fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
        NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

    public fun actionGlobalSettingsNavGraph(): NavDirections =
        NavGraphDirections.actionGlobalSettingsNavGraph()

    /**
     * The author id is required here, unlike the nullable article id of the notification dialog.
     */
    public fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
        NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

    public fun actionGlobalOfflineDialog(): NavDirections =
        NavGraphDirections.actionGlobalOfflineDialog()

    public fun actionGlobalWebviewFragment(url: String? = null, title: String? = null):
        NavDirections = NavGraphDirections.actionGlobalWebviewFragment(url, title)

    /**
     * The argument order referrerUrl, url, articleId must be kept by positional callers, since all
     * three share the type String?.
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
     * This last action forwards nothing but the call itself.
     */
    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
