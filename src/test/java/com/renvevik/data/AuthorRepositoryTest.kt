package com.renvevik.data

import com.renvevik.objects.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An author page as AuthorViewModel loads it: AuthorRepository (built as the Hilt component builds
 * it) reads the writer page (ty-writer/<id>) and the authors' names from the local server.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorRepositoryTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    @Test
    fun anAuthorPageHasTheDetailsAndArticles() = runBlocking {
        val info = (Repositories.authorRepository().getAuthorInfo("a101") as Result.Success).value
        assertEquals("a101", info.details!!.id)
        assertEquals("Dana Levi", info.details!!.name)
        assertTrue(info.articles!!.isNotEmpty())
    }

    @Test
    fun authorIdsAreNamed() = runBlocking {
        val authors = Repositories.authorRepository().getAuthorsConvertsList("a101,a102")!!
        assertEquals(listOf("Dana Levi", "Yoav Cohen"), authors.map { it.name })
    }

    /** An unknown author (HTTP 404) and no network give Result.Error. */
    @Test
    fun errorsGiveNoAuthor() = runBlocking {
        assertTrue(Repositories.authorRepository().getAuthorInfo("a999") is Result.Error)
        val offline = Repositories.offline { Repositories.authorRepository() }
        assertTrue(offline.getAuthorInfo("a101") is Result.Error)
    }
}
