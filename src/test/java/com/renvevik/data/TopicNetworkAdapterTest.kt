package com.renvevik.data

import com.renvevik.data.remote.ServerSetting
import com.renvevik.data.remote.TopicNetworkAdapter
import com.renvevik.data.remote.TopicNetworkAdapterStage
import java.io.IOException
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The topic service (top news, follow an author) reached through the app's TopicNetworkAdapter and
 * the one server setting, against the local replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class TopicNetworkAdapterTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    @Test
    fun baseUrlsGoToTheLocalServerKeepingTheHost() {
        assertEquals(TestServer.baseUrl + "/www.news-site.example/", ServerSetting.rewrite("https://www.news-site.example"))
        assertEquals(
            TestServer.baseUrl + "/www.news-site.example/api-gateway/v1/",
            ServerSetting.rewrite("https://www.news-site.example/api-gateway/v1/")
        )
    }

    @Test
    fun topNewsComeFromTheServersHomeList() = runBlocking {
        val response = TopicNetworkAdapter.topicApi.getTopNewsElementBs()
        assertTrue(response.toString(), response.isSuccessful)
        val top = response.body()!!.topNews
        assertEquals("topNews", top.kind)
        assertTrue(top.items.isNotEmpty())
    }

    @Test
    fun followingAnAuthorIsKeptForTheSignedInUser() = runBlocking {
        val cookie = mapOf("Cookie" to "sso_token={\"userId\":\"5001\"}")
        val response = TopicNetworkAdapter.topicApi.sendAuthorAction("follow", "a101", cookie)
        assertTrue(response.toString(), response.isSuccessful)
        assertEquals("Dana Levi", response.body()!!.authorInterests.single { it.contentId == "a101" }.name)
    }

    /** The HTTP error path: without a user the server answers 401 and the response is not successful. */
    @Test
    fun followingWithoutAUserIsAnHttpError() = runBlocking {
        val response = TopicNetworkAdapter.topicApi.sendAuthorAction("follow", "a101", emptyMap())
        assertFalse(response.isSuccessful)
        assertEquals(401, response.code())
    }

    /**
     * The no-network path: the stage adapter, which no other test uses, is built while the setting
     * names a port nobody listens on, so its call fails with an IOException (the repositories catch
     * it and answer null or Result.Error).
     */
    @Test
    fun noServerIsAnIOException() = runBlocking {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("obradex.server", "http://127.0.0.1:$closedPort")
        val api = try {
            TopicNetworkAdapterStage.topicApi
        } finally {
            System.setProperty("obradex.server", TestServer.baseUrl)
        }
        try {
            api.getTopNewsElementBs()
            fail("a call without a server returned")
        } catch (e: IOException) {
            // expected: connection refused
        }
    }
}
