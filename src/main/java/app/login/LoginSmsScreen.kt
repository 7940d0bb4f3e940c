/*
 * Hosts the SMS login screen. LoginSmsContent first works out which parameters changed, then
 * remembers a coroutine scope and the screen's local states. It starts side effects keyed on Unit,
 * isLoginSuccess, isResetPasswordSuccess, isLoading and the value of smsCodeFromServiceState.
 * Finally it emits a full-screen white column whose content is a LoginSmsContentLambda built from
 * those values. The change flags computed first decide when each remembered effect object is
 * rebuilt, and LoginContentUpdater is registered so the function can be re-run with its original
 * arguments.
 */
package app.login

import com.jalrevel.obradex.R

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.renvevik.util.DynamicString
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import com.renvevik.viewmodel.LoginState
import com.renvevik.viewmodel.LoginSuccess
import com.renvevik.viewmodel.ResetPasswordState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.LoginTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import unnamed.ComposeNodes
import unnamed.callComposable

/**
 * A fixed LoginState sample with a DynamicString in the fourth position and LoginSuccess.FAILURE as its
 * success value.
 */
private val sampleLoginState = LoginState(
    false,
    null,
    null,
    DynamicString("\u05d4\u05e7\u05d5\u05d3 \u05e9\u05d4\u05d5\u05d6\u05df \u05e9\u05d2\u05d5\u05d9, \u05d0\u05e0\u05d0 \u05d1\u05d3\u05e7\u05d5 \u05d0\u05ea \u05d4\u05d5\u05d3\u05e2\u05ea \u05d4-SMS \u05d5\u05d4\u05e7\u05dc\u05d9\u05d3\u05d5 \u05d0\u05ea \u05d4\u05e7\u05d5\u05d3 \u05e9\u05e0\u05e9\u05dc\u05d7 \u05d0\u05dc\u05d9\u05db\u05dd"),
    null,
    LoginSuccess.FAILURE,
    false,
    false,
    "",
    false,
    ""
)

