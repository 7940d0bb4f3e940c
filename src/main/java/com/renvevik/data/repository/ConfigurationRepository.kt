/*
 * Fetches the app configuration from one of three endpoints, chosen by Utils.isBrightspot() and
 * Utils.isStageMode(). After a successful call, getConfiguration stores the body through
 * ConfigurationManager. It then copies chosen fields of the first configuration entry into
 * MainController singleton fields and Preferences. Both saves happen before
 * CommonUtils.registerForPush runs. An HTTP failure or a thrown exception is logged and turned
 * into Result.Error.
 */
package com.renvevik.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.renvevik.controller.ConfigurationManager
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.data.remote.api.ConfigurationApi
import com.renvevik.data.remote.api.ConfigurationBsApi
import com.renvevik.data.remote.api.ConfigurationStageApi
import com.renvevik.data.remote.dto.AppConfiguration
import com.renvevik.data.remote.dto.LoginIntro
import com.renvevik.objects.Result
import com.renvevik.util.CommonUtils
import com.renvevik.util.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ConfigurationRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configurationApi: ConfigurationApi,
    private val configurationBsApi: ConfigurationBsApi,
    private val configurationStageApi: ConfigurationStageApi
) {

    companion object {
        private val TAG = ConfigurationRepository::class.java.name
    }

    suspend fun getConfiguration(): Result<AppConfiguration> {
        return try {
            // The stage endpoint is used only when both checks are true; isStageMode is not
            // consulted otherwise.
            val response = if (Utils.isBrightspot())
                if (Utils.isStageMode()) {
                    configurationStageApi.getConfiguration()
                } else {
                    configurationBsApi.getConfiguration()
                }
            else
                configurationApi.getConfiguration()
            // A non-successful response returns early, so nothing is saved and push registration
            // is skipped.
            if (!response.isSuccessful) {
                Log.e(TAG, "getConfiguration(): An error occurred -> $response")
                return Result.Error()
            }
            Log.d(TAG, "getConfiguration(): Success")
            val remoteAppConfiguration = response.body()
            // A successful response with a null body saves nothing, but push registration still
            // runs and the null is passed to Result.toResult.
            remoteAppConfiguration?.let {
                ConfigurationManager.saveConfiguration(context, it)
                saveLegacyConfiguration(it)
            }
            CommonUtils.registerForPush(context)

            Result.toResult(remoteAppConfiguration)
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }

    /**
     * Only the first element of the configuration list is read; any further entries are ignored,
     * and an empty or null list leaves everything unchanged.
     */
    private fun saveLegacyConfiguration(appConfiguration: AppConfiguration) {
        appConfiguration.configuration?.firstOrNull()?.config?.let { configuration ->
            configuration.version?.let { version ->
                MainController.getInstance().maavaron = version.maavaron?.toIntOrNull() ?: 0
                // A missing or non-numeric string becomes 0; for example "12" gives 12 and "abc"
                // gives 0.
                MainController.getInstance().topAdSize = version.topAdSize?.toIntOrNull() ?: 0
                // When pushTags is absent this sets the list to null rather than to an empty list.
                MainController.getInstance().pushTagsList = version.pushTags?.map { it.toLegacyPushTag() }?.let { ArrayList(it) }
                // The flag defaults to true; only the string "false" in any letter case, such as
                // "FALSE", turns it off.
                Preferences.getInstance().setBooleanPreference(
                    "paywall",
                    version.paywall == null || !version.paywall.equals("false", true)
                )
                // Calling toString on a null value yields the text "null", so absent fields store
                // that string instead of null.
                MainController.getInstance().minVersion = version.androidMinVersion.toString()
                MainController.getInstance().minVersionMessage = version.androidMinVersionMessage.toString()
                MainController.getInstance().playStoreUrl = version.googlePlayURL.toString()
                MainController.getInstance().androidDeeplinkExclusions = version.androidDeeplinkExclusions.toString()
            }
        }

        appConfiguration.configuration?.firstOrNull()?.config?.let { configuration ->
            configuration.loginIntro?.let {
                // The anonymous TypeToken subclass captures the Type of LoginIntro, which is
                // passed along with the object to setObjectPreference.
                val type = object : TypeToken<LoginIntro>() {}.type
                Preferences.getInstance().setObjectPreference("loginIntro", it, type)
            }
        }
    }
}
