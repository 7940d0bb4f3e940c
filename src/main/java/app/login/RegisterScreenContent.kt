package app.login

import android.content.Context
import app.forms.RegisterInputs
import app.inapp.ConsentLog
import app.navigation.ToggleAction
import com.renvevik.activities.LoginActionHandler
import com.renvevik.util.Utils
import com.renvevik.viewmodel.RegisterState
import unnamed.ArticleComposables
import unnamed.StateAction
import unnamed.ThemeColorSets
import unnamed.ThemeHost
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Composable content of the registration screen: header, intro text, the form card and the register button.
class RegisterScreenContent(
    val dialogState: androidx.compose.runtime.MutableState,
    val registerState: RegisterState,
    val activity: LoginActionHandler,
    val isLegacy: Boolean,
    val loginTitle: String,
    val context: Context,
    val registerMessageText: String,
    val registerEnabled: Boolean,
    val navigationController: androidx.navigation.NavController,
    val submitState: androidx.compose.runtime.MutableState,
    val switchState: androidx.compose.runtime.MutableState,
    val emailState: androidx.compose.runtime.MutableState,
    val emailInputState: androidx.compose.runtime.MutableState,
    val loginEventHandler: LoginEventHandler,
    val firstNameInputState: androidx.compose.runtime.MutableState,
    val lastNameInputState: androidx.compose.runtime.MutableState,
    val passwordInputState: androidx.compose.runtime.MutableState,
    val phoneNumberInputState: androidx.compose.runtime.MutableState,
    val firstNameState: androidx.compose.runtime.MutableState,
    val lastNameState: androidx.compose.runtime.MutableState,
    val passwordState: androidx.compose.runtime.MutableState,
    val phoneNumberState: androidx.compose.runtime.MutableState,
    val coroutineScope: kotlinx.coroutines.CoroutineScope
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as androidx.compose.runtime.Composer
        // The low bits of p2 are masked with 0xB (binary 1011). For example, p2 = 2 gives 2 and
        // the body is skipped when composer.B() is also true, while p2 = 3 gives 3 and the body
        // always runs.
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.B()) {
            composer.R()
        } else {
            // The two names are joined with one space even if either is empty. For example, a
            // first name "A" and an empty last name give "A " with a trailing space.
            val nameFull = registerState.firstName + " " + registerState.lastName
            val followUpAction: String
            // The follow-up text depends only on buyBeforeLoginLock. Each branch opens its own
            // numeric key, and the p call after the if closes whichever branch ran.
            if (registerState.buyBeforeLoginLock) {
                composer.X(-673208769)
                followUpAction = Dc.g_2.s(2131953231, composer)
            } else {
                composer.X(-673206499)
                followUpAction = Dc.g_2.s(2131953229, composer)
            }
            composer.p(false)
            composer.X(-673202620)
            val activityChanged = composer.g(activity)
            var dismissAction = composer.L()
            val emptyValue = androidx.compose.runtime.Composer.Empty
            // A new dismiss callback is built when the activity reports a change or nothing is
            // stored yet. Otherwise the stored callback is reused, so it always targets the
            // current activity.
            if (activityChanged || dismissAction == emptyValue) {
                dismissAction = ActivityCallback(activity, 4)
                composer.i0(dismissAction)
            }
            val onDismissCreateAccountDialog = dismissAction as Function0<Unit>
            composer.p(false)
            RegisterComponents.ConfirmDialog(
                dialogState,
                nameFull,
                followUpAction,
                onDismissCreateAccountDialog, composer, 6
            )
            composer.X(-673197208)
            // Both inputs are checked because the back action captures both isLegacy and activity.
            val backChanged = composer.h(isLegacy) or composer.g(activity)
            var backAction = composer.L()
            if (backChanged || backAction == emptyValue) {
                backAction = ToggleAction(isLegacy, activity, 2)
                composer.i0(backAction)
            }
            val onBack = backAction as Function0<Unit>
            composer.p(false)
            // The leading true and the back action are passed on every pass, including legacy
            // mode, where ToggleAction receives isLegacy itself.
            f8.e_2.a(true, onBack, composer, 6, 0)
            composer.X(-673189148)
            val headerChanged = composer.g(activity)
            var headerBackAction = composer.L()
            if (headerChanged || headerBackAction == emptyValue) {
                headerBackAction = ActivityCallback(activity, 5)
                composer.i0(headerBackAction)
            }
            val onHeaderBack = headerBackAction as Function0<Unit>
            composer.p(false)
            // The header's back callback is separate from onBack above and uses its own
            // ActivityCallback with argument 5.
            ConsentLog.Header(loginTitle, onHeaderBack, composer, 0)
            val modifier = androidx.compose.ui.Modifier
            val spacing20 = 20f
            // The spacer puts a gap of 20 above the intro text or form.
            J.d_2.d(
                composer,
                androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, spacing20, 0.0f, 0.0f, 13)
            )
            composer.X(-673183381)
            val alignment = p0.c_2.J
            // Intro text is only shown after a purchase, for a product connection or in legacy mode
            if (registerState.isRegAfterPurchase || registerState.connectProduct || isLegacy) {
                // The intro text uses size 16 with line height 24, both converted from dp to sp.
                // The secondary text colour comes from the intro colour set.
                val textColor = ThemeHost.textColors(context, false, ArticleStyleKeys.introTextColors, composer, 2).secondaryTextColor
                val fontFamily = ThemeColorSets.fontFamily
                val fontSize = ArticleComposables.dpToSp(16f, composer)
                val lineHeight = ArticleComposables.dpToSp(24f, composer)
                val fontWeight = d1.t_2.v
                val textStyle = Z0.M_2(0L, fontSize, fontWeight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105)
                // The intro text is padded by 36 on its sides and placed with the same alignment
                // used for the card row.
                val textModifier = A1.c_2.q(
                    alignment,
                    androidx.compose.foundation.layout.a_2.l(modifier, 36f, 0.0f, 2)
                )
                val textAlign = k1.k_2(3)
                W.u2_2.b(
                    registerMessageText, textModifier, textColor,
                    0L, null, null, 0L,
                    null, textAlign, 0L, 0, false, 0, 0, null,
                    textStyle,
                    composer, 0, 0, 65016
                )
            }
            composer.p(false)
            val spacing16 = 16f
            // The column fills the full width and is padded by 26 and 16. Its children are spaced
            // 16 apart.
            val columnModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.k(modifier, 26f, spacing16),
                1.0f
            )
            val columnPolicy = J.y_2.a(J.l_2.i(spacing16, p0.c_2.F), p0.c_2.I, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            // The modifier is built before the node is created or reused. It is then set last,
            // after the measure policy, locals and hash.
            val columnMaterialized = p0.a_2.c(composer, columnModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, columnLocals, setLocals)
            val setCompositeHash = O0.j_2.g
            // The hash is written when the node is new or when the stored value differs from the
            // current hash, so an unchanged row skips the write.
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, columnMaterialized, setModifier)
            val centerArrangement = J.l_2.d
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val spacing12 = 12f
            // The card is clipped and bordered with the same 12 radius so the border follows the
            // clipped corners. Changing one radius without the other would make them diverge.
            val clipped = L6.b.m(fullWidth, Q.f_2.a(spacing12))
            val palette = ThemeHost.surfaceColors(context, ArticleStyleKeys.fieldColors, composer)
            val rectangleShape = androidx.compose.ui.graphics.RectangleShape
            val withBackground = androidx.compose.foundation.a_2.b(clipped, palette.fieldBackgroundColor, rectangleShape)
            // The border is 1 wide, and the content inside the card is padded by 12 and 16.
            val borderWidth = 1f
            val cardModifier = androidx.compose.foundation.layout.a_2.k(
                m6.g_2.f(
                    withBackground,
                    borderWidth,
                    if (Utils.needToActivateDarkMode(context)) w0.H_2.e(4281150765L) else w0.q_2.h,
                    Q.f_2.a(spacing12)
                ),
                spacing12, spacing16
            )
            val rowPolicy = J.y_2.a(centerArrangement, alignment, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = p0.a_2.c(composer, cardModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, rowPolicy, setMeasurePolicy)
            c0.b.z(composer, rowLocals, setLocals)
            // This uses the same hash rule as the outer column, applied to the card row's own
            // hash.
            if (composer.O || composer.L() != rowHash) {
                A1.c_2.r(rowHash, composer, rowHash, setCompositeHash)
            }
            c0.b.z(composer, rowMaterialized, setModifier)
            // In legacy mode the email field gets its value state but no change handler
            if (isLegacy) {
                composer.X(142836288)
                // The legacy row passes emailState and a fixed true for validity but no change
                // handler, so the email shown comes from state and is never reported back from
                // here.
                RegisterInputs.FieldRow(
                    null, BooleanActionLauncher.Email, true, emailState, emailInputState,
                    null, false, false, false, false, null, null, true,
                    composer, 14183856, 384, 3873
                )
                composer.p(false)
            } else {
                composer.X(143327855)
                val emailValid = registerState.emailErrorMessage == null
                composer.X(-133916326)
                // These four checks match the inputs the handler reads besides the field states. A
                // new input captured by the handler needs its own check here, or a stale handler
                // keeps being used.
                val emailChanged = composer.g(loginEventHandler) or composer.h(isLegacy) or
                    composer.h(registerEnabled) or composer.g(registerState)
                var emailHandler = composer.L()
                if (emailChanged || emailHandler == emptyValue) {
                    // All five field handlers follow one argument rule. The edited field's state
                    // comes first, then the other four states in email, first name, last name,
                    // password and phone order, then the index. The indexes are 0 email, 1 first
                    // name, 2 last name, 3 password and 4 phone. Swapping states or indexes would
                    // route input to the wrong field.
                    emailHandler = RegisterFieldHandler(
                        loginEventHandler, emailState, switchState, registerState,
                        isLegacy, registerEnabled, firstNameState, lastNameState,
                        passwordState, phoneNumberState, submitState, 0
                    )
                    composer.i0(emailHandler)
                }
                val onEmailChange = emailHandler as Function1<String, Unit>
                composer.p(false)
                // Outside legacy mode the row gets no value state. Validity is taken only from
                // whether an email error message exists.
                RegisterInputs.FieldRow(
                    null, BooleanActionLauncher.Email, emailValid, null, emailInputState,
                    null, false, false, false, false, null, onEmailChange, true,
                    composer, 24624, 384, 2025
                )
                composer.p(false)
            }
            val emailErrorMessage = registerState.emailErrorMessage
            composer.X(-133901696)
            if (emailErrorMessage != null) {
                // The error text padding is 12, 4, 12, 12, which keeps a gap of only 4 between the
                // field and its message. The width is set to the full row with a fraction of 1.0.
                val errorModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.r(modifier, 3), 1.0f
                    ),
                    spacing12, 4f, spacing12, spacing12
                )
                // The message is resolved against the context on each pass, so a changed error in
                // registerState shows its new text without extra state.
                val errorText = emailErrorMessage.resolveLabel(context)
                val fontFamily = ThemeColorSets.fontFamily
                // Error text uses size 12 with line height 20, both converted from dp to sp.
                val fontSize = ArticleComposables.dpToSp(spacing12, composer)
                val lineHeight = ArticleComposables.dpToSp(spacing20, composer)
                val fontWeight = d1.t_2.f
                // Each field looks up its own error colour key, so the error colours of the fields
                // can differ.
                val errorColor = ThemeHost.textColors(context, false, ArticleStyleKeys.emailErrorColors, composer, 2).errorTextColor
                W.u2_2.b(
                    errorText, errorModifier,
                    0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    Z0.M_2(errorColor, fontSize, fontWeight, fontFamily, 0L, null, 5, 0, lineHeight, 16613336),
                    composer, 0, 0, 65532
                )
            }
            composer.p(false)
            val spacing8 = 8f
            val firstNameModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, spacing8, 0.0f, 0.0f, 13)
            composer.X(-133866062)
            val firstNameChanged = composer.g(loginEventHandler) or composer.h(isLegacy) or
                composer.h(registerEnabled) or composer.g(registerState)
            var firstNameHandler = composer.L()
            if (firstNameChanged || firstNameHandler == emptyValue) {
                firstNameHandler = RegisterFieldHandler(
                    loginEventHandler, firstNameState, switchState, registerState,
                    isLegacy, registerEnabled, emailState, lastNameState,
                    passwordState, phoneNumberState, submitState, 1
                )
                composer.i0(firstNameHandler)
            }
            val onFirstNameChange = firstNameHandler as Function1<String, Unit>
            composer.p(false)
            RegisterInputs.FieldRow(
                firstNameModifier, BooleanActionLauncher.FirstName,
                false, null, firstNameInputState, null,
                false, false, false, false,
                null, onFirstNameChange, false,
                composer, 25014, 0, 6120
            )
            val firstNameErrorMessage = registerState.firstNameErrorMessage
            composer.X(-133854017)
            if (firstNameErrorMessage != null) {
                // The first-name error uses 8 as its last padding value, while the other field
                // errors use 12. With 4 before it, the padding is 12, 4, 12, 8.
                val errorModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.r(modifier, 3), 1.0f
                    ),
                    spacing12, 4f, spacing12, spacing8
                )
                val errorText = firstNameErrorMessage.resolveLabel(context)
                val fontFamily = ThemeColorSets.fontFamily
                val fontSize = ArticleComposables.dpToSp(spacing12, composer)
                val lineHeight = ArticleComposables.dpToSp(spacing20, composer)
                val fontWeight = d1.t_2.f
                val errorColor = ThemeHost.textColors(context, false, ArticleStyleKeys.firstNameErrorColors, composer, 2).errorTextColor
                val errorStyle = Z0.M_2(errorColor, fontSize, fontWeight, fontFamily, 0L, null, 5, 0, lineHeight, 16613336)
                W.u2_2.b(
                    errorText, errorModifier,
                    0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    errorStyle, composer, 0, 0, 65532
                )
            }
            composer.p(false)
            val lastNameModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, spacing8, 0.0f, 0.0f, 13)
            composer.X(-133818448)
            val lastNameChanged = composer.g(loginEventHandler) or composer.h(isLegacy) or
                composer.h(registerEnabled) or composer.g(registerState)
            var lastNameHandler = composer.L()
            if (lastNameChanged || lastNameHandler == emptyValue) {
                val handler = RegisterFieldHandler(
                    loginEventHandler, lastNameState, switchState, registerState,
                    isLegacy, registerEnabled, emailState, firstNameState,
                    passwordState, phoneNumberState, submitState, 2
                )
                composer.i0(handler)
                lastNameHandler = handler
            }
            val onLastNameChange = lastNameHandler as Function1<String, Unit>
            composer.p(false)
            RegisterInputs.FieldRow(
                lastNameModifier, BooleanActionLauncher.LastName,
                false, null, lastNameInputState, null,
                false, false, false, false,
                null, onLastNameChange, false,
                composer, 25014, 0, 6120
            )
            val lastNameErrorMessage = registerState.lastNameErrorMessage
            composer.X(-133806528)
            if (lastNameErrorMessage != null) {
                val errorModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.r(modifier, 3), 1.0f
                    ),
                    spacing12, 4f, spacing12, spacing12
                )
                val errorText = lastNameErrorMessage.resolveLabel(context)
                val fontFamily = ThemeColorSets.fontFamily
                val fontSize = ArticleComposables.dpToSp(spacing12, composer)
                val lineHeight = ArticleComposables.dpToSp(spacing20, composer)
                val fontWeight = d1.t_2.f
                val errorColor = ThemeHost.textColors(context, false, ArticleStyleKeys.lastNameErrorColors, composer, 2).errorTextColor
                val errorStyle = Z0.M_2(errorColor, fontSize, fontWeight, fontFamily, 0L, null, 5, 0, lineHeight, 16613336)
                W.u2_2.b(
                    errorText, errorModifier,
                    0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    errorStyle, composer, 0, 0, 65532
                )
            }
            composer.p(false)
            val passwordModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, spacing8, 0.0f, 0.0f, 13)
            composer.X(-133767511)
            val passwordChanged = composer.g(loginEventHandler) or composer.h(isLegacy) or
                composer.h(registerEnabled) or composer.g(registerState)
            var passwordHandler = composer.L()
            if (passwordChanged || passwordHandler == emptyValue) {
                val handler = RegisterFieldHandler(
                    loginEventHandler, passwordState, switchState, registerState,
                    isLegacy, registerEnabled, emailState, firstNameState,
                    lastNameState, phoneNumberState, submitState, 3
                )
                composer.i0(handler)
                passwordHandler = handler
            }
            val onPasswordChange = passwordHandler as Function1<String, Unit>
            composer.p(false)
            RegisterInputs.FieldRow(
                passwordModifier, BooleanActionLauncher.Password,
                false, null, passwordInputState, null,
                false, false, true, false,
                null, onPasswordChange,
                true, composer, 905994678, 384, 1256
            )
            val passwordErrorMessage = registerState.passwordErrorMessage
            composer.X(-133754304)
            if (passwordErrorMessage != null) {
                val errorModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.r(modifier, 3), 1.0f
                    ),
                    spacing12, 4f, spacing12, spacing12
                )
                val errorText = passwordErrorMessage.resolveLabel(context)
                val fontFamily = ThemeColorSets.fontFamily
                val fontSize = ArticleComposables.dpToSp(spacing12, composer)
                val lineHeight = ArticleComposables.dpToSp(spacing20, composer)
                val fontWeight = d1.t_2.f
                val errorColor = ThemeHost.textColors(context, false, ArticleStyleKeys.passwordErrorColors, composer, 2).errorTextColor
                val errorStyle = Z0.M_2(errorColor, fontSize, fontWeight, fontFamily, 0L, null, 5, 0, lineHeight, 16613336)
                W.u2_2.b(
                    errorText, errorModifier,
                    0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    errorStyle, composer, 0, 0, 65532
                )
            }
            composer.p(false)
            val phoneNumberModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, spacing8, 0.0f, 0.0f, 13)
            composer.X(-133718673)
            val phoneNumberChanged = composer.g(loginEventHandler) or composer.h(isLegacy) or
                composer.h(registerEnabled) or composer.g(registerState)
            var phoneNumberHandler = composer.L()
            if (phoneNumberChanged || phoneNumberHandler == emptyValue) {
                val handler = RegisterFieldHandler(
                    loginEventHandler, phoneNumberState, switchState, registerState,
                    isLegacy, registerEnabled, emailState, firstNameState,
                    lastNameState, passwordState, submitState, 4
                )
                composer.i0(handler)
                phoneNumberHandler = handler
            }
            val onPhoneNumberChange = phoneNumberHandler as Function1<String, Unit>
            composer.p(false)
            RegisterInputs.FieldRow(
                phoneNumberModifier, BooleanActionLauncher.Telephone,
                false, null, phoneNumberInputState, null,
                false, false, false, false,
                null, onPhoneNumberChange, false,
                composer, 25014, 0, 6120
            )
            val phoneNumberErrorMessage = registerState.phoneNumberErrorMessage
            composer.X(-133706592)
            if (phoneNumberErrorMessage != null) {
                val errorModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.r(modifier, 3), 1.0f
                    ),
                    spacing12, 4f, spacing12, spacing12
                )
                val errorText = phoneNumberErrorMessage.resolveLabel(context)
                val fontFamily = ThemeColorSets.fontFamily
                val fontSize = ArticleComposables.dpToSp(spacing12, composer)
                val lineHeight = ArticleComposables.dpToSp(spacing20, composer)
                val fontWeight = d1.t_2.f
                val errorColor = ThemeHost.textColors(context, false, ArticleStyleKeys.phoneNumberErrorColors, composer, 2).errorTextColor
                val errorStyle = Z0.M_2(errorColor, fontSize, fontWeight, fontFamily, 0L, null, 5, 0, lineHeight, 16613336)
                W.u2_2.b(
                    errorText, errorModifier,
                    0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    errorStyle, composer, 0, 0, 65532
                )
            }
            composer.p(false)
            // Closes the form card row
            composer.p(true)
            composer.X(1159902887)
            // The register button is hidden in legacy mode unless registering is enabled
            if (!isLegacy || registerEnabled) {
                composer.X(1159908597)
                // The register action captures no loginEventHandler, so it is rebuilt only when
                // isLegacy, registerEnabled or registerState changes.
                val buttonChanged = composer.h(isLegacy) or composer.h(registerEnabled) or composer.g(registerState)
                var registerAction = composer.L()
                if (buttonChanged || registerAction == emptyValue) {
                    val action = ImpressionCoroutine(
                        switchState, registerState, isLegacy, registerEnabled,
                        emailState, firstNameState, lastNameState, passwordState,
                        phoneNumberState, submitState
                    )
                    composer.i0(action)
                    registerAction = action
                }
                // The action is cast from the stored slot, so whatever is stored there must always
                // be a Function0.
                val onRegister = registerAction as Function0<Unit>
                composer.p(false)
                RegisterInputs.CallbackThunk(
                    navigationController,
                    registerEnabled,
                    submitState, onRegister,
                    composer, 392
                )
            }
            // This pairs with the key opened before the button condition, so it must run whether
            // or not the button is shown; moving it inside the if would leave the group unbalanced
            // in legacy mode with registering disabled.
            composer.p(false)
            val errorMessage = registerState.errorMessage
            composer.X(1159916665)
            if (errorMessage != null) {
                // The general error banner is shown below the button whenever registerState has an
                // error message, even when the button itself is hidden.
                RegisterComponents.ErrorBanner(errorMessage.resolveLabel(context), composer, 0)
            }
            composer.p(false)
            // The switch row's action is built anew on every pass from coroutineScope and
            // loginEventHandler.
            RegisterInputs.RegisterFlipSwitchRow(
                switchState,
                StateAction(23, coroutineScope, loginEventHandler),
                composer, 6, 0
            )
            // Closes the outer column
            composer.p(true)
        }
    }
}