@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
fun LoginSmsContent(
    navController: androidx.navigation.NavController?,
    loginSmsState: LoginState,
    resetPasswordState: ResetPasswordState,
    loginSmsRequestOtpState: LoginSmsRequestOtpState,
    phoneNumber: String?,
    smsCodeFromServiceState: MutableState<String>,
    requestLoginWithSms: LoginSmsInvoker,
    requestLoginWithSmsGetOtp: LoginEventHandler2,
    hash: String,
    emailAddress: String,
    onLoginOtpUiEvent: LoginEventHandler2,
    onSuccess: ((String) -> Unit)?,
    onBack: (() -> Unit)?,
    onResend: (() -> Unit)?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1826276208)
    // Each parameter owns a three-bit slot in changed; when the caller left a slot at zero, the
    // composer is asked and the slot gets its changed or its unchanged bit. For loginSmsState,
    // slot 0x70, a changed value ORs in 32 and an unchanged one 16, so (dirty and 0x70) == 32
    // later means it changed.
    var dirty = if ((changed and 0x70) == 0) (if (composer.changed(loginSmsState)) 32 else 16) or changed else changed
    // 128 and 1024 are named because callbackFlags reuses them as the unchanged bits for onBack
    // and onResend.
    val resetUnchanged = 128
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.changed(resetPasswordState)) 256 else 128
    }
    val backUnchanged = 1024
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer.changed(loginSmsRequestOtpState)) 2048 else 1024
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or if (composer.changed(phoneNumber)) 16384 else 8192
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if (composer.changed(smsCodeFromServiceState)) 131072 else 65536
    }
    if ((changed and 0x380000) == 0) {
        // Function-typed parameters are compared with changedInstance, by identity, while the
        // others use changed.
        dirty = dirty or if (composer.changedInstance(requestLoginWithSms)) 1048576 else 524288
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or if (composer.changedInstance(requestLoginWithSmsGetOtp)) 8388608 else 4194304
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or if (composer.changed(hash)) 67108864 else 33554432
    }
    // The last slot, 0x70000000, holds emailAddress; if the caller already set any bit there,
    // dirty is taken as it is.
    val dirtyFlags = if ((changed and 0x70000000) == 0) {
        dirty or if (composer.changed(emailAddress)) 536870912 else 268435456
    } else {
        dirty
    }
    // The four callbacks are checked regardless of changed and packed into a separate word:
    // onLoginOtpUiEvent in 0xe, onSuccess in 0x70, onBack in 0x380 with 256 meaning changed, and
    // onResend in 0x1c00 with 2048 meaning changed.
    val callbackFlags = (if (composer.changedInstance(onLoginOtpUiEvent)) 4 else 2) or
        (if (composer.changedInstance(onSuccess)) 32 else 16) or
        (if (composer.changedInstance(onBack)) 256 else resetUnchanged) or
        (if (composer.changedInstance(onResend)) 2048 else backUnchanged)
    val empty = Composer.Empty
    val context = composer.consume(LocalContext)
    // The coroutine scope is remembered once, built from the composer's apply context, so the same
    // scope reaches the content on every recomposition.
    var scopeValue = composer.rememberedValue()
    if (scopeValue === empty) {
        scopeValue = CoroutineScope(composer.applyCoroutineContext + EmptyCoroutineContext)
        composer.updateRememberedValue(scopeValue)
    }
    val coroutineScope = scopeValue as CoroutineScope
    // Each local state lives in its own replaceable group and is created only when its slot is
    // empty: the code text starts empty, the abuse and password flags start false, and the
    // code-field and submit flags start true.
    composer.startReplaceableGroup(-636597811)
    var codeValue = composer.rememberedValue()
    if (codeValue === empty) {
        codeValue = mutableStateOf("")
        composer.updateRememberedValue(codeValue)
    }
    val code = codeValue as MutableState<String>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-636595728)
    var abuseValue = composer.rememberedValue()
    if (abuseValue === empty) {
        abuseValue = mutableStateOf(false)
        composer.updateRememberedValue(abuseValue)
    }
    val showAbuseErrorScreen = abuseValue as MutableState<Boolean>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-636593520)
    var passwordValue = composer.rememberedValue()
    if (passwordValue === empty) {
        passwordValue = mutableStateOf(false)
        composer.updateRememberedValue(passwordValue)
    }
    val passwordState = passwordValue as MutableState<Boolean>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-636591505)
    var enabledValue = composer.rememberedValue()
    if (enabledValue === empty) {
        enabledValue = mutableStateOf(true)
        composer.updateRememberedValue(enabledValue)
    }
    val codeFieldEnabled = enabledValue as MutableState<Boolean>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-636589425)
    var submitValue = composer.rememberedValue()
    if (submitValue === empty) {
        submitValue = mutableStateOf(true)
        composer.updateRememberedValue(submitValue)
    }
    val submitState = submitValue as MutableState<Boolean>
    composer.endReplaceableGroup()
    val focusManager = composer.consume(LocalFocusManager)
    // sms_code_entry_title is used as a format with one argument; a null phoneNumber is
    // concatenated as the text null.
    val phoneFormat = callComposable(composer) { stringResource(R.string.sms_code_entry_title) }
    // A left-to-right mark keeps the number readable inside right-to-left text
    val maskedPhone = String.format(phoneFormat, "\u200e" + phoneNumber)
    // The accent colour's packed value is turned into a Long and handed on as the content's
    // resendCountdown field.
    val accentColor = LoginTheme.colors(context, false, LoginSmsComposables.screenThemeContent, composer, 2).accentColor.value.toLong()

    // Copied from loginSmsState on every composition, so this state mirrors the view-model flag
    // and any local change is overwritten on the next pass.
    showAbuseErrorScreen.value = loginSmsState.showAbuseErrorScreen

    composer.startReplaceableGroup(-636573876)
    var initialEffect = composer.rememberedValue()
    if (initialEffect === empty) {
        // Keyed on Unit and remembered without keys, this effect starts once when the screen
        // enters composition.
        initialEffect = LoginSmsEffects(2, null)
        composer.updateRememberedValue(initialEffect)
    }
    composer.endReplaceableGroup()
    callComposable(composer) { LaunchedEffect(Unit, initialEffect as suspend CoroutineScope.() -> Unit) }

    // The navigation effect object is rebuilt each composition, but LaunchedEffect restarts only
    // when isLoginSuccess changes, so each restart runs with the loginSmsState, onResend and
    // navController current at that point.
    callComposable(composer) { LaunchedEffect(loginSmsState.isLoginSuccess, LoginSuccessNavigation(loginSmsState, onResend, navController, null) as suspend CoroutineScope.() -> Unit) }

    val resetPasswordSuccess = resetPasswordState.isResetPasswordSuccess
    composer.startReplaceableGroup(-636542484)
    // The reset effect is rebuilt when onBack changed (256 in the 0x380 slot of callbackFlags) or
    // resetPasswordState changed (256 in the 0x380 slot of dirtyFlags). For example, a new onBack
    // with the same reset state gives 256 in callbackFlags and a fresh effect, which is used the
    // next time isResetPasswordSuccess changes.
    val resetKeysChanged = (callbackFlags and 0x380) == 256 || (dirtyFlags and 0x380) == 256
    var resetEffect = composer.rememberedValue()
    if (resetKeysChanged || resetEffect === empty) {
        resetEffect = ResetPasswordSuccessCoroutine(resetPasswordState, passwordState, onBack, null)
        composer.updateRememberedValue(resetEffect)
    }
    composer.endReplaceableGroup()
    callComposable(composer) { LaunchedEffect(resetPasswordSuccess, resetEffect as suspend CoroutineScope.() -> Unit) }

    val loading = loginSmsState.isLoading
    composer.startReplaceableGroup(-636536045)
    // Bit 32 in the 0x70 slot means loginSmsState changed, so the loading effect then captures the
    // latest state object; it restarts each time isLoading changes.
    val loadingKeyChanged = (dirtyFlags and 0x70) == 32
    var loadingEffect = composer.rememberedValue()
    if (loadingKeyChanged || loadingEffect === empty) {
        loadingEffect = LoadingStateCoroutine(submitState, loginSmsState, null)
        composer.updateRememberedValue(loadingEffect)
    }
    composer.endReplaceableGroup()
    callComposable(composer) { LaunchedEffect(loading, loadingEffect as suspend CoroutineScope.() -> Unit) }

    val smsCode = smsCodeFromServiceState.value
    composer.startReplaceableGroup(-636531887)
    // The auto-fill effect is rebuilt when smsCodeFromServiceState, requestLoginWithSms, hash or
    // emailAddress reports its changed bit; code and codeFieldEnabled are remembered states and
    // are not keys. It restarts whenever the value held by smsCodeFromServiceState changes.
    val autoFillKeysChanged = (dirtyFlags and 0x70000) == 131072 ||
        (dirtyFlags and 0x380000) == 1048576 ||
        (dirtyFlags and 0xe000000) == 67108864 ||
        (dirtyFlags and 0x70000000) == 536870912
    var autoFillEffect = composer.rememberedValue()
    if (autoFillKeysChanged || autoFillEffect === empty) {
        val effect = SubmitInputCoroutine(smsCodeFromServiceState, code, codeFieldEnabled, requestLoginWithSms, hash, emailAddress, null)
        composer.updateRememberedValue(effect)
        autoFillEffect = effect
    }
    composer.endReplaceableGroup()
    callComposable(composer) { LaunchedEffect(smsCode, autoFillEffect as suspend CoroutineScope.() -> Unit) }

    // Full-screen column hosting the content
    val screenModifier = Modifier.fillMaxSize().background(Color.White, androidx.compose.ui.graphics.RectangleShape)
    val columnPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
    val keyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val materializedModifier = composer.materialize(screenModifier)
    val nodeFactory = ComposeNodes.Constructor
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    Updater<Any>(composer).set(columnPolicy, ComposeNodes.SetMeasurePolicy)
    Updater<Any>(composer).set(localMap, ComposeNodes.SetResolvedCompositionLocals)
    val setKeyHash = ComposeNodes.SetCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        composer.updateRememberedValue(keyHash)
        composer.apply(keyHash, setKeyHash)
    }
    Updater<Any>(composer).set(materializedModifier, ComposeNodes.SetModifier)
    // The content runs with LoginTheme's layout direction. Arguments fill LoginSmsContentLambda by
    // position: passwordState goes to its codeState field, showAbuseErrorScreen to passwordState,
    // code to smsCodeField, onLoginOtpUiEvent to onCodeChange, accentColor to resendCountdown and
    // requestLoginWithSmsGetOtp to onOtpEvent.
    val scope = run { callComposable(composer) { CompositionLocalProvider(
        LocalLayoutDirection.provides(LoginTheme.layoutDirection),
        content = rememberComposableLambda(
            -1985030746, true,
            LoginSmsContentLambda(
                passwordState,
                onBack,
                resetPasswordState,
                showAbuseErrorScreen,
                onSuccess,
                emailAddress,
                onResend,
                context,
                maskedPhone,
                codeFieldEnabled,
                code,
                onLoginOtpUiEvent,
                loginSmsState,
                accentColor,
                submitState,
                coroutineScope,
                loginSmsRequestOtpState,
                requestLoginWithSmsGetOtp,
                focusManager
            ),
        // CompositionLocalProvider then closes the column node and this restart group.
        ) as @Composable () -> Unit
    ) }
    composer.endNode()
    composer.endRestartGroup()
    }
    // When a scope is returned, LoginContentUpdater is registered with every argument and the
    // original changed flags, so the runtime can recompose this function alone with the same
    // inputs.
    scope?.updateScope(
        LoginContentUpdater(
            navController,
            loginSmsState,
            resetPasswordState,
            loginSmsRequestOtpState,
            phoneNumber,
            smsCodeFromServiceState,
            requestLoginWithSms,
            requestLoginWithSmsGetOtp,
            hash,
            emailAddress,
            onLoginOtpUiEvent,
            onSuccess,
            onBack,
            onResend,
            changed
        ) as (Composer, Int) -> Unit
    )
}
