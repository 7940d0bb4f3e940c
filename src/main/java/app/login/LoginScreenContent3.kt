/*
 * Composes the login screen and its password and SMS forms, each inside a provider that sets
 * ThemeHost.layoutDirection. showLoginScreen holds the screen-level flags and uses keyed
 * LaunchedEffects to turn changes in the view-model states into navigation, dialog and mode
 * changes. It then hands everything to ResetPasswordOtpContent. The two form functions copy
 * incoming text into remembered MutableState holders on every recomposition. Whenever their
 * loading flag changes, they rerun updatePasswordSubmitEnabled or updateSmsSubmitEnabled, which
 * writes its result back into one of those holders before the holders are passed to the form
 * content.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.jalrevel.obradex.R
import com.renvevik.activities.LoginActionHandler
import com.renvevik.util.ResourceString
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import com.renvevik.viewmodel.LoginState
import com.renvevik.viewmodel.LoginSuccess
import com.renvevik.viewmodel.ResetPasswordState
import unnamed.ThemeHost

/**
 * These LoginState values are built once when the file loads. PasswordLoginHostTriggered differs
 * from the other two only in its seventh argument, which is true, while PasswordLoginShown and
 * PasswordLoginEntryHidden take identical arguments.
 */
private val PasswordLoginShown = LoginState(
    false, null, null, null, null, LoginSuccess.FAILURE, false, false, "", false, "",
)
private val PasswordLoginHostTriggered = LoginState(
    false, null, null, null, null, LoginSuccess.FAILURE, true, false, "", false, "",
)
private val PasswordLoginEntryHidden = LoginState(
    false, null, null, null, null, LoginSuccess.FAILURE, false, false, "", false, "",
)

private val LoginOptionsContentHidden = LoginSmsRequestOtpState(
    false, ResourceString(R.string.revenge_token_intro), LoginSuccess.FAILURE, false, false, false, null,
)

private val ResetPasswordShown = ResetPasswordState(
    false,
    ResourceString(R.string.revenge_token_intro),
    ResourceString(R.string.revenge_token_intro),
    true,
    "",
)

@Composable
fun showErrorMessage(errorMessageString: String) {
    val context = LocalContext.current
    CompositionLocalProvider(
        LocalLayoutDirection provides ThemeHost.layoutDirection,
    ) {
        ErrorMessageContent(context = context, errorMessageString = errorMessageString)
    }
}


@Composable
fun showPasswordLoginForm(
    navController: androidx.navigation.NavController,
    isPasswordLoginState: MutableState<Boolean>,
    loginState: LoginState,
    resetPasswordState: ResetPasswordState,
    onLoginPasswordEvent: LoginEventHandler,
    isLoading: Boolean,
    password: String
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // These holders are remembered across recompositions. emailAddressState reaches
    // LoginScreenContent as passwordInputState, passwordState as emailInputState, submitState as
    // passwordFocus and requestFocusPassword as termsCheckedMutable.
    val emailAddressState = remember { mutableStateOf("") }
    val submitState = remember { mutableStateOf(false) }
    val passwordState = remember { mutableStateOf("") }
    val requestFocusPassword = remember { mutableStateOf(false) }

    // This is written during every composition, so any edit stored in passwordState is replaced by
    // the password argument at the next recomposition.
    passwordState.value = password

    val isLoginFinished = loginState.isLoading
    // The effect is keyed on loginState.isLoading, so it runs on first composition and again each
    // time that flag flips, using the loginState captured by that composition. Typing alone does
    // not rerun it.
    LaunchedEffect(isLoginFinished) {
        // The result is stored in requestFocusPassword, and submitState's value is the extra
        // condition that is checked only when isLoading is true.
        updatePasswordSubmitEnabled(
            submitState = requestFocusPassword,
            loginState = loginState,
            requestFocusPassword = submitState,
            useEmailAddress = isLoading,
            emailAddressState = emailAddressState
        )
    }

    CompositionLocalProvider(
        LocalLayoutDirection provides ThemeHost.layoutDirection,
    ) {
        // Builds LoginScreenContent and calls it in place with the current composer, so its UI is
        // emitted as part of this composable.
        LoginScreenContent(
            context = context,
            flagStateMutable = isPasswordLoginState,
            emailInputState = passwordState,
            eventHandler = onLoginPasswordEvent,
            isLoading = isLoading,
            loginState = loginState,
            navController = navController,
            passwordFocus = submitState,
            resetPasswordState = resetPasswordState,
            termsCheckedMutable = requestFocusPassword,
            passwordInputState = emailAddressState,
            coroutineScope = coroutineScope,
            keyboardController = keyboardController
        ).invoke(currentComposer, 0)
    }
}

