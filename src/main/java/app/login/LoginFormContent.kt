@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.login

import android.content.Context
import auth.OtpActions
import com.renvevik.util.DeviceUtils
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import forms.LoginInputs
import unnamed.AppFonts
import unnamed.ClickAction
import unnamed.TextUnits
import unnamed.ThemeHost

class LoginFormContent(
    @JvmField val context: Context,
    @JvmField val hideForm: androidx.compose.runtime.MutableState,
    @JvmField val emailField: androidx.compose.runtime.MutableState,
    @JvmField val submitting: Boolean,
    @JvmField val phoneField: androidx.compose.runtime.MutableState,
    @JvmField val otpRequest: androidx.navigation.NavController,
    @JvmField val otpSent: Boolean,
    @JvmField val codeField: androidx.compose.runtime.MutableState,
    @JvmField val otpState: LoginSmsRequestOtpState,
    @JvmField val codeSentState: androidx.compose.runtime.MutableState,
    @JvmField val handler: FormActions,
    @JvmField val navigation: kotlinx.coroutines.CoroutineScope,
    @JvmField val modifier: P0.Z0_2,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // This is the same condition as in LoginScreenSlot: only p2 values with (p2 and 11) == 2,
        // together with B() true, reach R().
        if ((p2 as Number).toInt() and 0b1011 != 0b0010 || !composer.B()) {
            val startArrangement = J.l_2.a
            // outerSpacing (20) is both the card's arrangement gap and the SMS icon size.
            val outerSpacing = 20f
            val rowAlignment = p0.c_2.G
            val cardArrangement = J.l_2.i(outerSpacing, rowAlignment)
            val columnAlignment = p0.c_2.J
            val base = androidx.compose.ui.Modifier
            val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            // innerSpacing (12) is reused for the clip and border shapes, the vertical inner
            // padding, the header gap, the fields top padding and the compact spacer after email.
            val innerSpacing = 12f
            val clipped = L6.b.m(fullWidth, Q.f_2.a(innerSpacing))
            val optionColors = SmsThemeSets.optionColors
            val palette = ThemeHost.palette(context, optionColors, composer)
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            // The border width is 1, and its color follows DeviceUtils.isDarkTheme on every pass.
            val bordered = m6.g_2.f(
                androidx.compose.foundation.a_2.b(clipped, palette.optionBackground, rectangle), 1f,
                if (DeviceUtils.isDarkTheme(context)) w0.H_2.e(4281150765L) else w0.q_2.h, Q.f_2.a(innerSpacing)
            )
            val sideSpacing = 16f
            val animated = androidx.compose.animation.b.a(
                androidx.compose.foundation.layout.a_2.k(bordered, innerSpacing, sideSpacing)
            )
            composer.X(-160418590)
            // interactionSource is created through A1.c_2.h only when the slot holds androidx.compose.runtime.Composer.Empty,
            // then reused, so the clickable keeps one source across passes.
            val remembered = composer.L()
            val interactionSource = (if (remembered === androidx.compose.runtime.Composer.Empty) A1.c_2.h(composer) else remembered) as H.l_2
            composer.p(false)
            val clickable = androidx.compose.foundation.a_2.e(
                animated, interactionSource, null, false, null, SmsOptionAction(1, context, hideForm), 28
            )
            // Карточка варианта входа по SMS
            val cardPolicy = J.y_2.a(cardArrangement, columnAlignment, composer, 54)
            val cardKey = composer.P
            val cardLocals = composer.m()
            val cardModifier = p0.a_2.c(composer, clickable)
            val constructor = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            val setPolicy = O0.j_2.f
            c0.b.z(composer, cardPolicy, setPolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, cardLocals, setLocals)
            val setKeyHash = O0.j_2.g
            if (composer.O || composer.L() != cardKey) {
                A1.c_2.r(cardKey, composer, cardKey, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, cardModifier, setModifier)
            val headerPolicy = J.y_2.a(J.l_2.i(innerSpacing, p0.c_2.F), columnAlignment, composer, 54)
            val headerKey = composer.P
            val headerLocals = composer.m()
            val headerModifier = p0.a_2.c(composer, base)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, headerPolicy, setPolicy)
            c0.b.z(composer, headerLocals, setLocals)
            if (composer.O || composer.L() != headerKey) {
                A1.c_2.r(headerKey, composer, headerKey, setKeyHash)
            }
            c0.b.z(composer, headerModifier, setModifier)
            val iconRowPolicy = J.s0_2.a(J.l_2.h(4f), rowAlignment, composer, 54)
            val iconRowKey = composer.P
            val iconRowLocals = composer.m()
            val iconRowModifier = p0.a_2.c(composer, base)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, iconRowPolicy, setPolicy)
            c0.b.z(composer, iconRowLocals, setLocals)
            if (composer.O || composer.L() != iconRowKey) {
                A1.c_2.r(iconRowKey, composer, iconRowKey, setKeyHash)
            }
            c0.b.z(composer, iconRowModifier, setModifier)
            val iconModifier = androidx.compose.foundation.layout.c_2.m(base, outerSpacing)
            q8.b.b(
                C6.b.p(ThemeHost.icons(context, false, SmsThemeSets.smsIconSet, composer, 2).smsIcon, composer),
                "SMS", iconModifier, null, null, 0.0f, null, composer, 440, 120
            )
            val headline = Dc.g_2.s(2131953175, composer)
            val headlineColor = ThemeHost.colors(context, false, SmsThemeSets.titleColors, composer, 2).headlineColor
            val textAlign = k1.k_2(3)
            val fontFamily = AppFonts.secondary
            val fontSize = TextUnits.toSp(18f, composer)
            // largeGap (28) sets both the headline line height and the spacer after email when
            // largeSpacing is true.
            val largeGap = 28f
            val lineHeight = TextUnits.toSp(largeGap, composer)
            val fontWeight = d1.t_2.v
            W.u2_2.b(
                headline, null, headlineColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                Z0.M_2(0L, fontSize, fontWeight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105), composer, 0, 0, 65018
            )
            composer.p(true)
            // Group 1225883505 brackets the optional fields, so the hidden and shown forms share
            // one group.
            composer.X(1225883505)
            // Поля ввода показываются, пока форма не скрыта
            if (!(hideForm.value as Boolean)) {
                val fieldsModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, innerSpacing, 0.0f, 0.0f, 13)
                val fieldsPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
                val fieldsKey = composer.P
                val fieldsLocals = composer.m()
                val fieldsNodeModifier = p0.a_2.c(composer, fieldsModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, fieldsPolicy, setPolicy)
                c0.b.z(composer, fieldsLocals, setLocals)
                if (composer.O || composer.L() != fieldsKey) {
                    A1.c_2.r(fieldsKey, composer, fieldsKey, setKeyHash)
                }
                c0.b.z(composer, fieldsNodeModifier, setModifier)
                LoginInputs.inputField(
                    null, InputKind.Email, false, emailField, null, null, false, false, false, false, null, null, false,
                    composer, 14159280, 0, 7985
                )
                val largeSpacing = ThemeHost.largeSpacing
                // The gap after email is 28 with largeSpacing, otherwise 12.
                J.d_2.d(
                    composer,
                    androidx.compose.foundation.layout.a_2.n(base, 0.0f, if (largeSpacing) largeGap else innerSpacing, 0.0f, 0.0f, 13)
                )
                val phoneKind = InputKind.SMS
                // The phone field gets false here while submitting is true.
                val phoneEnabled = !submitting
                val onPhoneNext = PhoneNextAction(handler, phoneField, codeSentState, otpState, codeField, otpSent, 1)
                LoginInputs.inputField(
                    null, phoneKind, true, phoneField, null, null, phoneEnabled, false, false, false, null, onPhoneNext,
                    false, composer, 12586416, 0, 5937
                )
                // The gap after phone is 36 with largeSpacing, otherwise 16.
                J.d_2.d(
                    composer,
                    androidx.compose.foundation.layout.a_2.n(base, 0.0f, if (largeSpacing) 36f else sideSpacing, 0.0f, 0.0f, 13)
                )
                val codeActions = OtpActions(codeSentState, otpState, codeField, otpSent, phoneField, 2)
                LoginInputs.codeSection(otpRequest, otpSent, codeField, codeActions, composer, 392)
                val errorMessage = otpState.errorMessage
                // The error label has its own group, so a null errorMessage still opens and closes
                // group 1622809761.
                composer.X(1622809761)
                if (errorMessage != null) {
                    ErrorLabel(errorMessage.asString(context), composer, 0)
                }
                composer.p(false)
                LoginInputs.submitButton(codeSentState, ClickAction(navigation, handler, modifier, 17), composer, 6, 0)
                // This pairs with the fields node's b0().
                composer.p(true)
            }
            // This closes the 1225883505 group with false, then the header and card nodes with
            // true, true; the icon row and fields nodes were already paired with p(true).
            A1.c_2.u(composer, false, true, true)
        } else {
            composer.R()
        }
        return Unit
    }
}
