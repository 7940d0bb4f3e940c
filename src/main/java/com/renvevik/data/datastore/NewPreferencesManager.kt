/*
 * Keeps app settings in the application's Preferences DataStore. Each setting is a
 * PreferenceKeyWrapper bound to one typed key, offering a change-only Flow, a one-shot suspend
 * read, a blocking read, a write and a removal. The active podcast is stored as a JSON string of
 * an Article and decoded again on every emission. Logging out removes only the user id.
 */
package com.renvevik.data.datastore

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvevik.data.remote.dto.Article
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

@Singleton
class NewPreferencesManager @Inject constructor(
    private val application: Application
) {

    val userId: PreferenceKeyWrapper<String> = PreferenceKeyWrapper(stringPreferencesKey("user_id"))
    val googleToken: PreferenceKeyWrapper<String> = PreferenceKeyWrapper(stringPreferencesKey("google_token"))
    val isAdvertisingPermissionsGranted: PreferenceKeyWrapper<Boolean> = PreferenceKeyWrapper(
        booleanPreferencesKey("advertising_permissions")
    )
    val dismissMaxReadingListWarning: PreferenceKeyWrapper<Boolean> =
        PreferenceKeyWrapper(booleanPreferencesKey("reading_list_warning"))
    val specialOfferArticleCount: PreferenceKeyWrapper<Int> = PreferenceKeyWrapper(
        intPreferencesKey("special_offer_article_count")
    )
    val specialOfferPurchaseCount: PreferenceKeyWrapper<Int> = PreferenceKeyWrapper(
        intPreferencesKey("special_offer_purchase_count")
    )
    val specialOfferStartTime: PreferenceKeyWrapper<String> = PreferenceKeyWrapper(
        stringPreferencesKey("special_offer_start_time")
    )
    val pushArticleCount: PreferenceKeyWrapper<Int> = PreferenceKeyWrapper(
        intPreferencesKey("push_article_count")
    )
    val pushArticleLastReset: PreferenceKeyWrapper<String> = PreferenceKeyWrapper(
        stringPreferencesKey("push_article_last_reset")
    )
    val popUpArticleCount: PreferenceKeyWrapper<Int> = PreferenceKeyWrapper(intPreferencesKey("pop_up_article_count"))
    val popUpHomePageCount: PreferenceKeyWrapper<Int> = PreferenceKeyWrapper(intPreferencesKey("pop_up_home_page_count"))
    private val activePodcast: PreferenceKeyWrapper<String> = PreferenceKeyWrapper(stringPreferencesKey("active_podcast"))

    suspend fun clearActivePodcast() {
        return activePodcast.clearValue()
    }

    fun getActivePodcast(): Flow<Article> {
        // filterNotNull means nothing is emitted while no podcast is stored, so clearing it emits
        // nothing either. A stored string that is not a valid Article makes the decode throw
        // inside the collector.
        return activePodcast.valueFlow.filterNotNull().map { Json.decodeFromString(Article.serializer(), it) }
    }

    suspend fun isLoggedIn(): Boolean {
        // Logged in means some user id is stored, even an empty string.
        return userId.value() != null
    }

    /**
     * Only user_id is removed, so the Google token, counters and active podcast survive logout.
     */
    suspend fun onLogout() {
        application.dataStore.edit { preferences ->
            preferences.remove(userId.key)
        }
    }

    suspend fun preload() {
        // Reads and discards the first snapshot, so the store's contents are loaded before later
        // reads.
        application.dataStore.data.firstOrNull()
    }

    suspend fun setActivePodcast(podcast: Article) {
        return activePodcast.setValue(Json.encodeToString(Article.serializer(), podcast))
    }

    /**
     * The user id preference, for the callers that ask for it with the getter form.
     */
    @JvmName("userIdPreference")
    fun getUserId(): PreferenceKeyWrapper<String> = userId

    /**
     * The advertising-permission preference, for the callers that ask for it as a function.
     */
    @JvmName("advertisingPermissionsPreference")
    fun isAdvertisingPermissionsGranted(): PreferenceKeyWrapper<Boolean> = isAdvertisingPermissionsGranted

    /**
     * Inner, so that every wrapper reads and edits the outer application's dataStore.
     */
    inner class PreferenceKeyWrapper<T>(val key: Preferences.Key<T>) {

        /**
         * distinctUntilChanged drops snapshots where this key is unchanged, so edits to other keys
         * do not re-emit.
         */
        val valueFlow: Flow<T?> = application.dataStore.data
            .map { it[key] }
            .distinctUntilChanged()

        /**
         * Blocks the calling thread until the store yields its first snapshot.
         */
        fun blockingValue(): T? = runBlocking {
            value()
        }

        suspend fun clearValue() {
            application.dataStore.edit { preferences ->
                preferences.remove(key)
            }
        }

        suspend fun setValue(value: T) {
            // A null value skips the edit, so this never removes the key; clearValue does that.
            value?.let {
                application.dataStore.edit { preferences ->
                    preferences[key] = it
                }
            }
        }

        /**
         * Null means either that the key is absent or that the data flow ended without emitting.
         */
        suspend fun value(): T? {
            return application.dataStore.data.map {
                it[key]
            }.firstOrNull()
        }

    }

}
