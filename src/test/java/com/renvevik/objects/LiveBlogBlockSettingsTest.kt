package com.renvevik.objects

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live blog block settings of the remote config, decoded as LaunchActivity decodes them. */
class LiveBlogBlockSettingsTest {

    @Test
    fun settingsWithBiDataDecode() {
        val json = Json { ignoreUnknownKeys = true }
        val settings = json.decodeFromString(LiveBlogBlockSettings.serializer(),
            """{"liveBlogBlockOn":"true","bi_data":{"bidataJson":"{\"action_id\":7}"}}""")
        assertEquals("true", settings.liveBlogBlockOn)
        assertEquals("{\"action_id\":7}", settings.biData!!.bidataJson)
    }
}
