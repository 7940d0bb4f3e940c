package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.ExtendedLoginRequest
import com.renvevik.data.model.LoginWithSmsOtpRequest
import com.renvevik.util.DynamicString
import com.renvevik.util.ResourceString
import com.renvevik.util.ContextStringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Patterns
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jalrevel.obradex.R
import com.renvevik.data.remote.dto.CountryCode
import com.renvevik.data.remote.dto.UserInfo
import com.renvevik.data.repository.UserRepository
import com.renvevik.objects.Result
import com.renvevik.objects.Status
import com.renvevik.util.AnalyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LoginViewModel @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
) : ViewModel() {

    private val _registrationDAcademyState =
        MutableStateFlow(RegistrationDAcademyState(true, true))
    val registrationDAcademyState: StateFlow<RegistrationDAcademyState> = _registrationDAcademyState

    // Analytics and the SSO login calls that the D-Academy and SMS-code flows below use; the
    // login calls go through the same UserRepository as the fragments' flows.
    private val firebaseAnalyticsUtil = AnalyticsLogger(application)
    private val loginRepository get() = userRepository
    /**
     * The SSO account calls (login, loginWithMobile, resetPassword, confirmPhone, updateUserData...)
     * as kotlin.Results, on the SSO service's Retrofit, for the login flows written as LoginViewModel
     * extensions in this package.
     */
    internal val repository: app.content.AccountRepository
        get() {
            val loginApi = com.renvevik.data.remote.SsoServiceAdapter.retrofit.create(com.renvevik.data.remote.api.LoginApi::class.java)
            return app.content.AccountRepository(loginApi, loginApi)
        }
    /** The analytics logger, for the same extension flows. */
    internal val analyticsLogger: AnalyticsLogger get() = firebaseAnalyticsUtil
    /** Submits store purchases to the purchase server (connectTokenToSsoPurchases), with the app's SubscriptionRepository. */
    internal val purchaseUtilNew: com.renvevik.util.PurchaseSubmitter
        get() = com.renvevik.util.PurchaseSubmitter((application as com.renvevik.NewObradexApplication).billingClient.subscriptionRepository)

    // ----- Login screens' states (Compose flow) -----
    internal val _loginPasswordState = MutableStateFlow(LoginState())
    val loginPasswordState: StateFlow<LoginState> = _loginPasswordState

    internal val _loginSmsState = MutableStateFlow(LoginState())
    val loginSmsState: StateFlow<LoginState> = _loginSmsState

    internal val _loginSmsRequestOtpState = MutableStateFlow(LoginSmsRequestOtpState())
    val loginSmsRequestOtpState: StateFlow<LoginSmsRequestOtpState> = _loginSmsRequestOtpState

    internal val _preLoginState = MutableStateFlow(PreLoginState())
    val preLoginState: StateFlow<PreLoginState> = _preLoginState

    internal val _registerState = MutableStateFlow(RegisterState())
    val registerState: StateFlow<RegisterState> = _registerState

    internal val _resetPasswordState = MutableStateFlow(ResetPasswordState())
    val resetPasswordState: StateFlow<ResetPasswordState> = _resetPasswordState

    internal val _deleteAccountState = MutableStateFlow(DeleteAccountState())
    /** The D-Academy coupon screen's state, and the last coupon code the server accepted (checkCouponAction). */
    internal val _couponValidationState = MutableStateFlow(CouponValidationState())
    internal var couponCodeValid: String = ""
    val deleteAccountState: StateFlow<DeleteAccountState> = _deleteAccountState

    /** The SMS code read by the SMS User Consent API; the SMS screen fills its field from it. */
    val smsCodeFromServiceState: MutableState<String> = mutableStateOf("")

    /** The consent intent from the SMS_RETRIEVED broadcast; the screen launches it. */
    val receivedData: MutableState<Intent?> = mutableStateOf(null)

    /** The hash returned with the SMS code request; the code login sends it back. */
    var hash: String = ""

    var isConnectProduct: Boolean = false
        private set
    var isRegAfterPurchase: Boolean = false
        private set
    var isNotificationPermissionFinal: Boolean = false
        private set
    var appVersion: String? = null
        private set

    fun setConnectProduct(value: Boolean) { isConnectProduct = value; _registerState.update { it.copy(connectProduct = value) } }

    fun setRegAfterPurchase(value: Boolean) { isRegAfterPurchase = value; _registerState.update { it.copy(isRegAfterPurchase = value) } }

    fun setNotificationPermissionFinal(value: Boolean) { isNotificationPermissionFinal = value }

    fun setAppVersion(value: String?) { appVersion = value }

    /**
     * Result of the SMS User Consent activity: on RESULT_OK the first run of five digits in the
     * message becomes the SMS code; a message without one gives "".
     */
    fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode != -1) return
        val message = result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            ?: return
        smsCodeFromServiceState.value = Regex("(\\d{5})").find(message)?.value ?: ""
    }

    // ----- Fields of the login fragments (PreLogin, MainLogin, PasswordLogin, SmsLogin, SmsCode) -----
    private val _email = MutableStateFlow("")
    private val _password = MutableStateFlow("")
    private val _phone = MutableStateFlow("")
    private val _code = MutableStateFlow("")
    private var userInfoValue: UserInfo? = null

    val email: String get() = _email.value

    var password: String
        get() = _password.value
        set(value) { _password.value = value }

    var phone: String
        get() = _phone.value
        set(value) { _phone.value = value }

    /** Chosen in the country-code dialog of the SMS login screen. */
    var countryCode: CountryCode? = null

    private val _countryCodes = MutableStateFlow<List<CountryCode>?>(null)
    val countryCodes: StateFlow<List<CountryCode>?> = _countryCodes

    private val _loadingStatus = MutableStateFlow<Status?>(null)
    /** Loading while a login call of this view model runs, then its final status. */
    val loadingStatus: StateFlow<Status?> = _loadingStatus

    /** The last four digits of the connected phone, shown on the SMS screens. */
    val maskedPhoneNumber: String
        get() = userInfoValue?.mobilePhone?.takeLast(4)?.let { "******$it" } ?: ""

    /** The e-mail the login/registration screens show (the one typed in the e-mail step). */
    fun getEmailAddress(): String = email

    /** Whether the registration and login screens show the terms and conditions line. */
    fun isDisplayTermsAndConditions(): Boolean = true

    /** Whether the e-mail step found a mini-registered user (one who must finish registering). */
    fun getMiniRegStatus(): Boolean = _preLoginState.value.miniRegStatus

    /** Fills the D-Academy registration form's e-mail with the one typed in the e-mail step. */
    fun setDAcademyRegisterScreenUserAccount() {
        _registrationDAcademyState.update { it.copy(emailAddress = email) }
    }

    // The settings screens' states (settings_main, settings_font_size_account, settings_alert_account).
    private val _mainSettingsState = MutableStateFlow(MainSettingsState())
    val mainSettingsState: StateFlow<MainSettingsState> = _mainSettingsState

    private val _fontSizeSettingsState = MutableStateFlow(FontSizeSettingsState())
    val fontSizeSettingsState: StateFlow<FontSizeSettingsState> = _fontSizeSettingsState

    private val _alertsSettingsState = MutableStateFlow(AlertsSettingsState())
    val alertsSettingsState: StateFlow<AlertsSettingsState> = _alertsSettingsState

    /** Refreshes the settings list's account rows from the stored user (after login or logout). */
    fun setSettingsUserAccount() {
        val prefs = UserPreferences.getInstance()
        // The switches as the settings events stored them.
        val settings = com.renvevik.controller.Preferences.getInstance()
        _mainSettingsState.update {
            it.copy(
                isLoggedIn = prefs.isLoggedIn(),
                isHasProduct = prefs.isPayer(),
                emailAddressString = prefs.getStringValue("email"),
                deleteAccount = prefs.isLoggedIn(),
                appVersionString = appVersion ?: "",
                isDarkModeUser = settings.getBooleanPreference("darkMode", false),
                isDarkModeSystem = settings.getBooleanPreference("darkModeFromSystem", false),
                isHapticEnabled = settings.getBooleanPreference("haptic", true),
                isAudioReaderEnabled = settings.getBooleanPreference("audioReader", false),
            )
        }
    }

    /**
     * Reads the stored font size (SettingsViewModel.fontSize's preference) into the font size
     * screen's state; no stored size means the default font.
     */
    fun setFontSizeSettings() {
        val size = com.renvevik.controller.Preferences.getInstance().getStringPreference(com.renvevik.controller.Preferences.fontsizeValue)?.toFloatOrNull()
        _fontSizeSettingsState.update {
            it.copy(isDefaultFont = size == null, fontSizeValue = size ?: it.fontSizeValue)
        }
    }

    /** Refreshes the alerts screen's account part and its push switch from the stored values. */
    fun setSettingsAlertAccount() {
        val prefs = UserPreferences.getInstance()
        _alertsSettingsState.update {
            it.copy(
                isLoggedIn = prefs.isLoggedIn(),
                isMainAlertsEnabled = prefs.getBoolean("pushAlerts", false),
                isAlertsPermissionEnabled = !prefs.getBoolean("notificationPermissionDenied", false),
            )
        }
    }

    /** The answer of the notification permission request the alerts screen made. */
    fun setNotificationPermission(granted: Boolean) {
        isNotificationPermissionFinal = true
        _alertsSettingsState.update {
            it.copy(
                isAlertsPermissionEnabled = granted,
                isMainAlertsEnabled = granted && it.isMainAlertsEnabled,
                showNotificationPermissionPopup = false,
            )
        }
    }

    private val isEmailValid: StateFlow<Boolean> = _email
        .map { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val isPasswordValid: Flow<Boolean> = _password.map { it.length >= MIN_PASSWORD_LENGTH }
    private val isPhoneValid: Flow<Boolean> = _phone.map { phone ->
        phone.length >= MIN_PHONE_LENGTH && phone.all { it.isDigit() }
    }
    private val isCodeValid: Flow<Boolean> = _code.map { code ->
        code.length == SMS_CODE_LENGTH && code.all { it.isDigit() }
    }
    private val isPasswordFormValid: Flow<Boolean> =
        combine(isEmailValid, isPasswordValid) { email, password -> email && password }

    fun isEmailValid(): StateFlow<Boolean> = isEmailValid

    fun isPasswordValid(): Flow<Boolean> = isPasswordValid

    fun isPhoneValid(): Flow<Boolean> = isPhoneValid

    fun isCodeValid(): Flow<Boolean> = isCodeValid

    fun isPasswordFormValid(): Flow<Boolean> = isPasswordFormValid

    fun setEmail(email: String) {
        _email.value = email
    }

    fun setCode(code: String) {
        _code.value = code
    }

    /** Forgets what was typed or fetched for the previous e-mail. */
    fun clearValues() {
        _password.value = ""
        _phone.value = ""
        _code.value = ""
        hash = ""
        countryCode = null
        userInfoValue = null
    }

    /** True when the user found for the e-mail has a mobile phone connected. */
    fun isPhoneConnected(): Boolean = !userInfoValue?.mobilePhone.isNullOrBlank()

    /** Looks the e-mail up on each collection: Loading, then Success or Error. */
    val userInfo: Flow<Status> = flow {
        emit(Status.Loading)
        val wrapper = userRepository.getUserInfo(_email.value)
        userInfoValue = wrapper?.user
        // The connected phone: the SMS page shows it locked, the code page says where the code went.
        _phone.value = wrapper?.user?.mobilePhone ?: ""
        if (wrapper == null) emit(Status.Error()) else emit(Status.Success)
    }

    fun loadCountryCodes() {
        viewModelScope.launch {
            _countryCodes.value = userRepository.getCountryCodes()
        }
    }

    /** Sends an SMS code to the phone of the e-mail; keeps the returned hash for loginBySms. */
    fun requestSms(): Flow<Status> = flow {
        emit(Status.Loading)
        val response = userRepository.requestSms(_email.value)
        val newHash = response?.hash
        if (response?.success == true && !newHash.isNullOrEmpty()) {
            hash = newHash
            emit(Status.Success)
        } else {
            emit(Status.Error(response?.message))
        }
    }

    fun loginBySms(context: Context): Flow<Status> = flow {
        emit(Status.Loading)
        _loadingStatus.value = Status.Loading
        val status = when (val result = userRepository.loginBySms(_email.value, hash, _code.value, context)) {
            is Result.Success -> Status.Success
            is Result.Error -> Status.Error(result.value)
        }
        _loadingStatus.value = status
        emit(status)
    }

    fun loginByPassword(context: Context): Flow<Status> = flow {
        emit(Status.Loading)
        _loadingStatus.value = Status.Loading
        val status = when (val result = userRepository.loginByPassword(_email.value, _password.value, context)) {
            is Result.Success -> Status.Success
            is Result.Error -> Status.Error(result.value)
        }
        _loadingStatus.value = status
        emit(status)
    }

    /** Sends the e-mail that asks the user to confirm the phone typed on the SMS login screen. */
    fun confirmPhone(): Flow<Status> = flow {
        emit(Status.Loading)
        val prefix = countryCode?.value?.toString() ?: DEFAULT_COUNTRY_CODE
        val response = userRepository.confirmPhone(_email.value, prefix, _phone.value)
        if (response?.success == true) emit(Status.Success) else emit(Status.Error(response?.message))
    }

    fun resetPassword(): Flow<Status> = flow {
        emit(Status.Loading)
        if (userRepository.resetPassword(_email.value)) emit(Status.Success) else emit(Status.Error())
    }

    // ----- Login results -----

    /** Stores the signed-in user the way UserRepository does after a password login. */
    internal fun saveUserDataSharedPref(user: com.renvevik.data.model.User, maskedPhone: String) {
        com.renvevik.controller.Preferences.getInstance().setUserValues(
            user.userMail,
            user.userId?.toString(),
            user.firstName,
            user.lastName,
            user.ticket,
            user.antiAbuseToken,
            user.products?.map { it.prodNum.toString() }?.toSet() ?: emptySet()
        )
        com.renvevik.controller.Preferences.getInstance().setIntPreference("abuseStatus", 0)
        UserPreferences.getInstance().saveString("maskedPhoneNumber", maskedPhone)
    }

    internal fun onSuccessLogin() {
        _loginPasswordState.update { it.copy(isLoading = false, errorMessage = null, isLoginSuccess = LoginSuccess.REGULAR_FLOW) }
    }

    // ----- Events of the Compose login screens -----

    fun onEvent(event: LoginPasswordUiEvent) {
        when (event) {
            is LoginPasswordUiEvent.Password -> {
                password = event.password
                _loginPasswordState.update { it.copy(password = event.password, passwordErrorMessage = null) }
            }
            LoginPasswordUiEvent.ForgotPasswordButton ->
                _loginPasswordState.update { it.copy(showPasswordDialog = true) }
            LoginPasswordUiEvent.Submit -> viewModelScope.launch {
                _loginPasswordState.update { it.copy(isLoading = true) }
                when (val result = userRepository.loginByPassword(_email.value, _password.value, application)) {
                    is Result.Success -> onSuccessLogin()
                    is Result.Error -> _loginPasswordState.update {
                        it.copy(
                            isLoading = false,
                            passwordErrorMessage = result.value?.let { message -> DynamicString(message) }
                                ?: ResourceString(R.string.something_went_wrong),
                            isLoginSuccess = LoginSuccess.FAILURE
                        )
                    }
                }
            }
        }
    }

    fun onEvent(event: LoginSmsUiEvent) {
        when (event) {
            is LoginSmsUiEvent.PhoneNumber -> {
                phone = event.phoneNumber
                _loginSmsRequestOtpState.update { it.copy(phoneNumber = event.phoneNumber) }
            }
            LoginSmsUiEvent.Submit -> doLoginWithSMSRequestOtp(_email.value)
        }
    }

    fun onEvent(event: LoginOtpUiEvent) {
        when (event) {
            is LoginOtpUiEvent.Otp -> {
                setCode(event.otp)
                _loginSmsState.update { it.copy(otp = event.otp, otpErrorMessage = null) }
            }
            LoginOtpUiEvent.Submit -> viewModelScope.launch {
                _loginSmsState.update { it.copy(isLoading = true) }
                when (val result = userRepository.loginBySms(_email.value, hash, _code.value, application)) {
                    is Result.Success -> _loginSmsState.update {
                        it.copy(isLoading = false, otpErrorMessage = null, isLoginSuccess = LoginSuccess.REGULAR_FLOW)
                    }
                    is Result.Error -> _loginSmsState.update {
                        it.copy(
                            isLoading = false,
                            otpErrorMessage = ResourceString(R.string.verification_code_error),
                            isLoginSuccess = LoginSuccess.FAILURE
                        )
                    }
                }
            }
        }
    }

    fun onEvent(event: AbuseUiEvent) {
        when (event) {
            // The abuse screen's button sends a new password to the blocked e-mail.
            is AbuseUiEvent.PasswordButton -> viewModelScope.launch {
                _resetPasswordState.value = ResetPasswordState(isLoading = true)
                val success = userRepository.resetPassword(event.abuseEmail)
                _resetPasswordState.value = ResetPasswordState(isResetPasswordSuccess = success)
            }
            AbuseUiEvent.Reset -> {
                UserPreferences.getInstance().saveInt(0, "abuseStatus")
                _loginPasswordState.update { it.copy(showAbuseErrorScreen = false) }
                _registerState.update { it.copy(showAbuseErrorScreen = false) }
            }
        }
    }

    fun onEvent(event: PreLoginUiEvent) {
        when (event) {
            is PreLoginUiEvent.EmailAddress -> {
                setEmail(event.email)
                _preLoginState.update { it.copy(email = event.email, isError = false, emailFieldErrorMessage = null) }
            }
            PreLoginUiEvent.Submit -> {
                if (isEmailValid.value) {
                    fetchPreLoginUser()
                } else {
                    _preLoginState.update {
                        it.copy(isError = true, emailFieldErrorMessage = ResourceString(R.string.email_error_message))
                    }
                }
            }
        }
    }

    /** Finds out whether the e-mail belongs to a user; the pre-login screen then routes on. */
    private fun fetchPreLoginUser() {
        viewModelScope.launch {
            _preLoginState.update { it.copy(isLoading = true) }
            val wrapper = userRepository.getUserInfo(_email.value)
            userInfoValue = wrapper?.user
            _preLoginState.update {
                it.copy(
                    isLoading = false,
                    // Once the e-mail was looked up the screen goes on: a known user to "login", a new
                    // e-mail (or a mini-registered user) to "register".
                    isUserExists = wrapper != null,
                    miniRegStatus = wrapper?.user?.ssoId == null || wrapper.user?.userStatus?.miniRegStatus == true,
                    isError = wrapper == null,
                    emailFieldErrorMessage = if (wrapper == null) ResourceString(R.string.something_went_wrong) else null
                )
            }
        }
    }

    fun onEvent(event: RegisterUiEvent) {
        when (event) {
            is RegisterUiEvent.FirstName -> _registerState.update { it.copy(firstName = event.firstName) }
            is RegisterUiEvent.LastName -> _registerState.update { it.copy(lastName = event.lastName) }
            is RegisterUiEvent.EmailAddress -> {
                setEmail(event.emailAddress)
                _registerState.update { it.copy(emailAddress = event.emailAddress) }
            }
            is RegisterUiEvent.PhoneNumber -> _registerState.update { it.copy(phoneNumber = event.phoneNumber) }
            is RegisterUiEvent.Password -> _registerState.update { it.copy(password = event.password) }
            RegisterUiEvent.Submit -> viewModelScope.launch {
                val state = _registerState.value
                _registerState.update { it.copy(isLoading = true) }
                when (val result = userRepository.registerUser(state.firstName, state.lastName, state.emailAddress, state.password, application)) {
                    is Result.Success -> _registerState.update { it.copy(isLoading = false, isRegisterSuccess = true, errorMessage = null) }
                    is Result.Error -> _registerState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = result.value?.let { message -> DynamicString(message) }
                                ?: ResourceString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        }
    }

    fun onEvent(event: DeleteAccountUiEvent) {
        when (event) {
            is DeleteAccountUiEvent.DeleteAccount -> viewModelScope.launch {
                _deleteAccountState.update { it.copy(isLoading = true, isFailure = false) }
                val response = userRepository.deleteAccount(application)
                // As the fragment's form: done only with a "success" status and a call id, which the done section shows.
                val done = response?.status?.trim().equals("success", true) && !response?.callId.isNullOrEmpty()
                _deleteAccountState.update {
                    it.copy(isLoading = false, isSuccess = done, isFailure = !done, responseString = response?.messages,
                        callId = response?.callId?.takeIf { done }, status = response?.status)
                }
            }
        }
    }

    fun onEvent(event: DAcademyUiEvent) {
        when (event) {
            is DAcademyUiEvent.CheckCoupon -> _registrationDAcademyState.update { it.copy(couponCode = event.value) }
            DAcademyUiEvent.OnTextFieldValueChange -> _registrationDAcademyState.update { it.copy(errorMessage = null) }
        }
    }

    fun onEvent(event: DAcademyRegisterUiEvent) {
        when (event) {
            is DAcademyRegisterUiEvent.Company -> _registrationDAcademyState.update { it.copy(companyName = event.companyName) }
            is DAcademyRegisterUiEvent.EmailAddress -> _registrationDAcademyState.update { it.copy(emailAddress = event.emailAddress) }
            is DAcademyRegisterUiEvent.FirstName -> _registrationDAcademyState.update { it.copy(firstName = event.firstName) }
            is DAcademyRegisterUiEvent.JobTitle -> _registrationDAcademyState.update { it.copy(jobTitle = event.jobTitle) }
            is DAcademyRegisterUiEvent.LastName -> _registrationDAcademyState.update { it.copy(lastName = event.lastName) }
            is DAcademyRegisterUiEvent.Password -> _registrationDAcademyState.update { it.copy(password = event.password) }
            is DAcademyRegisterUiEvent.PhoneNumber -> _registrationDAcademyState.update { it.copy(phoneNumber = event.phoneNumber) }
            DAcademyRegisterUiEvent.Submit -> {
                val state = _registrationDAcademyState.value
                doLoginWithPasswordDAcademy(state.emailAddress, state.password)
            }
        }
    }

    /** Looks the e-mail up for the pre-login screen once its input was checked (checkPreLoginInputs). */
    internal fun fetchUserInfo(email: String) {
        setEmail(email)
        fetchPreLoginUser()
    }

    /** Sends the phone confirmation e-mail (a first request, not a resend) in viewModelScope. */
    internal fun requestPhoneConfirmation(email: String, phoneNumber: String) {
        viewModelScope.launch { requestPhoneConfirmation(email, phoneNumber, false) }
    }

    /** Closes the forgot-password sheet and forgets its last result. */
    fun clearResetPasswordState() {
        _resetPasswordState.value = ResetPasswordState()
        _loginPasswordState.update { it.copy(showPasswordDialog = false) }
    }

    companion object {
        private const val MIN_PASSWORD_LENGTH = 6
        private const val MIN_PHONE_LENGTH = 9
        private const val SMS_CODE_LENGTH = 5
        private const val DEFAULT_COUNTRY_CODE = "972"

        /**
         * The purchases-updated listener of the login flow (registration after a purchase): a
         * completed purchase is synced with the purchase server like every other purchase update,
         * and the server decides the entitlement. Cancels and errors change nothing.
         */
        @JvmStatic
        fun handlePurchases(viewModel: LoginViewModel, result: com.android.billingclient.api.BillingResult, purchases: List<com.android.billingclient.api.Purchase>?) {
            if (result.responseCode == com.android.billingclient.api.BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                com.renvevik.util.HtzAppUtils.syncGooglePurchases(purchases, viewModel.application, false)
                viewModel.viewModelScope.launch { viewModel.connectTokenToSsoPurchases(purchases) }
            }
        }
    }


    /**
     * Logs in with email and password and publishes the result to registrationDAcademyState. Abuse
     * codes from the server decide between success, a try-later notice and an error message.
     */
    private fun doLoginWithPasswordDAcademy(
        email: String,
        password: String
    ) {
        viewModelScope.launch {
            _registrationDAcademyState.update { it.copy(isLoading = true) }


            // These hold the outcome until one update publishes it at the end.
            var errorMessage: ContextStringProvider? = null
            var success = false
            var abuseErrorCode = 0
            var abuseTryLater = false

            // The stored device id is sent with the request.
            val androidId =
                UserPreferences.instance.getStringValue("deviceAndroidId")

            val loginRequest = ExtendedLoginRequest(
                responseType = "true",
                password = password,
                termsChk = "on",
                site = "85",
                userName = email,
                additionalInfo = "1",
                anonymousId = androidId
            )

            try {
                val apiResult = loginRepository.loginV2(loginRequest)
                if (apiResult.isFailure) {
                    abuseErrorCode = -1
                } else if (apiResult.getOrNull()?.loginStatus ?: false) {
                    apiResult.getOrNull()?.user?.let {
                        errorMessage = null
                        saveUserDataSharedPref(it, maskedPhoneNumber)
                        onSuccessLogin()
                    } ?: run {
                        abuseErrorCode = -1
                        errorMessage = ResourceString(R.string.something_went_wrong)
                    }
                } else {
                    val message = apiResult.getOrNull()?.message
                    if (!message.isNullOrEmpty()) {
                        // Only the entry at index 0 of message is shown.
                        errorMessage = DynamicString(message[0].toString())
                    }
                    abuseErrorCode = 5
                    apiResult.getOrNull()?.user?.let { user ->
                        val abuseCode = user.abuse?.code ?: 5
                        // The code is saved under "abuseStatus" before the when block below acts
                        // on it.
                        UserPreferences.instance.saveInt(abuseCode, "abuseStatus")
                        abuseErrorCode = if (abuseCode != 0) abuseCode else 5
                    }
                    // Analytics errors are swallowed so they cannot send a rejected login down the
                    // generic exception path.
                    try {
                        firebaseAnalyticsUtil.logEvent("loginFailed")
                    } catch (ignored: Exception) {
                    }
                }


                // The code starts at 0 and stays 0 only for an accepted login with a user; a failed
                // request or a missing user gives -1, and a rejected login gives the user's abuse
                // code or 5. Codes not listed here, such as 2 or 4, leave success
                // false.
                when (abuseErrorCode) {
                    // request failed
                    -1 -> {
                        success = false
                        errorMessage = ResourceString(R.string.something_went_wrong)
                    }

                    0 -> {
                        success = true
                        errorMessage = null
                    }

                    // new abuser
                    1 -> {
                        abuseTryLater = true
                        success = false
                        errorMessage = null
                        // Tracking is best-effort. A missing hub or a thrown exception never
                        // changes the login result.
                        try {
                            val instance: AnalyticsHub? = AnalyticsHub.getInstance()
                            if (instance != null) {
                                instance.action(
                                    articleId = null,
                                    articleType = null,
                                    action = 53,
                                    additionalInfo = UserPreferences.instance.getStringValue("userID"),
                                    authorName = null,
                                    listId = null,
                                    listPos = null,
                                    pagePos = null,
                                    campaignDetails = "new abuser",
                                    feature = "abuse login",
                                    listName = "abuse",
                                    featureType = "Marketing", pathOrUrl = null, prodNo = null, stage = null,
                                    teaserType = null,
                                    teaserId = null,
                                    campaignName = "Login",
                                    email = null,
                                    pageType = null,
                                    authorId = null
                                    // five more null slots of the decompiled call have no AnalyticsHub.action parameter
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }

                    // max devices exceeded
                    3 -> {
                        success = false
                        try {
                            val instance: AnalyticsHub? = AnalyticsHub.getInstance()
                            if (instance != null) {
                                instance.action(
                                    articleId = null,
                                    articleType = null,
                                    action = 53,
                                    additionalInfo = UserPreferences.instance.getStringValue("userID"),
                                    authorName = null,
                                    listId = null,
                                    listPos = null,
                                    pagePos = null,
                                    campaignDetails = "max devices exceeded",
                                    feature = "abuse login",
                                    listName = "abuse",
                                    featureType = "Marketing", pathOrUrl = null, prodNo = null, stage = null,
                                    teaserType = null,
                                    teaserId = null,
                                    campaignName = "Login",
                                    email = null,
                                    pageType = null,
                                    authorId = null
                                    // five more null slots of the decompiled call have no AnalyticsHub.action parameter
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }

                    // abuse status without a code
                    5 -> {
                        success = false
                    }
                }

                // Any failure without a message gets the generic text, except code 1, which the UI
                // reports through abuseTryLaterMessage.
                if (!success && errorMessage == null && abuseErrorCode != 1) {
                    errorMessage = ResourceString(R.string.something_went_wrong)
                }
            } catch (ignored: Exception) {
                errorMessage = ResourceString(R.string.something_went_wrong)
                abuseTryLater = false
                success = false
            }


            // This is the only state update after the loading flag is set. Every path reaches it,
            // so isLoading is always reset. All error kinds are published through maxDeviceError.
            _registrationDAcademyState.update {
                it.copy(
                    isLoading = false,
                    isLoginSuccess = success,
                    errorMessage = errorMessage,
                    showAbuseErrorScreen = abuseTryLater
                )
            }
        }
    }

    /**
     * Requests an SMS code for the given email. On success the returned hash is kept for the next
     * step. Failures are written to both the request state and the SMS login state.
     */
    fun doLoginWithSMSRequestOtp(email: String) {
        viewModelScope.launch {
            _loginSmsRequestOtpState.update { it.copy(isLoading = true) }

            val request = LoginWithSmsOtpRequest(email)

            try {
                val apiResult = loginRepository.loginWithSmsOtp(request)
                if (apiResult.isFailure) {
                    _loginSmsRequestOtpState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = ResourceString(R.string.something_went_wrong),
                            isLoginSuccess = LoginSuccess.FAILURE,
                            hash = ""
                        )
                    }
                    // The SMS login screen gets its own copy of the error in requestOtpError.
                    _loginSmsState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = ResourceString(R.string.something_went_wrong),
                            isLoginSuccess = LoginSuccess.FAILURE
                        )
                    }
                } else {
                    val success = apiResult.getOrNull()?.success ?: false
                    // A missing hash becomes an empty string, so the check below rejects it.
                    hash = apiResult.getOrNull()?.hash ?: ""

                    // Both a success flag and a non-empty hash are needed to continue.
                    if (success && hash.isNotEmpty()) {
                        _loginSmsRequestOtpState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = null,
                                isLoginSuccess = LoginSuccess.REGULAR_FLOW,
                                isError = false,
                                hash = hash
                            )
                        }
                    } else {
                        // A response that arrived but is unusable keeps REGULAR_FLOW. A transport
                        // failure or an exception sets FAILURE instead.
                        _loginSmsRequestOtpState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = ResourceString(R.string.something_went_wrong),
                                isLoginSuccess = LoginSuccess.REGULAR_FLOW,
                                hash = ""
                            )
                        }
                        _loginSmsState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = ResourceString(R.string.something_went_wrong),
                                isLoginSuccess = LoginSuccess.REGULAR_FLOW
                            )
                        }
                    }
                }
            } catch (ignored: Exception) {
                _loginSmsRequestOtpState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = ResourceString(R.string.something_went_wrong),
                        isLoginSuccess = LoginSuccess.FAILURE,
                        hash = ""
                    )
                }
                _loginSmsState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = ResourceString(R.string.something_went_wrong),
                        isLoginSuccess = LoginSuccess.FAILURE
                    )
                }
            }
        }
    }

}

