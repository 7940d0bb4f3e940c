package com.miui.referrer.api

import android.content.Context

/**
 * Stand-in for the Xiaomi store's install-referrer client, which the served AppsFlyer SDK links
 * to (the JVM needs the classes to load the SDK). There is no Xiaomi store here: the connection
 * reports that the feature is not supported, and no referrer is ever ready.
 */
class GetAppsReferrerClient private constructor() {
    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED)
    }

    fun isReady(): Boolean = false

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("not connected to the Xiaomi store")

    fun endConnection() {}

    class Builder internal constructor() {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    companion object {
        const val FEATURE_NOT_SUPPORTED = 2

        fun newBuilder(context: Context): Builder = Builder()
    }
}

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}

/** The referrer the store would report; the stand-in never makes one. */
class GetAppsReferrerDetails(
    private val installReferrer: String,
    private val referrerClickTimestampSeconds: Long,
    private val installBeginTimestampSeconds: Long,
) {
    fun getInstallReferrer(): String = installReferrer
    fun getReferrerClickTimestampSeconds(): Long = referrerClickTimestampSeconds
    fun getInstallBeginTimestampSeconds(): Long = installBeginTimestampSeconds
    fun getReferrerClickTimestampServerSeconds(): Long = referrerClickTimestampSeconds
    fun getInstallBeginTimestampServerSeconds(): Long = installBeginTimestampSeconds
    fun getInstallVersion(): String? = null
}
