package com.renvevik.data

import com.renvevik.data.repository.LoggerRepository
import com.renvevik.objects.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's logs (analytics.Logger) sent by LoggerRepository on the Kibana Retrofit to
 * mobile-logs/logs; the local server keeps what arrived (GET /_events?kind=log).
 */
@RunWith(RobolectricTestRunner::class)
class LoggerRepositoryTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    /** A log arrives with its type, message and the device's fields. */
    @Test
    fun aLogArrivesWithTheDevicesFields() = runBlocking {
        val message = "Login Failed: acct-${System.nanoTime()}"
        assertEquals(Result.Success(Unit), Repositories.loggerRepository().sendLogs(LoggerRepository.LogType.ERROR, message))
        val log = Repositories.events("log").map { it.getJSONObject("body") }.single { it.optString("message") == message }
        assertEquals("ERROR", log.getString("messageType"))
        assertFalse(log.getString("osID").isEmpty())
        assertFalse(log.getString("releaseNumber").isEmpty())
    }

    /** No server: the send is Result.Error. */
    @Test
    fun withoutAServerTheSendFails() = runBlocking {
        val offline = Repositories.offline { Repositories.loggerRepository() }
        assertEquals(Result.Error<Unit>(), offline.sendLogs(LoggerRepository.LogType.INFO, "unsent"))
    }
}