/**
 * The SMS-code request of the Compose SMS flow: the same ms-otp call as UserRepository.requestSms,
 * with the e-mail carried in typeId, as a kotlin.Result for doLoginWithSMSRequestOtp.
 */
private suspend fun UserRepository.loginWithSmsOtp(
    request: LoginWithSmsOtpRequest
): kotlin.Result<com.renvevik.data.remote.dto.SmsResponse> {
    val response = requestSms(request.typeId ?: "")
    return if (response != null) kotlin.Result.success(response) else kotlin.Result.failure(Exception("error"))
}

/**
 * The D-Academy password login: the app's ms-sso/extendedLogin call (LoginApi.login, as
 * app.content.AccountRepository.login sends it) on the SSO service's Retrofit, answering with the
 * raw body (login-status, message, user with its abuse code) as a kotlin.Result.
 */
private suspend fun UserRepository.loginV2(
    request: com.renvevik.data.model.ExtendedLoginRequest
): kotlin.Result<com.renvevik.data.model.ExtendedLoginResponse?> = try {
    val loginApi = com.renvevik.data.remote.SsoServiceAdapter.retrofit
        .create(com.renvevik.data.remote.api.LoginApi::class.java)
    val response = loginApi.login(request)
    if (response.isSuccessful) kotlin.Result.success(response.body()) else kotlin.Result.failure(Exception("error"))
} catch (exception: Exception) {
    kotlin.Result.failure(Exception("error"))
}