@Composable
fun showSmsLoginForm(
    navController: androidx.navigation.NavController,
    isPasswordLoginState: MutableState<Boolean>,
    loginSmsRequestOtpState: LoginSmsRequestOtpState,
    requestFocus: Boolean,
    emailAddress: String,
    password: String,
    onLoginSmsUiEvent: LoginEventHandler,
    useEmailAddress: Boolean
) {

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    val submitState = remember { mutableStateOf(false) }
    val emailAddressState = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }
    // This holder starts true, unlike its counterpart in the password form, and
    // updateSmsSubmitEnabled later overwrites it with its result.
    val requestFocusPassword = remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
    }

    val isLoading = loginSmsRequestOtpState.isLoading
    // This reruns only when loginSmsRequestOtpState.isLoading changes, and its result goes into
    // requestFocusPassword. The result is computed from passwordState's text and submitState's
    // value, with requestFocus choosing which rule applies. Effects launch after composition, so
    // this one sees the text assigned just below in the same pass.
    LaunchedEffect(isLoading) {
        updateSmsSubmitEnabled(
            submitState = requestFocusPassword,
            requestOtpState = loginSmsRequestOtpState,
            requestFocusPassword = submitState,
            useEmailAddress = requestFocus,
            emailAddressState = passwordState
        )
    }

    // These holders are overwritten from the arguments on every composition. passwordState follows
    // password only while useEmailAddress is true, and otherwise keeps its last value.
    emailAddressState.value = emailAddress
    if (useEmailAddress) {
        passwordState.value = password
    }

    // This form lays out in ThemeHost.layoutDirection, like the other forms on the screen.
    CompositionLocalProvider(
        LocalLayoutDirection provides ThemeHost.layoutDirection,
    ) {
        LoginFormContent(
            context = context,
            hideForm = isPasswordLoginState,
            emailField = emailAddressState,
            submitting = useEmailAddress,
            phoneField = passwordState,
            navController = navController,
            otpSent = requestFocus,
            codeField = submitState,
            otpState = loginSmsRequestOtpState,
            codeSentState = requestFocusPassword,
            handler = onLoginSmsUiEvent,
            coroutineScope = coroutineScope,
            keyboardController = keyboardController
        ).invoke(currentComposer, 0)
    }
}

