/*
 * Builds the login screen inside a BoxScope. It shows a confirm dialog whose OK runs
 * clearResetPasswordAction, a back handler that swallows back presses, the reset-password screen,
 * a top bar whose action calls presenter, and a column of login forms. Almost every parameter is
 * passed straight through to shared composables. This function itself only chooses the column
 * padding and decides whether the SMS form appears.
 */
package app.login

import com.jalrevel.obradex.R

import com.renvevik.viewmodel.LoginSmsRequestOtpState
import com.renvevik.viewmodel.LoginState
import com.renvevik.viewmodel.ResetPasswordState
import com.renvevik.activities.LoginActionHandler
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.showResetPasswordScreen
import app.common.showConfirmDialog
import app.toolbar.showTopBar
import unnamed.isCompactLayout

/**
 * isSmsOtpRequested reaches both forms: as requestFocus for the SMS form and as a positional
 * argument to the password form. emailAddress is likewise shared by the reset screen and both
 * forms.
 */
@Composable
fun BoxScope.ResetPasswordOtpContent(
    shouldShowDialog: MutableState<Boolean>,
    clearResetPasswordAction: ClearResetPasswordAction,
    resetPasswordState: ResetPasswordState,
    showAbuseErrorScreen: MutableState<Boolean>,
    loginCallback: LoginEventHandler,
    emailAddress: String,
    presenter: LoginActionHandler,
    showSmsOtp: Boolean,
    navController: androidx.navigation.NavController,
    isPasswordLoginState: MutableState<Boolean>,
    loginSmsRequestOtpState: LoginSmsRequestOtpState,
    isSmsOtpRequested: Boolean,
    maskedPhoneNumber: String,
    onLoginSmsUiEvent: LoginEventHandler,
    loginPasswordState: LoginState,
    onLoginPasswordEvent: LoginEventHandler
) {
    // Keyed on clearResetPasswordAction, so the screen gets the same clearForm lambda across
    // recompositions and a new one only when the action object changes.
    val clearForm: () -> Unit = remember(clearResetPasswordAction)
    { { clearResetPasswordAction.invoke() } }
    // The dialog's visibility is driven by shouldShowDialog. OK runs the remembered clearForm,
    // which forwards to clearResetPasswordAction.
    showConfirmDialog(shouldShowDialog = shouldShowDialog,
        okClick = clearForm)
    // Back presses are consumed without any action
    BackHandler(enabled = true,
        onBack = remember { {} })
    // The reset-password screen receives the same resetPasswordState object that is later handed
    // to the password form.
    showResetPasswordScreen(resetPasswordState,
        showAbuseErrorScreen,
        loginCallback,
        emailAddress)
    // The top bar action is remembered per presenter, which is called as a function. A new lambda
    // is created only when a different presenter object is passed.
    showTopBar(stringResource(R.string.sign_in_register),
        remember(presenter)
        { { presenter() } })
    // isCompactLayout is read once, so the padding and the SMS-form check agree within one
    // composition. Compact gives 20 dp horizontal padding and hides the SMS form; otherwise
    // padding is 26 dp.
    val compactLayout = isCompactLayout
    Column(
        modifier = Modifier
            .padding(horizontal = if (compactLayout) 20.dp else 26.dp, vertical = 90.dp)
            .align(Alignment.TopCenter)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
        content = {
            if (!compactLayout) {
                // The SMS login form appears only on non-compact layouts and only when
                // showSmsOtp is true. The password login form below is always shown.
                if (showSmsOtp) {
                    // maskedPhoneNumber is passed as password, and useEmailAddress receives
                    // showSmsOtp, which is always true inside this branch.
                    showSmsLoginForm(navController = navController,
                        isPasswordLoginState = isPasswordLoginState,
                        loginSmsRequestOtpState = loginSmsRequestOtpState,
                        requestFocus = isSmsOtpRequested,
                        emailAddress = emailAddress,
                        password = maskedPhoneNumber,
                        onLoginSmsUiEvent = onLoginSmsUiEvent,
                        useEmailAddress = showSmsOtp)
                }
            }
            showPasswordLoginForm(navController,
                isPasswordLoginState,
                loginPasswordState,
                resetPasswordState,
                onLoginPasswordEvent,
                isSmsOtpRequested,
                emailAddress)
        }
    )
}
