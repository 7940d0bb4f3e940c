/*
 * Companion-object shortcuts for navigation actions, used wherever this dialog needs to move to
 * another screen. Each function passes its arguments unchanged to the function of the same name on
 * NavGraphDirections and returns the NavDirections it builds. Callers hand the result to a
 * NavController. Defaults are set here, so an omitted argument reaches NavGraphDirections as an
 * explicit null, false or 0.
 */
package com.renvevik.fragments.dialog

import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.jalrevel.obradex.NavGraphDirections

/**
 * The private constructor means no instance can be created, so callers reach these functions only
 * through the companion, as SpecialOfferDialogDirections.actionGlobalX().
 */
class SpecialOfferDialogDirections private constructor() {
  companion object {
    public final fun actionGlobalAlgoliaSearchFragment(): NavDirections = NavGraphDirections.actionGlobalAlgoliaSearchFragment()

    /**
     * A null articleId is passed through as null; this wrapper does not check it.
     */
    public final fun actionGlobalArticleNotificationDialog(articleId: String? = null):
        NavDirections = NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)

    /**
     * With no arguments this passes position 0, pushId null, isFromPush false and deepLinkUrl
     * null, in that order.
     */
    public final fun actionGlobalArticlePagerFragment(
      position: Int = 0,
      pushId: String? = null,
      isFromPush: Boolean = false,
      deepLinkUrl: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalArticlePagerFragment(position, pushId,
        isFromPush, deepLinkUrl)

    /**
     * This is one of only two functions here with a required, non-null parameter. The other is
     * actionGlobalShareArticleDialog.
     */
    public final fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
        NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)

    public final fun actionGlobalDarkModeFragment(): NavDirections = NavGraphDirections.actionGlobalDarkModeFragment()

    public final fun actionGlobalIntroLoginFragment(): NavDirections = NavGraphDirections.actionGlobalIntroLoginFragment()

    /**
     * isFromPurchase defaults to false, so a caller coming from a purchase flow must set it to
     * true.
     */
    public final fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections
        = NavGraphDirections.actionGlobalNewRegisterFragment(isFromPurchase)

    public final fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()

    public final fun actionGlobalOfflineDialog(): NavDirections = NavGraphDirections.actionGlobalOfflineDialog()

    public final fun actionGlobalPreLoginFragment(): NavDirections = NavGraphDirections.actionGlobalPreLoginFragment()

    /**
     * All five values are forwarded positionally in this order. Any change to the order in
     * NavGraphDirections must be matched here, or flags will land in the wrong parameters.
     */
    public final fun actionGlobalPurchaseFragment(
      isOpenedFromSection: Boolean = false,
      articleId: String? = null,
      articleUrl: String? = null,
      forceClose: Boolean = false,
      isResubscribe: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalPurchaseFragment(isOpenedFromSection,
        articleId, articleUrl, forceClose, isResubscribe)

    public final fun actionGlobalReadingListFragment(): NavDirections = NavGraphDirections.actionGlobalReadingListFragment()

    /**
     * sections may be null, and a null array is forwarded as is. A non-null array is passed by
     * reference to NavGraphDirections.
     */
    public final fun actionGlobalSectionPagerFragment(sections: Array<Section>? = null, isDeepDive:
        Boolean = false): NavDirections = NavGraphDirections.actionGlobalSectionPagerFragment(sections,
        isDeepDive)

    public final fun actionGlobalSettingsNavGraph(): NavDirections = NavGraphDirections.actionGlobalSettingsNavGraph()

    public final fun actionGlobalShareArticleDialog(article: Article): NavDirections =
        NavGraphDirections.actionGlobalShareArticleDialog(article)

    public final fun actionGlobalSpecialOfferDialog(): NavDirections = NavGraphDirections.actionGlobalSpecialOfferDialog()

    /**
     * referrerUrl, url and articleId all default to null, so a call with no arguments sends every
     * identifier as null and both flags as false.
     */
    public final fun actionGlobalStaticArticleFragment(
      referrerUrl: String? = null,
      url: String? = null,
      articleId: String? = null,
      fromPush: Boolean = false,
      isDeepLinking: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalStaticArticleFragment(referrerUrl, url,
        articleId, fromPush, isDeepLinking)

    /**
     * Both url and title may be null and are forwarded unchanged.
     */
    public final fun actionGlobalWebviewFragment(url: String? = null, title: String? = null):
        NavDirections = NavGraphDirections.actionGlobalWebviewFragment(url, title)

    /**
     * This is the only function here whose name does not start with actionGlobal. It still
     * delegates the same way as the others.
     */
    public final fun toMainPage(): NavDirections = NavGraphDirections.toMainPage()
  }
}
