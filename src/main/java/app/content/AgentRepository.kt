/*
 * Wraps the remote agent endpoints for SMS requests, agent verification, registration, profile
 * update and error reporting, and turns each HTTP response into a Result. Every public method is a
 * suspend function that catches any exception, logs it and returns Result.Error, so callers never
 * get a throw. A non-successful HTTP status always becomes a bare Result.Error. A successful
 * status still has its body checked. registerAgent and updateAgent share parseLoginResponse to
 * pull a User out of the body, and both derive the device id from the stored advertising id.
 */
package app.content

import android.util.Log
import com.renvevik.controller.UserPreferences
import com.renvevik.data.remote.AgentAdapter
import com.renvevik.data.remote.SsoServiceAdapter
import com.renvevik.data.remote.dto.AgentLoginRequest
import com.renvevik.data.remote.dto.AgentRegistrationRequest
import com.renvevik.data.remote.dto.AgentUpdateRequest
import com.renvevik.data.remote.dto.LoginResponse
import com.renvevik.data.remote.dto.VerifyAgentResponse
import com.renvevik.objects.Result
import com.renvevik.objects.User
import com.renvevik.data.remote.dto.SmsRequest

/**
 * Holds no state. Each call reads the API object from its adapter at the moment of the request.
 */
class AgentRepository {

