/*
 * Routes a tap on an article item to a screen, a browser, an email chooser or a link-resolving
 * coroutine, and also holds small view helpers for form fields, image sizing and ad banners.
 * openArticle tests the link and type in a fixed order: short links, game-date recording, mailto,
 * live-activity links, then one of two paths chosen by whether the article has a section name.
 * Both paths report to AnalyticsHub and then navigate through the NavController of
 * R.id.nav_host_fragment, NewMainActivity helpers or started activities. trackSubscriptionOpen and
 * formatRatioLabel build the analytics for paywall and banner taps. setupAdBanner keeps its new
 * banner in an Observer so the ad listener can show or hide it.
 */
package com.renvevik.util

import app.navigation.NavMenuContent
import androidx.navigation.Navigation
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.caverock.androidsvg.SVGImageView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.reflect.TypeToken
import com.jalrevel.obradex.R
import com.renvevik.activities.GalleryActivity
import com.renvevik.activities.ImageActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.PaywallActivity
import com.renvevik.activities.SpecialOfferFullPageActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.Article
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.util.Date

/**
 * Article navigation and small view helpers, reached as ArticleNavigator.x from Kotlin and Java.
 */
object ArticleNavigator {

/**
 * Builds a label from a ratio by filling the format string R.string.image_gallery_ratio with a
 * suffix. Ratios above 1 give " Small", exactly 1 gives " Square", and anything lower, including 0
 * and negatives, gives " Tall". For example, the default banner ratio 2.302 gives " Small".
 */
fun formatRatioLabel(ratio: Float, context: Context): String {
    val key = context.getString(R.string.image_gallery_ratio)
    // Exact float equality is used, so a parsed "1.0" counts as Square but 0.9999 counts as Tall.
    val suffix = if (ratio > 1f) " Small" else if (ratio == 1f) " Square" else " Tall"
    return java.lang.String.format(key, suffix)
}

/**
 * Greys out the field and disables it.
 */
fun TextInputEditText.disableField() {
    // Changes the text colour as well as the enabled state, so re-enabling the field later leaves
    // the grey colour in place unless it is reset.
    setTextColor(context.getColor(R.color.gray_default))
    isEnabled = false
}

/**
 * Appends a styled asterisk to a [TextInputLayout]'s hint text.
 */
fun TextInputLayout.markHintRequired() {
    // Rebuilds the hint as a spanned string, so that only the appended asterisk gets the colour
    // and the original hint text keeps its own styling.
    val builder = SpannableStringBuilder()
    builder.append(hint)
    val typedValue = TypedValue()
    // The colour comes from the theme attribute textErrorSelect with references resolved. The code
    // reads resourceId, so the attribute must point to a colour resource.
    context.theme.resolveAttribute(R.attr.textErrorSelect, typedValue, true)
    val colour = context.getColor(typedValue.resourceId)
    val colorSpan = ForegroundColorSpan(colour)
    // The start is taken before " *" is appended, so the span covers exactly the space and the
    // asterisk. For a hint "Name", the span covers indices 4 to 6.
    val start = builder.length
    builder.append(" *")
    builder.setSpan(colorSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // Assigning the hint again on every call stacks asterisks, so call this only once per layout.
    hint = SpannedString(builder)
}

/**
 * Routes a tap on an article item.
 *
 * @param context Host activity (typically NewMainActivity).
 * @param article Article that was tapped.
 * @param items Current list of articles in scope; handed to [AppState] before an article page is opened.
 *              May be null.
 * @param referrer Origin of the tap, passed to analytics and navigation.
 * @param section Active section name when the tap occurred, passed to analytics.
 */
@JvmStatic
fun openArticle(context: Context, article: Article, items: ArrayList<Article>?,
                referrer: String?, section: String?) {
    // Short links are handed to ArticleLinkCoroutine only when the host is NewMainActivity,
    // because lifecycleScope is taken from that activity. The match is case-sensitive. On any
    // other context these links fall through to the checks below.
    if (article.link != null && (
                article.link!!.contains("news-short.example/", ignoreCase = false)
                        || article.link!!.contains("biz-short.example/", ignoreCase = false))
        && context is NewMainActivity) {
        val linkValue = article.link!!
        // The link value is copied into a local val before the launch, so the coroutine gets a
        // non-null String even though article.link is mutable.
        context.lifecycleScope.launch { ArticleLinkCoroutine(
            linkValue, article, context, items, referrer, section
        ).resolve() }
        return
    }
    // These game types only record when they were opened. This step does not return, so the
    // article still goes through the routing below.
    if (article.type != null) if (article.type == "60" || article.type == "54" || article.type == "55") {
        val gameLink = article.link
        try {
            // A TypeToken keeps the generic HashMap<String, Date> type, so the stored object is
            // read back with that type.
            val typeToken: Type = object : TypeToken<HashMap<String, Date>>() {}.type
            var gamesDatesMap: HashMap<String?, Date>? =
                UserPreferences.getInstance().getObject("gamesDatesMap", typeToken) as HashMap<String?, Date>?
            if (gamesDatesMap == null) {
                // If nothing is stored yet, a new map is started. A null link is stored under a
                // null key.
                gamesDatesMap = HashMap()
            }
            // Each open overwrites the timestamp for that link, so the map keeps only the latest
            // open per game.
            gamesDatesMap[gameLink] = Date()
            // The old key is removed before the updated map is saved. Any failure in reading or
            // writing is swallowed and routing continues.
            UserPreferences.getInstance().removeKey("gamesDatesMap")
            UserPreferences.getInstance().saveObject(gamesDatesMap, "gamesDatesMap")
        } catch (ignored: Exception) {
        }
    }
    // Mailto links are detected case-insensitively and always end routing here, whether or not the
    // chooser could be started.
    if (article.link != null && article.link!!.contains("mailto:", true)) {
        var mailtoStr = article.link!!.replace("mailto:", "", false)
        try {
            var to = mailtoStr
            if (mailtoStr.contains("?")) {
                to = mailtoStr.substring(0, mailtoStr.indexOf("?"))
            }
            var extras: Bundle
            if (mailtoStr.contains("?")) {
                // Only the query part after "?" is parsed, here "subject=Hi&body=Yo". Its subject
                // and body keys, if present, become EXTRA_SUBJECT and EXTRA_TEXT.
                mailtoStr = mailtoStr.substring(mailtoStr.indexOf("?") + 1)
                extras = Utils.parseUrlQueryString(mailtoStr)
            } else {
                extras = Bundle()
            }
            // An empty mailto URI with ACTION_SENDTO limits the chooser to email apps. The actual
            // recipient is passed in EXTRA_EMAIL.
            val mailtoIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null))
            mailtoIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            if (extras.containsKey("subject")) mailtoIntent.putExtra(
                Intent.EXTRA_SUBJECT, extras.getString("subject")
            )
            if (extras.containsKey("body")) mailtoIntent.putExtra(
                Intent.EXTRA_TEXT, extras.getString("body")
            )
            (context as Activity).startActivity(
                Intent.createChooser(
                    mailtoIntent, context.resources.getString(R.string.choose_email)
                )
            )
        } catch (ex: Exception) {
        }
        return
    }
    // Live-activity links only ask for notification permission, and only on NewMainActivity. They
    // always end routing without opening anything.
    if (article.link != null && article.link!!.contains("liveactivity", true)) {
        try {
            if (context is NewMainActivity) {
                CommonUtils.requestNotificationPermission(
                    context,
                    context.getString(R.string.added_app_to_delay),
                    context.getString(R.string.added_app_to_delay)
                )
            }
        } catch (ignored: Exception) {
        }
        return
    }

