package com.renvevik.data

import app.content.ArticleFetcher
import com.renvevik.controller.Preferences
import com.renvevik.util.HtzAppUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The main page as LaunchActivity asks for it (the site's base URL, read through the one server
 * setting) through the app's ArticleFetcher, against the local replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleFetcherTest {
    private lateinit var base: String

    @Before
    fun startServer() {
        TestServer.baseUrl
        base = HtzAppUtils.getBaseUrlWithFallback(RuntimeEnvironment.getApplication().resources, false)
    }

    @Test
    fun theMainPageHasTheServersListsAndArticles() = runBlocking {
        val page = ArticleFetcher().fetchMainPageData("$base/?_app=true")!!
        assertTrue(page.hasNewsItem())
        val lists = page.articlesListsList!!
        assertEquals("Top stories", lists[0]!!.title)
        assertEquals("City council approves new light rail line", lists[0]!!.getArticle(0)!!.title)
    }

    /** An HTTP error gives no page (LaunchActivity then offers its retry dialog). */
    @Test
    fun anHttpErrorGivesNoPage() = runBlocking {
        assertNull(ArticleFetcher().fetchMainPageData("$base/no-such-page"))
    }

    /** In stage mode a section's lists come through the stage adapter, with their articles. */
    @Test
    fun stageModeGivesTheSectionsListsAndArticles() = runBlocking {
        Preferences.getInstance().setBooleanPreference("stageModeOn", true)
        try {
            val section = ArticleFetcher().fetchSectionData("/israel-news/podcasts/car-podcasts?_app=true")!!
            assertTrue(section.main!![0].getArticle(0)!!.title!!.isNotEmpty())
        } finally {
            Preferences.getInstance().setBooleanPreference("stageModeOn", false)
        }
    }
}
