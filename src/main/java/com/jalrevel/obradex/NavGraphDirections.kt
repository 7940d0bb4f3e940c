/*
 * Builds the NavDirections objects that the Navigation component uses to move to a destination,
 * each identified by an action id from R.id. Actions that carry arguments are private data classes
 * whose arguments getter packs every field into a new Bundle under a fixed string key, while
 * actions without arguments are plain ActionOnlyNavDirections. Callers reach both kinds only
 * through the companion factory functions, whose parameter defaults repeat the data class
 * defaults. Every read of arguments builds a fresh Bundle from the immutable fields, so no mutable
 * state is shared between reads.
 */
package com.jalrevel.obradex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * the only way in.
 */
class NavGraphDirections private constructor() {
    /**
     * As a data class, two instances with the same field values are equal and hash alike, so
     * identical navigation requests compare equal.
     */
    private data class ActionGlobalPurchaseFragment(
        val isOpenedFromSection: Boolean = false,
        val articleId: String? = null,
        val articleUrl: String? = null,
        val forceClose: Boolean = false,
        val isResubscribe: Boolean = false
    ) : NavDirections {
        /**
         * Null strings are still written, so the Bundle holds each key with a null value rather
         * than leaving the key absent; with all defaults the result has three false booleans and
         * two null strings.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isOpenedFromSection", this.isOpenedFromSection)
            result.putString("articleId", this.articleId)
            result.putString("articleUrl", this.articleUrl)
            result.putBoolean("forceClose", this.forceClose)
            result.putBoolean("isResubscribe", this.isResubscribe)
            return result
        }

        /**
         * Read on every access rather than stored, so it always reflects the generated resource
         * id.
         */
        override val actionId: Int get() = R.id.action_global_purchaseFragment
    }

    /**
     * The sections array can be null, which is also the default.
     */
    private data class ActionGlobalSectionPagerFragment(
        val sections: Array<Section>? = null,
        val isDeepDive: Boolean = false
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // putParcelableArray only accepts an array of Parcelable, so this compiles only
            // because Section is Parcelable; a null array is stored as a null entry.
            result.putParcelableArray("sections", this.sections)
            result.putBoolean("isDeepDive", this.isDeepDive)
            return result
        }

