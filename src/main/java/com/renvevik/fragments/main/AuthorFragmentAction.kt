/*
 * Handles the taps on an author page, one action per instance picked by kind: 0 emails the author,
 * 1 opens their X (Twitter) profile, 2 their Facebook page, 3 their Instagram page, and any other
 * value opens a tapped article. Because the class implements Function1<Any?, Unit>, an instance
 * can be passed wherever a one-argument lambda is expected. Each branch casts the argument to the
 * type it needs, so kind and argument must match or the cast throws. A branch that goes ahead
 * first reports the tap through AnalyticsHub inside its own try block, so a failing report never
 * stops what follows. The social branches hand off to other apps through intents, while the
 * article branch navigates inside the app using the fragment's author state and AppState.
 */
package com.renvevik.fragments.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.AppState
import com.renvevik.objects.Article
import com.renvevik.objects.Author
import com.renvevik.util.NavUtil.findNavController

/**
 * fragment supplies the context, the analytics fields personalInterestId and authorName, and the
 * author state; kind is fixed at construction and selects the same branch on every invoke.
 */
class AuthorFragmentAction(val fragment: AuthorFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val email = p1 as String
                val TAG = AuthorFragment.TAG
                // An empty address skips both the report and the mail intent, so the tap does
                // nothing.
                if (email != null && email != "") {
                    try {
                        // getInstance may return null, in which case the safe call skips
                        // reporting; anything thrown is swallowed so the mail intent below still
                        // runs.
                        val analyticsHub =
                            AnalyticsHub.getInstance()
                        analyticsHub?.action(
                            null,
                            null,
                            169,
                            null,
                            null,
                            null,
                            fragment.personalInterestId,
                            fragment.authorName,
                            null,
                            "email writer",
                            "email icon",
                            "content",
                            null,
                            null,
                            null,
                            null,
                            null,
                            "Author",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            fragment.authorName
                        )
                    } catch (ex: Exception) {
                    }
                    try {
                        // Uri.fromParts builds a mailto URI with the address as its only
                        // recipient, and ACTION_SENDTO limits the handlers to apps that accept
                        // mailto.
                        val i = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
                        // The chooser makes the system show a picker; if no app can take the
                        // intent, the exception is caught and nothing happens.
                        fragment.requireContext().startActivity(Intent.createChooser(i, null), null)
                    } catch (ex: Exception) {
                    }
                }
            }
            1 -> {
                val twitterUrl = p1 as String
                val TAG = AuthorFragment.TAG
                val webpage: Uri = Uri.parse(twitterUrl)
                // This plain view intent is the fallback; it is replaced below only when the
                // Twitter app is installed and enabled and a username can be parsed from the URL.
                var intent = Intent(Intent.ACTION_VIEW, webpage)
                try {
                    val analyticsHub =
                        AnalyticsHub.getInstance()
                    analyticsHub?.action(
                        null,
                        null,
                        169,
                        null,
                        null,
                        null,
                        fragment.personalInterestId,
                        fragment.authorName,
                        null,
                        "go to writer's X (twitter) page",
                        "X icon",
                        "content",
                        null,
                        null,
                        null,
                        null,
                        null,
                        "Author",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        fragment.authorName
                    )
                } catch (ex: Exception) {
                }
                // Open the profile in the Twitter app when it is installed and enabled
                try {
                    // getApplicationInfo throws NameNotFoundException when the package is absent,
                    // and the outer catch then keeps the fallback intent.
                    val info = fragment.requireActivity().packageManager
                        .getApplicationInfo("com.twitter.android", 0)
                    if (info.enabled) {
                        var username = ""
                        if (twitterUrl.indexOf("/#!/", 0, false) > 0) {
                            username = twitterUrl.substring(twitterUrl.indexOf("/#!/", 0, false) + 4)
                        } else if (twitterUrl.indexOf("twitter.com/", 0, false) > 0) {
                            username =
                                twitterUrl.substring(twitterUrl.indexOf("twitter.com/", 0, false) + 12)
                        }
                        if (username != "") {
                            intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("twitter://user?screen_name=$username")
                            )
                            try {
                                // Naming the class sends the link straight to the app's profile
                                // activity instead of to any handler of the scheme.
                                intent.setClassName(
                                    "com.twitter.android",
                                    "com.twitter.android.ProfileActivity"
                                )
                            } catch (ex: PackageManager.NameNotFoundException) {
                            }
                        }
                    }
                } catch (ex: PackageManager.NameNotFoundException) {
                }
                // This call sits outside any try block, so an exception from startActivity here
                // reaches the caller, unlike the email and Instagram branches.
                fragment.requireContext().startActivity(Intent.createChooser(intent, null), null)
            }
            2 -> {
                var facebookUrl = p1 as String
                val TAG = AuthorFragment.TAG
                facebookUrl = facebookUrl.replace("http://facebook.com/", "http://www.facebook.com/")
                // An empty URL skips both the report and the opening.
                if (facebookUrl != "") {
                    try {
                        val analyticsHub =
                            AnalyticsHub.getInstance()
                        analyticsHub?.action(
                            null,
                            null,
                            169,
                            null,
                            null,
                            null,
                            fragment.personalInterestId,
                            fragment.authorName,
                            null,
                            "go to writer's facebook page",
                            "facebook icon",
                            "content",
                            null,
                            null,
                            null,
                            null,
                            null,
                            "Author",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            fragment.authorName
                        )
                    } catch (ex: Exception) {
                    }
                    var webpage: Uri = Uri.parse(facebookUrl)
                    // Open through the Facebook app when it is installed and enabled
                    try {
                        val info = fragment.requireActivity().packageManager
                            .getApplicationInfo("com.facebook.katana", 0)
                        if (info.enabled) {
                            webpage = Uri.parse("fb://facewebmodal/f?href=$facebookUrl")
                        }
                    } catch (ex: PackageManager.NameNotFoundException) {
                    }
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    fragment.requireContext().startActivity(Intent.createChooser(intent, null), null)
                }
            }
            3 -> {
                val instagramUrl = p1 as String
                val TAG = AuthorFragment.TAG
                try {
                    val analyticsHub =
                        AnalyticsHub.getInstance()
                    analyticsHub?.action(
                        null,
                        null,
                        169,
                        null,
                        null,
                        null,
                        fragment.personalInterestId,
                        fragment.authorName,
                        null,
                        "go to writer's instagram page",
                        "instagram icon",
                        "content",
                        null,
                        null,
                        null,
                        null,
                        null,
                        "Author",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        fragment.authorName
                    )
                } catch (ex: Exception) {
                }
                try {
                    // Instagram gets a plain view intent with no app check and no chooser;
                    // fragment.context is null once the fragment is detached, and the safe call
                    // then opens nothing.
                    val instagramIntent = Intent(Intent.ACTION_VIEW)
                    instagramIntent.data = Uri.parse(instagramUrl)
                    fragment.context?.startActivity(instagramIntent)
                } catch (ex: Exception) {
                }
            }
            else -> {
                // Any kind other than 0 to 3 treats the argument as a tapped Article.
                val article = p1 as Article
                val TAG = AuthorFragment.TAG
                try {
                    val analyticsHub =
                        AnalyticsHub.getInstance()
                    analyticsHub?.actionArticle(
                        109,
                        null,
                        article,
                        null,
                        article.id,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "Author",
                        null,
                        null,
                        null,
                        null
                    )
                } catch (ex: Exception) {
                }

                // Any exception in either navigation path, such as a context that is not a
                // FragmentActivity or a failed nav host lookup, is swallowed and the tap does
                // nothing.
                try {
                    // Static articles open by link on the article destination with the paywall
                    // type and the writers string as referrer; other articles open on the webview
                    // destination with a list position.
                    if (article.isStaticArticle()) {
                        val bundle = Bundle()
                        bundle.putSerializable("url", article.link)
                        bundle.putSerializable(
                            "referrerUrl",
                            fragment.resources.getString(R.string.str_writers)
                        )
                        bundle.putSerializable("paywallType", article.paywall)
                        (fragment.context as FragmentActivity).findNavController().navigate(
                            R.id.destination_article,
                            bundle,
                            null
                        )
                    } else {
                        // The author state is read at tap time; if it is null, articles is null,
                        // null goes to cloneArticles and the position is null.
                        val authorObjNullable = fragment.authorState.value

                        val authorObj = authorObjNullable as Author?

                        val articles: ArrayList<Article>? = authorObj?.articles?.mapTo(ArrayList()) { it.toLegacyArticle() }

                        // position is an index into this mapped list, the same list handed to
                        // AppState; indexOf compares with equals, so a tapped Article that equals
                        // no mapped entry gives -1.
                        AppState.instance.cloneArticles(articles)
                        val bundle = Bundle()
                        bundle.putSerializable("position", articles?.indexOf(article))

                        bundle.putSerializable(
                            "from",
                            fragment.resources.getString(R.string.str_writers)
                        )
                        // This referrer is a fixed URL, unlike the string resource used for static
                        // articles.
                        bundle.putSerializable(
                            "referrerUrl",
                            "http://www.news-site.example/writer-page"
                        )

                        (fragment.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)
                            .let { (it as NavHostFragment).navController }
                            .navigate(R.id.destination_webview, bundle, null)
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
