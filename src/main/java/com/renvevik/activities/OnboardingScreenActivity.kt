/*
 * Shows a full-screen, right-to-left onboarding screen whose layout and text depend on an integer
 * level passed in the launching intent, and records in user preferences which screens have been
 * shown. onCreate reads the extras, picks an analytics label and a JSON section name from the
 * level, and fills the header, body and button text first from string resources and then from that
 * section of the stored onboarding JSON before setting the Compose content. Level 4 draws an end
 * layout whose taps open the paywall. Every other level draws a start layout whose taps finish the
 * screen, and at level 0 they also start a device-based Firebase sign-in. Impressions and actions
 * go through trackImpression, and most steps swallow their exceptions, so a failure leaves the
 * screen partly configured instead of crashing.
 */
package com.renvevik.activities

import androidx.compose.material3.Text
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import apkverify.ComposeUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.auth.FirebaseAuth
import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.BiData
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.util.CommonUtils
import unnamed.TextSizes
import unnamed.appFontFamily
import unnamed.ThemeHost
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

/**
 * Keeps the screen's configuration in mutable fields that onCreate mostly sets once and the
 * composables read on every recomposition; the composables keep no Compose state of their own.
 */
class OnboardingScreenActivity : FragmentActivity() {

    /**
     * Taken from the "level" extra, and 0 when the extras lack that key. It selects the layout (4
     * is the end layout), the analytics label, the JSON section, the bottom image, and whether
     * finishing starts a device sign-in (only 0).
     */
    internal var level = 0
    /**
     * Both are passed through to analytics unchanged; a non-null articleId makes every event
     * report an article page instead of home.
     */
    internal var articleUrl: String? = null
    internal var articleId: String? = null
    /**
     * These start from string resources and can be replaced by JSON values; a null value hides the
     * matching text or button.
     */
    internal var headerText: String? = null
    internal var bodyText: String? = null
    internal var buttonText: String? = null
    /**
     * Sent as the feature name with AnalyticsHub events; it stays null for level 1 and any level
     * onCreate doesn't list.
     */
    private var analyticsLabel: String? = null
    /**
     * Set only at level 3, when the reminder hasn't been shown before and the time-range check
     * passes; it chooses between the reminder and the generic variant.
     */
    private var showReminder = false
    /**
     * Optional extra that, when present, overrides the header after the JSON values have been
     * applied.
     */
    private var outerTitle: String? = null
    /**
     * Optional extra that is copied into bodyText only when the end layout composes.
     */
    private var outerText: String? = null
    /**
     * Built from the level's section of the stored onboarding JSON. It stays null when that JSON
     * or section can't be read; trackImpression's BI branch then throws on it, the exception is
     * caught, and no event is sent.
     */
    private var biData: BiData? = null


    companion object {
        /**
         * Equal to the literal 0 that is compared against level elsewhere; only the when in
         * onCreate uses the constant.
         */
        const val LEVEL_START = 0
    }

