package com.renvevik.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.jalrevel.obradex.R
import com.renvevik.adapters.SectionPagetAdapter
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.data.Repositories
import com.renvevik.data.TestServer
import com.renvevik.objects.Configuration
import com.renvevik.objects.SectionListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The legacy drawer screens as their callers open them, after the launcher has loaded the main
 * page in the legacy form (MainController's map: sections, lists, flashes): a section link of the
 * legacy lists opens SectionActivity, a drawer row opens MainActivity at that section, the home page's
 * ticker shows the server's flashes and opens the breaking news, and a saved podcast shows in the
 * drawer screens' player. Nothing outside these screens starts them (README), so each test starts its
 * first one with the intent that its caller among them builds.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun launch() {
        TestServer.baseUrl
        LaunchActivity.isAppAlreadyRunning = false
        MainController.instance.mainPageDataMap = null
        HomeScreenTest.launchToMainScreen()
        settle { MainController.instance.mainPageDataMap != null }
        // The first-run tip is for a new user; these runs are a returning one's.
        Preferences.getInstance().setBooleanPreference("firstrun", false)
    }

    /**
     * SectionActivity as a section link in the legacy lists opens it (SectionPagetAdapter.goToSection,
     * for a link that is no drawer row: the link, a path on the site, as URL, the section's name as NAME).
     */
    private fun sectionFromItsLink(path: String, name: String): SectionActivity {
        val link = Intent(app, SectionActivity::class.java).putExtra("URL", "/$path").putExtra("NAME", name)
        return Robolectric.buildActivity(SectionActivity::class.java, link).setup().get()
    }

    @Test
    fun aSectionLinkOpensTheSectionWithItsTeasersAndAnUnknownOneShowsNone() {
        val section = sectionFromItsLink("sport", "Sport")
        settle { texts(section.window.decorView).contains("Basketball team signs veteran guard") }
        val shown = texts(section.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sport", "Late goal sends the home side to the cup final", "Basketball team signs veteran guard")))

        // An unknown section: the server has no such page, and a section (unlike the home page)
        // fails without a message: its name over an empty list.
        val unknown = sectionFromItsLink("no-such-section", "Nothing")
        settle(3_000) { false }
        assertEquals("Nothing", unknown.findViewById<TextView>(R.id.section_page_title).text.toString())
        assertEquals(0, unknown.findViewById<ListView>(R.id.results_view).count)
        val open = ShadowDialog.getShownDialogs().filter { it.isShowing && it !is android.app.ProgressDialog }
        assertTrue(open.map { texts(it.window!!.decorView) }.toString(), open.isEmpty())
    }

    /** A section's ad row that the list hands back for the next ad (a recycled row): it shows that ad's unit alone. */
    @Test
    fun aRecycledAdRowShowsTheNextAdsUnit() {
        val section = sectionFromItsLink("sport", "Sport")
        val rows = section.findViewById<ListView>(R.id.results_view)
        fun ad(unit: String) = SectionListItem(com.renvevik.objects.Article().apply { type = "80"; link = "https:/$unit" })
        val adapter = SectionPagetAdapter(section, arrayListOf(ad("/9999/sport_box_1"), ad("/9999/sport_box_2")), ArrayList(), "Sport", ArrayList(), "/sport")
        val row = adapter.getView(1, adapter.getView(0, null, rows), rows) as ViewGroup
        val units = (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? AdManagerAdView)?.adUnitId?.takeIf(String::isNotEmpty) }
        assertEquals(listOf("/9999/sport_box_2"), units)
    }

    /** After a pull that reloads the section, a teaser tap opens the article pager over the section's articles, each once. */
    @Test
    fun afterAPullASectionsTeaserOpensThePagerOverEachOfItsArticlesOnce() {
        val section = sectionFromItsLink("sport", "Sport")
        val rows = section.findViewById<ListView>(R.id.results_view)
        settle { texts(rows).contains("Late goal sends the home side to the cup final") }
        val refresh = section.findViewById<SwipeRefreshLayout>(R.id.top_main_swipe_layout)
        assertTrue("a pull starts the reload", MenuScreenTest.drag(refresh, 0.5f, 0.05f, 0.5f, 0.6f) { refresh.isRefreshing })
        settle { !refresh.isRefreshing }
        tap((0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Late goal sends the home side to the cup final") })
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ArticlePageActivity::class.java.name, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val ids = (next.getSerializableExtra("articles") as ArrayList<com.renvevik.objects.Article>).map { it.id }
        assertEquals(listOf("1.3001", "1.3002", "1.3003"), ids)
    }

    @Test
    fun aDrawerRowOpensTheMainScreenAtThatSection() {
        val section = sectionFromItsLink("sport", "Sport")
        tap(section.findViewById(R.id.menu_icon))
        val drawer = section.findViewById<DrawerLayout>(R.id.drawer_layout)
        settle { slide(drawer) && drawer.isDrawerOpen(Gravity.LEFT) }
        val rows = section.findViewById<ListView>(R.id.navigation_items)
        settle { rows.childCount > 0 }
        tap((0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "Economy" })
        settle { slide(drawer) && shadowOf(app).peekNextStartedActivity() != null }

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("position", -1))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle { texts(main.window.decorView).contains("Tech exports reach a record high") }
        assertEquals(2, main.findViewById<ViewPager>(R.id.mainPageViewPager).currentItem)
        assertTrue(texts(main.window.decorView).contains("Central bank holds interest rate steady"))
    }

    @Test
    fun theDrawersButtonsOpenSearchAndTheReadingList() {
        val section = sectionFromItsLink("sport", "Sport")
        val drawer = section.findViewById<DrawerLayout>(R.id.drawer_layout)
        tap(section.findViewById(R.id.menu_icon))
        settle { slide(drawer) && drawer.isDrawerOpen(Gravity.LEFT) }
        tap(section.findViewById(R.id.navigation_search_icon))
        assertEquals(SearchAlgoliaActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        settle { slide(drawer) && !drawer.isDrawerOpen(Gravity.LEFT) }
        tap(section.findViewById(R.id.menu_icon))
        settle { slide(drawer) && drawer.isDrawerOpen(Gravity.LEFT) }
        tap(section.findViewById(R.id.navigation_reading_list_icon))
        val readingList = shadowOf(app).nextStartedActivity
        assertEquals(ReadingListActivity::class.java.name, readingList.component!!.className)
        assertTrue("it loads the list from the server", readingList.getBooleanExtra("getData", false))
    }

    @Test
    fun theHomePagesTickerShowsTheFlashesAndOpensTheBreakingNews() {
        // MainActivity at the home page, as the drawer's first row opens it (NavigationListAdapter).
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("position", 0)).setup().get()
        settle { main.findViewById<TextView>(R.id.ticker_text)?.text?.isNotEmpty() == true }
        val ticker = main.findViewById<TextView>(R.id.ticker_text)
        assertEquals("Storm warning issued for the coast", ticker.text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ticker_fragment_wrapper).visibility)

        // The ticker's root (ticker_wrapper) takes its <fragment> tag's id in the page.
        tap(main.findViewById(R.id.ticker_fragment))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BreakingNewsActivity::class.java.name, next.component!!.className)
        val breaking = Robolectric.buildActivity(BreakingNewsActivity::class.java, next).setup().get()
        settle { texts(breaking.window.decorView).any { it.endsWith("Cup final set after late winner") } }
        val rows = texts(breaking.window.decorView)
        assertTrue(rows.toString(), rows[0].endsWith("Storm warning issued for the coast"))
        assertTrue(rows.toString(), rows[1].endsWith("Cup final set after late winner"))
    }

    /** A pull on the breaking news while the server can't be reached: the error dialog shows and the spinner stops. */
    @Test
    fun aFailedPullOnTheBreakingNewsShowsTheErrorAndStopsTheSpinner() {
        val breaking = Robolectric.buildActivity(BreakingNewsActivity::class.java, Intent(app, BreakingNewsActivity::class.java)).setup().get()
        settle { texts(breaking.window.decorView).any { it.endsWith("Cup final set after late winner") } }
        val refresh = breaking.findViewById<SwipeRefreshLayout>(R.id.breaking_news_swipe_layout)
        val error = { ShadowDialog.getLatestDialog()?.takeIf { it !is ProgressDialog && it.isShowing } }
        Repositories.offline {
            assertTrue("a pull starts the reload", MenuScreenTest.drag(refresh, 0.5f, 0.05f, 0.5f, 0.6f) { refresh.isRefreshing })
            settle { error() != null }
        }
        assertTrue(texts(error()!!.window!!.decorView).toString(), texts(error()!!.window!!.decorView).contains(app.getString(R.string.try_again)))
        assertFalse(refresh.isRefreshing)
    }

    /** The forced update on the main page: an installed 1.10 is newer than a minimum of 1.9, a 1.9 older than 1.10. */
    @Test
    fun onlyAnInstalledVersionBelowTheMinimumIsAskedToUpdate() {
        val config = MainController.instance.mainPageDataMap!!["configurations"] as Configuration
        val installed = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        val served = config.minVersion
        try {
            for ((version, minimum, asked) in listOf(Triple("1.10", "1.9", false), Triple("1.9", "1.10", true))) {
                installed.versionName = version
                config.minVersion = minimum
                // At a section (its drawer row): the home page's own load would replace the configuration.
                Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("position", 2)).setup()
                val update = ShadowDialog.getShownDialogs().filter { it.isShowing && texts(it.window!!.decorView).contains(config.minVersionMessage) }
                assertEquals("$version against a minimum of $minimum", asked, update.isNotEmpty())
                update.forEach { it.dismiss() }
            }
        } finally {
            config.minVersion = served
        }
    }

    @Test
    fun aSavedPodcastShowsInTheDrawerScreensPlayer() {
        Preferences.getInstance().setStringPreference("playerUrl", TestServer.baseUrl + "/podcasts/episode-12.mp3")
        Preferences.getInstance().setStringPreference("playerTitle", "Morning briefing, episode 12")
        Preferences.getInstance().setStringPreference("playerImage", TestServer.baseUrl + "/img/episode-12.png")
        try {
            val section = sectionFromItsLink("sport", "Sport")
            val player = section.findViewById<View>(R.id.page_player)
            assertEquals("Morning briefing, episode 12", player.findViewById<TextView>(R.id.player_media_title).text.toString())
            assertEquals(View.VISIBLE, player.findViewById<View>(R.id.player_play_icn).visibility)
        } finally {
            Preferences.getInstance().setStringPreference("playerUrl", null)
        }
    }

    companion object {
        fun settle(millis: Long = 20_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + millis
            while (!done() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** A frame of the drawer's slide, as the display draws it (DrawerLayout moves on computeScroll); always true. */
        fun slide(drawer: DrawerLayout): Boolean {
            drawer.computeScroll()
            return true
        }

        /** A finger's tap on the middle of view, dispatched from its window's root. */
        fun tap(view: View) {
            shadowOf(Looper.getMainLooper()).idle()
            val at = IntArray(2)
            view.getLocationInWindow(at)
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            val t = SystemClock.uptimeMillis()
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The visible texts under view, in order. */
        fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
            if (view.visibility == View.VISIBLE) {
                if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
                if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
            }
            return out
        }
    }
}
