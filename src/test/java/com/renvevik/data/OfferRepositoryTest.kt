package com.renvevik.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Gift articles as GiftViewModel handles them: OfferRepository (built as the Hilt component builds
 * it) asks the local server for a gift token of the signed-in user, and checks a token on opening.
 */
@RunWith(RobolectricTestRunner::class)
class OfferRepositoryTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    @Test
    fun aGiftTokenOpensItsArticleOnly() = runBlocking {
        Repositories.signIn()
        val repository = Repositories.offerRepository()
        val token = repository.giftGenerateToken("1.2001")!!.token
        assertNotNull(token)
        assertEquals("ok", repository.checkGiftToken(token, "1.2001", "device-1")!!.status)
        assertEquals("invalid", repository.checkGiftToken(token, "1.2002", "device-1")!!.status)
    }

    /** Without a signed-in user the server answers 401; both that and no network give null. */
    @Test
    fun errorsGiveNoToken() = runBlocking {
        assertNull(Repositories.offerRepository().giftGenerateToken("1.2001"))
        val offline = Repositories.offline { Repositories.offerRepository() }
        assertNull(offline.checkGiftToken("t", "1.2001", "device-1"))
    }
}
