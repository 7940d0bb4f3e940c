/*
 * Creates the Retrofit instance for the sign-on server, choosing the stage or production host once
 * when the object is first used, and creates SsoApi, PersonalizationApi and AgentApi from it, so
 * all three share one client and one Gson. That Gson also serves SearchServiceAdapter, so touching
 * that object initializes this one.
 */
package com.renvevik.data.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renvevik.data.remote.api.AgentApi
import com.renvevik.data.remote.api.PersonalizationApi
import com.renvevik.objects.Login
import com.renvevik.util.Utils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SsoServiceAdapter {
    private val okHttp = OkHttpClient.Builder()

    init {
        val interceptor = HttpLoggingInterceptor()
        // Headers and bodies here carry credentials, so only the request line and status are logged
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        okHttp.addInterceptor(interceptor)
    }

    /**
     * Declared above retrofit because initializers run in order; moved below, the converter
     * factory would be built before gson is set.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Login::class.java, Login.LoginDeserializer)
        .create()

    private fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://www.news-site.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttp.build())
            .build()
    }

    private fun retrofitStage(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://react-stage.news-site.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttp.build())
            .build()
    }

    /**
     * Evaluated once, so a change in stage mode takes effect only in a new process.
     */
    val retrofit: Retrofit = if (Utils.isStageMode()) {
        retrofitStage()
    } else {
        retrofit()
    }

    val ssoApi: SsoApi = retrofit.create(SsoApi::class.java)

    val personalizationApi: PersonalizationApi = retrofit.create(PersonalizationApi::class.java)

    val agentApi: AgentApi = retrofit.create(AgentApi::class.java)
}
