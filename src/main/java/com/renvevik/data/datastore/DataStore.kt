package com.renvevik.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's preferences DataStore, one file per process, read and written by
 * NewPreferencesManager.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")
