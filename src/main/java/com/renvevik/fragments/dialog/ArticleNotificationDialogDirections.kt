/*
 * Forwards every navigation request to the matching action in NavGraphDirections, passing its
 * arguments unchanged. Callers that start from the article notification dialog can therefore reach
 * each global destination without naming the graph-level class. The class keeps no state, and the
 * order of calls does not matter. The only logic it adds is the Kotlin default values on its
 * parameters.
 */
package com.renvevik.fragments.dialog

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The private constructor stops anyone from creating an instance, so the companion's functions are
 * the only way in.
 */
class ArticleNotificationDialogDirections private constructor() {
  companion object {
    public fun actionGlobalAlgoliaSearchFragment(): NavDirections =
        NavGraphDirections.actionGlobalAlgoliaSearchFragment()

    public fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
        NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

    /**
     * Called with no arguments, this passes position 0, a null pushId, isFromPush false and a null
     * deepLinkUrl on to the graph action.
     */
    public fun actionGlobalArticlePagerFragment(
      position: Int = 0,
      pushId: String? = null,
      isFromPush: Boolean = false,
      deepLinkUrl: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalArticlePagerFragment(position, pushId,
        isFromPush, deepLinkUrl)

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
     * Every flag defaults to false and both article fields default to null, so calling
     * actionGlobalPurchaseFragment() forwards (false, null, null, false, false).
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
     * The sections array may be null; it is passed on as given, together with isDeepDive.
     */
    public fun actionGlobalSectionPagerFragment(sections: Array<Section>? = null,
        isDeepDive: Boolean = false): NavDirections = NavGraphDirections.actionGlobalSectionPagerFragment(sections,
        isDeepDive)

    public fun actionGlobalSettingsNavGraph(): NavDirections =
        NavGraphDirections.actionGlobalSettingsNavGraph()

    /**
     * The article has no default here, so callers must always supply one.
     */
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
     * This one does not follow the actionGlobal naming, but it is forwarded to the graph in the
     * same way as the others.
     */
    public fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()
  }
}
