@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.login

import android.content.Context

import app.AppTheme
import app.Dimens
import app.Fonts
import app.LoginCallbacks

import com.renvevik.util.ContextUtils
import com.renvevik.viewmodel.LoginState
import com.renvevik.viewmodel.ResetPasswordState

import common.LoginButtonAction

import components.LoginFields

class LoginScreenContent(
    val context: Context,
    val flagStateMutable: androidx.compose.runtime.MutableState,
    val emailInputState: androidx.compose.runtime.MutableState,
    val eventHandler: LoginUiEventHandler,
    val isLoading: Boolean,
    val loginState: LoginState,
    val focusManager: androidx.navigation.NavController,
    val passwordFocus: androidx.compose.runtime.MutableState,
    val resetPasswordState: ResetPasswordState,
    val termsCheckedMutable: androidx.compose.runtime.MutableState,
    val passwordInputState: androidx.compose.runtime.MutableState,
    val coroutineScope: kotlinx.coroutines.CoroutineScope,
    val dispatcher: P0.Z0_2
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        val composer = first as androidx.compose.runtime.Composer
        // The body is skipped through composer.R() when bits 0, 1 and 3 of second equal 2 and
        // composer.B() is true. For example, 2 skips and 3 renders.
        if (((second as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val largeGap = 20f
            val centerVertically = p0.c_2.G
            val columnArrangement = J.l_2.i(largeGap, centerVertically)
            val centerHorizontally = p0.c_2.J
            val modifier = androidx.compose.ui.Modifier
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val smallGap = 12f
            val clipped = L6.b.m(fullWidth, Q.f_2.a(smallGap))
            val cardStyle = LoginStyles.cardStyle
            val context = this.context
            val colors = AppTheme.colors(context, cardStyle, composer)
            val rectangleShape = androidx.compose.ui.graphics.RectangleShape
            // The border is 1f wide. Dark mode uses a fixed ARGB colour, and light mode uses
            // w0.q_2.h.
            val card = androidx.compose.animation.b.a(
                m6.g_2.f(
                    androidx.compose.foundation.a_2.b(clipped, colors.cardBackground, rectangleShape),
                    1f,
                    if (ContextUtils.isDarkMode(context)) w0.H_2.e(4281150765L) else w0.q_2.h,
                    Q.f_2.a(smallGap)
                )
            )
            val mediumGap = 16f
            val padded = androidx.compose.foundation.layout.a_2.k(card, smallGap, mediumGap)
            // This group must be closed by composer.p(false) before any other group starts.
            composer.X(-1764353922)
            val cachedSource = composer.L()
            val empty = androidx.compose.runtime.Composer.Empty
            // The slot keeps the interaction source across recompositions. A new one is made only
            // when the slot holds the empty marker androidx.compose.runtime.Composer.Empty.
            val interactionSource = (if (cachedSource == empty) A1.c_2.h(composer) else cachedSource) as H.l_2
            composer.p(false)
            // Clicking the card runs mode 0, which sets flagStateMutable to true and opens the
            // form below.
            val clickable = androidx.compose.foundation.a_2.e(
                padded, interactionSource, null, false, null,
                RegistrationWallAction(0, context, flagStateMutable), 28
            )

            // Outer column holding the whole card
            val columnPolicy = J.y_2.a(columnArrangement, centerHorizontally, composer, 54)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = p0.a_2.c(composer, clickable)
            val constructor = O0.j_2.b
            // A new node is built only while inserting (composer.O). Otherwise the existing node
            // is reused and only changed properties are set.
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, localMap, setLocals)
            val setKeyHash = O0.j_2.g
            // The key hash is written only on insert or when the stored value differs.
            if (composer.O || composer.L() != keyHash) {
                A1.c_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, materialized, setModifier)

            val top = J.l_2.c
            val innerPolicy = J.y_2.a(top, centerHorizontally, composer, 48)
            val innerKeyHash = composer.P
            val innerLocalMap = composer.m()
            val innerModifier = p0.a_2.c(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, innerPolicy, setMeasurePolicy)
            c0.b.z(composer, innerLocalMap, setLocals)
            if (composer.O || composer.L() != innerKeyHash) {
                A1.c_2.r(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            c0.b.z(composer, innerModifier, setModifier)

            composer.X(29946751)
            val expandedLayout = AppTheme.isExpandedLayout
            // Expanded layout skips the header and forces the form open during composition.
            if (expandedLayout) {
                flagStateMutable.value = true
            } else {
                // Header row with icon and title
                val rowPolicy = J.s0_2.a(J.l_2.h(4f), centerVertically, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                val rowModifier = p0.a_2.c(composer, modifier)
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, rowPolicy, setMeasurePolicy)
                c0.b.z(composer, rowLocalMap, setLocals)
                if (composer.O || composer.L() != rowKeyHash) {
                    A1.c_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                c0.b.z(composer, rowModifier, setModifier)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, largeGap)
                val icon = C6.b.p(AppTheme.icons(context, false, LoginStyles.iconStyle, composer, 2).passwordIcon, composer)
                q8.b.b(icon, "Password", iconModifier, null, null, 0.0f, null, composer, 440, 120)
                val title = Dc.g_2.s(2131952517, composer)
                val textColor = AppTheme.textColors(context, false, LoginStyles.titleStyle, composer, 2).textColor
                val textAlign = k1.k_2(3)
                val font = Fonts.titleFont
                val fontSize = Dimens.scaledSp(18, composer)
                val lineHeight = Dimens.scaledSp(28, composer)
                val weight = d1.t_2.v
                W.u2_2.b(
                    title, null, textColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                    Z0.M_2(0L, fontSize, weight, font, 0L, null, 0, 0, lineHeight, 16646105), composer, 0, 0, 65018
                )
                // Closes the header row node.
                composer.p(true)
            }
            composer.p(false)

            composer.X(29993650)
            // The form appears only once the flag is true, either from a card click or from
            // expanded layout.
            if (flagStateMutable.value as Boolean) {
                // Login form with email, password, terms and error messages
                val formModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13)
                val formPolicy = J.y_2.a(top, p0.c_2.I, composer, 0)
                val formKeyHash = composer.P
                val formLocalMap = composer.m()
                val formMaterialized = p0.a_2.c(composer, formModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, formPolicy, setMeasurePolicy)
                c0.b.z(composer, formLocalMap, setLocals)
                if (composer.O || composer.L() != formKeyHash) {
                    A1.c_2.r(formKeyHash, composer, formKeyHash, setKeyHash)
                }
                c0.b.z(composer, formMaterialized, setModifier)

                LoginFields.InputField(
                    null, InputFieldType.Email, false, emailInputState, null, null, false, false, false, false,
                    null, null, false, composer, 14159280, 0, 7985
                )
                J.d_2.d(
                    composer,
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, if (expandedLayout) 28f else smallGap, 0.0f, 0.0f, 13)
                )
                val passwordAction = LoginCallbacks(eventHandler, context, emailInputState, 15)
                composer.X(1502736351)
                // Uses `or`, not `||`, so all three change checks always run. The handler is
                // rebuilt when eventHandler, isLoading or loginState changes.
                val passwordChanged = composer.g(eventHandler) or composer.h(isLoading) or composer.g(loginState)
                var cachedPasswordChange = composer.L()
                if (passwordChanged || cachedPasswordChange == empty) {
                    val handler = LoginInputChangeHandler(
                        eventHandler, passwordInputState, termsCheckedMutable, loginState, passwordFocus, isLoading, 0
                    )
                    // The handler is stored in the slot so later compositions reuse it until an
                    // input changes.
                    composer.i0(handler)
                    cachedPasswordChange = handler
                }
                val onPasswordChange = cachedPasswordChange as Function1<*, *>
                composer.p(false)
                LoginFields.InputField(
                    null, InputFieldType.Password, true, null, null, null, false, false, false, false,
                    passwordAction, onPasswordChange, false, composer, 432, 0, 5113
                )
                J.d_2.d(
                    composer,
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, if (expandedLayout) 36f else mediumGap, 0.0f, 0.0f, 13)
                )
                composer.X(1502757191)
                // The button action does not capture eventHandler, so only isLoading and
                // loginState invalidate it.
                val buttonChanged = composer.h(isLoading) or composer.g(loginState)
                var cachedLoginClick = composer.L()
                if (buttonChanged || cachedLoginClick == empty) {
                    cachedLoginClick = LoginButtonAction(
                        termsCheckedMutable, loginState, passwordFocus, isLoading, passwordInputState, 1
                    )
                    composer.i0(cachedLoginClick)
                }
                val onLoginClick = cachedLoginClick as Function0<*>
                composer.p(false)
                LoginFields.SubmitButton(focusManager, isLoading, passwordFocus, onLoginClick, composer, 392)

                val passwordErrorMessage = loginState.passwordErrorMessage
                // Each error has its own group, so the slot layout stays the same whether or not
                // the message is shown. The order is password, reset, terms.
                composer.X(1502762589)
                if (passwordErrorMessage != null) {
                    LoginComponents.ErrorText(passwordErrorMessage.asString(context), composer, 0)
                }
                composer.p(false)
                val errorMessageLogin = resetPasswordState.errorMessageLogin
                composer.X(1502767997)
                if (errorMessageLogin != null) {
                    LoginComponents.ErrorText(errorMessageLogin.asString(context), composer, 0)
                }
                composer.p(false)
                val termsErrorMessage = loginState.termsErrorMessage
                composer.X(1502773149)
                if (termsErrorMessage != null) {
                    LoginComponents.ErrorText(termsErrorMessage.asString(context), composer, 0)
                }
                composer.p(false)
                LoginFields.TermsCheckbox(
                    termsCheckedMutable, LoginCallbacks(coroutineScope, eventHandler, dispatcher, 16), composer, 6, 0
                )
                // Closes the form column node.
                composer.p(true)
            }
            A1.c_2.u(composer, false, true, true)
        }
    }
}
