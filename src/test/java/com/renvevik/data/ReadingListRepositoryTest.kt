/*
 * Runs ReadingListRepository's add, remove, alert and list calls against the local server as a
 * signed-in user. Every test first signs in user 5002 rather than signIn's default 5001, and
 * builds the repository after that.
 */
package com.renvevik.data

import com.renvevik.data.repository.ReadingListRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The reading list as ReadingListViewModel uses it: ReadingListRepository (built as the Hilt
 * component builds it, on the sso Retrofit that adds the engsso cookie) against the local server.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingListRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var repository: ReadingListRepository

    @Before
    fun signIn() = runBlocking {
        TestServer.baseUrl
        Repositories.signIn(userId = "5002", email = "second@example.com")
        repository = Repositories.readingListRepository()
    }

    /**
     * The !! makes a null list fail the test, since only the error test expects null.
     */
    private suspend fun listed() = repository.getArticles()!!.map { it.contentId }

    @Test
    fun anAddedArticleIsListedUntilRemoved() = runBlocking {
        assertTrue(repository.addArticle(context, "1.3002"))
        assertTrue("1.3002" in listed())
        assertTrue(repository.removeArticle(context, "1.3002"))
        assertFalse("1.3002" in listed())
    }

    @Test
    fun anAlertIsSetAndCancelled() = runBlocking {
        // The add's result is not asserted; the alert calls only need the article to be on the
        // list.
        repository.addArticle(context, "1.4002")
        assertTrue(repository.notifyTomorrow(context, "1.4002"))
        assertEquals(true, repository.getArticles()!!.single { it.contentId == "1.4002" }.hasAlert)
        assertTrue(repository.cancelNotification(context, "1.4002"))
        assertEquals(false, repository.getArticles()!!.single { it.contentId == "1.4002" }.hasAlert)
    }

    /** An unknown article (HTTP 404) and no network give false or null; so does a signed-out user. */
    @Test
    fun errorsAreFalseOrNull() = runBlocking {
        assertFalse(repository.addArticle(context, "9.9999"))
        Repositories.offline {
            val offline = Repositories.readingListRepository()
            assertFalse(offline.addArticle(context, "1.3002"))
            assertNull(offline.getArticles())
        }
        // Only the userId in the newer preference store is cleared, and the engsso cookie stays.
        // That alone makes the repository answer false and null.
        Repositories.preferences.userId.clearValue()
        assertFalse(repository.addArticle(context, "1.3002"))
        assertNull(repository.getArticles())
    }
}
