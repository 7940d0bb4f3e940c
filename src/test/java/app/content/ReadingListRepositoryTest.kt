package app.content

import com.renvevik.controller.UserPreferences
import com.renvevik.data.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * app/content's ReadingListRepository (ReadingListServiceAdapter, the reading-list URL of the
 * resources through the server setting) for a signed-in reader, against the local replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingListRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = ReadingListRepository()

    @Before
    fun signIn() {
        TestServer.baseUrl
        // What a login leaves: the user's id, which the sso_token cookie carries to the server.
        UserPreferences.getInstance().saveString("userID", "5001")
    }

    private fun titles() = runBlocking { repository.getArticles2()!!.items!!.map { it.title } }

    @Test
    fun anArticleIsAddedToTheListAndRemovedFromIt() = runBlocking {
        val url = "https://www.news-site.example/news/1.1002"
        assertTrue(repository.addArticle2(context, "1.1002", url))
        assertTrue(titles().contains("Heavy rain expected across the north this week"))

        assertTrue(repository.removeArticle2(context, "1.1002", url))
        assertFalse(titles().contains("Heavy rain expected across the north this week"))
    }

    @Test
    fun aReminderForTomorrowMarksTheSavedArticle() = runBlocking<Unit> {
        val url = "https://www.news-site.example/news/1.1003"
        assertTrue(repository.addArticle2(context, "1.1003", url))
        assertTrue(repository.notifyTomorrow2(context, "1.1003", url))
        assertEquals(true, repository.stateHolder.value)
        assertEquals(true, repository.getArticles2()!!.items!!.single { it.id == "1.1003" }.alert)
        repository.removeArticle2(context, "1.1003", url)
    }

    /** The HTTP error path: the server knows no such article (404), so nothing is added. */
    @Test
    fun anUnknownArticleIsNotAdded() = runBlocking {
        assertFalse(repository.addArticle2(context, "9.9999", "https://www.news-site.example/news/9.9999"))
    }
}
