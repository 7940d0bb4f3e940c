/*
 * Builds the registration screen by driving a Compose composer directly. The instance is called as
 * a two-argument function with the composer and an integer value, and it either skips to the end
 * of its group or emits the whole screen. RegisterState supplies the names, flags and per-field
 * error messages, while the MutableState fields hold the text and input state that the field
 * handlers and the register action read and write. Each callback is stored in the composer's
 * remembered slots and is rebuilt only when one of its inputs reports a change. Every
 * startReplaceGroup is closed by a matching endReplaceGroup, and the two nodes opened with
 * startReusableNode are closed by the two endNode calls at the end, innermost first.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.login

import com.jalrevel.obradex.R

import android.content.Context
import components.LoginFields
import app.toolbar.showTopBar
import app.navigation.ToggleAction
import com.renvevik.activities.LoginActionHandler
import com.renvevik.util.Utils
import com.renvevik.viewmodel.RegisterState
import unnamed.TextUnits
import unnamed.StateAction
import unnamed.AppFonts
import unnamed.ThemeHost
import unnamed.ComposeNodes
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.wrapContentHeight
import unnamed.callComposable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Composable content of the registration screen: header, intro text, the form card and the register button.
class RegisterScreenContent(
    val dialogState: androidx.compose.runtime.MutableState<Boolean>,
    val registerState: RegisterState,
    val activity: LoginActionHandler,
    val isLegacy: Boolean,
    val loginTitle: String,
    val context: Context,
    val registerMessageText: String,
    val registerEnabled: Boolean,
    val navigationController: androidx.navigation.NavController,
    val submitState: androidx.compose.runtime.MutableState<Boolean>,
    val switchState: androidx.compose.runtime.MutableState<Boolean>,
    val emailState: androidx.compose.runtime.MutableState<String>,
    val emailInputState: androidx.compose.runtime.MutableState<Boolean>,
    val loginEventHandler: LoginEventHandler,
    val firstNameInputState: androidx.compose.runtime.MutableState<Boolean>,
    val lastNameInputState: androidx.compose.runtime.MutableState<Boolean>,
    val passwordInputState: androidx.compose.runtime.MutableState<Boolean>,
    val phoneNumberInputState: androidx.compose.runtime.MutableState<Boolean>,
    val firstNameState: androidx.compose.runtime.MutableState<String>,
    val lastNameState: androidx.compose.runtime.MutableState<String>,
    val passwordState: androidx.compose.runtime.MutableState<String>,
    val phoneNumberState: androidx.compose.runtime.MutableState<String>,
    val coroutineScope: kotlinx.coroutines.CoroutineScope
) : Function2<Any?, Any?, Unit> {
    /**
     * p1 must be a Composer, or the cast on the next line throws ClassCastException, and p2 must
     * be a Number for the skip test below.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as androidx.compose.runtime.Composer
        // The low bits of p2 are masked with 0xB (binary 1011). For example, p2 = 2 gives 2 and
        // the body is skipped when composer.skipping is also true, while p2 = 3 gives 3 and the body
        // always runs.
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.skipping) {
            // On a skip, nothing in the else branch runs, so RegisterState and the constructor
            // values are not read again on that pass and the content already emitted stays as it
            // is.
            composer.skipToGroupEnd()
        } else {
            // The names are joined with a single space and nothing is trimmed, so firstName "A"
            // with an empty lastName gives "A ".
            val nameFull = registerState.firstName + " " + registerState.lastName
            val followUpAction: String
            // Each branch opens its own replace group with a distinct key. When buyBeforeLoginLock
            // flips, the group's contents are replaced rather than reused from the other branch.
            if (registerState.buyBeforeLoginLock) {
                composer.startReplaceGroup(-673208769)
                followUpAction = callComposable(composer) { stringResource(R.string.successful_registration_message_google_subscriber) }
            } else {
                composer.startReplaceGroup(-673206499)
                followUpAction = callComposable(composer) { stringResource(R.string.successful_registration_message) }
            }
            // One endReplaceGroup closes whichever of the two groups was opened above.
            composer.endReplaceGroup()
            composer.startReplaceGroup(-673202620)
            // This is the caching pattern used for every callback here. The remembered slot holds
            // Composer.Empty on first composition, and composer.changed(activity) is true when a
            // different activity arrives. In either case a new ActivityCallback with code 4 is
            // stored. Otherwise the earlier instance is reused, so the dialog sees a stable
            // callback.
            val activityChanged = composer.changed(activity)
            var dismissAction = composer.rememberedValue()
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (activityChanged || dismissAction == emptyValue) {
                dismissAction = ActivityCallback(activity, 4)
                composer.updateRememberedValue(dismissAction)
            }
            // The cast is unchecked and works only because the stored value is the
            // ActivityCallback created above.
            val onDismissCreateAccountDialog = dismissAction as Function0<Unit>
            composer.endReplaceGroup()
            // The dialog gets the shared dialogState, the joined name, the follow-up message
            // chosen by buyBeforeLoginLock and the cached dismiss callback.
            callComposable(composer) { ConfirmDialog(
                dialogState,
                nameFull,
                followUpAction,
                onDismissCreateAccountDialog
            ) }
            composer.startReplaceGroup(-673197208)
            // The two changed calls are joined with `or` and not `||`, so both always run. Each
            // changed call uses its own slot and records the new value. Short-circuiting would
            // skip the second call after the first reported a change, which would leave its slot
            // stale. The same holds for the field handlers and the register action below.
            val backChanged = composer.changed(isLegacy) or composer.changed(activity)
            var backAction = composer.rememberedValue()
            if (backChanged || backAction == emptyValue) {
                // ToggleAction takes both isLegacy and activity, which is why both are used as
                // change keys.
                backAction = ToggleAction(isLegacy, activity, 2)
                composer.updateRememberedValue(backAction)
            }
            val onBack = backAction as Function0<Unit>
            composer.endReplaceGroup()
            // Because the enabled flag is the constant true, the system back press is routed to
            // onBack whenever this content is composed.
            callComposable(composer) { BackHandler(true, onBack) }
            composer.startReplaceGroup(-673189148)
            val headerChanged = composer.changed(activity)
            var headerBackAction = composer.rememberedValue()
            if (headerChanged || headerBackAction == emptyValue) {
                // This uses its own slot, separate from dismissAction, so the header callback with
                // code 5 and the dialog callback with code 4 are cached independently even though
                // both key only on activity.
                headerBackAction = ActivityCallback(activity, 5)
                composer.updateRememberedValue(headerBackAction)
            }
            val onHeaderBack = headerBackAction as Function0<Unit>
            composer.endReplaceGroup()
            // The top bar shows loginTitle, and its back action is the cached ActivityCallback.
            callComposable(composer) { showTopBar(loginTitle, onHeaderBack) }
            val modifier = androidx.compose.ui.Modifier
            val spacing20 = 20f
            // This 20dp gap sits below the top bar. spacing20 is reused later as the line height
            // of every error text.
            callComposable(composer) { Spacer(modifier.padding(top = spacing20.dp)) }
            composer.startReplaceGroup(-673183381)
            val alignment = Alignment.CenterHorizontally
            // Intro text is only shown after a purchase, for a product connection or in legacy mode
            if (registerState.isRegAfterPurchase || registerState.connectProduct || isLegacy) {
                // The color comes from the intro color set in ArticleStyleKeys and takes its
                // secondaryTextColor.
                val textColor = ThemeHost.textColors(context, false, ArticleStyleKeys.introTextColors, composer, 2).secondaryTextColor
                val fontFamily = AppFonts.primary
                // Sizes given as 16 and 24 are passed through TextUnits.dpToSp to get the font
                // size and line height.
                val fontSize = TextUnits.dpToSp(16f, composer)
                val lineHeight = TextUnits.dpToSp(24f, composer)
                val fontWeight = FontWeight.Bold
                val textStyle = TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight)
                // align is a ColumnScope member, so the receiver comes from
                // ComposeNodes.columnScope. The text is centered horizontally with 36dp of padding
                // on each side.
                val textModifier = with(ComposeNodes.columnScope) { modifier.padding(horizontal = 36f.dp).align(alignment) }
                val textAlign = TextAlign.Center
                callComposable(composer) { Text(registerMessageText, modifier = textModifier, color = textColor, textAlign = textAlign, style = textStyle) }
            }
            composer.endReplaceGroup()
            val spacing16 = 16f
            // The outer column fills the width and has 26dp horizontal and 16dp vertical padding.
            // Its children are stacked from the top with 16dp between them.
            val columnModifier = modifier.padding(horizontal = 26f.dp, vertical = spacing16.dp).fillMaxWidth(1.0f)
            val columnPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.spacedBy(spacing16.dp, Alignment.Top), Alignment.Start, composer, 6)
            // The key hash, composition locals and materialized modifier are read from the
            // composer before the node is opened, and they are written into the node just below.
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val nodeFactory = ComposeNodes.Constructor
            composer.startReusableNode()
            // On first composition a new layout node is built from ComposeNodes.Constructor. On
            // later passes the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
            // Updater.set applies the setter only when inserting or when the value differs from
            // the one remembered for it, so unchanged policies and locals cost no node update.
            androidx.compose.runtime.Updater<Any>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeNodes.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Any>(composer).set(columnLocals, setLocals)
            val setCompositeHash = ComposeNodes.SetCompositeKeyHash
            // The key hash gets the same compare-then-apply check, written out by hand, so it is
            // pushed to the node only on insert or when it changes.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setCompositeHash)
            }
            val setModifier = ComposeNodes.SetModifier
            androidx.compose.runtime.Updater<Any>(composer).set(columnMaterialized, setModifier)
            val centerArrangement = Arrangement.Center
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val spacing12 = 12f
            val clipped = fullWidth.clip(RoundedCornerShape(spacing12.dp))
            val palette = ThemeHost.surfaceColors(context, ArticleStyleKeys.fieldColors, composer)
            val rectangleShape = androidx.compose.ui.graphics.RectangleShape
            // The background uses a rectangle shape, but the clip applied before it already rounds
            // the corners to 12dp, so the fill follows the rounded card.
            val withBackground = clipped.background(palette.fieldBackgroundColor, rectangleShape)
            val borderWidth = 1f
            // The 1dp border uses the same 12dp rounding. Its color is a fixed ARGB value when
            // Utils.needToActivateDarkMode(context) is true and white otherwise. Inner padding is
            // 12dp horizontal and 16dp vertical.
            val cardModifier = withBackground.border(borderWidth.dp, if (Utils.needToActivateDarkMode(context)) Color(4281150765L) else Color.White, RoundedCornerShape(spacing12.dp)).padding(horizontal = spacing12.dp, vertical = spacing16.dp)
            // Children of the card are centered on both axes with no spacing of their own, so the
            // gaps between fields come from the 8dp top padding that each later row sets.
            val rowPolicy = ComposeNodes.columnMeasurePolicy(centerArrangement, alignment, composer, 54)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(cardModifier)
            // The card node is opened inside the outer column with the same insert-or-reuse steps.
            // Every field and error text until the first endNode becomes its child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Any>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Any>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setCompositeHash)
            }
            androidx.compose.runtime.Updater<Any>(composer).set(rowMaterialized, setModifier)
            // In legacy mode the email field gets its value state but no change handler
            if (isLegacy) {
                composer.startReplaceGroup(142836288)
                // In this branch emailState is passed in the fourth argument and the
                // change-handler slot is null. The other branch passes null there and supplies
                // onEmailChange instead.
                LoginFields.FieldRow(
                    null, InputFieldType.Email, true, emailState, emailInputState,
                    null, false, false, false, false, null, null, true,
                    composer, 14183856, 384, 3873
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(143327855)
                // The email field counts as valid only while RegisterState has no email error
                // message. The legacy branch always passes true in this slot.
                val emailValid = registerState.emailErrorMessage == null
                composer.startReplaceGroup(-133916326)
                // Only these four inputs key the handler. The MutableState arguments are not keys,
                // so a handler keeps the state objects it captured until one of these four reports
                // a change.
                val emailChanged = composer.changed(loginEventHandler) or composer.changed(isLegacy) or
                    composer.changed(registerEnabled) or composer.changed(registerState)
                var emailHandler = composer.rememberedValue()
                if (emailChanged || emailHandler == emptyValue) {
                    // Each field handler gets its own field's state first, then switchState and
                    // registerState, then the other four field states and submitState. It ends
                    // with a number that differs per field: 0 email, 1 first name, 2 last name, 3
                    // password, 4 phone.
                    emailHandler = RegisterFieldHandler(
                        loginEventHandler, emailState, switchState, registerState,
                        isLegacy, registerEnabled, firstNameState, lastNameState,
                        passwordState, phoneNumberState, submitState, 0
                    )
                    composer.updateRememberedValue(emailHandler)
                }
                val onEmailChange = emailHandler as Function1<String, Unit>
                composer.endReplaceGroup()
                LoginFields.FieldRow(
                    null, InputFieldType.Email, emailValid, null, emailInputState,
                    null, false, false, false, false, null, onEmailChange, true,
                    composer, 24624, 384, 2025
                )
                composer.endReplaceGroup()
            }
            // The email error group is always opened, whether or not a message exists, so the slot
            // layout stays the same on each pass. The text appears only when the message is
            // non-null.
            val emailErrorMessage = registerState.emailErrorMessage
            composer.startReplaceGroup(-133901696)
            if (emailErrorMessage != null) {
                // Error texts use 12dp side padding, 4dp above and 12dp below, with a 12 font size
                // and a 20 line height converted by dpToSp.
                val errorModifier = modifier.wrapContentHeight().fillMaxWidth(1.0f).padding(start = spacing12.dp, top = 4f.dp, end = spacing12.dp, bottom = spacing12.dp)
                // resolveLabel turns the error message into a displayable string using the
                // context.
                val errorText = emailErrorMessage.resolveLabel(context)
                val fontFamily = AppFonts.primary
                val fontSize = TextUnits.dpToSp(spacing12, composer)
                val lineHeight = TextUnits.dpToSp(spacing20, composer)
                val fontWeight = FontWeight.Normal
                val errorColor = ThemeHost.textColors(context, false, ArticleStyleKeys.emailErrorColors, composer, 2).errorTextColor
                callComposable(composer) { Text(errorText, modifier = errorModifier, style = TextStyle(color = errorColor, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = TextAlign.Start, lineHeight = lineHeight)) }
            }
            composer.endReplaceGroup()
            val spacing8 = 8f
            // The 8dp top padding is what separates this row from the email block, because the
            // card's arrangement adds no spacing.
            val firstNameModifier = modifier.padding(top = spacing8.dp)
            composer.startReplaceGroup(-133866062)
            val firstNameChanged = composer.changed(loginEventHandler) or composer.changed(isLegacy) or
                composer.changed(registerEnabled) or composer.changed(registerState)
            var firstNameHandler = composer.rememberedValue()
            if (firstNameChanged || firstNameHandler == emptyValue) {
                firstNameHandler = RegisterFieldHandler(
                    loginEventHandler, firstNameState, switchState, registerState,
                    isLegacy, registerEnabled, emailState, lastNameState,
                    passwordState, phoneNumberState, submitState, 1
                )
                composer.updateRememberedValue(firstNameHandler)
            }
            val onFirstNameChange = firstNameHandler as Function1<String, Unit>
            composer.endReplaceGroup()
            // The name rows pass no value state and no validity flag, only the input state and the
            // cached change handler.
            LoginFields.FieldRow(
                firstNameModifier, InputFieldType.FirstName,
                false, null, firstNameInputState, null,
                false, false, false, false,
                null, onFirstNameChange, false,
                composer, 25014, 0, 6120
            )
            val firstNameErrorMessage = registerState.firstNameErrorMessage
            composer.startReplaceGroup(-133854017)
            if (firstNameErrorMessage != null) {
                // The first-name error is the only error text with 8dp below it. The others use
                // 12dp.
                val errorModifier = modifier.wrapContentHeight().fillMaxWidth(1.0f).padding(start = spacing12.dp, top = 4f.dp, end = spacing12.dp, bottom = spacing8.dp)
                val errorText = firstNameErrorMessage.resolveLabel(context)
                val fontFamily = AppFonts.primary
                val fontSize = TextUnits.dpToSp(spacing12, composer)
                val lineHeight = TextUnits.dpToSp(spacing20, composer)
                val fontWeight = FontWeight.Normal
                val errorColor = ThemeHost.textColors(context, false, ArticleStyleKeys.firstNameErrorColors, composer, 2).errorTextColor
                val errorStyle = TextStyle(color = errorColor, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = TextAlign.Start, lineHeight = lineHeight)
                callComposable(composer) { Text(errorText, modifier = errorModifier, style = errorStyle) }
            }
            composer.endReplaceGroup()
            val lastNameModifier = modifier.padding(top = spacing8.dp)
            composer.startReplaceGroup(-133818448)
            val lastNameChanged = composer.changed(loginEventHandler) or composer.changed(isLegacy) or
                composer.changed(registerEnabled) or composer.changed(registerState)
            var lastNameHandler = composer.rememberedValue()
            if (lastNameChanged || lastNameHandler == emptyValue) {
                // The new handler is built in a local, remembered, and then assigned, which gives
                // the same result as the email and first-name blocks.
                val handler = RegisterFieldHandler(
                    loginEventHandler, lastNameState, switchState, registerState,
                    isLegacy, registerEnabled, emailState, firstNameState,
                    passwordState, phoneNumberState, submitState, 2
                )
                composer.updateRememberedValue(handler)
                lastNameHandler = handler
            }
            val onLastNameChange = lastNameHandler as Function1<String, Unit>
            composer.endReplaceGroup()
            LoginFields.FieldRow(
                lastNameModifier, InputFieldType.LastName,
                false, null, lastNameInputState, null,
                false, false, false, false,
                null, onLastNameChange, false,
                composer, 25014, 0, 6120
            )
            val lastNameErrorMessage = registerState.lastNameErrorMessage
            composer.startReplaceGroup(-133806528)
            if (lastNameErrorMessage != null) {
                val errorModifier = modifier.wrapContentHeight().fillMaxWidth(1.0f).padding(start = spacing12.dp, top = 4f.dp, end = spacing12.dp, bottom = spacing12.dp)
                val errorText = lastNameErrorMessage.resolveLabel(context)
                val fontFamily = AppFonts.primary
                val fontSize = TextUnits.dpToSp(spacing12, composer)
                val lineHeight = TextUnits.dpToSp(spacing20, composer)
                val fontWeight = FontWeight.Normal
                val errorColor = ThemeHost.textColors(context, false, ArticleStyleKeys.lastNameErrorColors, composer, 2).errorTextColor
                val errorStyle = TextStyle(color = errorColor, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = TextAlign.Start, lineHeight = lineHeight)
                callComposable(composer) { Text(errorText, modifier = errorModifier, style = errorStyle) }
            }
            composer.endReplaceGroup()
            val passwordModifier = modifier.padding(top = spacing8.dp)
            composer.startReplaceGroup(-133767511)
            val passwordChanged = composer.changed(loginEventHandler) or composer.changed(isLegacy) or
                composer.changed(registerEnabled) or composer.changed(registerState)
            var passwordHandler = composer.rememberedValue()
            if (passwordChanged || passwordHandler == emptyValue) {
                val handler = RegisterFieldHandler(
                    loginEventHandler, passwordState, switchState, registerState,
                    isLegacy, registerEnabled, emailState, firstNameState,
                    lastNameState, phoneNumberState, submitState, 3
                )
                composer.updateRememberedValue(handler)
                passwordHandler = handler
            }
            val onPasswordChange = passwordHandler as Function1<String, Unit>
            composer.endReplaceGroup()
            // The password row differs from the name rows in its ninth and thirteenth arguments,
            // which are true, and in its trailing integer arguments.
            LoginFields.FieldRow(
                passwordModifier, InputFieldType.Password,
                false, null, passwordInputState, null,
                false, false, true, false,
                null, onPasswordChange,
                true, composer, 905994678, 384, 1256
            )
            val passwordErrorMessage = registerState.passwordErrorMessage
            composer.startReplaceGroup(-133754304)
            if (passwordErrorMessage != null) {
                val errorModifier = modifier.wrapContentHeight().fillMaxWidth(1.0f).padding(start = spacing12.dp, top = 4f.dp, end = spacing12.dp, bottom = spacing12.dp)
                val errorText = passwordErrorMessage.resolveLabel(context)
                val fontFamily = AppFonts.primary
                val fontSize = TextUnits.dpToSp(spacing12, composer)
                val lineHeight = TextUnits.dpToSp(spacing20, composer)
                val fontWeight = FontWeight.Normal
                val errorColor = ThemeHost.textColors(context, false, ArticleStyleKeys.passwordErrorColors, composer, 2).errorTextColor
                val errorStyle = TextStyle(color = errorColor, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = TextAlign.Start, lineHeight = lineHeight)
                callComposable(composer) { Text(errorText, modifier = errorModifier, style = errorStyle) }
            }
            composer.endReplaceGroup()
            val phoneNumberModifier = modifier.padding(top = spacing8.dp)
            composer.startReplaceGroup(-133718673)
            val phoneNumberChanged = composer.changed(loginEventHandler) or composer.changed(isLegacy) or
                composer.changed(registerEnabled) or composer.changed(registerState)
            var phoneNumberHandler = composer.rememberedValue()
            if (phoneNumberChanged || phoneNumberHandler == emptyValue) {
                val handler = RegisterFieldHandler(
                    loginEventHandler, phoneNumberState, switchState, registerState,
                    isLegacy, registerEnabled, emailState, firstNameState,
                    lastNameState, passwordState, submitState, 4
                )
                composer.updateRememberedValue(handler)
                phoneNumberHandler = handler
            }
            val onPhoneNumberChange = phoneNumberHandler as Function1<String, Unit>
            composer.endReplaceGroup()
            // The phone row is set up like the name rows, with the Telephone input type and the
            // handler numbered 4.
            LoginFields.FieldRow(
                phoneNumberModifier, InputFieldType.Telephone,
                false, null, phoneNumberInputState, null,
                false, false, false, false,
                null, onPhoneNumberChange, false,
                composer, 25014, 0, 6120
            )
            val phoneNumberErrorMessage = registerState.phoneNumberErrorMessage
            composer.startReplaceGroup(-133706592)
            if (phoneNumberErrorMessage != null) {
                val errorModifier = modifier.wrapContentHeight().fillMaxWidth(1.0f).padding(start = spacing12.dp, top = 4f.dp, end = spacing12.dp, bottom = spacing12.dp)
                val errorText = phoneNumberErrorMessage.resolveLabel(context)
                val fontFamily = AppFonts.primary
                val fontSize = TextUnits.dpToSp(spacing12, composer)
                val lineHeight = TextUnits.dpToSp(spacing20, composer)
                val fontWeight = FontWeight.Normal
                val errorColor = ThemeHost.textColors(context, false, ArticleStyleKeys.phoneNumberErrorColors, composer, 2).errorTextColor
                val errorStyle = TextStyle(color = errorColor, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = TextAlign.Start, lineHeight = lineHeight)
                callComposable(composer) { Text(errorText, modifier = errorModifier, style = errorStyle) }
            }
            composer.endReplaceGroup()
            // Closes the form card row
            composer.endNode()
            composer.startReplaceGroup(1159902887)
            // The register button is hidden in legacy mode unless registering is enabled
            if (!isLegacy || registerEnabled) {
                composer.startReplaceGroup(1159908597)
                // The register action captures switchState, registerState, both flags, all five
                // field states and submitState. loginEventHandler is not among its keys because it
                // is not passed in.
                val buttonChanged = composer.changed(isLegacy) or composer.changed(registerEnabled) or composer.changed(registerState)
                var registerAction = composer.rememberedValue()
                if (buttonChanged || registerAction == emptyValue) {
                    val action = RegisterStateAction(
                        switchState, registerState, isLegacy, registerEnabled,
                        emailState, firstNameState, lastNameState, passwordState,
                        phoneNumberState, submitState
                    )
                    composer.updateRememberedValue(action)
                    registerAction = action
                }
                val onRegister = registerAction as Function0<Unit>
                composer.endReplaceGroup()
                // The checkbox is emitted into the outer column after the card. It receives the
                // navigation controller, registerEnabled, submitState and the cached register
                // action.
                LoginFields.TermsCheckbox(
                    navigationController,
                    registerEnabled,
                    submitState, onRegister,
                    composer, 392
                )
            }
            composer.endReplaceGroup()
            // The general error comes after the checkbox and before the button. Its group is
            // opened even when the message is null, which keeps slots aligned.
            val errorMessage = registerState.errorMessage
            composer.startReplaceGroup(1159916665)
            if (errorMessage != null) {
                callComposable(composer) { ErrorText(errorMessage.resolveLabel(context)) }
            }
            composer.endReplaceGroup()
            // The submit button is emitted in every mode, and its label comes from
            // R.string.register_button. Its StateAction, with code 23, the coroutine scope and the
            // event handler, is created anew on each pass rather than cached like the other
            // callbacks.
            LoginFields.SubmitButton(
                switchState,
                StateAction(23, coroutineScope, loginEventHandler),
                composer, 6, 0, R.string.register_button
            )
            // Closes the outer column
            composer.endNode()
        }
    }
}
