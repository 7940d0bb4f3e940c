package com.renvevik.data

import com.renvevik.data.remote.AgentAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The agent-code check reached through the app's AgentAdapter and VerifyAgentApi against the local
 * replacement server, which knows the codes in its users.json.
 */
@RunWith(RobolectricTestRunner::class)
class AgentAdapterTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    @Test
    fun aKnownAgentCodeIsVerified() = runBlocking {
        val response = AgentAdapter.verifyApi.verifyAgent("AG-1234")
        assertTrue(response.toString(), response.isSuccessful)
        assertEquals(200, response.body()!!.statusCode)
        assertEquals(true, response.body()!!.data?.isVerify)
    }

    @Test
    fun anUnknownAgentCodeIsNot() = runBlocking {
        val response = AgentAdapter.verifyApi.verifyAgent("AG-0000")
        assertTrue(response.toString(), response.isSuccessful)
        assertEquals(false, response.body()!!.data?.isVerify)
    }
}
