/*
 * Forwards each navigation action reachable from the static article screen to the global action of
 * the same name in NavGraphDirections, so callers can build a NavDirections without using the
 * shared graph object directly. Each companion function takes the same arguments and defaults as
 * its target and returns that result unchanged. Nothing is stored or checked here. Callers hand
 * the returned NavDirections to a NavController to navigate.
 */
package com.renvevik.fragments

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The private constructor stops anyone from creating an instance, so only the companion functions
 * are used.
 */
class StaticArticleFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAlgoliaSearchFragment(): NavDirections =
        NavGraphDirections.actionGlobalAlgoliaSearchFragment()
    
    /**
     * articleId defaults to null, so the dialog can open without naming an article.
     */
    public fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
        NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)
    
    /**
     * With no arguments, this opens the pager at position 0, not from a push, and with no push id
     * or deep-link URL.
     */
    public fun actionGlobalArticlePagerFragment(
      position: Int = 0,
      pushId: String? = null,
      isFromPush: Boolean = false,
      deepLinkUrl: String? = null,
    ): NavDirections =
        NavGraphDirections.actionGlobalArticlePagerFragment(position, pushId, isFromPush, deepLinkUrl)
    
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
     * All five arguments are optional. For example, opening from a section for article "a1" passes
     * isOpenedFromSection = true and articleId = "a1", which leaves both URLs null and the close
     * and resubscribe flags false.
     */
    public fun actionGlobalPurchaseFragment(
      isOpenedFromSection: Boolean = false,
      articleId: String? = null,
      articleUrl: String? = null,
      forceClose: Boolean = false,
      isResubscribe: Boolean = false,
    ): NavDirections =
        NavGraphDirections.actionGlobalPurchaseFragment(isOpenedFromSection, articleId, articleUrl,
        forceClose, isResubscribe)
    
    public fun actionGlobalReadingListFragment(): NavDirections =
        NavGraphDirections.actionGlobalReadingListFragment()
    
    /**
     * sections may be null, and the array is passed on as it is.
     */
    public fun actionGlobalSectionPagerFragment(sections: Array<Section>? = null,
        isDeepDive: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalSectionPagerFragment(sections, isDeepDive)
    
    public fun actionGlobalSettingsNavGraph(): NavDirections =
        NavGraphDirections.actionGlobalSettingsNavGraph()
    
    /**
     * Unlike most actions here, article has no default, so the caller must supply an Article.
     */
    public fun actionGlobalShareArticleDialog(article: Article): NavDirections =
        NavGraphDirections.actionGlobalShareArticleDialog(article)
    
    public fun actionGlobalSpecialOfferDialog(): NavDirections =
        NavGraphDirections.actionGlobalSpecialOfferDialog()
    
    /**
     * referrerUrl, url and articleId are all nullable, so this action itself does not require any
     * way to identify the article.
     */
    public fun actionGlobalStaticArticleFragment(
      referrerUrl: String? = null,
      url: String? = null,
      articleId: String? = null,
      fromPush: Boolean = false,
      isDeepLinking: Boolean = false,
    ): NavDirections =
        NavGraphDirections.actionGlobalStaticArticleFragment(referrerUrl, url, articleId, fromPush,
        isDeepLinking)
    
    public fun actionGlobalWebviewFragment(url: String? = null, title: String? = null):
        NavDirections = NavGraphDirections.actionGlobalWebviewFragment(url, title)
    
    /**
     * toMainPage does not follow the actionGlobal naming, but it is forwarded the same way as the
     * rest.
     */
    public fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()
  }
}
