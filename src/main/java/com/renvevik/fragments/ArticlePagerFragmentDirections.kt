/*
 * Builds NavDirections objects for navigating away from the article pager. The one local action,
 * which leads back to the pager itself, is a private data class. Its bundle uses the same keys as
 * ArticlePagerFragmentArgs.toBundle, so the destination can decode it with fromBundle. Every other
 * factory method forwards its parameters unchanged to the matching NavGraphDirections global
 * action and repeats that action's defaults, so callers get the same behaviour through either
 * class.
 */
package com.renvevik.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R

/**
 * The private constructor prevents instances, so the companion factory methods are the only entry
 * points.
 */
class ArticlePagerFragmentDirections private constructor() {
  /**
   * Being a data class, two self-actions with equal arguments compare equal and share a hash code.
   */
  private data class ActionArticlePagerFragmentSelf(
    val position: Int = 0,
    val pushId: String? = null,
    val isFromPush: Boolean = false,
    val deepLinkUrl: String? = null
  ) : NavDirections {
    /**
     * This resource id selects the navigation graph action that the controller performs.
     */
    override val actionId: Int = R.id.action_articlePagerFragment_self

    /**
     * The getter builds a new Bundle on each access and writes all four keys, including nulls. The
     * receiving side therefore reads the stored values instead of its own defaults.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("pushId", this.pushId)
        result.putBoolean("isFromPush", this.isFromPush)
        result.putString("deepLinkUrl", this.deepLinkUrl)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers never see the private class. Calling it with no
     * arguments navigates to position 0 with no push or deep-link data.
     */
    fun actionArticlePagerFragmentSelf(
      position: Int = 0,
      pushId: String? = null,
      isFromPush: Boolean = false,
      deepLinkUrl: String? = null
    ): NavDirections = ActionArticlePagerFragmentSelf(position, pushId, isFromPush, deepLinkUrl)

    fun actionGlobalAlgoliaSearchFragment(): NavDirections =
        NavGraphDirections.actionGlobalAlgoliaSearchFragment()

    fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections =
        NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

    /**
     * This global action takes the same parameters as the self-action, but its action id comes
     * from NavGraphDirections instead of this class.
     */
    fun actionGlobalArticlePagerFragment(
      position: Int = 0,
      pushId: String? = null,
      isFromPush: Boolean = false,
      deepLinkUrl: String? = null
    ): NavDirections =
        NavGraphDirections.actionGlobalArticlePagerFragment(position, pushId, isFromPush,
        deepLinkUrl)

    /**
     * authorId has no default and is non-null, so callers must always supply it.
     */
    fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
        NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

    fun actionGlobalDarkModeFragment(): NavDirections = NavGraphDirections.actionGlobalDarkModeFragment()

    fun actionGlobalIntroLoginFragment(): NavDirections = NavGraphDirections.actionGlobalIntroLoginFragment()

    fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()

    fun actionGlobalOfflineDialog(): NavDirections = NavGraphDirections.actionGlobalOfflineDialog()

    fun actionGlobalPreLoginFragment(): NavDirections = NavGraphDirections.actionGlobalPreLoginFragment()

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
     * The nullable array and the flag are passed through as given, with no copying or validation
     * here.
     */
    fun actionGlobalSectionPagerFragment(sections: Array<Section>? = null, isDeepDive: Boolean =
        false): NavDirections = NavGraphDirections.actionGlobalSectionPagerFragment(sections,
        isDeepDive)

    fun actionGlobalSettingsNavGraph(): NavDirections = NavGraphDirections.actionGlobalSettingsNavGraph()

    fun actionGlobalShareArticleDialog(article: Article): NavDirections =
        NavGraphDirections.actionGlobalShareArticleDialog(article)

    fun actionGlobalSpecialOfferDialog(): NavDirections =
        NavGraphDirections.actionGlobalSpecialOfferDialog()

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
     * This action takes no arguments and simply delegates to the graph-level action.
     */
    fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()
  }
}
