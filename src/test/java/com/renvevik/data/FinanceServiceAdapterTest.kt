package com.renvevik.data

import com.renvevik.data.remote.FinanceServiceAdapter
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The finance GraphQL call reached through the app's FinanceServiceAdapter and FinanceApi against
 * the local replacement server: each aN_assetsId variable comes back as data.aN with its assets.
 */
@RunWith(RobolectricTestRunner::class)
class FinanceServiceAdapterTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    @Test
    fun assetsAreAnsweredPerSlot() = runBlocking {
        val body = "{\"query\":\"query Assets\",\"variables\":{\"a1_assetsId\":[\"142\",\"137\"]}}"
            .toRequestBody("application/json".toMediaType())
        val response = FinanceServiceAdapter.financeApi.getFinanceObjects(body)
        assertTrue(response.toString(), response.isSuccessful)
        val assets = JSONObject(response.body()!!.string()).getJSONObject("data").getJSONObject("a1").getJSONArray("assets")
        assertEquals(2, assets.length())
        assertEquals("TA-35", assets.getJSONObject(0).getString("name"))
    }
}
