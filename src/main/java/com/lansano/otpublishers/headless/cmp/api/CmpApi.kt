package com.lansano.otpublishers.headless.cmp.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The consent server's endpoints, called with full URLs (banner, preferences, vendors,
 * uc-purposes, save-log-consent, dsar under https://mobile-data.onetrust.io/cfw/cmp/v1/).
 * Bodies are plain strings (scalars converter).
 */
interface CmpApi {
    /** Fetches a configuration document (banner, preference centre or vendor list data). */
    @GET
    fun fetchData(@Url url: String): Call<String>

    /** Fetches the consent the universal consent purposes API stored for the user. */
    @GET
    fun fetchSavedConsent(@Url url: String): Call<String>

    /** Logs a consent interaction (save-log-consent). */
    @POST
    fun postConsent(@Url url: String, @Body payload: String): Call<String>

    /** Sends a DSAR opt-out request. */
    @POST
    fun postDsarRequest(@Url url: String, @Body payload: String): Call<String>
}
