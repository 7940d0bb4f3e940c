package com.renvevik.controller

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.renvevik.data.remote.dto.AppConfiguration
import com.renvevik.data.remote.dto.ButtonLink
import com.renvevik.data.remote.dto.ExtraButton
import com.renvevik.data.remote.dto.Navigation
import com.renvevik.util.Utils
import com.jalrevel.obradex.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Configuration manager.
 *
 * Stores the swipe items, menu items, extra buttons and products of an [AppConfiguration]
 * as JSON in a DataStore ([saveConfiguration]) and exposes them as flows.
 */

object ConfigurationManager {
    /**
     * This is the DataStore file name, so changing it leaves previously saved values behind in the
     * old file.
     */
    private const val APP_CONFIGURATION_NAME = "app_configuration"

    // Create a single instance of DataStore for this file.
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = APP_CONFIGURATION_NAME,
    )

    // Key for storing the navigationItems
    private val SWIPE_ITEMS = stringPreferencesKey("swipe_items")

    // Function to save the list of navigationItems
    suspend fun saveConfiguration(
        context: Context,
        appConfiguration: AppConfiguration,
    ) {
        // All four keys are written in one DataStore edit, so the flows never see swipe items from
        // one configuration mixed with menu items or products from another.
        context.dataStore.edit { preferences ->
            preferences[SWIPE_ITEMS] = getSwipeItems(context, appConfiguration)
            preferences[MENU_ITEMS] = getMenuItems(appConfiguration)
            preferences[EXTRA_BUTTONS] = getExtraButtons(appConfiguration)
            preferences[PRODUCTS] = getProducts(appConfiguration)
        }
    }

    // Function to get the swipe items directly from preferences
    val swipeItems: Flow<List<Navigation>?> =
        com.renvevik.controller.Preferences.getInstance().context
            .dataStore
            .data
            .map { preferences ->
                preferences[SWIPE_ITEMS]
            }
            .map { jsonString ->
                jsonString?.let { Json.decodeFromString<List<Navigation>?>(it) }
            }

    // Serializes the swipe items of the configuration, with the main page added first
    private fun getSwipeItems(
        context: Context,
        configuration: AppConfiguration,
    ): String {
        val swipes =
            configuration
                .configuration
                ?.firstNotNullOfOrNull {
                    // Only the first configuration entry with a non-null swipe list is used, and
                    // later entries are ignored.
                    it.swipe
                }
                ?.filter { it.url.isNullOrBlank() == false }
                ?.toMutableList()
                ?.apply {
                    // The main page is inserted after the blank-url filter, so it is always kept
                    // and always first, but only when some entry has a swipe list.
                    add(
                        0,
                        Navigation(
                            // Main page
                            name = context.getString(R.string.main_page_name),
                            // Path
                            url = if (Utils.isBrightspot()) "/?_app=true" else context.getString(R.string.main_page_path),
                        ),
                    )
                }
        // When no entry has a swipe list, swipes is null and the JSON text null is stored.
        return Json.encodeToString(swipes)
    }

    // Key for storing the menuItems
    private val MENU_ITEMS = stringPreferencesKey("menu_items")

    // Function to get the menu items directly from preferences
    val menuItems: Flow<List<Navigation>> =
        com.renvevik.controller.Preferences.getInstance().context
            .dataStore
            .data
            .map { preferences ->
                preferences[MENU_ITEMS]
            }
            .map { jsonString ->
                jsonString?.let { Json.decodeFromString<List<Navigation>?>(it) }
            } as Flow<List<Navigation>>

    // Serializes the menu items of the first header that have a name and a url
    private fun getMenuItems(configuration: AppConfiguration): String {
        // Only the first header is read, and the result is null when there is none.
        val items =
            configuration.header
                ?.getOrNull(0)
                ?.navigation
                ?.filter { it.name.isNullOrBlank() == false && it.url.isNullOrBlank() == false }
        // Items with a blank or null name or url are dropped before encoding.
        return Json.encodeToString(items)
    }

    // Key for storing the extraButtons
    private val EXTRA_BUTTONS = stringPreferencesKey("extra_buttons")

    // Function to get the extra buttons directly from preferences
    val bottomNavigation: Flow<ExtraButton?> =
        com.renvevik.controller.Preferences.getInstance().context
            .dataStore
            .data
            .map { preferences ->
                preferences[EXTRA_BUTTONS]
            }
            .map { jsonString ->
                jsonString?.let { Json.decodeFromString<ExtraButton>(it) }
            }

    // Serializes the last left and right extra buttons of the configuration
    private fun getExtraButtons(configuration: AppConfiguration): String {
        var leftButton: ButtonLink? = null
        var rightButton: ButtonLink? = null
        configuration.configuration
            ?.firstNotNullOfOrNull { it.extraButtons }
            ?.forEach { button ->
                button.left?.let { leftButton = button.left }
                // Later buttons override earlier ones per side: [{left=A}, {left=B, right=C}]
                // gives left B and right C, and a side nobody sets stays null.
                button.right?.let { rightButton = button.right }
            }
        // An object is always stored, even when both sides are null.
        val combinedButton = ExtraButton(leftButton, rightButton)
        return Json.encodeToString(combinedButton)
    }

    // Key for storing the products
    private val PRODUCTS = stringPreferencesKey("products")

    // Function to get the products directly from preferences
    val products: Flow<List<String>?> =
        com.renvevik.controller.Preferences.getInstance().context
            .dataStore
            .data
            .map { preferences ->
                preferences[PRODUCTS]
            }
            .map { jsonString ->
                jsonString?.let { Json.decodeFromString<List<String>>(it) }
            }

    // Serializes the comma separated Android products of the configuration
    private fun getProducts(configuration: AppConfiguration): String =
        Json.encodeToString(
            configuration.configuration
                ?.firstOrNull()
                ?.config
                ?.version
                ?.androidProducts
                ?.split(",") ?: emptyList(),
        )
}
