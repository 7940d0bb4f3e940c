package com.renvevik.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.jalrevel.obradex.R
import com.renvevik.activities.PurchaseUi.started
import com.renvevik.activities.PurchaseUi.settle
import com.renvevik.activities.PurchaseUi.tap
import com.renvevik.activities.PurchaseUi.text
import com.renvevik.activities.PurchaseUi.waitFor
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.controller.UserPreferences
import com.renvevik.data.TestServer
import com.renvevik.fragments.dialog.SpecialOfferDialog
import com.renvevik.objects.Article
import com.renvevik.util.ArticleNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The purchase screens as a user reaches them, on the local server's Remote Config: each shows its
 * offer from the data, and its buy button asks Play billing, which answers unpaid here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class PurchaseScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun coldStart() {
        TestServer.baseUrl
        LaunchActivity.isAppAlreadyRunning = false
    }

    private fun mainScreen(): NewMainActivity =
        Robolectric.buildActivity(NewMainActivity::class.java, HomeScreenTest.launchToMainScreen()).setup().get()

    /**
     * A promotion link (promo.sample-news.example, as a push or a resubscribe button carries it) for
     * the running app opens PurchaseFragment with NewPurchaseParamsAndroid's offers; Subscribe asks
     * billing for the chosen (yearly) product.
     */
    @Test
    fun promotionLinkOpensThePurchasePageWhoseSubscribeAsksBilling() {
        val running = DeepLinkTest.runningApp()
        val link = DeepLinkTest.view("https://promo.sample-news.example/subscribe")
        assertEquals(NewMainActivity::class.java.name, DeepLinkTest.handler(link))
        running.newIntent(link)
        val main = running.get()
        val shown = waitFor("the purchase page") { text(main.window.decorView).takeIf { it.contains("Unlimited reading of every article") } }
        for (t in listOf("Monthly", "Annual", "Every article, cancel any time", "Every article, two months free", "Subscribe")) assertTrue(shown, shown.contains(t))

        ShadowLog.clear()
        tap(main.findViewById(R.id.button_payment))
        assertTrue(PurchaseUi.observerAskedBilling())
        assertTrue(PurchaseUi.unpaid())
        assertTrue(text(main.window.decorView).contains("Unlimited reading of every article"))
    }

    /**
     * The paywall as a push opens it (pageType home) before the app has run once: the default
     * offers, Remote Config not being in; once the app has run, purchase_page_settings' offers.
     */
    @Test
    fun paywallOpensBeforeAndAfterTheFirstRunAndBuysUnpaid() {
        val paywallIntent = Intent(app, PaywallActivity::class.java).putExtra("pageType", "home")
        assertNull(UserPreferences.getInstance().getStringValue("purchasePageValues"))
        val first = Robolectric.buildActivity(PaywallActivity::class.java, paywallIntent).setup().get()
        assertTrue(waitFor("the default paywall") { text(first.window.decorView).takeIf { it.contains("Monthly subscription") } }.contains("Subscribe to Obradex"))

        mainScreen()
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, paywallIntent).setup().get()
        val shown = waitFor("the paywall's offers") { text(paywall.window.decorView).takeIf { it.contains("Read without limits") } }
        assertTrue(shown, shown.contains("Yearly: every article, two months free"))
        tap(paywall.window.decorView, "Yearly: every article, two months free")
        assertEquals("yearly_subscription", PurchaseUi.productAsked())
        assertTrue(PurchaseUi.unpaid())
        assertFalse(paywall.isFinishing)
    }

    /** Every second paywall opens the special offer's window; the next paywall sends the user to the limited offer. */
    @Test
    fun paywallRedirectsToTheLimitedOfferOnceTheSpecialOfferRuns() {
        mainScreen()
        val paywall = Intent(app, PaywallActivity::class.java).putExtra("pageType", "home")
        repeat(2) {
            val shown = Robolectric.buildActivity(PaywallActivity::class.java, paywall).setup().get()
            tap(shown.window.decorView, "\u2715")
            assertTrue(shown.isFinishing)
        }
        val redirected = Robolectric.buildActivity(PaywallActivity::class.java, paywall).setup().get()
        val offer = started(LimitedOfferActivity::class.java)
        assertTrue(redirected.isFinishing)
        assertEquals("home", offer.getStringExtra("pageType"))
        val limited = Robolectric.buildActivity(LimitedOfferActivity::class.java, offer).setup().get()
        val shown = waitFor("the limited offer") { text(limited.window.decorView).takeIf { it.contains("A limited offer for readers") } }
        assertTrue(shown, shown.contains("$1.99"))
    }

    /**
     * SpecialOfferActivity as its caller starts it (DispatchRunnable kind 10: pageType, not from an
     * article) shows purchase_specail_offer_in_article's texts; its offer buys the offer's sku.
     */
    @Test
    fun specialOfferPageShowsItsOfferWhoseTapAsksBilling() {
        mainScreen()
        waitFor("the special offer's values") { UserPreferences.getInstance().getStringValue("purchaseSpecailOfferParams")?.takeIf { it.contains("sku") } }
        val intent = Intent(app, SpecialOfferActivity::class.java).putExtra("pageType", "home")
            .putExtra("isArticle", false).putExtra("fromRedirectToPurchasePage", false)
        val offer = Robolectric.buildActivity(SpecialOfferActivity::class.java, intent).setup().get()
        val shown = text(offer.window.decorView)
        for (t in listOf("Special offer", "Three months for the price of one", "Take the offer", "terms of use")) assertTrue(shown, shown.contains(t))
        tap(offer.findViewById(R.id.row_label))
        assertEquals("special_offer_product_a", PurchaseUi.productAsked())
        assertTrue(PurchaseUi.unpaid())
        tap(offer.findViewById(R.id.progress))
        assertTrue(offer.isFinishing)
    }

    /**
     * A type-500 teaser linking to the special offer (ArticleNavigator, as the rows that reach it open theirs: none
     * of their screens is opened in the build, README) opens the full-page offer with special_offer_params; its
     * button buys that product.
     */
    @Test
    fun specialOfferTeaserOpensTheFullPageOfferWhoseButtonAsksBilling() {
        val main = mainScreen()
        waitFor("special_offer_params") { UserPreferences.getInstance().getStringValue("specialOfferProduct") }
        ArticleNavigator.openArticle(main, Article().apply { type = "500"; link = "https://www.news.example/special-offer" }, null, null, null)
        val intent = started(SpecialOfferFullPageActivity::class.java)
        val offer = Robolectric.buildActivity(SpecialOfferFullPageActivity::class.java, intent).setup().get()
        val shown = text(offer.window.decorView)
        for (t in listOf("A year of financial news", "half price", "Take the year offer", "terms of use")) assertTrue(shown, shown.contains(t))
        tap(offer.findViewById(R.id.settingRowAccountButton))
        assertEquals("yearly_financial_offer", PurchaseUi.productAsked())
        assertTrue(PurchaseUi.unpaid())
    }

    /**
     * The server's Economy page carries a purchase banner: on the legacy main screen (a drawer row opens it
     * at that page) its tap opens the subscription page, two plans with the yearly one chosen; buy asks
     * billing for the chosen one.
     */
    @Test
    fun sectionBannerOpensThePurchasePageThatBuysTheChosenPlan() {
        MainController.instance.mainPageDataMap = null
        HomeScreenTest.launchToMainScreen()
        LegacyScreensTest.settle { MainController.instance.mainPageDataMap != null }
        Preferences.getInstance().setBooleanPreference("firstrun", false)
        val section = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("position", 2)).setup().get()
        LegacyScreensTest.tap(waitFor("the section's banner") { section.findViewById<View>(R.id.purchase_banner)?.takeIf { it.isShown && it.height > 0 } })
        val page = Robolectric.buildActivity(SubPurchaseActivity::class.java, started(SubPurchaseActivity::class.java)).setup().get()
        val shown = text(page.window.decorView)
        for (t in listOf("Subscribe to Obradex", "Monthly", "Annual", "Yearly subscription", "Already a subscriber? Log in")) assertTrue(shown, shown.contains(t))
        tap(page.findViewById(R.id.closed_article_special_month_layout))
        assertTrue(text(page.window.decorView).contains("Monthly subscription"))
        tap(page.findViewById(R.id.article_page_close_buy_button))
        assertEquals("monthly_subscription", PurchaseUi.productAsked())
        assertTrue(PurchaseUi.unpaid())
    }

    /** After a completed purchase (the test's own purchase result), PurchaseActivity offers to link it to an account. */
    @Test
    fun aCompletedPurchaseOpensTheLinkToAnAccountPage() {
        val page = Robolectric.buildActivity(SubPurchaseActivity::class.java, Intent(app, SubPurchaseActivity::class.java)).setup().get()
        val purchase = Purchase("""{"orderId":"GPA.1","productId":"yearly_subscription","purchaseState":0,"purchaseToken":"token-1","acknowledged":true}""", "signature")
        page.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        val intent = started(PurchaseActivity::class.java)
        val linking = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
        val shown = text(linking.window.decorView)
        for (t in listOf("Thank you for subscribing", "Connect your subscription to an account", "Sign up", "Log in")) assertTrue(shown, shown.contains(t))
        assertFalse(linking.findViewById<View>(R.id.purchase_page_logged_in).isShown)
        tap(linking.findViewById(R.id.anonymous_login))
        val login = started(SettingsActivity::class.java)
        assertEquals("com.renvevik.fragments.settings.LoginFragment", login.getStringExtra("loadFragmentClassName"))
    }

    /** The onboarding's end screen shows onboarding_params' texts; its button opens the paywall. */
    @Test
    fun onboardingEndScreenOpensThePaywall() {
        mainScreen()
        // The screen's spinner animates for ever: frames come with the looper's clock, not at once.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val onboarding = Robolectric.buildActivity(OnboardingScreenActivity::class.java,
            Intent(app, OnboardingScreenActivity::class.java).putExtra("level", 4)).setup().get()
        val shown = waitFor("the onboarding") { text(onboarding.window.decorView).takeIf { it.contains("Your trial week is over") } }
        assertTrue(shown, shown.contains("Subscribe to keep reading"))
        tap(onboarding.window.decorView, "Subscribe to keep reading")
        started(PaywallActivity::class.java)
        assertTrue(onboarding.isFinishing)
    }

    /**
     * A special-offer link to the running app opens SpecialOfferDialog with purchaseElementEvent's
     * texts, top to bottom under the worded close button and the banner; Close dismisses it, twice.
     */
    @Test
    fun specialOfferLinkShowsTheOfferDialogInOrderAndClosesIt() {
        val running = DeepLinkTest.runningApp()
        val main = running.get()
        repeat(2) {
            running.newIntent(DeepLinkTest.view("https://www.news-site.example/special-offer").also { DeepLinkTest.handler(it) })
            val dialog = waitFor("the offer dialog") { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SpecialOfferDialog>().firstOrNull()?.view?.takeIf { it.height > 0 } }
            val views = listOf(R.id.button_close, R.id.banner_image, R.id.offer_title, R.id.offer_description, R.id.button_subscribe, R.id.button_terms)
                .map { dialog.findViewById<View>(it) }
            val tops = views.map { IntArray(2).also(it::getLocationInWindow)[1] }
            assertTrue(tops.toString(), tops.zipWithNext().all { (a, b) -> a < b } && views.all { it.height > 0 })
            assertEquals(listOf("Close", "A special offer for you", "Three months of unlimited reading for the price of one", "Get the special offer", "Terms of purchase"),
                views.filterIsInstance<TextView>().map { it.text.toString() })
            tap(views[0])
            assertFalse(dialog.isAttachedToWindow)
        }
    }
}
