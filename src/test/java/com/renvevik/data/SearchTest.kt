/*
 * Runs two suspend searches on the shared local server inside runBlocking and checks the titles
 * and authors against the server's fixed articles. The server must be up, with its address set,
 * before any fetcher call.
 */
package com.renvevik.data

import app.content.SearchFetcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The article search as SearchViewModel runs it: SearchFetcher posts the query through
 * SearchServiceAdapter (heyday s/ and c/) to the local server, which filters the articles.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Reading the lazy property starts the shared server once per JVM and sets obradex.server
        // before any adapter reads it. Later reads start nothing new.
        TestServer.baseUrl
    }

    @Test
    fun aQueryFindsTheMatchingArticles() = runBlocking {
        // The `!!` turns a null result (a failed fetch) into a NullPointerException that fails the
        // test.
        val results = SearchFetcher().searchArticles(context, "new route")!!
        assertEquals(listOf("Marathon route changes for next year's race"), results.map { it.wrapper.title })
        assertEquals("Yoav Cohen", results.single().wrapper.author)
    }

    @Test
    fun autocompleteSuggestsTitlesAndAuthors() = runBlocking {
        val suggestions = SearchFetcher().searchAutoComplete(context, "mus")!!
        assertEquals(listOf("Museum reopens after renovation"), suggestions.results)
        // Author suggestions come back as wrappers whose title holds the author's name, so "dan"
        // gives "Dana Levi".
        assertEquals(listOf("Dana Levi"), SearchFetcher().searchAutoComplete(context, "dan")!!.authorResults.map { it.wrapper.title })
    }
}