    // types 90, 91, 92, 93* and 950 continue with the section-name path below
    if ((article.sectionName == null || article.sectionName == "") && !(article.type != null && (
                article.type == "90" || article.type == "91" || article.type == "92"
                        || article.type!!.startsWith("93") || article.type == "950"))
    ) {
        // Reached when the section name is null or empty and the type is not one of the invest
        // types. Within this path, the order of the type checks below decides which screen wins.
        val type = article.type
        val link = article.link
        // Links flagged for external opening go to NewMainActivity's openInChrome unless they
        // carry "?_app=true". The title must be non-null here.
        if (link != null && !link.contains("?_app=true", false) && article.isSOpenExternal) {
            NavMenuContent.openInChrome(
                context as NewMainActivity,
                article.title!!, link
            )
            return
        }

        // For types 500 to 502, "purchaseElement" is tested before "special-offer", so a link
        // containing both opens the paywall.
        if (type != null && (type == "500" || type == "501" || type == "502") && article.link != null
            && (article.link!!.contains(
                "purchaseElement", false
            ) || article.link!!.contains(
                "special-offer", false
            ))
        ) {
            if (article.link!!.contains("purchaseElement", false)) {
                // Analytics are sent before the paywall starts. trackSubscriptionOpen swallows its
                // own failures, so analytics never block the navigation.
                trackSubscriptionOpen(context, article, referrer)
                context.startActivity(Intent(context, PaywallActivity::class.java))
                (context as Activity).overridePendingTransition(
                    R.anim.slideup,
                    R.anim.slidedownfadeout
                )
            } else if (article.link!!.contains("special-offer", false)) {
                try {
                    val intent = Intent(context, SpecialOfferFullPageActivity::class.java)
                    intent.putExtra("pageType", "home")
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.slideup,
                        R.anim.slidedownfadeout
                    )
                } catch (ex: Exception) {
                }
            }
            return
        }

