/*
 * Checks that AnalyticsRepository's three sends reach the local server's ds/request, ds/impression
 * and ds/action endpoints with the app's field names, and fail without a server. Each test tags
 * its events with a campaign_name unique to the test instance, then reads back the server's
 * recorded analytics events and keeps only those with that tag, so events from other tests never
 * change the order or count it checks. TestServer.baseUrl is touched first so the server is up
 * before any repository is built against it.
 */
package com.renvevik.data

import com.renvevik.NewObradexApplication
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.data.remote.dto.Event
import com.renvevik.data.repository.AnalyticsRepository
import com.renvevik.objects.Result
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The BI events of AnalyticsHub sent by AnalyticsRepository on the "service" Retrofit to ds/request,
 * ds/impression and ds/action; the local server keeps what arrived (GET /_events?kind=analytics).
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsRepositoryTest {
    private lateinit var app: NewObradexApplication
    private lateinit var repository: AnalyticsRepository
    /**
     * System.nanoTime makes the tag differ between test instances, so arrived() ignores events
     * sent by earlier tests.
     */
    private val mark = "acct-${System.nanoTime()}"

    @Before
    fun setUp() {
        TestServer.baseUrl
        app = RuntimeEnvironment.getApplication() as NewObradexApplication
        repository = Repositories.analyticsRepository()
    }

    /**
     * The recorded order is kept, so the path lists below compare against the order of the send
     * calls.
     */
    private fun arrived() = Repositories.events("analytics").filter { it.getJSONObject("body").optString("campaign_name") == mark }

    /** Events built as AnalyticsHub builds them arrive at their endpoints with the app's field names. */
    @Test
    fun eachEventArrivesAtItsEndpoint() = runBlocking {
        // A local function, so each send gets a freshly built Event rather than one shared
        // instance.
        fun event() = Event.Builder().campaignName(mark).featureType("Marketing")
            .pageType(AnalyticsHub.PageType.LOGIN).url("/news/world/1").build(app, app.preferences)
        assertEquals(Result.Success(Unit), repository.sendRequest(event()))
        assertEquals(Result.Success(Unit), repository.sendImpression(event()))
        assertEquals(Result.Success(Unit), repository.sendAction(event()))
        val events = arrived()
        assertEquals(listOf("/ds/request", "/ds/impression", "/ds/action"), events.map { it.getString("path") })
        val body = events[0].getJSONObject("body")
        assertEquals("85", body.getString("site"))
        assertEquals("login", body.getString("page_type"))
        assertEquals("Marketing", body.getString("feature_type"))
        // The test expects primary_section to be the first path segment of /news/world/1 and url
        // to be that path on the site's host.
        assertEquals("news", body.getString("primary_section"))
        assertEquals("https://www.newsapp.example/news/world/1", body.getString("url"))
        assertTrue(body.getString("useragent").contains("NewsAndroidApp-"))
    }

    /** The JSON payloads of impressionJson/actionJson, filled by Event.Builder.buildJson, go out as they are. */
    @Test
    fun jsonPayloadsArriveAsSent() = runBlocking {
        fun payload() = Event.Builder().buildJson(app, JSONObject().put("campaign_name", mark).put("action_id", 7), "/news/1")
        assertEquals(Result.Success(Unit), repository.sendImpression(payload()))
        assertEquals(Result.Success(Unit), repository.sendAction(payload()))
        val events = arrived()
        assertEquals(listOf("/ds/impression", "/ds/action"), events.map { it.getString("path") })
        assertEquals(7, events[1].getJSONObject("body").getInt("action_id"))
        // prodNo was never put in the payload, so the 239 must come from buildJson.
        assertEquals(239, events[1].getJSONObject("body").getInt("prodNo"))
    }

    /** No server: every send is Result.Error (AnalyticsHub drops the event). */
    @Test
    fun withoutAServerSendsFail() = runBlocking {
        // The repository is built inside offline, so its Retrofit keeps pointing at the closed
        // port after the setting is restored.
        val offline = Repositories.offline { Repositories.analyticsRepository() }
        // url(null) checks that an event without a URL still builds and is only refused because
        // there is no server.
        val event = Event.Builder().campaignName(mark).url(null).build(app, app.preferences)
        assertEquals(Result.Error<Unit>(), offline.sendAction(event))
        assertEquals(Result.Error<Unit>(), offline.sendImpression(JSONObject().put("campaign_name", mark)))
    }
}
