package com.renvevik.data

import com.renvevik.controller.Preferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The link of a Play purchase to the account (BillingClientObserver) sent by SubscriptionRepository
 * on the purchase Retrofit to ms-purchase/appSubscription. The local server can't verify a receipt
 * with Google, so it records the call (GET /_events?kind=purchase) and refuses it (HTTP 400).
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRepositoryTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    /** The link carries the receipt, product, order, account and ticket; the refusal (400) is false. */
    @Test
    fun theLinkArrivesAndTheRefusalIsFalse() = runBlocking {
        Preferences.getInstance().setStringPreference("ticket", "ticket-1")
        val token = "token-${System.nanoTime()}"
        assertFalse(Repositories.subscriptionRepository().linkAppSubscription(token, "android_yearly_with_trial", "GPA.1"))
        val body = Repositories.events("purchase").map { it.getJSONObject("body") }.single { it.optString("receipt") == token }
        assertEquals("android_yearly_with_trial", body.getString("productName"))
        assertEquals("GPA.1", body.getString("orderId"))
        assertEquals("ticket-1", body.getString("ticketId"))
        assertFalse(body.getString("ssoId").isEmpty())
        assertFalse(body.getString("deviceId").isEmpty())
    }

    /** No server: the link is false and nothing arrives. */
    @Test
    fun withoutAServerTheLinkIsFalse() = runBlocking {
        val offline = Repositories.offline { Repositories.subscriptionRepository() }
        assertFalse(offline.linkAppSubscription("token-offline", "android_yearly_with_trial", "GPA.2"))
        assertEquals(0, Repositories.events("purchase").count { it.getJSONObject("body").optString("receipt") == "token-offline" })
    }
}
