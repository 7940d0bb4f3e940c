/*
 * Draws the SMS verification screen body as a composable function object. It shows a reset-success
 * dialog, a back handler, the reset-password content, a top bar and the masked phone header, then
 * a bordered column holding the code field, an optional OTP error row, a tappable resend link and
 * a submit button. All inputs arrive as constructor fields, so LoginSmsContent builds one instance
 * and hands it to CompositionLocalProvider as content. Callbacks that depend on a single input are
 * remembered in replaceable groups and rebuilt only when that input changes, while the resend
 * click and submit actions are built anew each pass. The bordered column is emitted by hand as a
 * layout node that stays open until the final endNode, so every element after it becomes its
 * child.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import com.renvevik.viewmodel.LoginState
import com.renvevik.viewmodel.ResetPasswordState
import components.LoginFields
import dialogs.ResetPasswordDialogs
import kotlinx.coroutines.CoroutineScope
import app.toolbar.showTopBar
import unnamed.AppFonts
import unnamed.LoginTheme
import unnamed.TextUnits
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.jalrevel.obradex.R
import unnamed.ComposeNodes
import unnamed.callComposable
import unnamed.isCompactLayout

/**
 * Carries every value the screen body needs as fields and runs the body in invoke with the
 * composer and change flags, so one instance can be passed where a composable lambda is expected.
 * LoginSmsContent fills these fields by position, so a field's name can differ from the value it
 * receives: for example, resendCountdown receives the theme accent colour.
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
    val onCodeChange: LoginEventHandler2,
    val loginState: LoginState,
    val resendCountdown: Long,
    val submitState: MutableState<Boolean>,
    val coroutineScope: CoroutineScope,
    val requestOtpState: LoginSmsRequestOtpState,
    val onOtpEvent: LoginEventHandler2,
    val focusManager: FocusManager
) : Function2<Composer, Int, Unit> {

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the whole body
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembers the reset-success dismiss action and rebuilds it only when onBack differs
            // from the last pass or the slot is still empty on first composition; codeState is
            // captured but is not a key.
            composer.startReplaceableGroup(-1073523964)
            val onBack = this.onBack
            val onBackChanged = composer.changed(onBack)
            var dismissAction = composer.rememberedValue()
            val empty = Composer.Empty
            val codeState = this.codeState
            if (onBackChanged || dismissAction === empty) {
                dismissAction = ResetSuccessDismissAction(codeState, onBack, 2)
                composer.updateRememberedValue(dismissAction)
            }
            composer.endReplaceableGroup()
            callComposable(composer) { ResetPasswordDialogs.ResetPasswordSuccessDialog(codeState, dismissAction as () -> Unit) }
            composer.startReplaceableGroup(-1073517106)
            // Remembered with no key, so the same back action object is kept for the life of this
            // group; BackHandler is enabled with true, so system back presses go to it instead of
            // the default back behaviour.
            var backAction = composer.rememberedValue()
            if (backAction === empty) {
                backAction = DefaultValueProvider(2)
                composer.updateRememberedValue(backAction)
            }
            composer.endReplaceableGroup()
            callComposable(composer) { BackHandler(true, backAction as () -> Unit) }
            // A null onResult is passed on as a lambda that does nothing.
            callComposable(composer) { ResetPasswordDialogs.ResetPasswordContent(resetPasswordState, passwordState, onResult ?: {}, emailAddress) }
            val title = callComposable(composer) { stringResource(R.string.sign_in_register) }
            // The top bar action is keyed on onResend alone and wraps it in LoginSmsBackAction;
            // the bar title comes from the sign_in_register string.
            composer.startReplaceableGroup(-1073504207)
            val onResend = this.onResend
            val onResendChanged = composer.changed(onResend)
            var titleAction = composer.rememberedValue()
            if (onResendChanged || titleAction === empty) {
                titleAction = LoginSmsBackAction(7, onResend)
                composer.updateRememberedValue(titleAction)
            }
            composer.endReplaceableGroup()
            callComposable(composer) { showTopBar(title, titleAction as () -> Unit) }
            val companion = androidx.compose.ui.Modifier
            callComposable(composer) { Spacer(companion.padding(top = 60f.dp)) }

            // Phone number header
            val titleColor = LoginTheme.colors(context, false, LoginSmsComposables.titleThemeContent, composer, 2).textColor
            val lineHeight = 1.56f.em
            val fontFamily = AppFonts.primary
            // Size 18 goes through TextUnits.scaledSp with the composer, and the 1.56 em line
            // height scales with whatever size that returns.
            val fontSize = TextUnits.scaledSp(18f, composer)
            val fontWeight = FontWeight.Bold
            val phoneStyle = TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
            val phonePadding = companion.padding(horizontal = 31f.dp)
            val horizontalAlignment = Alignment.CenterHorizontally
            // Alignment needs a column scope, which ComposeNodes.columnScope supplies; the phone
            // text is centred horizontally with 31 dp side padding.
            val phoneModifier = with(ComposeNodes.columnScope) { phonePadding.align(horizontalAlignment) }
            val textAlign = TextAlign.Center
            callComposable(composer) { Text(maskedPhone, phoneModifier, color = titleColor, textAlign = textAlign, lineHeight = lineHeight, style = phoneStyle) }

            // Bordered box holding the code field
            val startPadding = if (callComposable(composer) { isCompactLayout }) 20f else 26f
            val verticalPadding = 20f
            val boxModifier = companion
                .padding(horizontal = startPadding.dp, vertical = verticalPadding.dp)
                .wrapContentSize()
            val surfaceColors = LoginTheme.surface(context, LoginSmsComposables.boxThemeContent, composer)
            val innerPadding = 12f
            val cornerShape = RoundedCornerShape(innerPadding.dp)
            // Padding comes before background and border, so it acts as an outer margin. The fill
            // and the 1 dp border share the 12 dp corner radius, and the border uses a fixed ARGB
            // colour on dark surfaces and white otherwise.
            val borderedModifier = boxModifier
                .background(surfaceColors.optionBackground, cornerShape)
                .border(
                1f.dp,
                if (surfaceColors.isDark) Color(4281150765L) else Color.White,
                RoundedCornerShape(innerPadding.dp)
            )
            val verticalSpacing = 16f
            // Inside the border the content gets 12 dp on the sides and 16 dp at top and bottom,
            // and the box itself is centred in its parent column.
            val columnModifier = with(ComposeNodes.columnScope) {
                borderedModifier.padding(innerPadding.dp, verticalSpacing.dp, innerPadding.dp, verticalSpacing.dp)
                    .align(horizontalAlignment) }
            // Emits the bordered column as a layout node by hand: a new node is created on first
            // insertion and the existing one is reused afterwards, then the measure policy,
            // composition locals and modifier are written to it. The node stays open until the
            // endNode at the end of invoke, so the code field, error row, resend text, submit
            // button and spacer are all its children.
            val columnPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(columnModifier)
            val nodeFactory = ComposeNodes.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
            Updater<Any>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodes.SetResolvedCompositionLocals
            Updater<Any>(composer).set(localMap, setLocalMap)
            val setKeyHash = ComposeNodes.SetCompositeKeyHash
            // The compound key hash is cached in a remembered slot and written to the node only on
            // insertion or when it differs, so an unchanged hash costs no apply on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            val setModifier = ComposeNodes.SetModifier
            Updater<Any>(composer).set(materializedModifier, setModifier)
            val fieldType = InputFieldType.VerificationCode
            val enabled = codeFieldEnabled.value
            // The code-change callback is remembered keyed on onCodeChange and wrapped in
            // OtpCodeChangeAction.
            composer.startReplaceableGroup(-1918216667)
            val onCodeChange = this.onCodeChange
            val onCodeChangeChanged = composer.changed(onCodeChange)
            var codeAction = composer.rememberedValue()
            if (onCodeChangeChanged || codeAction === empty) {
                codeAction = OtpCodeChangeAction(onCodeChange, 11)
                composer.updateRememberedValue(codeAction)
            }
            composer.endReplaceableGroup()
            // The field reads and writes smsCodeField and takes the current value of
            // codeFieldEnabled, so setting that state to false disables typing on the next
            // recomposition.
            LoginFields.InputField(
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
            composer.startReplaceableGroup(-1918207113)
            // The error row sits in its own replaceable group, so the slot table lines up on later
            // passes whether otpErrorMessage is null, which emits nothing, or present.
            if (otpErrorMessage != null) {
                // The row is inset 12 dp on both sides to match the column's inner padding, sits 4
                // dp below the field and centres its children vertically; it is its own node,
                // closed by the endNode after the message text.
                val rowModifier = companion.padding(start = innerPadding.dp, top = 4f.dp, end = innerPadding.dp)
                val rowPolicy = ComposeNodes.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterializedModifier = composer.materialize(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<Any>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<Any>(composer).set(rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setKeyHash)
                }
                Updater<Any>(composer).set(rowMaterializedModifier, setModifier)
                val iconSize = 14f
                val iconModifier = companion
                    .height(iconSize.dp)
                    .width(iconSize.dp)
                // The error icon is 14 by 14 dp, and its drawable id comes from the theme's icon
                // set.
                callComposable(composer) { Image(
                    callComposable(composer) { painterResource(LoginTheme.icons(context, false, LoginSmsComposables.errorIconThemeContent, composer, 2).errorIconRes) },
                    "",
                    iconModifier
                ) }
                val messageModifier = companion.padding(start = 10f.dp)
                // resolveLabel turns the error value into text using the context. innerPadding and
                // verticalPadding are reused here as text sizes, so the message is scaledSp(12)
                // with a scaledSp(20) line height.
                val message = otpErrorMessage.resolveLabel(context)
                val messageSize = TextUnits.scaledSp(innerPadding, composer)
                val messageLineHeight = TextUnits.scaledSp(verticalPadding, composer)
                val messageWeight = FontWeight.Normal
                val errorColor = LoginTheme.colors(context, false, LoginSmsComposables.errorTextThemeContent, composer, 2).errorTextColor
                callComposable(composer) { Text(message, messageModifier, style = TextStyle(color = errorColor, fontSize = messageSize, fontWeight = messageWeight, fontFamily = fontFamily, lineHeight = messageLineHeight)) }
                composer.endNode()
            }
            composer.endReplaceableGroup()

            // Clickable resend text with an underline
            val resendModifier = with(ComposeNodes.columnScope) {
                companion.wrapContentSize().padding(vertical = verticalPadding.dp)
                    .align(horizontalAlignment) }
            val onOtpEvent = this.onOtpEvent
            val requestOtpState = this.requestOtpState
            val coroutineScope = this.coroutineScope
            val emailAddress = this.emailAddress
            // The click handler is created anew on every composition rather than remembered,
            // capturing the scope, OTP request state, onOtpEvent, email address and context as
            // they are at that moment.
            val clickableModifier = resendModifier.clickable(
                onClick =
                ResendCodeAction(coroutineScope, requestOtpState, onOtpEvent, emailAddress, context, 5)
            )
            // The underline drawer is remembered keyed on resendCountdown and runs in drawBehind,
            // so it paints beneath the text within the clickable bounds.
            composer.startReplaceableGroup(-1918119701)
            val underlineColor = resendCountdown
            val underlineColorChanged = composer.changed(underlineColor)
            var drawAction = composer.rememberedValue()
            if (underlineColorChanged || drawAction === empty) {
                drawAction = UnderlineDrawer(underlineColor, 1)
                composer.updateRememberedValue(drawAction)
            }
            composer.endReplaceableGroup()
            val drawModifier = clickableModifier.drawBehind(drawAction as DrawScope.() -> Unit)
            val resendText = callComposable(composer) { stringResource(R.string.verification_code_resend) }
            val resendColor = LoginTheme.colors(context, false, LoginSmsComposables.resendThemeContent, composer, 2).textColor
            // Resend text uses scaledSp(14) with the same scaledSp(20) line height as the error
            // message.
            val resendSize = TextUnits.scaledSp(14f, composer)
            val resendLineHeight = TextUnits.scaledSp(verticalPadding, composer)
            val resendWeight = FontWeight.Normal
            callComposable(composer) { Text(resendText, drawModifier, color = resendColor, style = TextStyle(fontSize = resendSize, fontWeight = resendWeight, fontFamily = fontFamily, lineHeight = resendLineHeight)) }
            val focusManager = this.focusManager
            // The submit action is rebuilt each pass around the scope, onCodeChange and the focus
            // manager, and SubmitButton receives submitState alongside it.
            val submitAction = OtpSubmitAction(coroutineScope, onCodeChange, focusManager, 14)
            LoginFields.SubmitButton(submitState, submitAction, composer, 6, 0)
            // A 10 dp spacer is the last child before endNode closes the bordered column.
            callComposable(composer) { Spacer(companion.padding(top = 10f.dp)) }
            composer.endNode()
        }
    }
}
