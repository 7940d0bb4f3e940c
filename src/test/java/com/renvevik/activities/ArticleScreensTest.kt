package com.renvevik.activities

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalrevel.obradex.R
import com.renvevik.activities.PurchaseUi.settle
import com.renvevik.activities.PurchaseUi.tap
import com.renvevik.activities.PurchaseUi.text
import com.renvevik.activities.PurchaseUi.waitFor
import com.renvevik.controller.Preferences
import com.renvevik.data.Repositories
import com.renvevik.data.TestServer
import com.renvevik.fragments.ArticleFragment
import com.renvevik.fragments.ArticlePagerFragment
import com.renvevik.fragments.AuthorDetailFragment
import com.renvevik.fragments.GiftBottomSheet
import com.renvevik.fragments.OpenArticleFragment
import com.renvevik.fragments.ReadingListFragment
import com.renvevik.util.ArticleNavigator
import com.renvevik.util.NavUtil
import com.renvevik.util.NotificationUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The article screens as a reader reaches them from the launcher: a home teaser's tap opens the
 * article pager and a swipe the next article; the toolbar's share, save (the server's reading list,
 * the reminder dialog, the reading-list screen), gift and the paywall of a locked article; the
 * writer's page from the article's author link; the legacy article page from a reading-list row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class ArticleScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val first = "City council approves new light rail line"

    @Before
    fun coldStart() {
        TestServer.baseUrl
        LaunchActivity.isAppAlreadyRunning = false
    }

    private fun home(): NewMainActivity =
        Robolectric.buildActivity(NewMainActivity::class.java, HomeScreenTest.launchToMainScreen()).setup().visible().get()

    /** From the launcher, a tap on the home teaser showing title; the pager once it shows its pages. */
    private fun openFromHome(title: String, main: NewMainActivity = home()): Pair<NewMainActivity, ArticlePagerFragment> {
        // The teaser once the home list has laid it out below the top bar.
        tapOnScreen(waitFor(title) { MainScreenJobsTest.withText(main.window.decorView, title)?.takeIf { IntArray(2).also(it::getLocationInWindow)[1] > 0 } })
        val pager = waitFor("the article pager (at ${nav(main).currentDestination?.label})") {
            shown<ArticlePagerFragment>(main)?.takeIf { it.view?.findViewById<ViewPager>(R.id.view_pager)?.adapter?.count ?: 0 > 0 }
        }
        // A first reader is asked about the advertising ID over the article; the reader declines.
        repeat(10) { settle() }
        main.findViewById<View>(R.id.button_disagree)?.takeIf { it.isShown }?.let { tap(it) }
        return main to pager
    }

    /** The nav host's fragment of that class, once its view is made. */
    private inline fun <reified T : Fragment> shown(main: NewMainActivity): T? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.lastOrNull { it.view != null }

    /** A tap on a list's view once the reader has scrolled it into the window. */
    private fun tapOnScreen(view: View) {
        var list = view.parent
        while (list != null && list !is RecyclerView) list = list.parent
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (list is RecyclerView && at[1] + view.height > view.rootView.height * 3 / 4) {
            list.scrollBy(0, at[1] - view.rootView.height / 3)
            settle()
        }
        tap(view)
    }

    private fun nav(main: NewMainActivity): NavController = with(NavUtil) { main.findNavController() }

    /**
     * A tap on the article toolbar's item, dispatched to the item itself: the main screen's menu bar
     * (menu_fragment's BottomAppBar, laid at the top of the window for now) takes touches sent
     * through the window there.
     */
    private fun toolbarTap(main: NewMainActivity, item: Int) = MainScreenJobsTest.tap(waitFor("the toolbar's item") { main.findViewById<View>(item) })

    /** The chooser the app starts next; the intent it offers. */
    private fun shared(): Intent = waitFor("a share chooser") {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
    }.getParcelableExtra(Intent.EXTRA_INTENT)!!

    /** A finger's swipe from right to left across the view. */
    private fun swipeLeft(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, down + i * 10L, action, at[0] + view.width * (0.9f - 0.08f * i), y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        repeat(20) { settle() }
    }

    @Test
    fun teaserTapOpensTheArticleAndASwipeTheNext() {
        val (main, pager) = openFromHome(first)
        val viewPager = pager.requireView().findViewById<ViewPager>(R.id.view_pager)
        assertEquals("1.1001", pager.articles[viewPager.currentItem].id)
        swipeLeft(viewPager)
        assertEquals(pager.articles[1].id, pager.articles[viewPager.currentItem].id)
        assertEquals(1, viewPager.currentItem)
        assertEquals(R.id.articlePagerFragment, nav(main).currentDestination!!.id)
    }

    @Test
    fun teaserAndToolbarShareGiveTheArticlesTitleAndLink() {
        val main = home()
        tapOnScreen(waitFor("the teaser's share") { main.findViewById<View>(R.id.button_share)?.takeIf { it.isShown } })
        val fromTeaser = shared()
        assertTrue(fromTeaser.getStringExtra(Intent.EXTRA_TEXT), fromTeaser.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ty-article/1."))

        openFromHome(first, main)
        toolbarTap(main, R.id.action_share)
        val fromToolbar = shared()
        assertEquals(first, fromToolbar.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://www.news-site.example/news/ty-article/1.1001", fromToolbar.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun saveAddsToTheServersReadingListWhichTheReadingListShows() {
        runBlocking { Repositories.signIn() }
        readingListAction("subtract", "1.1001")
        val (main, _) = openFromHome(first)
        toolbarTap(main, R.id.action_save)
        waitFor("the server's reading list") { serverReadingList("5001").takeIf { it.contains("1.1001") } }
        val reminder = waitFor("the reminder dialog") { main.findViewById<View>(R.id.button_tomorrow) }
        val words = text(reminder.rootView)
        for (t in listOf("Remind me to read it", "Tomorrow", "Next week", "Close")) assertTrue(words, words.contains(t))
        MainScreenJobsTest.tap(reminder)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the reminder closes half a second after the choice

        nav(main).navigate(R.id.action_global_readingListFragment) // as the menu's reading-list item does
        val list = waitFor("the reading list's rows") { shown<ReadingListFragment>(main)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        assertTrue(text(list), text(list).contains(first))

        main.onBackPressedDispatcher.onBackPressed()
        settle()
        toolbarTap(main, R.id.action_save)
        waitFor("removed from the server's list") { serverReadingList("5001").takeIf { !it.contains("1.1001") } }
    }

    /** Two quick taps on a reading-list row's delete, before the list has laid out again, remove the row once. */
    @Test
    fun aDoubleTapOnAReadingListRowsDeleteRemovesItOnce() {
        runBlocking { Repositories.signIn() }
        readingListAction("add", "1.1001")
        val main = home()
        nav(main).navigate(R.id.action_global_readingListFragment)
        val list = waitFor("the reading list's rows") { shown<ReadingListFragment>(main)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { text(it).contains(first) } }
        val delete = (0 until list.childCount).map(list::getChildAt).first { text(it).contains(first) }.findViewById<View>(R.id.button_delete)
        val at = IntArray(2).also { delete.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, at[0] + delete.width / 2f, at[1] + delete.height / 2f, 0)
            delete.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
        waitFor("removed from the server's list") { serverReadingList("5001").takeIf { !it.contains("1.1001") } }
    }

    @Test
    fun giftForAnUnpaidReaderOffersSubscribeWhichOpensThePurchasePage() {
        val (main, pager) = openFromHome(first)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the item takes taps a second apart, counted from start
        toolbarTap(main, R.id.action_gift)
        val sheet = waitFor("the gift sheet") { pager.childFragmentManager.findFragmentByTag(GiftBottomSheet.TAG) as? DialogFragment }
        val button = sheet.requireDialog().findViewById<TextView>(R.id.gift_bottom_sheet_text_button)
        assertEquals(main.getString(R.string.bottom_gift_subscribe_button), button.text.toString())
        tap(button)
        waitFor("the purchase page") { (nav(main).currentDestination?.id == R.id.purchaseFragment).takeIf { it } }
        assertTrue(PurchaseUi.unpaid())
    }

    @Test
    fun lockedArticleShowsThePaywallWhoseButtonsAskBillingAndOpenLogin() {
        runBlocking { Repositories.preferences.onLogout() } // a reader who is not signed in
        val (main, _) = openFromHome("Heavy rain expected across the north this week")
        val subscribe = waitFor("the paywall") { main.findViewById<View>(R.id.button_payment)?.takeIf { it.isShown } }
        val shown = text(subscribe.rootView)
        for (t in listOf("Unlimited reading of every article", "Subscribe", "Already a subscriber")) assertTrue(shown, shown.contains(t))
        tapOnScreen(subscribe)
        assertTrue(PurchaseUi.observerAskedBilling())
        assertTrue(PurchaseUi.unpaid())
        tapOnScreen(main.findViewById(R.id.button_login))
        waitFor("the login page") { (nav(main).currentDestination?.id == R.id.preLoginFragment).takeIf { it } }
    }

    /**
     * A reader whose product (239) is in debt (the test gives debt@example.com that product on the server): after the launch has fetched
     * the subscription, an article shows the debt notice with debt_params' texts; its button opens the
     * payment page for that product.
     */
    @Test
    fun aReaderInDebtGetsTheDebtNoticeOverTheArticleWhoseButtonOpensThePaymentPage() {
        TestServer.server.giveProduct("debt@example.com", 239, true)
        try {
            runBlocking { Repositories.userRepository().loginByPassword("debt@example.com", "debt-pass-10", app) }
            val main = home()
            waitFor("the subscription's debt") { Preferences.getInstance().getBooleanPreference("debtActive", false).takeIf { it } }
            val (_, pager) = openFromHome(first, main)
            val notice = waitFor("the debt notice") { pager.view?.findViewById<View>(R.id.debt_lock_over_layout)?.takeIf { it.isShown } }
            val shown = text(notice)
            for (t in listOf("Your last payment did not go through", "Update your payment details to keep reading every article.", "Update payment details")) assertTrue(shown, shown.contains(t))
            tap(notice.findViewById(R.id.debt_update))
            assertEquals(R.id.webviewFragment, nav(main).currentDestination?.id)
            assertEquals("https://www.news-site.example/account/payment?productId=239", nav(main).currentBackStackEntry?.arguments?.getString("url"))
            assertTrue(!notice.isShown)
        } finally {
            LoginScreensTest.newInstall()
        }
    }

    /** A type-65 teaser (ArticleNavigator, as the finance and last-read rows open theirs) opens its link in the article page. */
    @Test
    fun teaserLinkOfType65OpensItsLinkInTheArticlePage() {
        val main = home()
        val link = "https://www.news-site.example/news/ty-article/1.1001"
        val teaser = com.renvevik.objects.Article().apply { id = "1.1001"; type = "65"; this.link = link }
        ArticleNavigator.openArticle(main, teaser, arrayListOf(teaser), null, "Home")
        val web = waitFor("the article page's web view") { shown<ArticlePagerFragment>(main)?.view?.let { webViewIn(it) } }
        waitFor("the link loaded") { shadowOf(web).lastLoadedUrl?.takeIf { it.contains("/news/ty-article/1.1001") } }
    }

    @Test
    fun authorLinkOpensTheWritersPageWithTheirArticles() {
        val (main, pager) = openFromHome(first)
        val (web, html) = pageOf(pager)
        val authorLink = Regex("href=\"([^\"]*\\?author)\"").find(html)!!.groupValues[1]
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, authorLink))
        val rows = waitFor("the writer's rows") { shown<AuthorDetailFragment>(main)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 1 } }
        val shown = text(rows)
        for (t in listOf("Dana Levi", first)) assertTrue(shown, shown.contains(t))
    }

    /** An article that the swipe list leaves out (one with a section name), opened from a list, is the one the pager shows. */
    @Test
    fun anArticleLeftOutOfTheSwipeListStillOpensItself() {
        val main = home()
        val listed = com.renvevik.data.remote.dto.Article(id = "1.1001", title = first, link = "https://www.news-site.example/news/ty-article/1.1001")
        val chosen = com.renvevik.data.remote.dto.Article(id = "1.1003", sectionName = "News", link = "https://www.news-site.example/news/ty-article/1.1003")
        ArticlePagerFragment.openArticle(nav(main), chosen, listOf(listed, chosen))
        val pager = waitFor("the article pager") { shown<ArticlePagerFragment>(main)?.takeIf { it.view?.findViewById<ViewPager>(R.id.view_pager)?.adapter?.count ?: 0 > 0 } }
        assertEquals("1.1003", pager.articles[pager.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem].id)
    }

    /** The writer's follow button, then its unfollow on a page under /opinion/: the writer's pushes go on, then off again. */
    @Test
    fun followThenUnfollowTheWriterTurnsTheirPushesOnAndOff() {
        val (_, pager) = openFromHome(first)
        val (web, html) = pageOf(pager)
        val authorId = Regex("name=\"authorId\" content=\"([^\"]*)\"").find(html)!!.groupValues[1]
        for ((link, on) in listOf("author.alerts.on" to true, "author.alerts.off" to false)) {
            assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.news-site.example/opinion/$link"))
            settle()
            assertEquals(link, on, NotificationUtil.isAuthorNotificationsEnabled(authorId, "Dana Levi"))
            assertEquals(if (on) "javascript:Obradex.Iphone.setUnfollow();" else "javascript:Obradex.Iphone.setFollow();", shadowOf(web).lastLoadedUrl)
        }
    }

    /** A gift link to another article, tapped in an article's page, opens the article pager with no push id: the app stays up. */
    @Test
    fun aGiftLinkInAnArticleOpensThePagerWithoutCrashing() {
        val (main, pager) = openFromHome(first)
        val web = waitFor("the article's web view") { pager.childFragmentManager.fragments.firstOrNull { it is ArticleFragment }?.view?.let { webViewIn(it) } }
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.obradex.com/news/ty-article/1.1003?gift=token-7"))
        repeat(10) { settle() }
        assertEquals(R.id.articlePagerFragment, nav(main).currentDestination!!.id)
    }

    @Test
    fun legacyPageFromAReadingListRowSharesItsArticle() {
        runBlocking { Repositories.signIn() }
        for (id in listOf("1.1001", "1.1003")) readingListAction("subtract", id)
        for (id in listOf("1.1001", "1.1003")) readingListAction("add", id)
        val list = Robolectric.buildActivity(ReadingListActivity::class.java, Intent(app, ReadingListActivity::class.java).putExtra("getData", true)).setup().visible().get()
        val rows = list.findViewById<ListView>(R.id.results_view)
        val row = waitFor("the reading list's rows") { rows.getChildAt(0) }
        rows.performItemClick(row, 0, rows.getItemIdAtPosition(0)) // the list's item click, as a tap on the row gives it
        val page = Robolectric.buildActivity(ArticlePageActivity::class.java, PurchaseUi.started(ArticlePageActivity::class.java)).setup().visible().get()
        repeat(20) { settle() }
        val pager = page.findViewById<ViewPager>(R.id.articleViewPager)
        swipeLeft(pager)
        assertEquals(1, pager.currentItem)
        // The web view's own part: the shown page finishes loading.
        val web = waitFor("the page's web view") { page.supportFragmentManager.fragments.filterIsInstance<OpenArticleFragment>().firstOrNull { it.userVisibleHint }?.view?.let { webViewIn(it) } }
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        settle()
        tap(page.findViewById(R.id.mail_btn))
        val mail = shared()
        val title = mail.getStringExtra(Intent.EXTRA_SUBJECT)!!
        assertTrue(title, title.isNotEmpty())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ty-article/"))
        for (id in listOf("1.1001", "1.1003")) readingListAction("subtract", id)
    }

    /** A locked article in the legacy page, as a list hands it over: the purchase overlay rises filled with its words. */
    @Test
    fun legacyPageOfALockedArticleRaisesThePurchaseOverlayWithItsWords() {
        val article = com.renvevik.objects.Article().apply { id = "1.1002"; link = "https://www.news-site.example/news/ty-article/1.1002"; type = "10"; cost = "2" }
        val intent = Intent(app, ArticlePageActivity::class.java).putExtra("articles", arrayListOf(article)).putExtra("position", 0).putExtra("from", "News")
        val page = Robolectric.buildActivity(ArticlePageActivity::class.java, intent).setup().visible().get()
        val overlay = waitFor("the purchase overlay") { page.findViewById<View>(R.id.article_page_close_layout_0319)?.takeIf { it.isShown } }
        val shown = text(overlay)
        for (t in listOf(R.string.purchase_0319_default_title, R.string.purchase_0319_default_botton_yearly_title)) assertTrue(shown, shown.contains(app.getString(t)))
    }

    private fun readingListAction(operation: String, id: String) =
        (URL(TestServer.baseUrl + "/www.news.example/api/reading-list/action?operation=$operation&articleId=$id&userId=5001").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST" }.inputStream.close()

    /** The first article's web view, with the server's page that its script hands to the bridge (the web view's own part). */
    private fun pageOf(pager: ArticlePagerFragment): Pair<WebView, String> {
        val web = waitFor("the article's web view") { pager.childFragmentManager.fragments.firstOrNull { it is ArticleFragment }?.view?.let { webViewIn(it) } }
        val html = (URL(TestServer.baseUrl + "/www.news-site.example/news/ty-article/1.1001").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Accept", "text/html") }.inputStream.reader().readText()
        (shadowOf(web).getJavascriptInterface("HtmlViewer") as ArticleFragment.ArticleJavascriptInterface).getAuthor(html)
        settle()
        return web to html
    }

    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    /** The article ids on the user's reading list, as the server keeps it. */
    private fun serverReadingList(user: String): String =
        URL(TestServer.baseUrl + "/www.news.example/srv/siteUser?action=getArticleIds&userId=$user").readText()
}
