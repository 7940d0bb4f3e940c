package com.renvevik.data

import app.content.ArticleFetcher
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
}
