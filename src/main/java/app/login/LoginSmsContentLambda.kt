package app.login

import actions.ActionLambdas
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.renvevik.util.DisplayUtils
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import com.renvevik.viewmodel.LoginState
import com.renvevik.viewmodel.ResetPasswordState
import components.LoginComponents
import dialogs.ResetPasswordDialogs
import kotlinx.coroutines.CoroutineScope
import toolbar.LoginToolbar
import unnamed.AppFonts
import unnamed.CallbackLambdas
import unnamed.ClickLambdas
import unnamed.LoginTheme
import unnamed.SubmitLambdas
import unnamed.TextScale

/**
 * Content body passed as a composable lambda. invoke receives the composer and the change bits,
 * then emits these in order: the reset-password dialogs, the top bar, the masked phone header, a
 * bordered column with the code field, an optional OTP error row, the resend text and the submit
 * watcher. Remembered values are matched by position, so moving a remembered step outside its own
 * group shifts every later slot.
 */
class LoginSmsContentLambda(
    val codeState: MutableState<Boolean>,
    val onBack: (() -> Unit)?,
    val resetPasswordState: ResetPasswordState,
    val passwordState: MutableState<Boolean>,
    val onResult: ((String) -> Unit)?,
    val emailAddress: String,
    val onResend: (() -> Unit)?,
    val context: Context,
    val maskedPhone: String,
    val codeFieldEnabled: MutableState<Boolean>,
    val smsCodeField: MutableState<String>,
    val onCodeChange: ViewModelAction,
    val loginState: LoginState,
    val resendCountdown: Long,
    val submitState: MutableState<Boolean>,
    val coroutineScope: CoroutineScope,
    val requestOtpState: LoginSmsRequestOtpState,
    val onOtpEvent: ViewModelAction,
    val focusManager: P0.Z0_2
) : Function2<Composer, Int, Unit> {

    /**
     * rememberedValue returns Any?, so each remembered lambda is cast back to its function type
     * after it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the whole body
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each remember sits in its own replaceable group with a fixed key. Every start must
            // be closed before the next call, or later slots misalign.
            composer.startReplaceableGroup(-1073523964)
            val onBack = this.onBack
            val onBackChanged = composer.changed(onBack)
            var dismissAction = composer.rememberedValue()
            // A slot that was never written reads back as Composer.Empty. It is compared by
            // identity to detect the first composition.
            val empty = Composer.Empty
            val codeState = this.codeState
            // Only a change of onBack rebuilds the lambda. codeState is captured at the moment the
            // lambda is built.
            if (onBackChanged || dismissAction === empty) {
                dismissAction = MultiActionFunction(codeState, onBack, 2)
                composer.updateRememberedValue(dismissAction)
            }
            composer.endReplaceableGroup()
            ResetPasswordDialogs.ResetPasswordSuccessDialog(codeState, dismissAction as () -> Unit, composer, 6)
            composer.startReplaceableGroup(-1073517106)
            var backAction = composer.rememberedValue()
            // There is no key here, so the value is created once and reused for as long as this
            // group stays in composition.
            if (backAction === empty) {
                backAction = DefaultValueProvider(2)
                composer.updateRememberedValue(backAction)
            }
            composer.endReplaceableGroup()
            f8.e_2.a(true, backAction as Function0<*>, composer, 54, 0)
            ResetPasswordDialogs.ResetPasswordContent(resetPasswordState, passwordState, onResult, emailAddress, composer, 48)
            val title = Dc.g_2.s(2131953078, composer)
            composer.startReplaceableGroup(-1073504207)
            val onResend = this.onResend
            val onResendChanged = composer.changed(onResend)
            var titleAction = composer.rememberedValue()
            if (onResendChanged || titleAction === empty) {
                titleAction = CallbackLambdas(7, onResend)
                composer.updateRememberedValue(titleAction)
            }
            composer.endReplaceableGroup()
            LoginToolbar.TopBar(title, titleAction as () -> Unit, composer, 0)
            val companion = androidx.compose.ui.Modifier
            J.d_2.d(composer, androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 60f, 0.0f, 0.0f, 13))

            // Phone number header
            val titleColor = LoginTheme.colors(context, false, LoginSmsComposables.titleThemeContent, composer, 2).textColor
            val lineHeight = H5.L_2.v(8589934592L, 1.56f)
            val fontFamily = AppFonts.main
            val fontSize = TextScale.scaledSp(18f, composer)
            val fontWeight = d1.t_2.v
            val phoneStyle = Z0.M_2(0L, fontSize, fontWeight, fontFamily, 0L, null, 0, 0, 0L, 16777177)
            val phonePadding = androidx.compose.foundation.layout.a_2.l(companion, 31f, 0.0f, 2)
            val horizontalAlignment = p0.c_2.J
            val phoneModifier = A1.c_2.q(horizontalAlignment, phonePadding)
            val textAlign = k1.k_2(3)
            W.u2_2.b(
                maskedPhone,
                phoneModifier,
                titleColor,
                0L,
                null,
                null,
                0L,
                null,
                textAlign,
                lineHeight,
                0,
                false,
                0,
                0,
                null,
                phoneStyle,
                composer,
                0,
                6,
                63992
            )

            // Bordered box holding the code field
            val startPadding = if (LoginTheme.isSmallScreen) 20f else 26f
            // 20f is also the line height, in scaled sp, of both the error message and the resend
            // text.
            val verticalPadding = 20f
            val boxModifier = androidx.compose.foundation.layout.c_2.s(
                androidx.compose.foundation.layout.a_2.k(companion, startPadding, verticalPadding),
                null,
                3
            )
            val surfaceColors = LoginTheme.surface(context, LoginSmsComposables.boxThemeContent, composer)
            // 12f is reused as the corner value, the box's horizontal padding, the error row's
            // side padding and the error message's text size in scaled sp. Changing it changes all
            // of them.
            val innerPadding = 12f
            val cornerShape = Q.f_2.a(innerPadding)
            val borderedModifier = m6.g_2.f(
                androidx.compose.foundation.a_2.b(boxModifier, surfaceColors.backgroundColor, cornerShape),
                1f,
                if (DisplayUtils.isDarkMode(context)) w0.H_2.e(4281150765L) else w0.q_2.h,
                Q.f_2.a(innerPadding)
            )
            val verticalSpacing = 16f
            val columnModifier = A1.c_2.q(
                horizontalAlignment,
                androidx.compose.foundation.layout.a_2.m(borderedModifier, innerPadding, verticalSpacing, innerPadding, verticalSpacing)
            )
            val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = p0.a_2.c(composer, columnModifier)
            val nodeFactory = O0.j_2.b
            // This node stays open through the error row, the resend text and the submit watcher.
            // The final endNode closes it, so all of them are its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = O0.j_2.e
            c0.b.z(composer, localMap, setLocalMap)
            val setKeyHash = O0.j_2.g
            // The key hash is pushed only on first insertion or when it differs from the stored
            // one. This spares an apply on each recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, materializedModifier, setModifier)
            val fieldType = InputFieldType.VerificationCode
            // Reading the state value here makes this body recompose whenever it changes.
            val enabled = codeFieldEnabled.value
            composer.startReplaceableGroup(-1918216667)
            val onCodeChange = this.onCodeChange
            val onCodeChangeChanged = composer.changed(onCodeChange)
            var codeAction = composer.rememberedValue()
            // The lambda is rebuilt only on first composition or when onCodeChange changes, so the
            // field otherwise keeps the same callback instance.
            if (onCodeChangeChanged || codeAction === empty) {
                codeAction = ActionLambdas(onCodeChange, 11)
                composer.updateRememberedValue(codeAction)
            }
            composer.endReplaceableGroup()
            LoginComponents.NumberBox(
                null,
                fieldType,
                true,
                smsCodeField,
                null,
                null,
                enabled,
                false,
                false,
                false,
                null,
                codeAction as (String) -> Unit,
                false,
                composer,
                3504,
                0,
                6065
            )

            // OTP error row: icon and message
            val otpErrorMessage = loginState.otpErrorMessage
            // The group wraps the conditional row so the slots after it stay in place whether or
            // not the row is shown. When otpErrorMessage is null, nothing inside is emitted.
            composer.startReplaceableGroup(-1918207113)
            if (otpErrorMessage != null) {
                val rowModifier = androidx.compose.foundation.layout.a_2.n(companion, innerPadding, 4f, innerPadding, 0.0f, 8)
                val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.G, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterializedModifier = p0.a_2.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                c0.b.z(composer, rowPolicy, setMeasurePolicy)
                c0.b.z(composer, rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setKeyHash)
                }
                c0.b.z(composer, rowMaterializedModifier, setModifier)
                val iconSize = 14f
                val iconModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.f(companion, iconSize),
                    iconSize
                )
                q8.b.b(
                    C6.b.p(LoginTheme.icons(context, false, LoginSmsComposables.errorIconThemeContent, composer, 2).errorIcon, composer),
                    "",
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
                val messageModifier = androidx.compose.foundation.layout.a_2.n(companion, 10f, 0.0f, 0.0f, 0.0f, 14)
                // The message is resolved against the context on every composition rather than
                // stored.
                val message = otpErrorMessage.resolve(context)
                val messageSize = TextScale.scaledSp(innerPadding, composer)
                val messageLineHeight = TextScale.scaledSp(verticalPadding, composer)
                val messageWeight = d1.t_2.f
                val errorColor = LoginTheme.colors(context, false, LoginSmsComposables.errorTextThemeContent, composer, 2).errorColor
                W.u2_2.b(
                    message,
                    messageModifier,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    Z0.M_2(errorColor, messageSize, messageWeight, fontFamily, 0L, null, 0, 0, messageLineHeight, 16646104),
                    composer,
                    48,
                    0,
                    65532
                )
                // This closes the row node only; the outer column stays open.
                composer.endNode()
            }
            composer.endReplaceableGroup()

            // Clickable resend text with an underline
            val resendModifier = A1.c_2.q(
                horizontalAlignment,
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.s(companion, null, 3),
                    0.0f,
                    verticalPadding,
                    1
                )
            )
            val onOtpEvent = this.onOtpEvent
            val requestOtpState = this.requestOtpState
            val coroutineScope = this.coroutineScope
            val emailAddress = this.emailAddress
            // This click lambda is not remembered, so a new instance is built on every composition
            // with the current captured values.
            val clickableModifier = androidx.compose.foundation.a_2.f(
                resendModifier,
                false,
                null,
                ClickLambdas(coroutineScope, requestOtpState, onOtpEvent, emailAddress, context, 5),
                7
            )
            composer.startReplaceableGroup(-1918119701)
            val underlineColor = resendCountdown
            val underlineColorChanged = composer.changed(underlineColor)
            var drawAction = composer.rememberedValue()
            // The lambda is rebuilt whenever resendCountdown changes, and the draw modifier then
            // receives the new one.
            if (underlineColorChanged || drawAction === empty) {
                drawAction = UnderlineDrawer(underlineColor, 1)
                composer.updateRememberedValue(drawAction)
            }
            composer.endReplaceableGroup()
            val drawModifier = androidx.compose.ui.draw.a_2.a(clickableModifier, drawAction as Function1<*, *>)
            val resendText = Dc.g_2.s(R.string.verification_code_resend, composer)
            val resendColor = LoginTheme.colors(context, false, LoginSmsComposables.resendThemeContent, composer, 2).textColor
            val resendSize = TextScale.scaledSp(14f, composer)
            val resendLineHeight = TextScale.scaledSp(verticalPadding, composer)
            val resendWeight = d1.t_2.f
            W.u2_2.b(
                resendText,
                drawModifier,
                resendColor,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                Z0.M_2(0L, resendSize, resendWeight, fontFamily, 0L, null, 0, 0, resendLineHeight, 16646105),
                composer,
                0,
                0,
                65528
            )
            val focusManager = this.focusManager
            // This is also built fresh on each pass, capturing onCodeChange and focusManager along
            // with the scope.
            val submitAction = SubmitLambdas(coroutineScope, onCodeChange, focusManager, 14)
            LoginComponents.SubmitWatcher(submitState, submitAction, composer, 6, 0)
            J.d_2.d(composer, androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 10f, 0.0f, 0.0f, 13))
            // This closes the column node started before NumberBox.
            composer.endNode()
        }
    }
}
