package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.renvevik.viewmodel.LoginOtpUiEvent
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The lambdas of the SMS code screen (LoginSmsContentLambda), each keeping the kind its
 * compiled form was built with.
 */

/** Dismiss of the reset-password success dialog: hides it, then leaves the screen (onBack). */
class ResetSuccessDismissAction(
    private val dialogState: MutableState<Boolean>,
    private val onBack: (() -> Unit)?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
        onBack?.invoke()
    }
}

/** The top bar's back arrow: runs the screen's callback when there is one. */
class LoginSmsBackAction(private val kind: Int, private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}

/** Each change of the code field is sent to the view model as LoginOtpUiEvent.Otp. */
class OtpCodeChangeAction(private val onEvent: (Any?) -> Unit, private val kind: Int) : (String) -> Unit {
    override fun invoke(code: String) {
        onEvent.invoke(LoginOtpUiEvent.Otp(code))
    }
}

/**
 * "Resend code": asks for a new SMS code for the e-mail on the screen's scope; ignored while a
 * request is still running.
 */
class ResendCodeAction(
    private val scope: CoroutineScope,
    private val requestOtpState: LoginSmsRequestOtpState,
    private val onRequestOtp: (Any?) -> Unit,
    private val emailAddress: String,
    private val context: Context,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (requestOtpState.isLoading) return
        scope.launch { onRequestOtp.invoke(emailAddress) }
    }
}

/** Submit of the code: sends LoginOtpUiEvent.Submit, then takes the focus off the field (hides the keyboard). */
class OtpSubmitAction(
    private val scope: CoroutineScope,
    private val onEvent: (Any?) -> Unit,
    private val focusManager: FocusManager?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            onEvent.invoke(LoginOtpUiEvent.Submit)
            focusManager?.clearFocus(false)
        }
    }
}

/** Underlines the resend text: a 1dp line along the bottom in the given colour (a packed Color value). */
class UnderlineDrawer(private val color: Long, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val y = size.height
            drawLine(Color(color.toULong()), Offset(0f, y), Offset(size.width, y), 1f * density)
        }
    }
}
