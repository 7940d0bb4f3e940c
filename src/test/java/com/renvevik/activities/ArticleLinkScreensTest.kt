package com.renvevik.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.VideoView
import androidx.viewpager.widget.ViewPager
import app.navigation.PopupArticleHelper
import app.pager.ImagePagerAdapter
import com.jalrevel.obradex.R
import com.renvevik.activities.LegacyScreensTest.Companion.settle
import com.renvevik.activities.LegacyScreensTest.Companion.tap
import com.renvevik.activities.LegacyScreensTest.Companion.texts
import com.renvevik.data.TestServer
import com.renvevik.objects.Article
import com.renvevik.util.ArticleWebViewClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
 * The screens an article's links open: a gallery link in a legacy article page (OpenArticleFragment)
 * opens GalleryActivity with the server's pictures, an .mp4 link (ArticleWebViewClient) opens
 * VideoViewActivity, and a markets link (PopupArticleHelper.routePushNotification) opens
 * FinanceMainActivity with the server's market data. Nothing in the build calls the last two openers
 * (README), so the tests call them as their callers would.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleLinkScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val link = "https://www.news-site.example/news/ty-article/1.1001"

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    private fun webViewIn(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) webViewIn(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun anArticlesGalleryLinkOpensItsSectionsPictures() {
        val article = Article().apply { id = "1.1001"; title = "City council approves new light rail line"; this.link = this@ArticleLinkScreensTest.link; type = "10" }
        val intent = Intent(app, ArticlePageActivity::class.java).putExtra("articles", arrayListOf(article)).putExtra("position", 0).putExtra("from", "News")
        val page = Robolectric.buildActivity(ArticlePageActivity::class.java, intent).setup().get()
        settle { webViewIn(page.window.decorView) != null }
        val web = webViewIn(page.window.decorView)!!
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "$link?gallery")

        val next = shadowOf(app).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, next.component!!.className)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, next).setup().get()
        val caption = gallery.findViewById<TextView>(R.id.image_caption_and_credit)
        settle { caption.text.isNotEmpty() }
        // The pictures come last to first: the pager starts on the article's own, the first item.
        assertEquals("City council approves new light rail line Photo: Dana Levi", caption.text.toString())
        assertEquals(3, gallery.findViewById<LinearLayout>(R.id.counter_and_arrows).childCount)
    }

    /** The gallery turned (the system recreates it and its pages): the page still shows its picture. */
    @Test
    fun aTurnedGalleryStillShowsItsPicture() {
        val intent = Intent(app, GalleryActivity::class.java).putExtra("url", "$link?gallery")
        val controller = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup()
        fun picture() = ((controller.get().binding.f as ViewPager).adapter as ImagePagerAdapter?)?.currentFragment?.view?.findViewById<ImageView>(R.id.image)?.drawable
        settle { picture() != null }
        assertNotNull(picture())
        controller.recreate()
        settle { picture() != null }
        assertNotNull(picture())
    }

    /** Back from an in-site link, then a recommendation through the redirect host: its article opens. */
    @Test
    fun aRecommendationAfterABackStepOpensItsArticle() {
        val article = Article().apply { id = "1.1001"; title = "City council approves new light rail line"; this.link = this@ArticleLinkScreensTest.link; type = "10" }
        val intent = Intent(app, ArticlePageActivity::class.java).putExtra("articles", arrayListOf(article)).putExtra("position", 0).putExtra("from", "News")
        val page = Robolectric.buildActivity(ArticlePageActivity::class.java, intent).setup().visible().get()
        settle { webViewIn(page.window.decorView) != null }
        fun web() = webViewIn(page.window.decorView)!!
        fun follow(url: String) = web().let { shadowOf(it).webViewClient.shouldOverrideUrlLoading(it, url) }.also { shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(web()).webViewClient.onPageFinished(web(), link)
        follow("https://www.obradex.com/news/ty-article/1.1002")
        tap(page.findViewById(R.id.back))
        follow("https://traffic.outbrain.com/network/redir?p=1.1003")
        follow("https://www.obradex.com/news/ty-article/1.1003") // where the redirect leads

        assertEquals("https://www.obradex.com/news/ty-article/1.1003", shadowOf(web()).lastLoadedUrl)
    }

    /** A gallery link whose article the server no longer has: the reader is offered a retry, and Cancel closes the gallery. */
    @Test
    fun aGalleryTheServerCannotGiveOffersARetryAndCancelClosesIt() {
        val intent = Intent(app, GalleryActivity::class.java).putExtra("url", "https://www.news-site.example/news/ty-article/1.9999?gallery")
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        fun retry() = ShadowDialog.getShownDialogs().firstOrNull { it is AlertDialog && it !is ProgressDialog && it.isShowing } as AlertDialog?
        settle { retry() != null }
        val dialog = retry()!!
        assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView).contains(app.getString(R.string.FETCH_FAIL)))
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE))
        assertTrue(gallery.isFinishing)
    }

    /** A gallery answer with an item that lacks its credit, as the screen gets it back on a restart: it shows no pictures, and stays. */
    @Test
    fun aGalleryWithAnItemLackingItsCreditShowsNoPictures() {
        val answer = JSONObject().put("items", JSONArray().put(JSONObject().put("index", "1").put("altText", "").put("caption", "Light rail").put("imageUrl", TestServer.baseUrl + "/img/1.png")))
        val saved = Bundle().apply { putString("jsonObject", answer.toString()) }
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, Intent(app, GalleryActivity::class.java)).setup(saved).get()
        assertEquals(0, gallery.findViewById<LinearLayout>(R.id.counter_and_arrows).childCount)
        assertFalse(gallery.isFinishing)
    }

    @Test
    fun anArticlesVideoLinkPlaysIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val video = TestServer.baseUrl + "/video/light-rail.mp4"
        ArticleWebViewClient(host, Article()).shouldOverrideUrlLoading(WebView(host), video)

        val next = shadowOf(app).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, next.component!!.className)
        val player = Robolectric.buildActivity(VideoViewActivity::class.java, next).setup().get()
        val view = player.findViewById<VideoView>(R.id.videoView)
        assertEquals(video, shadowOf(view).videoPath)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        shadowOf(view).onPreparedListener.onPrepared(null)
        assertTrue("the loading dialog goes once the video is ready", !ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aMarketsPushOpensTheFinancePageWithTheServersIndices() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PopupArticleHelper.routePushNotification(host, "https://www.news.example/markets/ta-35", "TA-35 closes higher", null, "markets")

        val next = shadowOf(host).nextStartedActivity
        assertEquals(FinanceMainActivity::class.java.name, next.component!!.className)
        val finance = Robolectric.buildActivity(FinanceMainActivity::class.java, next).setup().get()
        settle { texts(finance.window.decorView).contains("TA-Banks5") }
        val shown = texts(finance.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Finance", "Markets", "TA-35", "TA-125", "TA-Banks5")))
        assertTrue(shown.toString(), shown.contains("2,451.32"))
        // The list binds its row of tiles again when it recycles it (a longer page scrolled away
        // and back): the row still shows each tile once.
        val list = finance.findViewById<ListView>(R.id.listSection)
        val tiles = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("TA-35") }
        list.adapter.getView(list.getPositionForView(tiles), tiles, list)
        assertEquals(1, texts(finance.window.decorView).count { it == "TA-35" })

        tap(finance.findViewById(R.id.close_button))
        assertTrue(finance.isFinishing)
    }

    /** A page opened from the finance page (as its links open one), then back: the finance page shows again and the screen stays. */
    @Test
    fun backFromAFinancePageShowsTheOneBefore() {
        val finance = Robolectric.buildActivity(FinanceMainActivity::class.java, Intent(app, FinanceMainActivity::class.java)).setup().get()
        val first = finance.supportFragmentManager.findFragmentById(R.id.fragment_container)
        finance.onFragmentLoad("Stocks", R.array.fin_objects_finance_main, R.string.feedUrl_finance, null, "stocks")
        assertFalse(first === finance.supportFragmentManager.findFragmentById(R.id.fragment_container))

        finance.onBackPressed()
        assertFalse(finance.isFinishing)
        assertSame(first, finance.supportFragmentManager.findFragmentById(R.id.fragment_container))
    }
}