        override val actionId: Int get() = R.id.action_global_sectionPagerFragment
    }

    private data class ActionGlobalArticlePagerFragment(
        val position: Int = 0,
        val pushId: String? = null,
        val isFromPush: Boolean = false,
        val deepLinkUrl: String? = null
    ) : NavDirections {
        /**
         * With the defaults the Bundle holds position 0, isFromPush false and null pushId and
         * deepLinkUrl.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("position", this.position)
            result.putString("pushId", this.pushId)
            result.putBoolean("isFromPush", this.isFromPush)
            result.putString("deepLinkUrl", this.deepLinkUrl)
            return result
        }

        override val actionId: Int get() = R.id.action_global_articlePagerFragment
    }

    private data class ActionGlobalNewRegisterFragment(
        val isFromPurchase: Boolean = false
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isFromPurchase", this.isFromPurchase)
            return result
        }

        override val actionId: Int get() = R.id.action_global_newRegisterFragment
    }

    /**
     * It has the same single field as ActionGlobalNewRegisterFragment but a different action id,
     * and data class equality also compares the class, so instances of the two never equal each
     * other.
     */
    private data class ActionNewRegisterFragmentToRegistrationSuccessDialogFragment(
        val isFromPurchase: Boolean = false
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isFromPurchase", this.isFromPurchase)
            return result
        }

        override val actionId: Int get() =
                R.id.action_newRegisterFragment_to_registrationSuccessDialogFragment
    }

    /**
     * article has no default and is non-null, so a share action cannot be built without one.
     */
    private data class ActionGlobalShareArticleDialog(
        val article: Article
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // The type check runs each time arguments is read, not when the direction is built.
            // Parcelable is tested first, so an Article that implements both interfaces is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
                result.putParcelable("article", this.article as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Article::class.java)) {
                result.putSerializable("article", this.article as Serializable)
            } else {
                // When Article implements neither interface, the failure surfaces as an
                // UnsupportedOperationException only at the moment navigation reads arguments.
                throw UnsupportedOperationException(Article::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override val actionId: Int get() = R.id.action_global_shareArticleDialog
    }

    private data class ActionGlobalArticleNotificationDialog(
        val articleId: String? = null
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("articleId", this.articleId)
            return result
        }

        override val actionId: Int get() = R.id.action_global_articleNotificationDialog
    }

    /**
     * authorId is non-null with no default, so callers must always supply one and the key never
     * holds null.
     */
    private data class ActionGlobalAuthorDetailFragment(
        val authorId: String
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("authorId", this.authorId)
            return result
        }

        override val actionId: Int get() = R.id.action_global_authorDetailFragment
    }

    private data class ActionGlobalWebviewFragment(
        val url: String? = null,
        val title: String? = null
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }

        override val actionId: Int get() = R.id.action_global_webviewFragment
    }

    /**
     * referrerUrl, url and articleId are all optional, so a caller can pass any mix of them,
     * including none.
     */
    private data class ActionGlobalStaticArticleFragment(
        val referrerUrl: String? = null,
        val url: String? = null,
        val articleId: String? = null,
        val fromPush: Boolean = false,
        val isDeepLinking: Boolean = false
    ) : NavDirections {
        /**
         * fromPush and isDeepLinking are written as real booleans and default to false when not
         * passed.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("referrerUrl", this.referrerUrl)
            result.putString("url", this.url)
            result.putString("articleId", this.articleId)
            result.putBoolean("fromPush", this.fromPush)
            result.putBoolean("isDeepLinking", this.isDeepLinking)
            return result
        }

        override val actionId: Int get() = R.id.action_global_staticArticleFragment
    }

    /**
     * Each factory returns the NavDirections interface, so callers never see the private classes
     * and only pick the action and its arguments.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id and an empty Bundle, so the target
         * destination receives no arguments.
         */
        public fun actionGlobalReadingListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_readingListFragment)

        public fun actionGlobalAlgoliaSearchFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_algoliaSearchFragment)

        /**
         * Defaults match the data class, so actionGlobalPurchaseFragment() with no arguments
         * equals ActionGlobalPurchaseFragment() and yields false, null, null, false, false.
         */
        public fun actionGlobalPurchaseFragment(
            isOpenedFromSection: Boolean = false,
            articleId: String? = null,
            articleUrl: String? = null,
            forceClose: Boolean = false,
            isResubscribe: Boolean = false
        ): NavDirections = ActionGlobalPurchaseFragment(isOpenedFromSection, articleId,
                articleUrl, forceClose, isResubscribe)

        public fun actionGlobalIntroLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_introLoginFragment)

        /**
         * With no arguments this returns a direction whose Bundle has a null sections entry and
         * isDeepDive false.
         */
        public fun actionGlobalSectionPagerFragment(sections: Array<Section>? = null, isDeepDive:
        Boolean = false): NavDirections = ActionGlobalSectionPagerFragment(sections, isDeepDive)

        public fun actionGlobalArticlePagerFragment(
            position: Int = 0,
            pushId: String? = null,
            isFromPush: Boolean = false,
            deepLinkUrl: String? = null
        ): NavDirections = ActionGlobalArticlePagerFragment(position, pushId, isFromPush,
                deepLinkUrl)

        public fun actionGlobalPreLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_preLoginFragment)

        public fun actionGlobalNewRegisterFragment(isFromPurchase: Boolean = false): NavDirections
                = ActionGlobalNewRegisterFragment(isFromPurchase)

        public fun actionNewRegisterFragmentToRegistrationSuccessDialogFragment(isFromPurchase:
                Boolean = false): NavDirections =
                ActionNewRegisterFragmentToRegistrationSuccessDialogFragment(isFromPurchase)

        /**
         * It follows the same action-only pattern as the others, with R.id.toMainPage as its id.
         */
        public fun toMainPage(): NavDirections = ActionOnlyNavDirections(R.id.toMainPage)

        public fun actionGlobalSpecialOfferDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_specialOfferDialog)

        /**
         * Any Parcelable or Serializable problem with the article is not detected here, only later
         * when arguments is read.
         */
        public fun actionGlobalShareArticleDialog(article: Article): NavDirections =
                ActionGlobalShareArticleDialog(article)

        public fun actionGlobalArticleNotificationDialog(articleId: String? = null): NavDirections
                = ActionGlobalArticleNotificationDialog(articleId)

        public fun actionGlobalSettingsNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_settings_nav_graph)

        /**
         * The only factory, besides the share dialog, with a required parameter.
         */
        public fun actionGlobalAuthorDetailFragment(authorId: String): NavDirections =
                ActionGlobalAuthorDetailFragment(authorId)

        public fun actionGlobalOfflineDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_offlineDialog)

        public fun actionGlobalWebviewFragment(url: String? = null, title: String? = null):
                NavDirections = ActionGlobalWebviewFragment(url, title)

        /**
         * Arguments are passed on in the same order as the data class fields, so positional calls
         * line up with the Bundle keys.
         */
        public fun actionGlobalStaticArticleFragment(
            referrerUrl: String? = null,
            url: String? = null,
            articleId: String? = null,
            fromPush: Boolean = false,
            isDeepLinking: Boolean = false
        ): NavDirections = ActionGlobalStaticArticleFragment(referrerUrl, url, articleId,
                fromPush, isDeepLinking)

        public fun actionGlobalDarkModeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_darkModeFragment)

        public fun actionGlobalNotificationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_notificationFragment)
    }
}
