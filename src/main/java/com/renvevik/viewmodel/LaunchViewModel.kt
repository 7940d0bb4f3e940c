/*
 * Runs the app's launch work when onLaunch is called. Two one-shot coroutines ask the repositories
 * for configuration and subscription info and only log whether each call succeeded. A third
 * coroutine keeps following the stored advertising-permission flag to set or clear the advertising
 * ID. All three run on Dispatchers.IO inside viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package com.renvevik.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.repository.ConfigurationRepository
import com.renvevik.data.repository.UserRepository
import com.renvevik.objects.Result
import com.renvevik.util.UserUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class LaunchViewModel @Inject constructor(
    internal val application: Application,
    private val configRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val preferences: NewPreferencesManager,
) :
    ViewModel() {

    companion object {
        private val TAG = LaunchViewModel::class.java.name
    }

    private fun fetchConfiguration() {
        viewModelScope.launch(Dispatchers.IO) {
            val configuration = configRepository.getConfiguration()
            // Only Success and Error are logged; any other Result passes silently, and this class
            // does not keep the returned configuration.
            if (configuration is Result.Success) {
                Log.d(TAG, "refreshConfiguration: Saving configuration")
            } else if (configuration is Result.Error) {
                Log.e(TAG, "refreshConfiguration: An error occurred")
            }
        }
    }

    private fun fetchSubscriptionInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val subscriptionInfo = userRepository.getSubscriptionInfo()
            if (subscriptionInfo is Result.Success) {
                Log.d(TAG, "fetchSubscriptionInfo: Saving subscription info")
            } else if (subscriptionInfo is Result.Error) {
                Log.e(TAG, "fetchSubscriptionInfo: An error occurred")
            }
        }
    }

    /**
     * Observe ads permission changes and set/clear the advertising ID
     */
    private fun observeAdvertisingPermissions() {
        // This collector never ends by itself; it lives until viewModelScope is cancelled and
        // reacts to every later change of the flag.
        viewModelScope.launch(Dispatchers.IO) {
            preferences.isAdvertisingPermissionsGranted()
                .valueFlow
                .filterNotNull()
                .collect { isGranted ->
                    if (isGranted) {
                        Log.d(TAG, "Ads permission granted -> setting advertising ID")
                        UserUtil.setAdvertisingId(application)
                    } else {
                        UserUtil.clearAdvertisingId()
                    }
                }
        }
    }

    /**
     * Each call starts fresh fetches and another permission collector, so calling it twice leaves
     * two collectors acting on the same flag.
     */
    fun onLaunch() {
        fetchConfiguration()
        fetchSubscriptionInfo()
        observeAdvertisingPermissions()
    }
}
