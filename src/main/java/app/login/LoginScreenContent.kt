/*
 * Draws the login-with-password card as a composable lambda that builds its layout nodes directly
 * through the Composer. invoke emits an outer clickable column, an inner column and, unless the
 * layout is expanded, a header row with icon and title. Tapping the card runs
 * RegistrationWallAction mode 0, which sets flagStateMutable to true. While that flag is true the
 * form follows: e-mail and password inputs, the terms checkbox, any error texts and the submit
 * button. Text and focus live in the MutableStates passed in, and the form's handlers stay
 * remembered until their inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.login

import com.jalrevel.obradex.R

import android.content.Context

import unnamed.ThemeHost
import unnamed.TextUnits
import unnamed.AppFonts
import app.LoginCallbacks

import com.renvevik.viewmodel.LoginState
import com.renvevik.viewmodel.ResetPasswordState

import common.LoginButtonAction

import components.LoginFields
import unnamed.ComposeNodes
import unnamed.callComposable
import unnamed.isExpandedLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class LoginScreenContent(
    val context: Context,
    val flagStateMutable: androidx.compose.runtime.MutableState<Boolean>,
    val emailInputState: androidx.compose.runtime.MutableState<String>,
    val eventHandler: LoginEventHandler,
    val isLoading: Boolean,
    val loginState: LoginState,
    val navController: androidx.navigation.NavController,
    val passwordFocus: androidx.compose.runtime.MutableState<Boolean>,
    val resetPasswordState: ResetPasswordState,
    val termsCheckedMutable: androidx.compose.runtime.MutableState<Boolean>,
    val passwordInputState: androidx.compose.runtime.MutableState<String>,
    val coroutineScope: kotlinx.coroutines.CoroutineScope,
    val keyboardController: SoftwareKeyboardController?
) : (Any?, Any?) -> Unit {

    /**
     * first must be the Composer and second a Number; otherwise either cast throws
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?) {
        val composer = first as androidx.compose.runtime.Composer
        // The body is skipped through composer.skipToGroupEnd() when bits 0, 1 and 3 of second equal 2 and
        // composer.skipping is true. For example, 2 skips and 3 renders.
        if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // largeGap (20) is both the spacing between the outer column's children and the icon
            // size; smallGap (12) gives the corner radius, horizontal padding and form top
            // padding; mediumGap (16) gives the vertical padding.
            val largeGap = 20f
            val centerVertically = Alignment.CenterVertically
            val columnArrangement = Arrangement.spacedBy(largeGap.dp, centerVertically)
            val centerHorizontally = Alignment.CenterHorizontally
            val modifier = androidx.compose.ui.Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val smallGap = 12f
            // The clip and the border use the same 12dp rounded shape, so the rectangle background
            // drawn inside the clip and the outline meet at the same corners.
            val clipped = fullWidth.clip(RoundedCornerShape(smallGap.dp))
            val cardStyle = LoginStyles.cardStyle
            val context = this.context
            val colors = ThemeHost.palette(context, cardStyle, composer)
            val rectangleShape = androidx.compose.ui.graphics.RectangleShape
            // The border is 1f wide. Dark mode uses a fixed ARGB colour, and light mode uses
            // Color.White.
            val card = clipped.background(colors.cardBackground, rectangleShape).border(
                    1.dp,
                    if (colors.isDark) Color(4281150765L) else Color.White,
                    RoundedCornerShape(smallGap.dp)
                ).animateContentSize()
            val mediumGap = 16f
            // Padding comes after the border in the chain, so the 12dp sides and 16dp top and
            // bottom sit inside the outline; animateContentSize animates the card when the form
            // appears.
            val padded = card.padding(horizontal = smallGap.dp, vertical = mediumGap.dp)
            // This group must be closed by composer.endReplaceGroup() before any other group starts.
            composer.startReplaceGroup(-1764353922)
            val cachedSource = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The slot keeps the interaction source across recompositions. A new one is made only
            // when the slot holds the empty marker androidx.compose.runtime.Composer.Empty.
            val interactionSource = (if (cachedSource == empty) MutableInteractionSource().also { composer.updateRememberedValue(it) } else cachedSource) as MutableInteractionSource
            composer.endReplaceGroup()
            // A null indication draws no press feedback. Every tap, even with the form already
            // open, sets flagStateMutable to true again and resends the analytics of
            // RegistrationWallAction mode 0.
            val clickable = padded.clickable(
                interactionSource, null,
                onClick = RegistrationWallAction(0, context, flagStateMutable as MutableState<Any?>)
            )

            // Outer column holding the whole card
            val columnPolicy = ComposeNodes.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 54)
            // These three values are taken before startReusableNode and written into the node just
            // after it is created or reused; the same sequence repeats for every node below.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(clickable)
            val constructor = ComposeNodes.Constructor
            // A new node is built only while inserting (composer.inserting). Otherwise the existing node
            // is reused and only changed properties are set.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
            // Updater.set writes a value only when the node is new or the value differs from the
            // last one, so reused nodes skip an unchanged policy, locals or modifier.
            androidx.compose.runtime.Updater<Any>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeNodes.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Any>(composer).set(localMap, setLocals)
            val setKeyHash = ComposeNodes.SetCompositeKeyHash
            // The key hash is compared with the remembered slot instead of going through
            // Updater.set. It is stored and applied on first insert, or whenever the node's
            // position hash has changed.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            val setModifier = ComposeNodes.SetModifier
            androidx.compose.runtime.Updater<Any>(composer).set(materialized, setModifier)

            val top = Arrangement.Top
            val innerPolicy = ComposeNodes.columnMeasurePolicy(top, centerHorizontally, composer, 48)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Any>(composer).set(innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Any>(composer).set(innerLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<Any>(composer).set(innerModifier, setModifier)

            // Each conditional branch sits in its own replace group, so showing or hiding the
            // header does not shift the slots that the form's group reads afterwards.
            composer.startReplaceGroup(29946751)
            // expandedLayout is read once here and reused further down for the form's spacer
            // heights.
            val expandedLayout = callComposable(composer) { isExpandedLayout }
            if (expandedLayout) {
                // In the expanded layout the header is never drawn, and the flag is forced to true
                // during composition, so the form shows there without a tap.
                flagStateMutable.value = true
            } else {
                // Header row with icon and title
                val rowPolicy = ComposeNodes.rowMeasurePolicy(Arrangement.spacedBy(4f.dp), centerVertically, composer, 54)
                // Header row: a 20dp password icon and the bold, centred title, 4dp apart and
                // vertically centred.
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Any>(composer).set(rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Any>(composer).set(rowLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<Any>(composer).set(rowModifier, setModifier)
                val iconModifier = modifier.size(largeGap.dp)
                val icon = callComposable(composer) { painterResource(ThemeHost.icons(context, false, LoginStyles.iconStyle, composer, 2).passwordIcon) }
                callComposable(composer) { Image(icon, "Password", iconModifier) }
                val title = callComposable(composer) { stringResource(R.string.login_with_password) }
                val textColor = ThemeHost.colors(context, false, LoginStyles.titleStyle, composer, 2).textColor
                val textAlign = TextAlign.Center
                val font = AppFonts.primary
                // The 18 for the text size and the 28 for the line height go through
                // TextUnits.scaledSp rather than plain sp.
                val fontSize = TextUnits.scaledSp(18, composer)
                val lineHeight = TextUnits.scaledSp(28, composer)
                val weight = FontWeight.Bold
                callComposable(composer) { Text(
                    title, color = textColor, textAlign = textAlign,
                    style = TextStyle(fontSize = fontSize, fontWeight = weight, fontFamily = font, lineHeight = lineHeight)
                ) }
                composer.endNode()
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(29993650)
            // The form is emitted only while the flag is true; nothing in this lambda sets it back
            // to false.
            if (flagStateMutable.value as Boolean) {
                // Login form with email, password, terms and error messages
                val formModifier = modifier.padding(top = smallGap.dp)
                // The form column starts 12dp below the header and aligns its children to the
                // start edge rather than the centre.
                val formPolicy = ComposeNodes.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                val formKeyHash = composer.compoundKeyHash
                val formLocalMap = composer.currentCompositionLocalMap
                val formMaterialized = composer.materialize(formModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Any>(composer).set(formPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Any>(composer).set(formLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != formKeyHash) {
                    composer.updateRememberedValue(formKeyHash); composer.apply(formKeyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<Any>(composer).set(formMaterialized, setModifier)

                // The e-mail field gets emailInputState and no change handler; the password field
                // below gets no state and a remembered handler.
                LoginFields.InputField(
                    null, InputFieldType.Email, false, emailInputState, null, null, false, false, false, false,
                    null, null, false, composer, 14159280, 0, 7985
                )
                // Spacer heights depend on expandedLayout: 28dp after e-mail and 36dp after
                // password when expanded, otherwise 12dp and 16dp.
                callComposable(composer) { Spacer(
                    modifier.padding(top = (if (expandedLayout) 28f else smallGap).dp)
                ) }
                val passwordAction = LoginCallbacks(eventHandler, context, emailInputState, 15)
                composer.startReplaceGroup(1502736351)
                // Using or rather than || runs every changed call on each pass, so the slots they
                // compare are read in the same order every time. A change in eventHandler,
                // isLoading or loginState rebuilds the handler.
                val passwordChanged = composer.changed(eventHandler) or composer.changed(isLoading) or composer.changed(loginState)
                var cachedPasswordChange = composer.rememberedValue()
                // An empty slot on first composition also builds the handler. Mode 0 makes it send
                // password events and write passwordInputState.
                if (passwordChanged || cachedPasswordChange == empty) {
                    val handler = LoginInputChangeHandler(
                        eventHandler, passwordInputState, termsCheckedMutable, loginState, passwordFocus, isLoading, 0
                    )
                    composer.updateRememberedValue(handler)
                    cachedPasswordChange = handler
                }
                val onPasswordChange = cachedPasswordChange as Function1<*, *>
                composer.endReplaceGroup()
                // passwordAction is a fresh LoginCallbacks with mode 15 on each pass, while the
                // change handler is the remembered one.
                LoginFields.InputField(
                    null, InputFieldType.Password, true, null, null, null, false, false, false, false,
                    passwordAction, onPasswordChange, false, composer, 432, 0, 5113
                )
                callComposable(composer) { Spacer(
                    modifier.padding(top = (if (expandedLayout) 36f else mediumGap).dp)
                ) }
                composer.startReplaceGroup(1502757191)
                // The login click is keyed only on isLoading and loginState; eventHandler is left
                // out because LoginButtonAction does not take it.
                val buttonChanged = composer.changed(isLoading) or composer.changed(loginState)
                var cachedLoginClick = composer.rememberedValue()
                if (buttonChanged || cachedLoginClick == empty) {
                    cachedLoginClick = LoginButtonAction(
                        termsCheckedMutable, loginState, passwordFocus, isLoading, passwordInputState, 1
                    )
                    composer.updateRememberedValue(cachedLoginClick)
                }
                val onLoginClick = cachedLoginClick as Function0<*>
                composer.endReplaceGroup()
                LoginFields.TermsCheckbox(navController, isLoading, passwordFocus, onLoginClick, composer, 392)

                val passwordErrorMessage = loginState.passwordErrorMessage
                // Each error text has its own replace group, so showing or hiding one keeps the
                // others' slots in place. The order is password error, then reset-password login
                // error, then terms error.
                composer.startReplaceGroup(1502762589)
                if (passwordErrorMessage != null) {
                    callComposable(composer) { ErrorText(passwordErrorMessage.resolveLabel(context)) }
                }
                composer.endReplaceGroup()
                val errorMessageLogin = resetPasswordState.errorMessageLogin
                composer.startReplaceGroup(1502767997)
                if (errorMessageLogin != null) {
                    callComposable(composer) { ErrorText(errorMessageLogin.resolveLabel(context)) }
                }
                composer.endReplaceGroup()
                val termsErrorMessage = loginState.termsErrorMessage
                composer.startReplaceGroup(1502773149)
                if (termsErrorMessage != null) {
                    callComposable(composer) { ErrorText(termsErrorMessage.resolveLabel(context)) }
                }
                composer.endReplaceGroup()
                // The submit button gets a fresh LoginCallbacks with mode 16, holding the
                // coroutine scope, event handler and keyboard controller, together with the terms
                // state.
                LoginFields.SubmitButton(
                    termsCheckedMutable, LoginCallbacks(coroutineScope, eventHandler, keyboardController, 16), composer, 6, 0
                )
                composer.endNode()
            }
            // The closing order mirrors the opening: the form's replace group, then the inner
            // column, then the outer column. Any other order would leave groups and nodes
            // unbalanced.
            composer.endReplaceGroup(); composer.endNode(); composer.endNode()
        }
    }
}
