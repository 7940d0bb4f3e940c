/*
 * Holds the agent sign-up and login form state and runs the account actions behind it. Each field
 * lives in a MutableStateFlow that is set through a property or setter. Validity flows are derived
 * from those fields and combined into whole-form flags, which init forwards into two conflated
 * channels for the UI. The action methods return cold flows that call AgentRepository and
 * SsoRepository2 each time they are collected, emitting a loading status before the result.
 * requestSms or handleVerifiedAgent must store an SMS hash before registerAgent can run, and
 * successful logins or registrations write the user and access flags to UserPreferences.
 */
package com.renvevik.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import android.util.Patterns

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams

import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.LoginRequest
import com.renvevik.data.remote.dto.SpecialOffer
import com.renvevik.objects.Result
import com.renvevik.objects.Status
import com.renvevik.objects.User
import com.renvevik.util.CommonUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import com.renvevik.util.SubscriptionPurchasesListener as PushTaskListener
import app.content.AgentRepository
import app.content.SsoRepository2

class AgentViewModel(
    application: Application
) : AndroidViewModel(application) {

    companion object {
        val TAG: String = AgentViewModel::class.java.name
        private const val MIN_CODE_LENGTH = 5
        private const val MIN_ID_LENGTH = 5
        private const val MAX_ID_LENGTH = 9
        private const val MIN_PASSWORD_LENGTH = 6
        /**
         * Length of a complete birthday in birthdayFormat: two digits, " / ", two digits, " / ",
         * four digits, as in "05 / 11 / 1990".
         */
        private const val DATE_LENGTH = 14
        private const val PHONE_LENGTH = 10
        /**
         * fetchUserPhone treats a phone that starts with this prefix the same as a missing phone.
         */
        private const val NULL_PHONE_PREFIX = "nu"
    }

    private val agentRepository = AgentRepository()

    private val ssoRepository = SsoRepository2()

    /**
     * Hash returned by an SMS request. registerAgent sends it with the typed code and returns
     * Error while it is null, and each new request replaces it.
     */
    private var smsHash: String? = null
    private val _id = MutableStateFlow("")
    private val _firstName = MutableStateFlow("")
    private val _lastName = MutableStateFlow("")
    private val _email = MutableStateFlow("")
    private val _password = MutableStateFlow("")
    /** The password typed so far; PasswordMatchCollector compares the repeated one with it. */
    internal val password: String get() = _password.value
    private val _repeatPassword = MutableStateFlow("")
    private val _phone = MutableStateFlow("")
    private val _birthday = MutableStateFlow("")
    private val _isThirdPartyChecked = MutableStateFlow(false)
    private val _isTermsChecked = MutableStateFlow(false)
    private val _isTheMarkerTermsChecked = MutableStateFlow(false)
    private val _code = MutableStateFlow("")

    /**
     * Parses birthdays such as "05 / 11 / 1990". Before a birthday goes to the repository its
     * spaces are stripped, giving "05/11/1990".
     */
    internal val birthdayFormat = DateTimeFormatter.ofPattern("dd / MM / yyyy")

    /**
     * The range is inclusive, so "1234" fails and "123456789" passes. Only the length is checked.
     */
    val isIdValid = _id.map { it.length in MIN_ID_LENGTH..MAX_ID_LENGTH }
    val isFirstNameValid = _firstName.map { it.isNotBlank() }
    val isLastNameValid = _lastName.map { it.isNotBlank() }
    /**
     * Unlike the other field checks, this one is a StateFlow started eagerly. It begins at false
     * and tracks the email from construction on.
     */
    val isEmailValid =
        _email.map { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isPasswordValid = _password.map { it.length >= MIN_PASSWORD_LENGTH }
    /**
     * Both fields start empty, so this is true until the two passwords differ.
     */
    val isRepeatPasswordValid = combine(_password, _repeatPassword) { password, repeat -> repeat == password }
    /**
     * The value must have exactly PHONE_LENGTH characters, and its content is not checked.
     */
    val isPhoneValid = _phone.map { it.length == PHONE_LENGTH }
    val isBirthdayValid = _birthday.map {
        // The length test rejects partly typed dates before parsing. A parse failure is caught by
        // runCatching and gives false.
        it.length == DATE_LENGTH && runCatching { LocalDate.parse(it, birthdayFormat) }.isSuccess
    }
    /**
     * Eleven sources need the array form of combine, and every one must be true, including the
     * three checkbox flags. The flow is started lazily with false, but init collects it at once,
     * so registerAgent reads a live value.
     */
    val isRegisterFormValid =
        combine(
            isIdValid,
            isFirstNameValid,
            isLastNameValid,
            isEmailValid,
            isPasswordValid,
            isRepeatPasswordValid,
            isPhoneValid,
            isBirthdayValid,
            _isThirdPartyChecked,
            _isTermsChecked,
            _isTheMarkerTermsChecked
        ) { values -> values.all { it } }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    /**
     * Login-side check without names, email or password. It is started lazily, so its value stays
     * false until something has collected it, and updateAgent reads that value.
     */
    val isLoggedInFormValid =
        combine(
            isIdValid,
            isPhoneValid,
            isBirthdayValid,
            _isThirdPartyChecked,
            _isTermsChecked
        ) { values -> values.all { it } }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    /**
     * Only asks for a non-empty email here, not the email pattern that isEmailValid uses.
     */
    val isPasswordFormValid =
        combine(_email, _password) { email, password ->
            email.isNotEmpty() && password.length >= MIN_PASSWORD_LENGTH
        }
    val isCodeValid =
        _code.map { it.length >= MIN_CODE_LENGTH }

    /**
     * The registration form's validity for the register button. Conflated: a collector that comes
     * back gets the latest value only.
     */
    val formChannel = Channel<Boolean>(Channel.CONFLATED)

    /** The registration fields' validity flags, for the form's error texts. Conflated too. */
    val errorChannel = Channel<FormErrors>(Channel.CONFLATED)

    /**
     * One flag per registration field; each is true while the field's value is valid, and the
     * form shows that field's error when it is false.
     */
    data class FormErrors(
        val idError: Boolean,
        val firstNameError: Boolean,
        val lastNameError: Boolean,
        val birthDateError: Boolean,
        val emailError: Boolean,
        val phoneError: Boolean,
    )

    init {
        // Forwards each change in form validity to formChannel. Because the channel is conflated,
        // send does not suspend.
        viewModelScope.launch {
            isRegisterFormValid.collect { formChannel.send(it) }
        }
        viewModelScope.launch {
            // The flags arrive in source order, which must match the FormErrors constructor order:
            // id, first name, last name, birthday, email, phone. Reordering either side puts the
            // errors on the wrong fields.
            combine(isIdValid, isFirstNameValid, isLastNameValid, isBirthdayValid, isEmailValid, isPhoneValid) { flags ->
                FormErrors(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5])
            }.collect { errorChannel.send(it) }
        }
    }

    /**
     * Writing through these properties updates the backing flow, which reruns the matching
     * validity checks.
     */
    var id: String
        get() = _id.value
        set(value) {
            _id.value = value
        }

    var email: String
        get() = _email.value
        set(value) {
            _email.value = value
        }

    var phone: String
        get() = _phone.value
        set(value) {
            _phone.value = value
        }

    var birthday: String
        get() = _birthday.value
        set(value) {
            _birthday.value = value
        }

    fun setCode(code: String) {
        _code.value = code
    }

    fun setFirstName(name: String) {
        _firstName.value = name
    }

    fun setLastName(name: String) {
        _lastName.value = name
    }

    fun setPassword(password: String) {
        _password.value = password
    }

    fun setRepeatPassword(password: String) {
        _repeatPassword.value = password
    }

    fun setTermsChecked(isChecked: Boolean) {
        _isTermsChecked.value = isChecked
    }

    fun setTheMarkerTermsChecked(isChecked: Boolean) {
        _isTheMarkerTermsChecked.value = isChecked
    }

    fun setThirdPartyChecked(isChecked: Boolean) {
        _isThirdPartyChecked.value = isChecked
    }

    /**
     * Looks up the account by the typed email after login. If the user is found but has no phone,
     * or the phone has NULL_PHONE_PREFIX, this still succeeds and leaves _phone as it was. Missing
     * user info gives Error. Otherwise the stored phone fills _phone, so later SMS and
     * verification calls use it.
     */
    private suspend fun FlowCollector<Status>.fetchUserPhone(context: Context) {
        Log.d(TAG, "fetchUserPhone: Getting user phone for authenticated user")
        val preLoginUserInfo = ssoRepository.getUserInfoByEmail(context, _email.value)
        val mobilePhone = preLoginUserInfo?.user?.mobilePhone
        when {
            mobilePhone == null || mobilePhone.startsWith(NULL_PHONE_PREFIX) -> {
                if (preLoginUserInfo?.user != null) {
                    emit(Status.Success)
                } else {
                    emit(Status.Error())
                }
            }

            else -> {
                _phone.value = mobilePhone
                emit(Status.Success)
            }
        }
    }

    /**
     * Stores the logged-in user and resets abuseStatus to 0. Products are kept as a set of product
     * numbers in text form. Adviser status is saved as the string "true" or "false", and null
     * counts as false.
     */
    private fun handleAuthentication(user: User) {
        UserPreferences.getInstance().saveUser(user, false)
        UserPreferences.getInstance().saveInt(0, "abuseStatus")
        UserPreferences.getInstance()
            .saveStringSet("products", user.products?.map { it.prodNum.toString() }?.toHashSet())
        UserPreferences.getInstance()
            .saveString("consultantsAccess", if (user.isAdviser == true) "true" else "false")
        val context = getApplication<Application>().applicationContext
        // Refresh the user's subscription purchases; failures are ignored
        try {
            // The !! throws when no billing client is set, and that exception lands in the same
            // empty catch.
            CommonUtils.billingClient!!
                .queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                    PushTaskListener(getApplication())
                )
        } catch (e: Exception) {
        }
    }

    /**
     * Saves the user's abuse code only when one is present; otherwise the stored status is left
     * unchanged.
     */
    private fun handleAuthenticationError(user: User) {
        user.abuse?.code?.let {
            UserPreferences.getInstance().saveInt(it, "abuseStatus")
        }
    }

    /**
     * Runs once the ID has been confirmed. If the email already has an account, this emits
     * Verified(true) and sends no SMS. Otherwise an SMS goes to the typed phone, its hash is kept
     * for registerAgent, and the result is Verified with isRegistered false.
     */
    private suspend fun FlowCollector<VerifyStatus>.handleVerifiedAgent(context: Context) {
        Log.d(TAG, "handleVerifiedAgent: ID ${_id.value} is a verified agent")
        val preLoginUserInfo = ssoRepository.getUserInfoByEmail(context, _email.value)
        if (preLoginUserInfo?.user != null) {
            Log.d(TAG, "handleVerifiedAgent: Agent is a registered user")
            emit(VerifyStatus.Verified(true))
        } else {
            when (val requestSmsResponse = agentRepository.requestSms(_phone.value)) {
                is Result.Success<*> -> {
                    smsHash = requestSmsResponse.value as String?
                    emit(VerifyStatus.Verified())
                }

                is Result.Error<*> -> {
                    emit(VerifyStatus.Error(requestSmsResponse.value))
                }
            }
        }
    }

    /**
     * Reports the typed details when the ID was not confirmed. A successful report still means the
     * agent is Unverified, and only a failed report becomes Error with its message.
     */
    private suspend fun FlowCollector<VerifyStatus>.notifyVerificationError() {
        when (
            val response = agentRepository.notifyError(
                firstName = _firstName.value,
                lastName = _lastName.value,
                email = _email.value,
                phone = _phone.value,
                id = _id.value,
                birthday = _birthday.value.filterNot { it.isWhitespace() }
            )
        ) {
            is Result.Success<*> -> emit(VerifyStatus.Unverified)
            is Result.Error<*> -> emit(VerifyStatus.Error(response.value))
        }
    }

    /**
     * Each collection sends a new login request. A returned user is saved, agentsAccess is set by
     * whether any special offer equals "AGENT", and fetchUserPhone emits the final status.
     */
    fun loginByPassword(context: Context): Flow<Status> = flow {
        emit(Status.Loading)
        val response = ssoRepository.getLogin(
            LoginRequest(
                site = context.getString(R.string.login_client_id),
                userName = _email.value,
                password = _password.value,
                anonymousId = UserPreferences.getInstance().getStringValue("advertisingId")
            ),
            context
        )

        // When the response is null, nothing is emitted after Loading.
        response?.let {
            if (it.user == null) {
                Log.e(TAG, "loginByPassword: Login response success but user is null")
                emit(Status.Error())
            } else {
                val user = it.user!!
                handleAuthentication(user)
                UserPreferences.getInstance()
                    .saveBoolean(
                        "agentsAccess",
                        user.specialOffers?.any { modelSpecialOffer: SpecialOffer ->
                            modelSpecialOffer.specialOffer == "AGENT"
                        } == true
                    )
                fetchUserPhone(context)
            }
        }
    }

    /**
     * Needs both a valid form and a stored SMS hash, so requestSms or verifyAgent must have
     * finished first; otherwise this emits Error with no message. The hash and the typed code go
     * to the repository together.
     */
    fun registerAgent(context: Context): Flow<Status> = flow {
        emit(Status.Loading)

        if (!isRegisterFormValid.value || smsHash == null) {
            emit(Status.Error())
        } else {
            when (
                val smsResponse = agentRepository.registerAgent(
                    firstName = _firstName.value,
                    lastName = _lastName.value,
                    email = _email.value,
                    password = _password.value,
                    phone = _phone.value,
                    id = _id.value,
                    birthday = _birthday.value.filterNot { it.isWhitespace() },
                    hash = smsHash!!,
                    code = _code.value
                )
            ) {
                is Result.Success<*> -> {
                    // The success value is cast to User, and the new agent gets agentsAccess
                    // without any check of special offers.
                    val user = smsResponse.value as User
                    handleAuthentication(user)
                    UserPreferences.getInstance().saveBoolean("agentsAccess", true)
                    emit(Status.Success)
                }

                is Result.Error<*> -> emit(Status.Error(smsResponse.value))
            }
        }
    }

    /**
     * Emits no Loading, only the result. A later call replaces the hash from an earlier one.
     */
    fun requestSms() = flow {
        when (val smsResponse = agentRepository.requestSms(phone = _phone.value)) {
            is Result.Success<*> -> {
                smsHash = smsResponse.value as String?
                emit(Status.Success)
            }

            is Result.Error<*> -> emit(Status.Error(smsResponse.value))
        }
    }

    fun resetPassword(): Flow<Status> {
        // This log line runs when the flow is built, while the reset request itself runs only when
        // the flow is collected.
        Log.d(TAG, "resetPassword: Called")
        return flow {
            emit(Status.Loading)
            val resetResponse = ssoRepository.resetPassword(_email.value)
            emit(
                when (resetResponse) {
                    is Result.Success<*> -> Status.Success
                    is Result.Error<*> -> Status.Error(resetResponse.value)
                }
            )
        }
    }

    /**
     * After Loading this emits Agent or Unregistered; Unverified is never emitted here.
     */
    fun getUserStatus(user: User): Flow<UserStatus> = flow {
        emit(UserStatus.Loading)
        if (isAgent(user)) {
            UserPreferences.getInstance().saveBoolean("agentsAccess", true)
            emit(UserStatus.Agent)
        } else {
            emit(UserStatus.Unregistered)
        }
    }

    /**
     * Returns true when any special offer is "AGENT". A null user or a null offer list gives
     * false.
     */
    fun isAgent(user: User?): Boolean {
        user?.let {
            it.specialOffers?.any { offer ->
                offer.specialOffer == "AGENT"
            }?.let { return it }
        }
        return false
    }

    /**
     * Used for an already logged-in user, and the login form must be valid first. A confirmed ID
     * leads to an update with the typed details and sets agentsAccess. An unconfirmed ID is
     * reported through notifyVerificationError, and a failed verification call becomes
     * ConnectionError.
     */
    fun updateAgent(): Flow<VerifyStatus> = flow {
        emit(VerifyStatus.Loading)

        if (!isLoggedInFormValid.value) {
            emit(VerifyStatus.Error())
        } else {
            when (val agentVerified = agentRepository.verifyAgent(id = _id.value)) {
                is Result.Success<*> -> {
                    if (agentVerified.value == true) {
                        when (
                            val agentUpdated = agentRepository.updateAgent(
                                firstName = _firstName.value,
                                lastName = _lastName.value,
                                email = _email.value,
                                password = _password.value,
                                id = _id.value,
                                birthday = _birthday.value.filterNot { it.isWhitespace() }
                            )
                        ) {
                            is Result.Success<*> -> {
                                UserPreferences.getInstance().saveBoolean("agentsAccess", true)
                                emit(VerifyStatus.Verified())
                            }

                            is Result.Error<*> -> emit(VerifyStatus.Error(agentUpdated.value))
                        }
                    } else {
                        notifyVerificationError()
                    }
                }

                is Result.Error<*> -> emit(VerifyStatus.ConnectionError)
            }
        }
    }

    /**
     * Runs the same ID check as updateAgent but without a form check. A confirmed ID continues in
     * handleVerifiedAgent.
     */
    fun verifyAgent(context: Context): Flow<VerifyStatus> {
        Log.d(TAG, "verifyAgent: Called")
        return flow {
            emit(VerifyStatus.Loading)
            when (val agentVerified = agentRepository.verifyAgent(id = _id.value)) {
                is Result.Success<*> -> {
                    // The result value is untyped, so it is compared with true, and null or any
                    // non-Boolean value counts as unconfirmed.
                    if (agentVerified.value == true) {
                        handleVerifiedAgent(context)
                    } else {
                        notifyVerificationError()
                    }
                }

                is Result.Error<*> -> {
                    Log.d(TAG, "verifyAgent: A connection error occurred")
                    emit(VerifyStatus.ConnectionError)
                }
            }
        }
    }

    sealed class UserStatus {
        object Loading : UserStatus()
        object Unregistered : UserStatus()
        object Agent : UserStatus()
        object Unverified : UserStatus()
    }

    /**
     * Verified.isRegistered tells the UI whether the email already has an account. Error carries
     * the repository's message, which is null when the form check fails.
     */
    sealed class VerifyStatus {
        object Loading : VerifyStatus()
        data class Error(val message: String? = null) : VerifyStatus()
        object ConnectionError : VerifyStatus()
        object Unverified : VerifyStatus()
        data class Verified(val isRegistered: Boolean = false) : VerifyStatus()
    }
}