@Composable
fun showLoginScreen(
    navController: androidx.navigation.NavController,
    loginPasswordState: LoginState,
    loginSmsRequestOtpState: LoginSmsRequestOtpState,
    resetPasswordState: ResetPasswordState,
    onLoginPasswordEvent: LoginEventHandler,
    onLoginSmsUiEvent: LoginEventHandler,
    onResetPasswordEvent: LoginEventHandler,
    isSmsOtpRequested: Boolean,
    password: String,
    maskedPhoneNumber: String,
    requestFocusPassword: Boolean,
    clearResetPasswordAction: ClearResetPasswordAction,
    loginActionHandler: LoginActionHandler
) {
    val context = LocalContext.current

    // The screen starts in password mode. The effect below can set this to false, and nothing in
    // this function sets it back to true.
    val isPasswordLoginState = remember { mutableStateOf(true) }
    val showAbuseErrorScreen = remember { mutableStateOf(false) }
    val showResetSuccessDialog = remember { mutableStateOf(false) }
    // This is mirrored from the state on every composition, so anything else written to this
    // holder lasts only until the next recomposition.
    showAbuseErrorScreen.value = loginPasswordState.showAbuseErrorScreen

    LaunchedEffect(requestFocusPassword) {
        if (requestFocusPassword) {
            isPasswordLoginState.value = false
        }
    }

    // This effect, and the two SMS effects below, run on first composition and again on every
    // change of their key, including a change back to false. The called function is therefore
    // entered in both directions and with the initial value.
    LaunchedEffect(loginPasswordState.isLoginSuccess) {
        handleLoginSuccessNavigation(loginPasswordState, loginActionHandler, navController)
    }

    LaunchedEffect(resetPasswordState.isResetPasswordSuccess) {
        // The keyed effect also fires when the flag drops back to false, and this check skips that
        // case. The flag is copied before the state is cleared, so showResetSuccessDialog stays
        // true afterwards. Nothing here resets it.
        if (resetPasswordState.isResetPasswordSuccess) {
            showResetSuccessDialog.value = resetPasswordState.isResetPasswordSuccess
            clearResetPasswordAction()
        }
    }

    LaunchedEffect(loginSmsRequestOtpState.isLoginSuccess) {
        handleSmsLoginSuccessNavigation(loginSmsRequestOtpState, navController)
    }

    LaunchedEffect(loginSmsRequestOtpState.isRequestPhoneConfirmationSuccess) {
        navigateToPhoneConfirmation(loginSmsRequestOtpState, navController)
    }

    Box(
        modifier = Modifier.fillMaxSize().background(Color.White)
    ) {

        CompositionLocalProvider(
            LocalLayoutDirection provides ThemeHost.layoutDirection,
        ) {
            ResetPasswordOtpContent(
                shouldShowDialog = showResetSuccessDialog,
                clearResetPasswordAction = clearResetPasswordAction,
                resetPasswordState = resetPasswordState,
                showAbuseErrorScreen = showAbuseErrorScreen,
                loginCallback = onResetPasswordEvent,
                emailAddress = password,
                presenter = loginActionHandler,
                showSmsOtp = requestFocusPassword,
                navController = navController,
                isPasswordLoginState = isPasswordLoginState,
                loginSmsRequestOtpState = loginSmsRequestOtpState,
                isSmsOtpRequested = isSmsOtpRequested,
                maskedPhoneNumber = maskedPhoneNumber,
                onLoginSmsUiEvent = onLoginSmsUiEvent,
                loginPasswordState = loginPasswordState,
                onLoginPasswordEvent = onLoginPasswordEvent
            )
        }
    }
}


/**
 * Writes into submitState whether submit is enabled. For example, with useEmailAddress true, text
 * "a", requestFocusPassword true and loginState.isLoading false, the result is true. If isLoading
 * is true or the text is empty, it is false. With useEmailAddress false, requestFocusPassword is
 * ignored.
 */
fun updatePasswordSubmitEnabled(
    submitState: MutableState<Boolean>,
    loginState: LoginState,
    requestFocusPassword: MutableState<Boolean>,
    useEmailAddress: Boolean,
    emailAddressState: MutableState<String>
) {
    val isPasswordValid = requestFocusPassword.value
    submitState.value = if (useEmailAddress) {
        emailAddressState.value.isNotEmpty() && isPasswordValid && !loginState.isLoading
    } else {
        emailAddressState.value.isNotEmpty() && !loginState.isLoading
    }
}

/**
 * Uses the same rule as updatePasswordSubmitEnabled, but checks the OTP request state's isLoading.
 * For example, text "5" with useEmailAddress false and isLoading false gives true, while empty
 * text gives false in either mode.
 */
fun updateSmsSubmitEnabled(
    submitState: MutableState<Boolean>,
    requestOtpState: LoginSmsRequestOtpState,
    requestFocusPassword: MutableState<Boolean>,
    useEmailAddress: Boolean,
    emailAddressState: MutableState<String>
) {
    val isPasswordValid = requestFocusPassword.value
    submitState.value = if (useEmailAddress) {
        emailAddressState.value.isNotEmpty() && isPasswordValid && !requestOtpState.isLoading
    } else {
        emailAddressState.value.isNotEmpty() && !requestOtpState.isLoading
    }
}
