/*
 * Builds the composable content for each login-flow destination, chosen by kind, from the view
 * model's state flows. Each branch collects the flows it needs, reads their current values and
 * wraps view-model actions in LoginEventHandler, LoginEventHandler2, LoginSmsInvoker and
 * ClearResetPasswordAction instances. It then passes everything to a screen composable. The
 * collected values are read during composition, so a new emission recomposes the branch, and the
 * screen gets fresh values and freshly built handlers. All branches share the navController,
 * activity and scope given at construction.
 */
package app.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.support2.OneDimensionalBarcodeWriter
import app.support3.CompatUtils
import com.renvevik.activities.LoginActionHandler
import com.renvevik.controller.UserPreferences
import com.renvevik.viewmodel.DeleteAccountState
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import com.renvevik.viewmodel.LoginState
import com.renvevik.viewmodel.LoginViewModel
import com.renvevik.viewmodel.PreLoginState
import com.renvevik.viewmodel.PreLoginUiEvent
import com.renvevik.viewmodel.AbuseUiEvent
import com.renvevik.viewmodel.RegisterState
import com.renvevik.viewmodel.RegistrationDAcademyState
import com.renvevik.viewmodel.ResetPasswordState
import kotlinx.coroutines.CoroutineScope
import messaging.util.MessageUtils
import kotlin.jvm.functions.Function4
import unnamed.callComposable

/**
 * Implements a navigation destination's four-argument content lambda. Kind 0 drives the login
 * screen, 1 the SMS login, 2 registration, 3 account deletion, 4 the academy registration, and any
 * other value the pre-login screen.
 */
