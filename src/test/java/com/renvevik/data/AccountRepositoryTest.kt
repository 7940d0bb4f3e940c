package com.renvevik.data

import app.content.AccountRepository
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.LoginWMobileRequest
import com.renvevik.data.remote.ServerSetting
import com.renvevik.data.remote.SsoServiceAdapter
import com.renvevik.data.remote.api.LoginApi
import com.renvevik.viewmodel.LoginViewModel
import com.renvevik.viewmodel.requestPhoneConfirmation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SMS-code login of the Compose login screens (LoginViewModel.doLoginWithSms): the code comes
 * from UserRepository.requestSms, the login goes through app.content.AccountRepository.loginWithMobile
 * on LoginApi over the SSO service's Retrofit, as LoginViewModel.repository joins them.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private lateinit var repository: AccountRepository

    @Before
    fun setUp() {
        TestServer.baseUrl
        val loginApi = SsoServiceAdapter.retrofit.create(LoginApi::class.java)
        repository = AccountRepository(loginApi, loginApi)
    }

    private fun request(hash: String, code: String) =
        LoginWMobileRequest("85", code, "5f3c9a1e7b2d4c60", "reader@example.com", hash, "off", "APP_MOBILE_LOGIN")

    /** ms-sso/loginWMobile: the texted code signs in; the user and its phone flag come back. */
    @Test
    fun theTextedCodeSignsIn() = runBlocking {
        val hash = Repositories.userRepository().requestSms("reader@example.com")!!.hash!!
        val code = Repositories.events("sms").last().getJSONObject("body").getString("code")
        val answer = repository.loginWithMobile(request(hash, code)).getOrThrow()!!
        assertEquals(true, answer.loginStatus)
        assertEquals(5001L, answer.user!!.userId)
        assertTrue(UserPreferences.getInstance().getBoolean("hasPhoneNumber", false))
    }

    /** A wrong code is a refused login with the server's message; no server is a failure. */
    @Test
    fun aWrongCodeIsRefusedAndNoServerFails() = runBlocking {
        val refused = repository.loginWithMobile(request("no-hash", "000000")).getOrThrow()!!
        assertEquals(false, refused.loginStatus)
        assertEquals(listOf("The code is incorrect"), refused.message)
        val offline = Repositories.offline { SsoServiceAdapter.retrofit.newBuilder().baseUrl(ServerSetting.rewrite("https://www.news-site.example/")).build().create(LoginApi::class.java) }
        assertTrue(AccountRepository(offline, offline).loginWithMobile(request("h", "1")).isFailure)
    }

    /** LoginViewModel.requestPhoneConfirmation: the template's params value reads back from its query string. */
    @Test
    fun thePhoneConfirmationParamsReadBackFromTheQuery() = runBlocking {
        val mail = "confirm-${System.nanoTime()}@example.com"
        LoginViewModel(RuntimeEnvironment.getApplication(), Repositories.userRepository()).requestPhoneConfirmation(mail, "0501112222", false)
        assertEquals("""{"email":"$mail","phone":"0501112222","prefix":""}""", Repositories.confirmationParams(mail))
    }
}