    /**
     * The hash is returned only when the body exists, its success flag is not explicitly false,
     * and the hash is non-empty. Otherwise the server message is passed on, and it may be null.
     */
    suspend fun requestSms(phone: String): Result<String> {
        return try {
            val smsRequest = SmsRequest(phone)
            val agentApi = SsoServiceAdapter.agentApi
            val apiResponse = agentApi.requestSms(smsRequest)

            if (apiResponse.isSuccessful) {
                Log.d("ub.f", "requestSms: Success $apiResponse")
                val response = apiResponse.body()
                // Comparing with false means a missing success flag counts as success.
                if (response != null
                    && response.success != false
                    && !response.hash.isNullOrEmpty()
                ) {
                    Result.Success(response.hash)
                } else {
                    Result.Error(value = response?.message)
                }
            } else {
                Log.e("ub.f", "requestSms: An error occurred -> $apiResponse")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e("ub.f", e.message, e)
            Result.Error()
        }
    }

    /**
     * Returns Success(true) or Success(false) when the server's answer is recognised. HTTP
     * failures and exceptions give Error.
     */
    suspend fun verifyAgent(id: String): Result<Boolean> {
        return try {
            val verifyApi = AgentAdapter.verifyApi
            val apiResponse = verifyApi.verifyAgent(id)

            if (apiResponse.isSuccessful) {
                Log.d("ub.f", "verifyAgent: Success $apiResponse")
                apiResponse.body().parseResponse()
            } else {
                Log.e("ub.f", "verifyAgent: An error occurred -> $apiResponse")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e("ub.f", e.message, e)
            Result.Error()
        }
    }

    /**
     * The order of checks decides the result. A 204 is tested first, so it yields false even if
     * data says verified. An explicit isVerify of false then beats a 200, so statusCode 200 with
     * isVerify false gives Success(false). A statusCode of 500 with no data falls through to Error
     * carrying the response's error.
     */
    private fun VerifyAgentResponse?.parseResponse(): Result<Boolean> {
        return if (this == null) {
            Result.Error()
        } else if (statusCode == 204) { //NO CONTENT
            Result.Success(false)
        } else if (data?.isVerify == false) {
            Result.Success(false)
        } else if (statusCode == 200 || data?.isVerify == true) {
            Result.Success(true)
        } else {
            Result.Error(value = error)
        }
    }

    suspend fun registerAgent(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phone: String,
        id: String,
        birthday: String,
        hash: String,
        code: String
    ): Result<User> {
        return try {
            // Splits the phone into its first three characters and the rest, so "+34600111222"
            // gives "+34" and "600111222". A phone shorter than three characters throws, which the
            // catch turns into Error.
            val prefix = phone.substring(0, 3)
            val phoneNumber = phone.substring(3)
            val advertisingId = UserPreferences.getInstance().getStringPreference("advertisingId")
            // Only the digits of the advertising id are sent as the device id
            val deviceId = advertisingId.replace(Regex("[^\\d]"), "")

            // Arguments are positional, so their order must match AgentLoginRequest's constructor.
            // Swapping two String values still compiles but sends the wrong fields.
            val authenticationRequest = AgentLoginRequest(
                deviceId,
                birthday,
                email,
                firstName,
                hash,
                id,
                lastName,
                phoneNumber,
                prefix,
                code,
                password
            )

            val agentApi = SsoServiceAdapter.agentApi
            val apiResponse = agentApi.loginNewAgent(authenticationRequest)

            if (apiResponse.isSuccessful) {
                Log.d("ub.f", "registerAgent: Success $apiResponse")
                // A 2xx status can still end as Error if the body reports loginStatus false or has
                // no user.
                apiResponse.body().parseLoginResponse()
            } else {
                Log.e("ub.f", "registerAgent: An error occurred -> $apiResponse")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e("ub.f", e.message, e)
            Result.Error()
        }
    }

    /**
     * Unlike registerAgent, this takes no phone, hash or code, but it derives the device id in the
     * same way.
     */
    suspend fun updateAgent(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        id: String,
        birthday: String
    ): Result<User> {
        return try {
            val advertisingId = UserPreferences.getInstance().getStringPreference("advertisingId")
            // Only the digits of the advertising id are sent as the device id
            val deviceId = advertisingId.replace(Regex("[^\\d]"), "")

            // The arguments are positional, so their order must match AgentUpdateRequest's
            // constructor.
            val authenticationRequest = AgentUpdateRequest(
                deviceId,
                birthday,
                email,
                firstName,
                id,
                lastName,
                password,
            )

            val agentApi = SsoServiceAdapter.agentApi
            val apiResponse = agentApi.updateAgent(authenticationRequest)

            if (apiResponse.isSuccessful) {
                Log.d("ub.f", "updateAgent: Success $apiResponse")
                apiResponse.body().parseLoginResponse()
            } else {
                Log.e("ub.f", "updateAgent: An error occurred -> $apiResponse")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e("ub.f", e.message, e)
            Result.Error()
        }
    }

    suspend fun notifyError(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        id: String,
        birthday: String
    ): Result<Boolean> {
        return try {
            // Same three-character split as registerAgent. Here the prefix is passed as code.
            val code = phone.substring(0, 3)
            val phoneNumber = phone.substring(3)

            val request = AgentRegistrationRequest(
                code,
                phoneNumber,
                firstName,
                lastName,
                email,
                id,
                birthday
            )

            val agentApi = SsoServiceAdapter.agentApi
            val apiResponse = agentApi.notifyRegistrationError(request)

            if (apiResponse.isSuccessful) {
                Log.d("ub.f", "notifyError: Success $apiResponse")
                val baseResponse = apiResponse.body()
                // As in requestSms, a null success flag counts as success. The only success value
                // is true.
                if (baseResponse != null && baseResponse.success != false) {
                    Result.Success(true)
                } else {
                    Result.Error(value = baseResponse?.message)
                }
            } else {
                Log.e("ub.f", "notifyError: An error occurred -> $apiResponse")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e("ub.f", e.message, e)
            Result.Error()
        }
    }

    /**
     * Gives Error when the body is null, loginStatus is explicitly false, or user is missing. The
     * error value is the first element of message, or null. A null loginStatus with a user present
     * still gives Success.
     */
    private fun LoginResponse?.parseLoginResponse(): Result<User> {
        val user = this?.user
        return if (this == null || loginStatus == false || user == null) {
            val error = this?.message?.firstOrNull()
            Result.Error(value = error)
        } else {
            Result.Success(user)
        }
    }
}