    /**
     * Root composable passed to setContent: a white full-screen box that forces right-to-left
     * layout direction for whichever layout the level selects.
     */
    @Composable
    private fun drawLogoBanner(context: Context) {
        ComposeUtils.LoadingIndicator(true)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.white)),
            contentAlignment = Alignment.Center
        ) {
            // Content is laid out right to left
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Only level 4 gets the end layout; levels 0, 2, 3 and any other value get the
                // start layout.
                if (level == 4) {
                    drawEndLayout(context)
                } else {
                    drawStartLayout(context)
                }
            }
        }
    }

    /**
     * Start layout: a close icon at the top end over a centered column of header, body, red
     * button, underlined sign-in text and a bottom image. All three tap targets call
     * finishOnboarding, each with its own campaign string, and at level 0 that string reaches
     * startDeviceSignIn as the analytics label. The bottom image and its side padding switch
     * between level 0 (32 dp) and every other level (70 dp).
     */
    @Composable
    internal fun drawStartLayout(context: Context) {
        // Shared side padding for header and body, with separate top gaps so the body sits 15 dp
        // under the header.
        val horizontalPadding = 35.dp
        val topPaddingHeader = 75.dp
        val topPaddingBody = 15.dp
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight()
                .background(ThemeHost.colors(context, false) {}.background.color)
                .padding(
                    top = (if (Build.VERSION.SDK_INT >= 35) {
                        // From API 35 the status bar height, read in pixels, is converted to dp
                        // and used as top padding so content starts below the bar; older versions
                        // add no padding.
                        HtzAppUtils.pxToDp(Utils.getStatusBarHeight(context), context)
                    } else {
                        0f
                    }).dp
                )
        )
        {

            //Close button
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .wrapContentSize()
                    .clickable(
                        onClick = { finishOnboarding("close") }
                    )
                    .padding(top = 12.dp, end = 12.dp)
            ) {
                // The icon resource comes from the theme's image set, so it follows the same theme
                // as the background and text colors.
                Image(
                    painter = painterResource(ThemeHost.images(context, false) {}.closeIcon),
                    contentDescription = "",
                    modifier = Modifier.height(16.dp).width(16.dp)
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                //Header For Onboarding
                val header = headerText
                // The header is drawn only when non-null; resource text, a non-blank JSON "header"
                // or outerTitle can supply it, and the last of these to be set wins.
                if (header != null) {
                    Text(
                        header,
                        modifier = Modifier.padding(
                            start = horizontalPadding,
                            top = topPaddingHeader,
                            end = horizontalPadding
                        ),
                        color = ThemeHost.colors(context, false) {}.text.color,
                        fontWeight = FontWeight.Bold,
                        fontSize = TextSizes.scaled(23),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        fontFamily = appFontFamily
                    )
                }

                //Body text for onboarding
                val body = bodyText
                if (body != null) {
                    Text(
                        body,
                        modifier = Modifier.padding(
                            start = horizontalPadding,
                            top = topPaddingBody,
                            end = horizontalPadding
                        ),
                        color = ThemeHost.colors(context, false) {}.text.color,
                        fontSize = TextSizes.scaled(18),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        fontFamily = appFontFamily
                    )
                }


                //Action Button
                val button = buttonText
                // clip comes before background so the red fill follows the rounded shape, and
                // clickable comes after clip so the touch ripple is clipped too; wrapContentWidth
                // after fillMaxWidth centers the pill horizontally.
                if (button != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth()
                            .padding(top = 62.dp)
                            .clip(RoundedCornerShape(26))
                            .background(colorResource(R.color.red))
                            .clickable(onClick = {
                                finishOnboarding("button")
                            })
                    ) {
                        Text(
                            button,
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                            color = colorResource(R.color.onboarding_button_text),
                            fontWeight = FontWeight.Bold,
                            fontSize = TextSizes.scaled(18),
                            maxLines = 1,
                            fontFamily = appFontFamily,
                            style = TextStyle(textDirection = TextDirection.Rtl)
                        )
                    }
                }

                //Sign-in text, underlined
                val underlineColor = ThemeHost.colors(context, false) {}.underline
                // Because drawBehind follows the padding, its size is the text's own area, so the
                // line runs along the bottom of the text rather than 60 dp lower at the end of the
                // padding.
                val modifierLocal: Modifier = Modifier
                    .padding(
                        top = 15.dp,
                        bottom = 60.dp
                    )
                    .drawBehind {
                        drawLine(
                            color = underlineColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 1.dp.toPx()
                        )
                    }


                // The clickable is chained after the padding, so only the text area itself
                // responds to taps, not the 15 dp and 60 dp margins.
                Text(
                    getString(R.string.onboarding_sign_in),
                    modifier = modifierLocal
                        .clickable(
                            onClick = { finishOnboarding("sign_in") }
                        ),
                    color = ThemeHost.colors(context, false) {}.text.color,
                    fontSize = TextSizes.scaled(18),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    fontFamily = appFontFamily
                )


                //Bottom image
                Image(
                    painter = if (level == 0)
                        painterResource(R.drawable.headline_onboarding_back)
                    else
                        painterResource(R.drawable.main_logo_onboarding),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(1f)
                        .wrapContentWidth()
                        .padding(
                            horizontal = (if (level == 0) 32 else 70).dp
                        ),
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }

    /**
     * End layout: a logo and larger text. The close icon and the button both call openPaywall, so
     * leaving by tap always leads to the paywall, while the back key still goes through
     * finishOnboarding.
     */
    @Composable
    internal fun drawEndLayout(context: Context) {
        // This writes the field during composition, so outerText replaces the configured body here
        // and also in any analytics call made afterwards that reads bodyText as the campaign name.
        if (outerText != null) {
            this.bodyText = outerText
        }

        // Same background and API 35 status bar padding rule as the start layout.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight()
                .background(ThemeHost.colors(context, false) {}.background.color)
                .padding(
                    top = (if (Build.VERSION.SDK_INT >= 35) {
                        HtzAppUtils.pxToDp(Utils.getStatusBarHeight(context), context)
                    } else {
                        0f
                    }).dp
                )
        )
        {
            // Close button
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .wrapContentSize()
                    .clickable(
                        onClick = { openPaywall() }
                    )
                    .padding(top = 12.dp, end = 12.dp)
            )
            {
                Image(
                    painter = painterResource(ThemeHost.images(context, false) {}.closeIcon),
                    modifier = Modifier.height(16.dp).width(16.dp),
                    contentDescription = "",
                )
            }

            // The 103 dp top padding pushes the logo, header (38 sp, up to 2 lines) and body (26
            // sp, up to 4 lines) lower than in the start layout.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentWidth()
                    .padding(top = 103.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                // Logo
                Image(
                    painter = painterResource(ThemeHost.images(context, false) {}.logo),
                    contentDescription = "",
                    modifier = Modifier.height(80.dp).width(80.dp)
                )

                //Header For Onboarding
                val header = headerText
                if (header != null) {
                    Text(
                        header,
                        modifier = Modifier.padding(
                            start = 35.dp,
                            top = 15.dp,
                            end = 35.dp
                        ),
                        color = ThemeHost.colors(context, false) {}.text.color,
                        fontWeight = FontWeight.Bold,
                        fontSize = TextSizes.scaled(38),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        fontFamily = appFontFamily
                    )
                }

                //Body text for onboarding
                val body = bodyText
                if (body != null) {
                    Text(
                        body,
                        modifier = Modifier.padding(
                            start = 35.dp,
                            top = 15.dp,
                            end = 35.dp
                        ),
                        color = ThemeHost.colors(context, false) {}.text.color,
                        fontSize = TextSizes.scaled(26),
                        textAlign = TextAlign.Center,
                        maxLines = 4,
                        fontFamily = appFontFamily
                    )
                }


                //Action Button
                val button = buttonText
                if (button != null) {
                    // Keeps the button label's text direction right-to-left, matching the start
                    // layout's button.
                    val textStyleLocal = TextStyle(textDirection = TextDirection.Rtl)

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth()
                            .padding(top = 24.dp)
                            .clip(RoundedCornerShape(26))
                            .background(colorResource(R.color.red))
                            .clickable(onClick = {
                                openPaywall()
                            })
                    ) {
                        Text(
                            button,
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                            color = colorResource(R.color.onboarding_button_text),
                            fontWeight = FontWeight.Bold,
                            fontSize = TextSizes.scaled(18),
                            maxLines = 1,
                            fontFamily = appFontFamily,
                            style = textStyleLocal
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the extras, records per-level preference flags, resolves the texts, sets the content,
     * updates the end-screen counters and finally sends the impression, in that order.
     */
    public override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // The intent must carry extras: these reads run outside any try, so a launch without
        // extras throws here, while missing keys only yield 0 or null.
        level = intent.extras!!.getInt("level")
        articleUrl = intent.extras!!.getString("articleUrl")
        articleId = intent.extras!!.getString("articleId")
        outerTitle = intent.extras!!.getString("outerTitle")
        outerText = intent.extras!!.getString("outerText")
        // Level 2 marks the ad screen as shown each time it is created.
        if (level == 2) {
            analyticsLabel = "onboarding ad image"
            UserPreferences.getInstance().saveBoolean("onboardingAdShown", true)
        } else if (level == 3) {
            // The reminder runs at most once: it needs the stored flag to be false and the
            // time-range check for "Onboarding_remider" to pass, and the flag is saved as soon as
            // the reminder is chosen.
            if (!UserPreferences.getInstance().preferences.getBoolean("onboardingReminderShown", false)
                && HtzAppUtils.isInOnboardingTimeRange("Onboarding_remider")
            ) {
                showReminder = true
            }
            if (showReminder) {
                analyticsLabel = "onboarding_reminder"
                UserPreferences.getInstance().saveBoolean("onboardingReminderShown", true)
            } else {
                analyticsLabel = "onboarding_generic"
                UserPreferences.getInstance().saveBoolean("onboardingGenericShown", true)
            }
        } else if (level == 0) {
            analyticsLabel = "onboarding_start"
        } else if (level == 4) {
            analyticsLabel = "onboarding_end"
        }
        // Any exception in this block also skips setContent, so the screen keeps no content.
        try {
            headerText = getString(R.string.onboarding_header_value)
            bodyText = getString(R.string.onboarding_header_body)
            getString(R.string.header_subtitle)
            buttonText = getString(R.string.onboarding_button_text)

            try {
                // Maps the level to the JSON section name; for example level 3 with showReminder
                // false gives "Onboarding_Generic".
                val str2: String = when (level) {
                    LEVEL_START -> {
                        "Onboarding_Start"
                    }
                    4 -> {
                        "Onboarding_End"
                    }
                    2 -> {
                        "Onboarding_ad"
                    }
                    3 -> if (showReminder) {
                        "Onboarding_remider"
                    } else {
                        "Onboarding_Generic"
                    }
                    else -> {
                        ""
                    }
                }
                try {
                    // The stored JSON is parsed here for the BI data and again by the call below
                    // for the texts; a failure here only leaves biData null and still lets the
                    // texts load.
                    biData = Utils.getBiDataFromJson(
                        null,
                        JSONObject(UserPreferences.getInstance().getStringValue("onboardingJson")).getJSONObject(str2),
                        null
                    )
                } catch (e: Exception) {
                }

                // When the parser returns a map for the same section, its string values override
                // the resource texts key by key below.
                val map: HashMap<String, *>? = CommonUtils.parseJsonObjectMap(UserPreferences.getInstance().getStringValue("onboardingJson"), str2)
                if (map != null) {
                    // trim { it <= ' ' } drops leading and trailing characters at or below space,
                    // so a value such as "   " becomes "" and is ignored, keeping the earlier
                    // text. A non-String value makes the cast throw, and the catch below then
                    // skips every later key.
                    if (map["header"] != null && (map["header"]!! as String).trim { it <= ' ' } != "") {
                        headerText = map["header"] as String?
                    }
                    // "text" is preferred; "body" is used only when "text" is missing or blank.
                    if (map["text"] != null && (map["text"]!! as String).trim { it <= ' ' } != "") {
                        bodyText = map["text"] as String?
                    } else if (map["body"] != null && (map["body"]!! as String).trim { it <= ' ' } != "") {
                        bodyText = map["body"] as String?
                    }
                    if (map["small_text"] != null && (map["small_text"]!! as String).trim { it <= ' ' } != "") {
                        val str3 = map["small_text"] as String?
                    }
                    if (map["button_text"] != null && (map["button_text"]!! as String).trim { it <= ' ' } != "") {
                        buttonText = map["button_text"] as String?
                    }
                }
            } catch (e2: Exception) {
            }

            // outerTitle is applied after the JSON, so it wins over both the resource and the JSON
            // header.
            outerTitle?.let {
                headerText = it
            }

            // Set last, so the first composition already sees the final header, body and button
            // values.
            setContent {
                drawLogoBanner(this)
            }
        } catch (e3: Exception) {
        }

        // Runs even when the block above failed. At level 4 it marks the app as in the foreground,
        // raises the shown counter (a stored 2 becomes 3, a missing value becomes 1) and sets the
        // redirect flag.
        if (level == 4) {
            AppState.instance.isAppInForeground = true
            // saveInt takes the value first and the key second.
            UserPreferences.getInstance().saveInt(
                UserPreferences.getInstance().preferences.getInt("afterOnboardingShownNum", 0) + 1,
                "afterOnboardingShownNum"
            )
            UserPreferences.getInstance().saveBoolean("purchasePageRedirected", true)
        }

        // Sends the screen impression with action code 155; since isOnboarding is true it goes
        // through the BI branch and depends on biData.
        trackImpression(articleUrl, articleId, 155, buttonText, true, true)
    }

    /**
     * super.onBackPressed finishes the activity; finishOnboarding then still runs, so at level 0
     * the back key also starts the device sign-in with "back" as its label.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        finishOnboarding("back")
    }

    public override fun onResume() {
        super.onResume()
        // && binds tighter than ||, so this means (logged in and subscribed) or Google-logged-in:
        // a logged-in user without a subscription keeps the screen, while a Google login closes it
        // whatever the subscription state.
        if (UserPreferences.getInstance().isLoggedIn() && UserPreferences.getInstance().hasSubscription() || UserPreferences.getInstance()
                .isGoogleLoggedIn()
        ) {
            finish()
        }
    }

    /**
     * Sends action 3, opens the paywall with its slide transition, logs the purchase event, then
     * finishes. An exception in any step skips the rest, so a failed start leaves this screen
     * open.
     */
    internal fun openPaywall() {
        try {
            trackImpression(articleUrl, articleId, 3, buttonText, false, true)
            val intent: Intent = Intent(this, PaywallActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_top, R.anim.paywall_exit)
            Utils.sendFirebaseAnalyticsEvent(
                this,
                "purchase_event",
                "Purchase",
                "Onboarding End Button Click",
                null
            )
            finish()
        } catch (e: Exception) {
        }
    }

    /**
     * With isOnboarding it sends a BI event built from biData, with "Article" or "Home" depending
     * on articleId. Otherwise it sends an AnalyticsHub impression or an action with the given
     * code, using label as campaign details, bodyText as campaign name and analyticsLabel as
     * feature. A null biData or null hub instance throws inside the try, and nothing is sent.
     */
    internal fun trackImpression(articleUrl: String?, articleId: String?, actionAnalytics: Int, label: String?, isImpression: Boolean, isOnboarding: Boolean) {
        try {
            if (isOnboarding) {
                HtzAppUtils.sendBiEvent(
                    biData!!.bidataJson,
                    biData!!.bidataAction1Json, if (articleId != null) "Article" else "Home",
                    isImpression, articleUrl, articleId
                )
            } else if (isImpression) {
                AnalyticsHub.getInstance()!!.impression(articleId = articleId, campaignDetails = label, campaignName = bodyText, feature = analyticsLabel, featureType = "Marketing", pageType = if (articleId != null) AnalyticsHub.PageType.ARTICLE else AnalyticsHub.PageType.HOME, pathOrUrl = articleUrl)
            } else {
                AnalyticsHub.getInstance()!!.action(action = actionAnalytics, articleId = articleId, campaignDetails = label, campaignName = bodyText, feature = analyticsLabel, featureType = "Marketing", pageType = if (articleId != null) AnalyticsHub.PageType.ARTICLE else AnalyticsHub.PageType.HOME, pathOrUrl = articleUrl)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Tracks action 164 with the tap type as label and sends an Adjust event. Then, only when a
     * non-blank device id is stored, it starts a Firebase email/password sign-in whose address is
     * that id with a fixed domain appended. When the id is blank, nothing is signed in or saved.
     */
    private fun startDeviceSignIn(type: String) {
        try {
            trackImpression(articleUrl, articleId, 164, type, false, true)
            try {
                // Its own try keeps an Adjust failure from stopping the sign-in below.
                Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
            } catch (e2: Exception) {
            }
            val oId: String? = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            if (oId != null && oId.trim { it <= ' ' } != "") {
                val email = oId + "@device-users.example"
                val password = "PASSWORD_PLACEHOLDER"
                val instance = FirebaseAuth.getInstance()
                // The sign-in is asynchronous and its empty listener ignores the result, so the
                // two saves below happen right away whether or not it later succeeds.
                instance.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener { }
                // Records the current epoch time in milliseconds as the onboarding start and
                // stores level 1 as the next onboarding level.
                UserPreferences.getInstance().saveLong(Date().time, "onboardingStartTimeMs")
                UserPreferences.getInstance().saveInt(1, "onboardingLevel")
            }
        } catch (e3: Exception) {
        }
    }


    /**
     * campaignDetails is one of "close", "button", "sign_in" or "back"; only level 0 forwards it
     * to startDeviceSignIn before finishing with a zoom exit transition and no enter animation.
     */
    fun finishOnboarding(campaignDetails: String) {
        try {
            if (level == 0) {
                startDeviceSignIn(campaignDetails)
            }
            finish()
            overridePendingTransition(0, R.anim.zoom_exit)
        } catch (e: Exception) {
        }
    }


}

/**
 * The loading spinner the onboarding banner starts with (apkverify.ComposeUtils has no such
 * composable): a circular progress indicator while show is true, until the banner, which is laid
 * over it and fills the screen, has drawn its first frame; the banner needs nothing loaded, so the
 * spinner never spins on behind it.
 */
@Composable
private fun ComposeUtils.LoadingIndicator(show: Boolean) {
    // remember keeps the flag across recompositions, so the spinner doesn't come back once hidden.
    val bannerDrawn = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    // LaunchedEffect(Unit) runs once when the indicator enters composition; withFrameNanos
    // suspends until the next frame, and setting the flag afterwards triggers a recomposition that
    // removes the spinner.
    androidx.compose.runtime.LaunchedEffect(Unit) { androidx.compose.runtime.withFrameNanos { }; bannerDrawn.value = true }
    // With show false nothing is drawn at all, even before the first frame.
    if (show && !bannerDrawn.value) {
        androidx.compose.material3.CircularProgressIndicator()
    }
}
