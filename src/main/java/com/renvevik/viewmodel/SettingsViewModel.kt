/*
 * Exposes settings-screen state: login status as a flow derived from the stored user id,
 * subscription checks, and font-size settings kept in the Preferences singleton. Logout runs on
 * the IO dispatcher and clears the preferences manager's state before the stored user, cookie and
 * resubscribe data.
 */
package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.repository.UserRepository
import com.renvevik.util.UserUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val preferences: NewPreferencesManager
) : ViewModel() {
    
    /**
     * Collection starts at the first subscriber, and the value stays false until an id arrives;
     * any non-null id counts as logged in.
     */
    val isLoggedIn: StateFlow<Boolean> = preferences.userId.valueFlow
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    fun getEmail(): String {
        return Preferences.getInstance().getEmail() ?: ""
    }

    fun isSubscriber(): Boolean {
        return UserUtil.hasProduct()
    }

    fun isGoogleSubscriber(): Boolean {
        // A subscriber whose email is missing or blank counts as a Google subscriber; for example,
        // "  " trims to empty.
        return UserUtil.hasProduct() && getEmail().trim().isEmpty()
    }

    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            preferences.onLogout()
            Preferences.getInstance().clearJSONUserData()
            Preferences.getInstance().clearCookieValues()
            Preferences.getInstance().clearResubscribeUserData()
        }
    }

    var isFontSizeDefault: Boolean
        get() = Preferences.getInstance().getBooleanPreference(Preferences.fontsizeSwitch, false)
        set(value) { Preferences.getInstance().setBooleanPreference(Preferences.fontsizeSwitch, value) }

    /**
     * The size is saved as a whole-number string, so 17.8f is stored as "17"; a null saves "null",
     * which reads back as null.
     */
    var fontSize: Float?
        get() = Preferences.getInstance().getStringPreference(Preferences.fontsizeValue)?.toFloatOrNull()
        set(value) { Preferences.getInstance().setStringPreference(Preferences.fontsizeValue, value?.toInt().toString()) }
}