        // The remaining 500 to 502 links that are not YouTube links open in the Chrome package. If
        // that app is missing, the exception is swallowed and nothing opens. After this check,
        // types 500 to 502 go further only with a null link or a YouTube link.
        if (type != null && (type == "500" || type == "501" || type == "502") && article.link != null
            && !article.link!!.contains(
                context.getString(R.string.filter_youtube), false
            )
        ) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(article.link)
                intent.setPackage("com.android.chrome")
                context.startActivity(intent)
            } catch (e1: Exception) {
            }
            return
        }

        // Type 50 opens the gallery. The positions are parsed to Int only when they are non-blank.
        // A non-numeric value throws inside the try, so only the analytics are skipped.
        if (type == "50") {
            val activity = context as Activity
            try {
                val analyticsHub: AnalyticsHub? = AnalyticsHub.getInstance()
                analyticsHub?.action(
                    null, null, 163, null, null, article.type, null, null, null,
                    context.getString(R.string.open_image_gallery),
                    null, null, null, null,
                    if (article.wrapperPosition != null && article.wrapperPosition!!.trim { it <= ' ' } != "")
                        article.wrapperPosition!!.toInt() else null,
                    null,
                    if (article.pagePosition != null && article.pagePosition!!.trim { it <= ' ' } != "")
                        article.pagePosition!!.toInt() else null, section,
                    null, referrer, null, null, null, article.teaserId,
                    null, null
                )
            } catch (ignored: Exception) {
            }
            try {
                Utils.firebaseAnalytics(context, "OpenGallery", null)
            } catch (eif: Exception) {
            }

            // The link is required to be non-null here.
            val in2 = Intent(activity, GalleryActivity::class.java)
            val hashtagName2 = activity.resources.getString(R.string.link_path_image)
            var link = article.link!!
            // If the link does not already contain the format string R.string.link_path_image, the
            // link is wrapped by formatting it into that string. The result is passed as "url".
            if (!link.contains(hashtagName2, false)) link =
                java.lang.String.format(hashtagName2, link)
            in2.putExtra("url", link)
            activity.startActivity(in2)
            activity.overridePendingTransition(R.anim.slideupfadeout, R.anim.slideupfadeout2)
        } else if (type == "41") {
            // Type 41 follows the same URL wrapping as the gallery but opens ImageActivity and
            // sends no analytics.
            val intent = Intent(context, ImageActivity::class.java)
            val hashtagName22 = context.resources.getString(R.string.link_path_image)
            var link = article.link!!
            if (!link.contains(hashtagName22, false)) link =
                java.lang.String.format(hashtagName22, link)
            intent.putExtra("url", link)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.slideupfadeout,
                R.anim.slideupfadeout2
            )
        } else if (article.link != null && type == "62" && !article.link!!.contains(
                context.getString(R.string.filter_youtube), false
            )
        ) {
            NavMenuContent.openInChrome(
                context as NewMainActivity, article.title!!,
                article.link!!
            )
            return
        } else if (type == "82") {
            // Type 82 hands the raw link, which may be null, to WebUtil.openBrowser.
            WebUtil.openBrowser(context, article.link)
        } else if (type == "570") {
            // nothing is opened for this type
        } else if (type == "116" && (article.link == null || article.link!!.isEmpty())) {
            // nothing is opened without a link
        } else if (type == "65") {
            // Type 65 with an empty or null link does nothing. items!! throws inside the try when
            // items is null, which skips only the analytics and not the navigation.
            if (article.link != null && !article.link!!.isEmpty()) {
                try {
                    val analyticsHub: AnalyticsHub? = AnalyticsHub.getInstance()
                    // The reported position is one-based, so the first item reports 1. An article
                    // missing from items reports 0.
                    analyticsHub?.actionArticle(
                        109, null, article, null, article.id, null, null,
                        null, null, null, null,
                        items!!.indexOf(article) + 1, section ?: "Section", referrer, null,
                        null, null
                    )
                } catch (ignored: Exception) {
                }

                // The article page opens as a single article at position 0: the link itself is its
                // pushId, which the page loads.
                val bundle3 = Bundle()
                // Position 0 together with isSingle marks a one-article pager instead of an index
                // into a list held in AppState.
                bundle3.putSerializable(
                    "position",
                    0
                )
                bundle3.putSerializable("isSingle", "true")
                bundle3.putSerializable("isFromTeaserLink", true)
                bundle3.putSerializable("isOpen", article.isOpen)
                bundle3.putSerializable(
                    "from",
                    context.getResources().getString(R.string.mainactivity)
                )
                // The article link is passed as pushId.
                bundle3.putSerializable("pushId", article.link)
                // Navigation needs the host to be an Activity that holds R.id.nav_host_fragment.
                // Otherwise the cast or the lookup throws, and nothing here catches it.
                Navigation.findNavController((context as Activity), R.id.nav_host_fragment).navigate(R.id.articlePagerFragment, bundle3, null)
            }
        } else if (type == "21" || type == "95" || type == "96" || type == "97" || type == "82" || type == "86" || type == "500" && article.exclusive != null && (article.exclusive
                ?.equals("image", ignoreCase = true) == true) || type == "600" || type == "550"
        ) {
            // these types are not opened here
        } else {
            // Articles with non-empty biData report that JSON as it is. Otherwise a generic
            // article action with code 109 is sent without a position. Failures are swallowed.
            try {
                val biData = article.biData
                if (biData != null && biData.length > 0) {
                    val analyticsHub: AnalyticsHub? = AnalyticsHub.getInstance()
                    analyticsHub?.actionJson(article.biData, referrer, section ?: "Section", article.wrapperName)
                } else {
                    val analyticsHub: AnalyticsHub? = AnalyticsHub.getInstance()
                    analyticsHub?.actionArticle(
                        109, null, article, null, article.id, null, null,
                        null, null, null, null, null, section ?: "Section", referrer,
                        null, null, null
                    )
                }
            } catch (ignored: Exception) {
            }
            // Static articles open in a fragment keyed by URL with the paywall type. Every other
            // article opens in the article pager.
            if (article.isStaticArticle) {
                val bundle4 = Bundle()
                bundle4.putSerializable("url", article.link)
                bundle4.putSerializable("referrerUrl", referrer)
                bundle4.putSerializable("paywallType", article.paywall)
                Navigation.findNavController(context as Activity, R.id.nav_host_fragment).navigate(R.id.staticArticleFragment, bundle4, null)
            } else {
                val type = article.type
                // Daily banners of type 500 log a Firebase event. Its last argument is the link
                // when externalWindow is "yes", ignoring case and spaces, and the article id
                // otherwise.
                if (type != null && type == "500") {
                    val externalWindow = article.externalWindow
                    if (externalWindow != null && externalWindow.trim { it <= ' ' }
                            .equals("yes", ignoreCase = true)) {
                        Utils.sendFirebaseAnalyticsEvent(
                            context, "daily_banner_event", "Daily Banner",
                            article.title, article.link
                        )
                    } else {
                        Utils.sendFirebaseAnalyticsEvent(
                            context, "daily_banner_event", "Daily Banner",
                            article.title, article.id
                        )
                    }
                }
                // The list is cloned into AppState before navigating, so the pager works from that
                // copy. A null items is passed on as it is.
                AppState.instance.cloneArticles(items)
                try {
                    val bundle = Bundle()
                    // The position is the index of the article in items: -1 if it is not found and
                    // null if items is null.
                    bundle.putSerializable(
                        "position",
                        if (items != null) items.indexOf(article) else null
                    )
                    bundle.putSerializable("from", "")
                    bundle.putSerializable("referrerUrl", referrer)

                    val navController = Navigation.findNavController(context as Activity, R.id.nav_host_fragment)
                    // Navigation failures are swallowed, so a bad host makes the tap a silent
                    // no-op.
                    navController.navigate(R.id.articlePagerFragment, bundle, null)
                } catch (ignored: Exception) {
                }
            }
        }
    } else if (article.link != null && (
                article.link!!.contains(
                    context.getString(R.string.nav_calm),
                    false
                ) || article.link!!.contains(
                    context.getString(R.string.talk_about_relaxation),
                    false
                ))
    ) {
        // Links matching either relaxation string open the subject feed with its far-right tab
        // selected, whatever the article type.
        val bundle: Bundle = Bundle()
        bundle.putSerializable("lastClickedTab", "farRight")
        Navigation.findNavController((context as Activity), R.id.nav_host_fragment).navigate(R.id.subject_feed, bundle, null)

    } else {
        // Invest types always use the invest section name. Any other type reaches this branch only
        // with a non-empty sectionName, so the !! below cannot meet null.
        var sectionName = ""
        if (article.type != null) {
            if (article.type == "90" || article.type == "91" || article.type == "92") {
                sectionName = context.getString(R.string.invest)
            } else if (article.type!!.startsWith("93") || article.type == "950") {
                sectionName = context.getString(R.string.invest)
            } else {
                sectionName = article.sectionName!!
            }
        } else {
            sectionName = article.sectionName!!
        }

        // Type 500 logs the daily-banner event here with the section name, unlike the id or link
        // used in the other path.
        if (article.type != null && article.type == "500") {
            Utils.sendFirebaseAnalyticsEvent(
                context, "daily_banner_event", "Daily Banner",
                article.title, article.sectionName
            )
        }
        // Types 500 to 502 with "purchaseElement" open the paywall and stop. In this path,
        // "special-offer" links continue to the web handling below.
        if (article.type != null && (article.type == "500" || article.type == "501" || article.type == "502") && article.link != null && article.link!!.contains(
                "purchaseElement", false
            )
        ) {
            trackSubscriptionOpen(context, article, referrer)
            context.startActivity(Intent(context, PaywallActivity::class.java))
            (context as Activity).overridePendingTransition(
                R.anim.slideup,
                R.anim.slidedownfadeout
            )
            return
        }

        // send analytics for daily banner image opening
        try {
            if (article.type != null && article.type == "500") {
                var ratio: Float
                // The ratio comes from the link's "ratio" query parameter. A missing or
                // unparseable value falls back to 2.302. For example, "?ratio=1" gives the label "
                // Square", and no parameter gives " Small".
                val defaultRatio = 2.302f
                try {
                    val data = Uri.parse(article.link)
                    val query = data.query
                    val qs = Utils.parseUrlQueryString(query)
                    if (qs.containsKey("ratio")) {
                        ratio = qs.getString("ratio")!!.toFloat()
                    } else {
                        ratio = defaultRatio; // if ratio does not contains in url we set banner ratio
                    }
                } catch (ignored: Exception) {
                    ratio = defaultRatio
                }
                try {
                    val analyticsHub = AnalyticsHub.getInstance()
                    // Action code 153 reports the banner open under "Content", with the ratio
                    // label as the description.
                    analyticsHub?.action(
                        null, null, 153, null, null, article.type, null, null, null, null,
                        formatRatioLabel(ratio, context),
                        "Content", null, null,
                        if (article.wrapperPosition != null && article.wrapperPosition!!.trim { it <= ' ' } != "")
                            article.wrapperPosition!!.toInt() else null,
                        null,
                        if (article.pagePosition != null && article.pagePosition!!.trim { it <= ' ' } != "")
                            article.pagePosition!!.toInt() else null, section,
                        null, referrer, null, null, null, article.teaserId,
                        null, null
                    )
                } catch (ignored: Exception) {
                }
            }
        } catch (eif: Exception) {
        }

        // With a null link nothing opens at all, not even the analytics below.
        if (article.link != null) {
            try {
                val biData = article.biData
                // Only biData is reported here, with no fallback generic article action as in the
                // other path.
                if (biData != null && biData.length > 0) {
                    val analyticsHub: AnalyticsHub? = AnalyticsHub.getInstance()
                    analyticsHub?.actionJson(article.biData, referrer, section ?: "Section", article.wrapperName)
                }
            } catch (ignored: Exception) {
            }
            // Links flagged external without "?_app=true" go to Chrome first. Otherwise a
            // case-insensitive "ty-article-static" match opens the static fragment, and anything
            // else opens an in-app web page labelled with sectionName.
            if (!article.link!!.contains(
                    "?_app=true", false
                ) && article.isSOpenExternal
            ) {
                NavMenuContent.openInChrome(
                    context as NewMainActivity,
                    article.title!!, article.link!!
                )
            } else if (article.link!!.contains("ty-article-static", true)) {
                // The paywall value is stored under "purchaseType" here, while the static branch
                // in the other path uses "paywallType".
                val bundle = Bundle()
                bundle.putSerializable("url", article.link)
                bundle.putSerializable("referrerUrl", referrer)
                bundle.putSerializable("purchaseType", article.paywall)
                Navigation.findNavController(context as Activity, R.id.nav_host_fragment).navigate(R.id.staticArticleFragment, bundle, null)
            } else if (article.link != null) {
                NavMenuContent.openWebPage(
                    (context as NewMainActivity),
                    sectionName, article.link!!, referrer
                )
            }
        }
    }
}

