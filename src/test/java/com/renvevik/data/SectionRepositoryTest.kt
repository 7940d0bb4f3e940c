package com.renvevik.data

import app.content.UserActivityRepository
import com.renvevik.data.repository.SectionRepository
import com.renvevik.objects.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * A section page as SectionViewModel loads it: SectionRepository (built as the Hilt component
 * builds it) reads the section path from the configuration through SectionBsApi and keeps it in
 * Room (AppDatabase's section table) for 10 minutes.
 */
@RunWith(RobolectricTestRunner::class)
class SectionRepositoryTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    /** Which source the repository used, from its own log lines. */
    private fun lastSource() = ShadowLog.getLogsForTag(SectionRepository::class.java.name)
        .map { it.msg }.last { it.contains("Section in database") || it.contains("from remote") }

    @Test
    fun aSectionComesFromTheServerThenFromRoom() = runBlocking {
        val repository = Repositories.sectionRepository()
        // A pull to refresh always reads the server.
        val fromServer = repository.getSectionInfo("/sport?_app=true", forceRefresh = true)!!
        assertTrue(lastSource().contains("from remote"))
        val list = fromServer.sections!!.single()
        assertEquals("Sport", list.title)
        assertEquals(3, list.articles!!.size)

        // Within 10 minutes the next read comes from Room.
        assertEquals(fromServer, repository.getSectionInfo("/sport?_app=true"))
        assertEquals("getSectionInfo: Section in database", lastSource())
    }

    /**
     * An HTTP error without a stored copy gives null; no network gives the stored copy, even when a
     * refresh was asked.
     */
    @Test
    fun errorsFallBackToTheStoredCopy() = runBlocking {
        assertNull(Repositories.sectionRepository().getSectionInfo("/no-such-section?_app=true"))

        val stored = Repositories.sectionRepository().getSectionInfo("/culture?_app=true", forceRefresh = true)
        assertNotNull(stored)
        val offline = Repositories.offline { Repositories.sectionRepository() }
        assertEquals(stored, offline.getSectionInfo("/culture?_app=true", forceRefresh = true))
    }

    /** The For Me filter: of the ids asked about, the server answers those the signed-in user read. */
    @Test
    fun theReadFilterAnswersTheUsersReadArticles() = runBlocking {
        Repositories.signIn()
        UserActivityRepository().sendViewedArticles("1.1001,1.1003")

        val result = Repositories.sectionRepository().filterOutUnreadArticles("5001", "1.1001,1.1002,1.1003")
        assertEquals(listOf("1.1001", "1.1003"), (result as Result.Success).value.readArticles)
    }
}
