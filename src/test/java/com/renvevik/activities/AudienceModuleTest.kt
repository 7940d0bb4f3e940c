package com.renvevik.activities

import com.renvevik.controller.AppState
import com.renvevik.data.Repositories
import com.renvevik.data.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Once the main page has loaded, the launch sets up the audience module for ad targeting: its
 * configuration and state calls reach the server, which gives the new user an id.
 */
@RunWith(RobolectricTestRunner::class)
class AudienceModuleTest {

    @Test
    fun theLaunchSetsUpTheAudienceModuleWhoseCallsReachTheServer() {
        TestServer.baseUrl
        LaunchActivity.isAppAlreadyRunning = false
        HomeScreenTest.launchToMainScreen()
        val audience = AppState.getInstance().adBuilder
        // The module's queue waits for its config, state and page-audience calls.
        val userId = audience.userIdSync
        assertTrue(userId, userId.startsWith("dmp-"))
        val calls = Repositories.events("audience").map { it.getJSONObject("body").optString("call") }
        assertTrue(calls.toString(), calls.contains("GET manager.example/tags/obradex-app/config"))
        assertTrue(calls.toString(), calls.contains("GET events.example/rest/api/v1/state"))
        assertTrue(calls.toString(), calls.contains("GET manager.example/tags/page-audiences-config"))
        assertEquals(userId, audience.customAdTargeting["dxu"])
    }
}
