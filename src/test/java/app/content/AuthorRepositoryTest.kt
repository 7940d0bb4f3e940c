package app.content

import com.renvevik.data.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** app/content's AuthorRepository (AuthorServiceAdapter) against the local replacement server. */
@RunWith(RobolectricTestRunner::class)
class AuthorRepositoryTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    @Test
    fun authorsAreListedByTheirContentIds() = runBlocking {
        val authors = AuthorRepository().getAuthorsList(RuntimeEnvironment.getApplication().resources, "a101,a102")!!
        assertEquals(listOf("Dana Levi", "Yoav Cohen"), authors.map { it.name })
        assertEquals(listOf("a101", "a102"), authors.map { it.contentId })
    }

    @Test
    fun anAuthorsPageHasTheWriter() = runBlocking {
        val author = AuthorRepository().getAuthor2("a101")!!
        assertEquals("Dana Levi", author.name)
        assertEquals("Dana covers city affairs and health.", author.biography)
    }

    /** The HTTP error path: the server has no such writer (404), so there is no author. */
    @Test
    fun anUnknownAuthorGivesNull() = runBlocking {
        assertNull(AuthorRepository().getAuthor2("no-such-writer"))
    }
}
