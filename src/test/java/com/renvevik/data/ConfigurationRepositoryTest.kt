package com.renvevik.data

import com.renvevik.controller.ConfigurationManager
import com.renvevik.controller.MainController
import com.renvevik.data.remote.dto.AppConfiguration
import com.renvevik.objects.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The configuration as LaunchViewModel loads it: ConfigurationRepository (built as the Hilt component
 * builds it) reads the main page from the local server and stores its parts in ConfigurationManager's
 * DataStore and the legacy MainController.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigurationRepositoryTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    @Test
    fun theConfigurationIsStoredForTheScreens() = runBlocking {
        val result = Repositories.configurationRepository().getConfiguration()
        assertTrue(result.toString(), result is Result.Success)
        assertEquals(listOf("Home", "News", "Economy", "Sport", "Culture"), ConfigurationManager.swipeItems.first()!!.map { it.name })
        assertEquals("Reading list", ConfigurationManager.menuItems.first().last().name)
        assertEquals(listOf("android_yearly_with_trial", "android_monthly"), ConfigurationManager.products.first())
        assertEquals("1", MainController.getInstance().minVersion)
    }

    /** A configuration without swipe or header lists is stored as JSON null: the screens read no items yet. */
    @Test
    fun aConfigurationWithoutListsGivesNoItems() = runBlocking {
        try {
            ConfigurationManager.saveConfiguration(RuntimeEnvironment.getApplication(), AppConfiguration())
            assertNull(ConfigurationManager.swipeItems.first())
            assertNull(ConfigurationManager.menuItems.first())
        } finally {
            Repositories.configurationRepository().getConfiguration()
        }
    }

    /** No network: the call throws, the repository answers Result.Error. */
    @Test
    fun withoutNetworkItIsAnError() = runBlocking {
        val repository = Repositories.offline { Repositories.configurationRepository() }
        assertTrue(repository.getConfiguration() is Result.Error)
    }
}