class LoginNavGraphBuilder(
    private val viewModel: LoginViewModel,
    private val navController: NavController,
    private val activity: LoginActionHandler,
    private val scope: CoroutineScope,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped: p1 is the animated content scope, p2 the back-stack entry, p3 the
     * Composer and p4 a number. Each is cast on entry, so a wrong type fails at once with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Each flow becomes a State that is read during composition, so a new emission
                // recomposes this branch.
                val loginState = CompatUtils.collectAsStateWithLifecycle(viewModel.loginPasswordState, composer)
                val loginSmsRequestOtpState = CompatUtils.collectAsStateWithLifecycle(viewModel.loginSmsRequestOtpState, composer)
                val resetPasswordState = CompatUtils.collectAsStateWithLifecycle(viewModel.resetPasswordState, composer)
                val isPhoneConnected = viewModel.isPhoneConnected()
                // The casts fix the expected state type of each flow; a flow that emits another
                // type would throw here.
                val currentLoginState = loginState.value as LoginState
                val currentLoginSmsRequestOtpState = loginSmsRequestOtpState.value as LoginSmsRequestOtpState
                val currentResetPasswordState = resetPasswordState.value as ResetPasswordState
                // Kind 0 sends password events, kind 1 SMS events and kind 2 abuse events through
                // LoginEventHandler.
                val onLoginClick = LoginEventHandler(scope, viewModel, 0)
                val onSendSmsClick = LoginEventHandler(scope, viewModel, 1)
                val onResendClick = LoginEventHandler(scope, viewModel, 2)
                val isDisplayTermsAndConditions = viewModel.isDisplayTermsAndConditions()
                val emailAddress = viewModel.getEmailAddress()
                val maskedPhoneNumber = viewModel.maskedPhoneNumber
                val onResetDismiss = ClearResetPasswordAction(viewModel, 0)
                val maskedArg = (0 shl 6) or 8
                callComposable(composer) { showLoginScreen(
                    navController, currentLoginState, currentLoginSmsRequestOtpState, currentResetPasswordState,
                    onLoginClick, onSendSmsClick, onResendClick, isDisplayTermsAndConditions, emailAddress,
                    maskedPhoneNumber, isPhoneConnected, onResetDismiss, activity,
                ) }
                return
            }
            1 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // This branch reads loginSmsState instead of loginPasswordState, but casts it to
                // the same LoginState type.
                val loginSmsState = CompatUtils.collectAsStateWithLifecycle(viewModel.loginSmsState, composer)
                val loginSmsRequestOtpState = CompatUtils.collectAsStateWithLifecycle(viewModel.loginSmsRequestOtpState, composer)
                val resetPasswordState = CompatUtils.collectAsStateWithLifecycle(viewModel.resetPasswordState, composer)
                val maskedPhoneNumber = viewModel.maskedPhoneNumber
                val smsCodeFromServiceState = viewModel.smsCodeFromServiceState
                val currentLoginSmsState = loginSmsState.value as LoginState
                val currentResetPasswordState = resetPasswordState.value as ResetPasswordState
                val currentLoginSmsRequestOtpState = loginSmsRequestOtpState.value as LoginSmsRequestOtpState
                val hash = viewModel.hash
                val emailAddress = viewModel.getEmailAddress()
                // Only the OTP submit goes through LoginEventHandler, as kind 3 with an abuse
                // event. Back, resend and reset use separate wrapper classes with their own kinds.
                val onBackNavigation = LoginSmsInvoker(viewModel, 0)
                val onResendSms = LoginEventHandler2(viewModel, 0)
                val onResetPassword = LoginEventHandler2(viewModel, 1)
                val onSubmitOtp = LoginEventHandler(scope, viewModel, 3)
                val onResetDismiss = ClearResetPasswordAction(viewModel, 1)
                // (0 shl 9) or 8 evaluates to 8, which LoginSmsContent receives as its last
                // argument along with the composer.
                val maskedArg = (0 shl 9) or 8
                LoginSmsContent(
                    navController, currentLoginSmsState, currentResetPasswordState, currentLoginSmsRequestOtpState,
                    maskedPhoneNumber, smsCodeFromServiceState, onBackNavigation, onResendSms, hash, emailAddress,
                    onResetPassword, onSubmitOtp, { onResetDismiss.invoke() }, activity, composer, maskedArg,
                )
                return
            }
            2 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val registerState = CompatUtils.collectAsStateWithLifecycle(viewModel.registerState, composer)
                val miniRegStatus = viewModel.getMiniRegStatus()
                val isDisplayTermsAndConditions = viewModel.isDisplayTermsAndConditions()
                val currentRegisterState = registerState.value as RegisterState
                val currentEmailAddress = viewModel.getEmailAddress()
                // Kind 4 maps register events to RegisterEventEffect.
                val onRegisterAction = LoginEventHandler(scope, viewModel, 4)
                callComposable(composer) { RegisterScreen(
                    navController, currentRegisterState, miniRegStatus, isDisplayTermsAndConditions, currentEmailAddress,
                    onRegisterAction, activity,
                ) }
                return
            }
            3 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val deleteAccountState = CompatUtils.collectAsStateWithLifecycle(viewModel.deleteAccountState, composer)
                val currentDeleteAccountState = deleteAccountState.value as DeleteAccountState
                // Kind 5 launches DeleteAccountEventEffect for each delete-account event.
                val onEvent = LoginEventHandler(scope, viewModel, 5)
                // (0 shl 3) or 8 evaluates to 8.
                val maskedArg = (0 shl 3) or 8
                callComposable(composer) { OneDimensionalBarcodeWriter.DeleteAccountScreen(navController, currentDeleteAccountState, onEvent, activity) }
                return
            }
            4 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val registrationDAcademyState = CompatUtils.collectAsStateWithLifecycle(viewModel.registrationDAcademyState, composer)
                // Runs on every recomposition of this branch, not only once per navigation to it.
                viewModel.setDAcademyRegisterScreenUserAccount()
                // Login status comes from the UserPreferences singleton, not from the view model.
                val isLoggedIn = UserPreferences.getInstance().isLoggedIn()
                val currentRegistrationDAcademyState = registrationDAcademyState.value as RegistrationDAcademyState
                // Kind 7 expects DAcademyRegisterUiEvent, the type RegistrationFieldChangeHandler
                // sends through its onEvent handler.
                val onEvent = LoginEventHandler(scope, viewModel, 7)
                // (0 shl 6) or 8 evaluates to 8 and is passed to registrationContent with the
                // composer.
                val maskedArg = (0 shl 6) or 8
                MessageUtils.registrationContent(navController, isLoggedIn, currentRegistrationDAcademyState, onEvent, activity, composer, maskedArg)
                return
            }
            else -> {
                p1 as AnimatedContentScope
                val lifecycleOwner = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val bundle = lifecycleOwner.arguments
                // The arguments bundle may be null, and so may its abuse_email entry. A null
                // string fails the equals check and stays null. For example, LegalLinkNavigator
                // kind 1 navigates to pre_login/{abuse_email}, which yields the literal
                // {abuse_email} and so null, while a real address is passed on unchanged. The
                // comparison is case-sensitive.
                val argString = bundle?.getString("abuse_email")
                // The unfilled route placeholder means no email was passed
                val maskedEmail = if (argString.equals("{abuse_email}", false)) null else argString
                val preLoginState = CompatUtils.collectAsStateWithLifecycle(viewModel.preLoginState, composer)
                val resetPasswordState = CompatUtils.collectAsStateWithLifecycle(viewModel.resetPasswordState, composer)
                val currentPreLoginState = preLoginState.value as PreLoginState
                val currentResetPasswordState = resetPasswordState.value as ResetPasswordState
                // Submitting an email sends EmailAddress and then Submit on the same handler. Each
                // call launches its own coroutine, so the second does not wait for the first to
                // finish.
                val onPreLoginAction = LoginEventHandler(scope, viewModel, 8)
                // LoginEventHandler has no branch for kind 9, so it falls to the else case and
                // launches AbuseEventDispatch.
                val onSubmitAction = LoginEventHandler(scope, viewModel, 9)
                // This screen uses kind 2 of ClearResetPasswordAction; kinds 0 and 1 serve the
                // login and SMS screens.
                val onResetPasswordDismiss = ClearResetPasswordAction(viewModel, 2)
                // The step takes an e-mail (a submitted one, or the abuse e-mail's reset) and its handlers
                // take events: the e-mail and a submit, or the reset button of the abuse e-mail.
                // Its first argument false keeps the e-mail step's own heading, not the reset texts.
                callComposable(composer) { PreLoginContent(false, navController, currentPreLoginState, currentResetPasswordState,
                    { email: String -> onPreLoginAction(PreLoginUiEvent.EmailAddress(email)); onPreLoginAction(PreLoginUiEvent.Submit) },
                    { email: String -> onSubmitAction(AbuseUiEvent.PasswordButton(email)) }, maskedEmail, { onResetPasswordDismiss.invoke() }, activity) }
                return
            }
        }
    }

}