/**
 * Sends the analytics for a paywall opened from a banner: action code 3, "Subscription", the ratio
 * label from the link's "ratio" parameter, "Marketing", and section "Home". Both callers run it
 * just before starting PaywallActivity.
 */
fun trackSubscriptionOpen(context: Context, article: Article, referrer: String?) {
    try {
        var ratio: Float
        val defaultRatio = 2.302f
        // Same ratio rules as the banner analytics in openArticle: the query value if it parses,
        // otherwise 2.302.
        try {
            val data = Uri.parse(article.link)
            val query = data.query
            val qs = Utils.parseUrlQueryString(query)
            if (qs.containsKey("ratio")) {
                ratio = qs.getString("ratio")!!.toFloat()
            } else {
                ratio = defaultRatio; // if ratio does not contains in url we set banner ratio
            }
        } catch (ignored: Exception) {
            ratio = defaultRatio
        }
        // Any failure, including a non-numeric position in the toInt calls, is swallowed, so the
        // caller always goes on to open the paywall.
        val analyticsHub = AnalyticsHub.getInstance()
        analyticsHub?.action(
            null, null, 3, null, null, article.type, null, null, null, "Subscription",
            formatRatioLabel(ratio, context), "Marketing", null, null,
            if (article.wrapperPosition != null && article.wrapperPosition!!.trim { it <= ' ' } != "")
                article.wrapperPosition!!.toInt() else null, null,
            if (article.pagePosition != null && article.pagePosition!!.trim { it <= ' ' } != "")
                article.pagePosition!!.toInt() else null, "Home",
            null, referrer, null, null, null, article.teaserId, null, null
        )
    } catch (ignored: Exception) {
    }
}


