/*
 * Builds the SMS login card by emitting layout nodes straight into the Composer. An outer
 * clickable, bordered column holds a header column. The header holds a row with the SMS icon and
 * headline. While hideForm is false, the header also holds a fields column with the email and
 * phone inputs, the terms checkbox, optional error text and the submit button. The MutableState
 * holders given to the constructor are shared with the caller and handed on to the field handlers
 * and actions. Every startReusableNode needs a matching endNode and every replace group a matching
 * end, closed in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.login

import com.jalrevel.obradex.R

import android.content.Context
import auth.OtpActions
import com.renvevik.viewmodel.LoginSmsRequestOtpState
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
import unnamed.AppFonts
import unnamed.ClickAction
import unnamed.TextUnits
import unnamed.ThemeHost

class LoginFormContent(
    @JvmField val context: Context,
    @JvmField val hideForm: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val emailField: androidx.compose.runtime.MutableState<String>,
    @JvmField val submitting: Boolean,
    @JvmField val phoneField: androidx.compose.runtime.MutableState<String>,
    @JvmField val navController: androidx.navigation.NavController,
    @JvmField val otpSent: Boolean,
    @JvmField val codeField: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val otpState: LoginSmsRequestOtpState,
    @JvmField val codeSentState: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val handler: LoginEventHandler,
    @JvmField val coroutineScope: kotlinx.coroutines.CoroutineScope,
    @JvmField val keyboardController: SoftwareKeyboardController?,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is the Composer and p2 the changed flags. The body runs unless the flags masked with
     * 0b1011 equal 0b0010 while the composer is skipping; in that case skipToGroupEnd keeps the
     * previous output.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if ((p2 as Number).toInt() and 0b1011 != 0b0010 || !composer.skipping) {
            val startArrangement = Arrangement.Start
            val outerSpacing = 20f
            val rowAlignment = Alignment.CenterVertically
            // Children of the card column are 20dp apart; the vertical alignment only matters when
            // the children do not fill the available height.
            val cardArrangement = Arrangement.spacedBy(outerSpacing.dp, rowAlignment)
            val columnAlignment = Alignment.CenterHorizontally
            val base = androidx.compose.ui.Modifier
            val fullWidth = base.fillMaxWidth(1.0f)
            val innerSpacing = 12f
            val clipped = fullWidth.clip(RoundedCornerShape(innerSpacing.dp))
            val optionColors = SmsThemeSets.optionColors
            val palette = ThemeHost.palette(context, optionColors, composer)
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            // Clip comes before background and border, so the rectangle-shaped background is cut
            // to the 12dp rounded corners. The 1dp border uses a fixed color literal when
            // palette.isDark is true and white otherwise.
            val bordered = (
                clipped.background(palette.optionBackground, rectangle)).border(1.dp,
                if (palette.isDark) Color(4281150765L) else Color.White, RoundedCornerShape(innerSpacing.dp)
            )
            val sideSpacing = 16f
            // Padding is 12dp left and right and 16dp top and bottom inside the border.
            // animateContentSize wraps it so the card's size change is animated when the fields
            // block appears or disappears.
            val animated = (
                bordered.padding(horizontal = innerSpacing.dp, vertical = sideSpacing.dp)
            ).animateContentSize()
            composer.startReplaceGroup(-160418590)
            // interactionSource is created through A1.c_2.h only when the slot holds androidx.compose.runtime.Composer.Empty,
            // then reused, so the clickable keeps one source across passes.
            val remembered = composer.rememberedValue()
            val interactionSource = (if (remembered === androidx.compose.runtime.Composer.Empty) MutableInteractionSource().also { composer.updateRememberedValue(it) } else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            // With a null indication the click shows no ripple. A tap anywhere on the card runs
            // RegistrationWallAction with context and hideForm, cast to MutableState<Any?>.
            val clickable = animated.clickable(
                interactionSource, null, onClick = RegistrationWallAction(1, context, hideForm as MutableState<Any?>)
            )
            // Карточка варианта входа по SMS
            val cardPolicy = ComposeNodes.columnMeasurePolicy(cardArrangement, columnAlignment, composer, 54)
            val cardKey = composer.compoundKeyHash
            val cardLocals = composer.currentCompositionLocalMap
            val cardModifier = composer.materialize(clickable)
            val constructor = ComposeNodes.Constructor
            // This node pattern is used for every layout below. On first composition
            // (composer.inserting) a node is created from ComposeNodes.Constructor; otherwise the
            // existing node is reused. Then the measure policy, composition locals and modifier
            // are written through Updater.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeNodes.SetMeasurePolicy
            androidx.compose.runtime.Updater<Any>(composer).set(cardPolicy, setPolicy)
            val setLocals = ComposeNodes.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Any>(composer).set(cardLocals, setLocals)
            val setKeyHash = ComposeNodes.SetCompositeKeyHash
            // The compound key hash is stored in the slot table and applied to the node only when
            // inserting or when it differs from the stored value, so it is not re-applied on every
            // pass.
            if (composer.inserting || composer.rememberedValue() != cardKey) {
                composer.updateRememberedValue(cardKey); composer.apply(cardKey, setKeyHash)
            }
            val setModifier = ComposeNodes.SetModifier
            androidx.compose.runtime.Updater<Any>(composer).set(cardModifier, setModifier)
            // Header column: children 12dp apart, packed at the top, centered horizontally.
            val headerPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.spacedBy(innerSpacing.dp, Alignment.Top), columnAlignment, composer, 54)
            val headerKey = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = composer.materialize(base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Any>(composer).set(headerPolicy, setPolicy)
            androidx.compose.runtime.Updater<Any>(composer).set(headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerKey) {
                composer.updateRememberedValue(headerKey); composer.apply(headerKey, setKeyHash)
            }
            androidx.compose.runtime.Updater<Any>(composer).set(headerModifier, setModifier)
            // Icon row: the 20dp icon and the headline sit 4dp apart, centered vertically.
            val iconRowPolicy = ComposeNodes.rowMeasurePolicy(Arrangement.spacedBy(4f.dp), rowAlignment, composer, 54)
            val iconRowKey = composer.compoundKeyHash
            val iconRowLocals = composer.currentCompositionLocalMap
            val iconRowModifier = composer.materialize(base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Any>(composer).set(iconRowPolicy, setPolicy)
            androidx.compose.runtime.Updater<Any>(composer).set(iconRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != iconRowKey) {
                composer.updateRememberedValue(iconRowKey); composer.apply(iconRowKey, setKeyHash)
            }
            androidx.compose.runtime.Updater<Any>(composer).set(iconRowModifier, setModifier)
            val iconModifier = base.size(outerSpacing.dp)
            callComposable(composer) { Image(
                callComposable(composer) { painterResource(ThemeHost.icons(context, false, SmsThemeSets.smsIconSet, composer, 2).smsIcon) },
                "SMS", iconModifier
            ) }
            val headline = callComposable(composer) { stringResource(R.string.log_in_with_sms) }
            val headlineColor = ThemeHost.colors(context, false, SmsThemeSets.titleColors, composer, 2).headlineColor
            val textAlign = TextAlign.Center
            val fontFamily = AppFonts.secondary
            // Sizes go through TextUnits.toSp with the composer: 18 for the font and largeGap (28)
            // for the line height.
            val fontSize = TextUnits.toSp(18f, composer)
            val largeGap = 28f
            val lineHeight = TextUnits.toSp(largeGap, composer)
            val fontWeight = FontWeight.Bold
            callComposable(composer) { Text(
                headline, color = headlineColor, textAlign = textAlign,
                style = TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight)
            ) }
            // Closes the icon row; the header column stays open, so the fields column below is
            // nested inside it.
            composer.endNode()
            // The conditional block sits in its own replace group, so flipping hideForm inserts or
            // removes the fields column without disturbing the groups after it.
            composer.startReplaceGroup(1225883505)
            // Поля ввода показываются, пока форма не скрыта
            if (!(hideForm.value as Boolean)) {
                // Fields column: 12dp top padding, children stacked from the top and aligned to
                // the start.
                val fieldsModifier = base.padding(top = innerSpacing.dp)
                val fieldsPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val fieldsKey = composer.compoundKeyHash
                val fieldsLocals = composer.currentCompositionLocalMap
                val fieldsNodeModifier = composer.materialize(fieldsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Any>(composer).set(fieldsPolicy, setPolicy)
                androidx.compose.runtime.Updater<Any>(composer).set(fieldsLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != fieldsKey) {
                    composer.updateRememberedValue(fieldsKey); composer.apply(fieldsKey, setKeyHash)
                }
                androidx.compose.runtime.Updater<Any>(composer).set(fieldsNodeModifier, setModifier)
                // Email input of type Email, bound to the emailField state.
                LoginFields.InputField(
                    null, InputFieldType.Email, false, emailField, null, null, false, false, false, false, null, null, false,
                    composer, 14159280, 0, 7985
                )
                // isExpandedLayout picks the gaps. After the email field the gap is 28dp when true
                // and 12dp when false; after the phone field it is 36dp or 16dp.
                val largeSpacing = callComposable(composer) { isExpandedLayout }
                callComposable(composer) { Spacer(
                    base.padding(top = (if (largeSpacing) largeGap else innerSpacing).dp)
                ) }
                val phoneKind = InputFieldType.SMS
                // The phone field is disabled while submitting is true.
                val phoneEnabled = !submitting
                // LoginInputChangeHandler is passed as the phone field's callback and holds the
                // event handler together with the phone, code-sent, OTP and code states.
                val onPhoneNext = LoginInputChangeHandler(handler, phoneField, codeSentState, otpState, codeField, otpSent, 1)
                LoginFields.InputField(
                    null, phoneKind, true, phoneField, null, null, phoneEnabled, false, false, false, null, onPhoneNext,
                    false, composer, 12586416, 0, 5937
                )
                callComposable(composer) { Spacer(
                    base.padding(top = (if (largeSpacing) 36f else sideSpacing).dp)
                ) }
                // OtpActions receives the same states as the phone callback, and the terms
                // checkbox takes it together with otpSent and codeField.
                val codeActions = OtpActions(codeSentState, otpState, codeField, otpSent, phoneField, 2)
                LoginFields.TermsCheckbox(navController, otpSent, codeField, codeActions, composer, 392)
                val errorMessage = otpState.errorMessage
                // A separate replace group lets the error text come and go as
                // otpState.errorMessage turns null or non-null.
                composer.startReplaceGroup(1622809761)
                if (errorMessage != null) {
                    // resolveLabel turns the message into displayable text using the context.
                    callComposable(composer) { ErrorText(errorMessage.resolveLabel(context)) }
                }
                composer.endReplaceGroup()
                // The submit button reads codeSentState; its ClickAction carries the coroutine
                // scope, event handler and keyboard controller.
                LoginFields.SubmitButton(codeSentState, ClickAction(coroutineScope, handler, keyboardController, 17), composer, 6, 0)
                composer.endNode()
            }
            // Closes in reverse order: the hideForm group, then the header column, then the card
            // column.
            composer.endReplaceGroup(); composer.endNode(); composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
