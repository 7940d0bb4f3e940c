/*
 * Builds the pre-login Compose screen, where an email field inside a card and a loading button
 * both hand the typed email to onContinue. The values in preLoginState drive the field's error
 * text, the spinner and navigation after the user check. A true showDialog swaps the heading for
 * the reset-password title with a subtitle, and a non-null password adds ResetPasswordContent
 * above them. A reset-password success raises isPasswordFocusRequested and calls onForgotPassword.
 * The callback given to the success dialog clears that flag and calls onForgotPassword again.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalrevel.obradex.R
import com.renvevik.util.Utils.needToActivateDarkMode
import com.renvevik.viewmodel.PreLoginState
import com.renvevik.viewmodel.ResetPasswordState
import components.LoadingButton
import components.LoginTextField
import dialogs.ResetPasswordDialogs.ResetPasswordContent
import dialogs.ResetPasswordDialogs.ResetPasswordSuccessDialog
import app.toolbar.showTopBar
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import unnamed.ThemeHost
import unnamed.appFontFamily
import unnamed.TextUnits.nonScaledSp
import unnamed.layoutDirectionLtr
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun PreLoginContent(
    showDialog: Boolean,
    navController: NavController?,
    preLoginState: PreLoginState,
    resetPasswordState: ResetPasswordState,
    onContinue: (email: String) -> Unit,
    onLogin: (email: String) -> Unit,
    password: String?,
    onForgotPassword: () -> Unit,
    onForgotPasswordSuccess: () -> Unit
) {
    val context = LocalContext.current
    // Large screens (tablets, 600 dp wide and more) get less side padding and extra spacing.
    val isLargeScreen = LocalConfiguration.current.screenWidthDp >= 600
    val coroutineScope = rememberCoroutineScope()
    // The field and the button share uid: LoginTextField gets it as its text state and onDone sets
    // it, while the button sends whatever it holds at click time, so it sends an empty string if
    // nothing was entered.
    val uid = remember { mutableStateOf("") }
    val errorBoolean = remember { mutableStateOf(false) }
    val emailErrorMessage = remember { mutableStateOf("") }
    val isLoading = remember {
        mutableStateOf(false)
    }
    // The page flag is handed to ResetPasswordContent as mutable state.
    val page = remember { mutableStateOf(false) }
    val heading = stringResource(id = R.string.login_enter_mail_heading_text)
    var headingText = heading
    var subtextText: String? = null
    // stringResource is composable, so both reset strings are read here during composition rather
    // than inside a callback.
    if (showDialog) {
        headingText = stringResource(id = R.string.reset_password_title)
        subtextText = stringResource(id = R.string.login_enter_mail_subtitle_text)
    }
    val isPasswordFocusRequested = remember { mutableStateOf(false) }

    // Writing state during composition only ever moves page from false to true. Nothing shown here
    // sets it back, so a later empty password leaves it true.
    if (!password.isNullOrEmpty()) {
        page.value = true
    }

    LaunchedEffect(key1 = Unit) {
    }

    // Keyed on isUserExists, so this runs again only when that value changes. Only true leaves the
    // screen (NavigateAfterLoginCheck: "register" for a mini-registered user, else "login"); false
    // stays here.
    LaunchedEffect(key1 = preLoginState.isUserExists, block = NavigateAfterLoginCheck(preLoginState, navController, null) as suspend CoroutineScope.() -> Unit)

    // A null isLoading counts as not loading. The effect reruns only when the state's value
    // changes, so onDone's local true stays until preLoginState.isLoading itself changes.
    LaunchedEffect(key1 = preLoginState.isLoading) {
        isLoading.value = preLoginState.isLoading == true
    }

    // Observe reset password messages
    LaunchedEffect(key1 = resetPasswordState.isResetPasswordSuccess) {
        // Keyed on the success value, so a repeated true does not rerun the effect, and null or
        // false do nothing. Raising the flag again therefore needs the value to change first.
        if (resetPasswordState.isResetPasswordSuccess == true) {
            isPasswordFocusRequested.value = true
            onForgotPassword.invoke()
        }
    }

    // These plain assignments in the body overwrite the field's error state on every
    // recomposition, so preLoginState, not the field, decides which error is shown.
    errorBoolean.value = preLoginState.isError

    // A missing message becomes "", so a null emailFieldErrorMessage hands the field an empty
    // error text.
    emailErrorMessage.value = preLoginState.emailFieldErrorMessage?.resolveLabel(context) ?: ""

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Everything inside lays out left to right, whatever the locale's direction.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirectionLtr) {
            // The callback is remembered per onForgotPassword instance. It clears the flag before
            // calling onForgotPassword.
            ResetPasswordSuccessDialog(
                isPasswordFocusRequested,
                remember(onForgotPassword) {
                    {
                        isPasswordFocusRequested.value = false
                        onForgotPassword.invoke()
                    }
                }
            )
            // Back pops the stack (skipped when navController is null) and then calls
            // onForgotPasswordSuccess either way.
            showTopBar(stringResource(id = R.string.login_screen_title)) {
                navController?.popBackStack()
                onForgotPasswordSuccess.invoke()
            }
            // ResetPasswordContent appears for any non-null password. An empty string still shows
            // it but does not set page.
            if (password != null) {
                ResetPasswordContent(resetPasswordState, page, onLogin, password)
            }
            Spacer(modifier = Modifier.padding(top = 40.dp))
            Text(
                text = headingText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = ThemeHost.colors(context).textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = nonScaledSp(18f),
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    lineHeight = nonScaledSp(28f)
                )
            )
            // A subtitle exists only when showDialog is true, and large screens get 4 dp above it.
            subtextText?.let { subtext ->
                Text(
                    text = subtext,
                    modifier = Modifier
                        .padding(top = if (isLargeScreen) 4.dp else 0.dp)
                        .align(Alignment.CenterHorizontally),
                    color = ThemeHost.colors(context).textColor,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = nonScaledSp(18f),
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        lineHeight = nonScaledSp(28f)
                    )
                )
            }
            // Modifier order matters here: the first paddings sit outside the card background (26
            // dp at the sides on phones, 20 dp on large screens), and the last padding sits inside
            // the border.
            Column(
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 20.dp)
                    .padding(horizontal = if (!isLargeScreen) 26.dp else 20.dp)
                    .wrapContentHeight()
                    .background(ThemeHost.colors(context).cardBackground, RoundedCornerShape(12.dp))
                    .border(
                        1.dp,
                        if (needToActivateDarkMode(context)) Color(0xFF2D2D2D) else Color.White,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                LoginTextField(
                    fieldType = InputFieldType.Email,
                    singleLine = true,
                    isError = errorBoolean,
                    errorMessage = emailErrorMessage,
                    text = uid,
                    onDone = remember(onContinue, preLoginState) {
                        { email: String ->
                            uid.value = email
                            isLoading.value = true
                            onContinue.invoke(email)
                        }
                    }
                )
                Spacer(modifier = Modifier.padding(top = 10.dp))
                // This general error shows in red under the field only while preLoginState holds
                // one.
                val errorMessage = preLoginState.errorMessage
                if (errorMessage != null) {
                    Text(
                        text = errorMessage.resolveLabel(context),
                        color = colorResource(R.color.red),
                        style = TextStyle(
                            fontSize = nonScaledSp(14f),
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            // Only large screens get this extra gap above the button.
            if (isLargeScreen) {
                Spacer(modifier = Modifier.padding(top = 16.dp))
            }
            // Sends the email typed in the field.
            LoadingButton(isLoading) {
                // This path calls onContinue from the remembered coroutine scope without setting
                // isLoading itself, unlike onDone. The spinner then follows
                // preLoginState.isLoading and whatever LoadingButton does.
                coroutineScope.launch {
                    onContinue.invoke(uid.value)
                }
            }
        }
    }
}
