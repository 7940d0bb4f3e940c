package com.renvevik.data

import android.app.Application
import com.renvevik.NewObradexApplication
import com.renvevik.controller.Preferences
import com.renvevik.data.repository.UserRepository
import com.renvevik.objects.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The account calls of UserRepository (LoginViewModel, RegisterViewModel, LaunchViewModel) on the
 * AccountApi that the component builds, against the local replacement server and its users.json
 * accounts, then the failures the repository turns into Result.Error, false or null.
 */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private lateinit var app: Application
    private lateinit var repository: UserRepository
    private val success = Result.Success(Unit)

    @Before
    fun setUp() {
        TestServer.baseUrl
        app = RuntimeEnvironment.getApplication()
        repository = Repositories.userRepository()
    }

    private fun newMail() = "new-${System.nanoTime()}@example.com"

    private fun mailsTo(address: String) =
        Repositories.events("mail").map { it.getJSONObject("body").toString() }.filter { it.contains(address) }

    /** ms-sso/extendedLogin: the stored password signs in and the answer's user is kept. */
    @Test
    fun theRightPasswordSignsIn() = runBlocking {
        assertEquals(success, repository.loginByPassword("reader@example.com", "reader-pass-1", app))
        assertEquals("reader@example.com", Preferences.getInstance().email)
        assertEquals("5001", Preferences.getInstance().userId)
        assertEquals("5001", (app as NewObradexApplication).preferences.userId.value())
        assertFalse(Preferences.getInstance().getStringPreference("ticket", "").isNullOrEmpty())
    }

    /** ms-sso/register: the new account is stored, and its password then signs in. */
    @Test
    fun aRegisteredUserCanThenSignIn() = runBlocking {
        val mail = newMail()
        assertEquals(success, repository.registerUser("Nora", "New", mail, "new-pass-1", app))
        assertEquals(mail, Preferences.getInstance().email)
        assertEquals(success, repository.loginByPassword(mail, "new-pass-1", app))
    }

    /** ms-otp/generateByMail then ms-sso/loginWMobile: the code the server texted signs in. */
    @Test
    fun theTextedCodeSignsIn() = runBlocking {
        val sms = repository.requestSms("reader@example.com")!!
        assertEquals(true, sms.success)
        val code = Repositories.events("sms").last().getJSONObject("body").getString("code")
        assertEquals(success, repository.loginBySms("reader@example.com", sms.hash!!, code, app))
        assertEquals("5001", Preferences.getInstance().userId)
    }

    /** ms-sso/getUserInfo (LaunchViewModel): the session's status is stored in the preferences. */
    @Test
    fun theSessionsStatusIsStored() = runBlocking {
        repository.loginByPassword("second@example.com", "second-pass-2", app)
        Preferences.getInstance().setStringPreference("userType", "")
        assertEquals(success, repository.getSubscriptionInfo())
        assertEquals("registered", Preferences.getInstance().getStringPreference("userType", ""))
    }

    /** user-info/graphql GetMailInfo: a known e-mail's account, and none for an unknown one. */
    @Test
    fun theAccountOfAnEmailIsFound() = runBlocking {
        val user = repository.getUserInfo("reader@example.com")!!.user!!
        assertEquals("5001", user.ssoId)
        assertEquals("0501234567", user.mobilePhone)
        assertNull(repository.getUserInfo("nobody@example.com")!!.user)
    }

    /** ms-sso/resetPassword: the server sends the reset mail. */
    @Test
    fun aPasswordResetMailIsSent() = runBlocking {
        assertTrue(repository.resetPassword("second@example.com"))
        assertTrue(mailsTo("second@example.com").any { it.contains("Reset your password") })
    }

    /** htz-function/sendEmailForConfirmation: the mail carries the number with its country code. */
    @Test
    fun aPhoneConfirmationMailIsSent() = runBlocking {
        assertEquals(true, repository.confirmPhone("second@example.com", "972", "501112222")!!.success)
        assertTrue(mailsTo("second@example.com").any { it.contains("+972501112222") })
    }

    /** The template's params value, read back from its query string, is the mail and phone, as base64 of their JSON. */
    @Test
    fun thePhoneConfirmationParamsReadBackFromTheQuery() = runBlocking {
        val mail = newMail()
        repository.confirmPhone(mail, "972", "501112222")
        assertEquals("""{"email":"$mail","phone":"+972501112222","prefix":""}""", Repositories.confirmationParams(mail))
    }

    /** customer-service/addInternetCall: the signed-in account is deleted and can't sign in again. */
    @Test
    fun deletingTheAccountRemovesIt() = runBlocking {
        val mail = newMail()
        repository.registerUser("Dana", "Gone", mail, "gone-pass-1", app)
        assertEquals("success", repository.deleteAccount(app)!!.status)
        assertTrue(repository.loginByPassword(mail, "gone-pass-1", app) is Result.Error)
    }

    /** Refused answers (2xx): a wrong password or code, or a taken e-mail, give the server's message. */
    @Test
    fun refusedCallsGiveTheServersMessage() = runBlocking {
        assertEquals(Result.Error<Unit>("The email or password is incorrect"), repository.loginByPassword("reader@example.com", "wrong", app))
        assertEquals(Result.Error<Unit>("The code is incorrect"), repository.loginBySms("reader@example.com", "no-hash", "000000", app))
        assertEquals(Result.Error<Unit>("This email is already registered"), repository.registerUser("R", "R", "reader@example.com", "reader-pass-1", app))
        assertEquals(false, repository.requestSms("nobody@example.com")!!.success)
    }

    /** HTTP errors (404): a reset for an unknown e-mail is false, deleting an account that isn't there is null. */
    @Test
    fun httpErrorsGiveFalseOrNull() = runBlocking {
        assertFalse(repository.resetPassword("nobody@example.com"))
        Preferences.getInstance().setUserValues("second@example.com", "5001", "S", "S", "t", "t", emptySet())
        assertNull(repository.deleteAccount(app))
    }

    /** A 2xx status answer without a user (a session the server doesn't know) is Result.Error. */
    @Test
    fun aStatusAnswerWithoutAUserIsAnError() = runBlocking {
        (app as NewObradexApplication).preferences.userId.setValue("5001")
        Preferences.getInstance().setStringPreference("ticket", "expired-ticket")
        assertEquals(Result.Error<Unit>(), repository.getSubscriptionInfo())
    }

    /** No server (a port nobody listens on): each call answers its failure value. */
    @Test
    fun withoutAServerEveryCallFails() = runBlocking {
        val offline = Repositories.offline { Repositories.userRepository() }
        assertEquals(Result.Error<Unit>(), offline.loginByPassword("reader@example.com", "reader-pass-1", app))
        assertNull(offline.getUserInfo("reader@example.com"))
        assertNull(offline.requestSms("reader@example.com"))
        assertFalse(offline.resetPassword("reader@example.com"))
    }
}
