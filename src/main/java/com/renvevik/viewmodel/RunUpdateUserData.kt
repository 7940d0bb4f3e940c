/*
 * Sends a user-data update and turns its outcome into one final register state. It first marks the
 * state as loading and builds the request with the phone split into a prefix and a number. It then
 * maps the repository result to a success flag, an error text and an abuse status. Finally it
 * clears loading and publishes these values together. The two Ref parameters also hand the
 * buy-before-login lock and the abuse-screen flag back to the caller.
 */
package com.renvevik.viewmodel

import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.UpdateUserDataRequest
import com.renvevik.util.ContextStringProvider
import com.renvevik.util.DynamicString
import com.renvevik.util.ResourceString
import com.renvevik.util.CommonUtils
import kotlin.jvm.internal.Ref
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LoginViewModel.runUpdateUserData(
    email: String,
    inputPhone: String,
    firstName: String,
    lastName: String,
    password: String,
    ticketId: String,
    buyBeforeLoginLock: Ref.BooleanRef,
    isAbuseErrorScreen: Ref.BooleanRef
) {
    // The first three digits are the phone prefix, the rest is the number
    val phoneNumber = inputPhone.replace("-", "")
    // For "054-1234567" this gives code "054" and number "1234567". Input shorter than three
    // characters gives a short code and an empty number.
    val phoneCode = phoneNumber.take(3)
    val pn = phoneNumber.drop(3)

    val flow = this._registerState
    // Retries compareAndSet until no concurrent write slips in between the read and the write, so
    // fields changed elsewhere meanwhile are kept.
    do {
        val oldState = flow.value
        val newState = oldState.copy(isLoading = true)
    } while (!flow.compareAndSet(oldState, newState))

    var errorToShow: ContextStringProvider? = null
    var doSuccess = false
    // 0 means no abuse status; it stays 0 on success and when a failed response carries no user.
    var abuseStatus = 0

    val request = UpdateUserDataRequest(firstName, lastName, pn, phoneCode, password, "JSON", "85", "on", ticketId, email)

    try {
        val result = this.repository.updateUserData(request)
        if (result.isFailure) {
            // -1 makes the when below report a connection error.
            abuseStatus = -1
        } else {
            val response = result.getOrNull()
            // A missing response counts as a failed login.
            val loginStatus = response?.loginStatus ?: false

            if (loginStatus) {
                doSuccess = true
                CommonUtils.saveLoginUserData(response?.user)
                // Copies the stored lock flag into the caller's ref, which is published with the
                // final state.
                buyBeforeLoginLock.element = UserPreferences.getInstance().preferences.getBoolean("buyBeforeLoginLock", false)
                this.onSuccessRegister()
            } else {
                val message = response?.message
                if (message != null) {
                    // A null message leaves errorToShow null for the fallback below; an empty
                    // message maps straight to the connection error.
                    errorToShow = if (message.isNotEmpty()) DynamicString(message) else ResourceString(R.string.error_connection)
                }
                val user = response?.user
                if (user != null) {
                    // A user without an abuse code gets status 5, and that value is saved to
                    // preferences.
                    abuseStatus = user.abuse?.code ?: 5
                    UserPreferences.getInstance().saveInt(abuseStatus, "abuseStatus")
                }

                try {
                    // Analytics failures are swallowed so they cannot change the login outcome.
                    this.analyticsLogger.logEvent("loginFailed")
                } catch (e: Exception) {}
            }
        }

        // -1: request failed, 1: new abuser, 3: too many devices, 5: other abuse status
        when (abuseStatus) {
            -1 -> {
                doSuccess = false
                errorToShow = ResourceString(R.string.error_connection)
            }
            // On success any error is cleared; on failure the fallback below supplies one.
            0 -> {
                if (doSuccess) {
                    errorToShow = null
                }
            }
            1 -> {
                // The abuse screen is shown instead of an error text, so errorToShow stays null.
                isAbuseErrorScreen.element = true
                doSuccess = false
                errorToShow = null
                try {
                    AnalyticsHub.getInstance()?.action(
                        null, null, 53,
                        UserPreferences.getInstance().getStringValue("userID"), null, null, null, null,
                        "new abuser", "abuse login", "abuse", "Marketing", null, null, null, null, null, "Login", null, null, null, null, null, null, null
                    )
                } catch (e: Exception) {}
            }
            3 -> {
                doSuccess = false
                try {
                    AnalyticsHub.getInstance()?.action(
                        null, null, 53,
                        UserPreferences.getInstance().getStringValue("userID"), null, null, null, null,
                        "max devices exceeded", "abuse login", "abuse", "Marketing", null, null, null, null, null, "Login", null, null, null, null, null, null, null
                    )
                } catch (e: Exception) {}
            }
            5 -> {
                doSuccess = false
            }
        }

        // A failure with no message gets the generic connection error, except status 1. For
        // example, status 3 with no message ends with error_connection, while status 3 with a
        // message shows that message.
        if (!doSuccess && errorToShow == null && abuseStatus != 1) {
            errorToShow = ResourceString(R.string.error_connection)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as a
        // connection error.
        throw e
    } catch (e: Exception) {
        errorToShow = ResourceString(R.string.error_connection)
        isAbuseErrorScreen.element = false
        doSuccess = false
    }

    // Ends loading and publishes every outcome field in one atomic update, whichever path was
    // taken above.
    do {
        val oldState = flow.value
        val newState = oldState.copy(
            isLoading = false,
            errorMessage = errorToShow,
            isRegisterSuccess = doSuccess,
            showAbuseErrorScreen = isAbuseErrorScreen.element,
            buyBeforeLoginLock = buyBeforeLoginLock.element
        )
    } while (!flow.compareAndSet(oldState, newState))
}