/**
 * Sets the view to full screen width and a height of width divided by aspectRatio. With 1080 px
 * and a ratio of 2.0, the height is 540. A null context leaves the view unchanged.
 */
@JvmStatic
fun scaleViewHeightToWidth(context: Context?, image: SVGImageView, aspectRatio: Float) {
    if (context != null) {
        val displayMetrics = context.resources.displayMetrics
        val imageLayoutParams: RelativeLayout.LayoutParams
        imageLayoutParams =
            image.layoutParams as RelativeLayout.LayoutParams
        imageLayoutParams.width = displayMetrics.widthPixels
        // The Int width is divided by a Float, so the division is in floating point and then
        // rounded to the nearest pixel.
        imageLayoutParams.height = Math.round((imageLayoutParams.width / aspectRatio))
        image.setLayoutParams(imageLayoutParams)
    }
}


/**
 * Creates a hidden banner ad, adds it to the view's banner_container and starts loading it. Each
 * call adds a new banner view, so calling it twice for one view leaves two banners in the
 * container. The activity and the container must both be non-null.
 */
@JvmStatic
fun setupAdBanner(activity: Activity?, view: View, article: Article) {
    val ob = Observer()

    ob.adView = AdManagerAdView(activity!!)
    if (ob.adView != null) ob.adView!!.visibility = View.GONE
    if (ob.adView != null) ob.adView!!.setAdSizes(AdSize.BANNER)

    // the ad unit id is taken from the article link
    var adUnitId: String? = null
    adUnitId = if (article.link != null) article.link!!.replace("http:/", "", false) else null
    if (adUnitId != null && ob.adView != null) ob.adView!!.setAdUnitId(adUnitId)
    // Add the AdView to the view hierarchy. The view will have no size
    // until the ad is loaded.
    val layout = view.findViewById<LinearLayout>(R.id.banner_container)!!
    val adParams: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    if (ob.adView != null) ob.adView!!.layoutParams = adParams

    // The banner is added while GONE and gets its size only once an ad loads, so an empty slot
    // takes no space.
    layout.addView(ob.adView)
    if (ob.adView != null) ob.adView!!.adListener = object : AdListener() {
        override fun onAdLoaded() {
            if (ob.adView != null) ob.adView!!.visibility = View.VISIBLE
            if (ob.adView != null) ob.adView!!.visibility = View.GONE
            if (ob.adView != null) ob.adView!!.visibility = View.VISIBLE
            // After a load, the layout is requested again so the parent makes room for the banner,
            // which is now visible.
            view.requestLayout()
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            // A failed load keeps the banner hidden. No retry is made.
            if (ob.adView != null) ob.adView!!.visibility = View.GONE
        }
    }

    // The request comes from Utils.getPublisherAdRequest. Loading starts only after the listener
    // is attached, so no load callback is missed.
    val adRequest: AdManagerAdRequest = Utils.getPublisherAdRequest(activity, null)
    if (ob.adView != null) {
        ob.adView!!.loadAd(adRequest)
    }
}
}

/**
 * Holds the banner view that setupAdBanner creates, so its ad listener can reach it.
 */
private class Observer {
    /**
     * Set once by setupAdBanner, right after creation. The listener reads it through this holder
     * instead of capturing a local var.
     */
    var adView: AdManagerAdView? = null
}
