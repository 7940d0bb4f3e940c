package com.renvevik.data

import app.content.BreakingNewsFetcher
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
 * The breaking-news strip's data: BreakingNewsFetcher reads breakingNewsNotification on the site's
 * base URL through BreakingNewsServiceAdapter from the local server.
 */
@RunWith(RobolectricTestRunner::class)
class BreakingNewsFetcherTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    @Test
    fun theBreakingNewsAreListedWithTheirArticleLinks() = runBlocking {
        val items = BreakingNewsFetcher().getBreakingNews(RuntimeEnvironment.getApplication().resources)!!.items!!
        assertEquals("Storm warning issued for the coast", items[0].title)
        assertTrue(items[0].url!!.endsWith("/ty-article/1.1002"))
    }

    /** No network: the fetcher answers null (the strip shows nothing). */
    @Test
    fun withoutNetworkThereIsNoList() = runBlocking {
        assertNull(Repositories.offline { BreakingNewsFetcher().getBreakingNews(RuntimeEnvironment.getApplication().resources) })
    }
}
