@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, androidx.compose.runtime.InternalComposeApi::class)

package messaging.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.compose.ui.graphics.graphicsLayer
import unnamed.callComposable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.renvevik.viewmodel.CouponValidationState
import com.renvevik.viewmodel.RegistrationDAcademyState
import app.login.DeferredActionEffect
import app.login.CouponCloseEffect
import forms.CouponForm
import app.login.CouponSuccessEffect
import app.login.LoginEventHandler
import app.login.AcademyLoginRedirect
import app.login.LegalLinkNavigator
import app.login.LoginSuccessCoroutine
import forms.RegistrationForm
import forms.StartEffect
import lambdas.ActionGroup
import screens.ActionContent
import unnamed.AppFonts
import unnamed.ThemeHost
import java.io.Closeable
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.text.Charsets
import org.json.JSONObject; import androidx.compose.ui.materialize

/**
 * Abstract callbacks for dragging a child View. A subclass must implement the enable, capture,
 * position, release, edge, clamp and ModifierLocal members. onRestoreState, onEdgeDragStarted,
 * onViewDragStateChanged and onViewCaptured do nothing, and the three capability and range queries
 * answer false or 0 unless overridden.
 */
abstract class MessageUtils {
    open fun onRestoreState(enabled: Boolean) {
    }

    /**
     * Defaults to false; with the two zero ranges below, an unmodified subclass reports no drag
     * capability and no range.
     */
    open fun canDragHorizontally(): Boolean {
        return false
    }

    open fun getHorizontalDragRange(view: View?): Int {
        return 0
    }

    open fun getDragRange(): Int {
        return 0
    }

    open fun onEdgeDragStarted(edge: Int) {
    }

    open fun onViewDragStateChanged(state: Int) {
    }

    abstract fun isEnabled(): Boolean

    abstract fun tryCaptureView(child: View?, pointerId: Int): Boolean

    open fun onViewCaptured(child: View?, pointerId: Int) {
    }

    abstract fun onViewPositionChanged(child: View?, left: Int, top: Int)

    abstract fun onViewReleased(child: View?, xVelocity: Float, yVelocity: Float)

    abstract fun onEdgeTouched(edge: Int)

    abstract fun onEnabledChanged(enabled: Boolean)

    /**
     * The two clamp methods return the position child should actually take for a proposed
     * position; any bounds are left entirely to the subclass.
     */
    abstract fun clampHorizontal(child: View?, position: Int): Int

    abstract fun clampVertical(child: View?, position: Int): Int

    abstract fun containsLocal(key: androidx.compose.ui.modifier.ModifierLocal<*>?): Boolean

    abstract fun getLocal(key: androidx.compose.ui.modifier.ModifierLocal<*>?): Any?

    companion object {
        // Minimum android.util.Log priority that the log helpers write to Logcat. Log.DEBUG, INFO
        // and WARN are numerically below ERROR, so with this default only logError and
        // logErrorWithThrowable reach Logcat.
        @JvmField
        var logLevel: Int = Log.ERROR

        @JvmField
        var enabled: Boolean = false

        // When non-null, every log helper also forwards its line through sendLogToLogger, whatever
        // logLevel is set to.
        @JvmField
        var logger: LogListener? = null

        // Accepts PEM text or bare Base64. Newlines and the PUBLIC KEY markers are stripped, the
        // rest is Base64-decoded and parsed as an X.509 SubjectPublicKeyInfo RSA key. Bad Base64
        // makes Base64.decode throw IllegalArgumentException.
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun loadPublicKey(key: String): PublicKey {
            // Only the exact BEGIN and END PUBLIC KEY markers are removed, so other PEM block
            // types keep their marker text in the string handed to the decoder.
            val cleanedKey: String = key
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            val keyBytes: ByteArray = Base64.decode(cleanedKey, Base64.DEFAULT)
            val spec: X509EncodedKeySpec = X509EncodedKeySpec(keyBytes)
            val kf: KeyFactory = KeyFactory.getInstance("RSA")
            // generatePublic throws InvalidKeySpecException when the decoded bytes are not a valid
            // encoded RSA public key.
            return kf.generatePublic(spec)
        }

        // Navigation.findNavController throws IllegalStateException when the view with id
        // nav_host_fragment has no NavController attached.
        @JvmStatic
        fun toComposeHost(activity: Activity): androidx.navigation.NavController {
            return androidx.navigation.Navigation.findNavController(activity, com.jalrevel.obradex.R.id.nav_host_fragment)
        }

        // Never returns normally: subtypeNotRegistered always throws SerializationException,
        // naming className, or giving the missing-discriminator message when className is null.
        @JvmStatic
        fun polymorphicDecodeFailure(serializer: kotlinx.serialization.internal.AbstractPolymorphicSerializer<*>, decoder: kotlinx.serialization.encoding.CompositeDecoder, className: String?): kotlinx.serialization.DeserializationStrategy<*> {
            decoder.serializersModule
            val baseClass = serializer.baseClass
            subtypeNotRegistered(className, baseClass)
            throw NullPointerException()
        }

        // Uses the simple name of value's runtime class, or the KClass text when simpleName is
        // null. The message therefore always names a class and never takes the
        // missing-discriminator form.
        @JvmStatic
        fun polymorphicEncodeFailure(serializer: kotlinx.serialization.internal.AbstractPolymorphicSerializer<*>, encoder: kotlinx.serialization.encoding.Encoder, value: Any): kotlinx.serialization.SerializationStrategy<*> {
            encoder.serializersModule
            val baseClass = serializer.baseClass
            val subClass = value::class
            val className = subClass.simpleName
            subtypeNotRegistered(className ?: subClass.toString(), baseClass)
            throw NullPointerException()
        }

        /**
         * Ends the replace group of the previous remembered value and starts the next one under
         * key; returns the value remembered there (Composer.Empty the first time).
         */
        private fun rememberNext(key: Int, composer: androidx.compose.runtime.Composer): Any? {
            // Must follow a startReplaceGroup. In each run of remembered fields, the first uses
            // startReplaceGroup directly and the last is closed by an explicit endReplaceGroup in
            // the caller.
            composer.endReplaceGroup()
            composer.startReplaceGroup(key)
            return composer.rememberedValue()
        }

        /**
         * Throws the SerializationException of a subclass that is not registered in the
         * polymorphic scope of baseClass; a null className means the class discriminator was
         * missing.
         */
        private fun subtypeNotRegistered(className: String?, baseClass: kotlin.reflect.KClass<*>): Nothing {
            val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
            throw kotlinx.serialization.SerializationException(
                if (className == null) "Class discriminator was missing and no default serializers were registered $scope."
                else "Serializer for subclass '$className' is not found $scope.\nCheck if class with serial name '$className' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '$className' has to be '@Serializable', and the base class '${baseClass.simpleName}' has to be sealed and '@Serializable'."
            )
        }

        // Registration screen body. It remembers an action, a coroutine scope and fourteen field,
        // flag and editability states, then on every composition copies prefill and error values
        // from registrationDAcademyState into them. It installs a back handler, effects for login
        // success and the login-screen redirect, and a one-time start effect. It then emits
        // RegistrationForm under a right-to-left layout direction and ends with a full-size
        // centered node that shows a progress indicator while loading. Slots are read by position,
        // so the remember calls must keep this order on every pass.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun registrationContent(
            navigator: androidx.navigation.NavController,
            userAlreadyDA: Boolean,
            registrationDAcademyState: RegistrationDAcademyState,
            viewModel: LoginEventHandler,
            closeAction: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            // Every start call below needs a matching end before endRestartGroup. An unbalanced
            // group leaves the composer's slot table in a mismatched state.
            composer.startRestartGroup(1568879833)
            val empty = androidx.compose.runtime.Composer.Empty
            // Holds ActionGroup(28), created on the first pass only and passed to RegistrationForm
            // as rememberedAction; later passes reuse the same instance.
            composer.startReplaceGroup(-735907061)
            var actionValue = composer.rememberedValue()
            if (actionValue === empty) {
                actionValue = ActionGroup(28)
                composer.updateRememberedValue(actionValue)
            }
            val rememberedAction = actionValue as () -> Unit
            composer.endReplaceGroup()
            val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
            // LocalSoftwareKeyboardController can provide null, and this non-null cast then throws
            // NullPointerException.
            val softwareKeyboard = composer.consume(androidx.compose.ui.platform.LocalSoftwareKeyboardController) as androidx.compose.ui.platform.SoftwareKeyboardController
            // Read outside any replace group, between the action group and the field group.
            // Remembered slots are matched by position, so no branch may skip or add a remember
            // call ahead of the casts that follow.
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                // The scope's Job is a child of the job in the composer's applyCoroutineContext,
                // so cancelling that parent also cancels coroutines launched through scope.
                // Remembering it gives RegistrationForm the same scope on every pass.
                scopeValue = kotlinx.coroutines.CoroutineScope(composer.applyCoroutineContext + kotlinx.coroutines.Job(composer.applyCoroutineContext[kotlinx.coroutines.Job]))
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as kotlinx.coroutines.CoroutineScope
            // Opens the first of fourteen groups, one per state. rememberNext ends each group and
            // opens the next under its own key, and endReplaceGroup after phoneEditable closes the
            // last.
            composer.startReplaceGroup(-735900888)
            var firstNameValue = composer.rememberedValue()
            if (firstNameValue === empty) {
                // Text fields start as empty strings; in this method only the prefill block below
                // sets them.
                firstNameValue = androidx.compose.runtime.mutableStateOf("")
                composer.updateRememberedValue(firstNameValue)
            }
            val firstName = firstNameValue as androidx.compose.runtime.MutableState<String>
            var lastNameValue = rememberNext(-735899096, composer)
            if (lastNameValue === empty) {
                lastNameValue = androidx.compose.runtime.mutableStateOf("")
                composer.updateRememberedValue(lastNameValue)
            }
            val lastName = lastNameValue as androidx.compose.runtime.MutableState<String>
            var emailValue = rememberNext(-735897400, composer)
            if (emailValue === empty) {
                emailValue = androidx.compose.runtime.mutableStateOf("")
                composer.updateRememberedValue(emailValue)
            }
            val email = emailValue as androidx.compose.runtime.MutableState<String>
            var passwordValue = rememberNext(-735895608, composer)
            if (passwordValue === empty) {
                passwordValue = androidx.compose.runtime.mutableStateOf("")
                composer.updateRememberedValue(passwordValue)
            }
            val password = passwordValue as androidx.compose.runtime.MutableState<String>
            var confirmPasswordValue = rememberNext(-735893720, composer)
            if (confirmPasswordValue === empty) {
                confirmPasswordValue = androidx.compose.runtime.mutableStateOf("")
                composer.updateRememberedValue(confirmPasswordValue)
            }
            val confirmPassword = confirmPasswordValue as androidx.compose.runtime.MutableState<String>
            var companyNameValue = rememberNext(-735891960, composer)
            if (companyNameValue === empty) {
                companyNameValue = androidx.compose.runtime.mutableStateOf("")
                composer.updateRememberedValue(companyNameValue)
            }
            val companyName = companyNameValue as androidx.compose.runtime.MutableState<String>
            var jobTitleValue = rememberNext(-735890296, composer)
            if (jobTitleValue === empty) {
                jobTitleValue = androidx.compose.runtime.mutableStateOf("")
                composer.updateRememberedValue(jobTitleValue)
            }
            val jobTitle = jobTitleValue as androidx.compose.runtime.MutableState<String>
            var termsAcceptedValue = rememberNext(-735888373, composer)
            if (termsAcceptedValue === empty) {
                // The two consent flags and submitEnabled start false; updateSubmitEnabled is the
                // method in this file that recomputes submitEnabled from the field values.
                termsAcceptedValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(termsAcceptedValue)
            }
            val termsAccepted = termsAcceptedValue as androidx.compose.runtime.MutableState<Boolean>
            var marketingAcceptedValue = rememberNext(-735886101, composer)
            if (marketingAcceptedValue === empty) {
                marketingAcceptedValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(marketingAcceptedValue)
            }
            val marketingAccepted = marketingAcceptedValue as androidx.compose.runtime.MutableState<Boolean>
            var submitEnabledValue = rememberNext(-735883989, composer)
            if (submitEnabledValue === empty) {
                submitEnabledValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(submitEnabledValue)
            }
            val submitEnabled = submitEnabledValue as androidx.compose.runtime.MutableState<Boolean>
            var phoneNumberValue = rememberNext(-735882008, composer)
            if (phoneNumberValue === empty) {
                phoneNumberValue = androidx.compose.runtime.mutableStateOf("")
                composer.updateRememberedValue(phoneNumberValue)
            }
            val phoneNumber = phoneNumberValue as androidx.compose.runtime.MutableState<String>
            var firstNameEditableValue = rememberNext(-735879894, composer)
            if (firstNameEditableValue === empty) {
                // Editability flags start true; only the prefill block below sets them to false,
                // and nothing here sets them back.
                firstNameEditableValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.TRUE)
                composer.updateRememberedValue(firstNameEditableValue)
            }
            val firstNameEditable = firstNameEditableValue as androidx.compose.runtime.MutableState<Boolean>
            var lastNameEditableValue = rememberNext(-735877750, composer)
            if (lastNameEditableValue === empty) {
                lastNameEditableValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.TRUE)
                composer.updateRememberedValue(lastNameEditableValue)
            }
            val lastNameEditable = lastNameEditableValue as androidx.compose.runtime.MutableState<Boolean>
            var phoneEditableValue = rememberNext(-735875510, composer)
            if (phoneEditableValue === empty) {
                phoneEditableValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.TRUE)
                composer.updateRememberedValue(phoneEditableValue)
            }
            val phoneEditable = phoneEditableValue as androidx.compose.runtime.MutableState<Boolean>
            // Closes the phoneEditable group opened by the last rememberNext.
            composer.endReplaceGroup()
            // Prefill and lock the fields that are already known for existing users
            if (userAlreadyDA) {
                // Runs on every composition, not just the first: while a state value is non-empty,
                // the field is reset to it on each pass. An empty value leaves both the field and
                // its editable flag untouched. Email is copied but stays editable, and
                // hasPhoneNumber only locks the phone field without copying any number into it.
                if (registrationDAcademyState.firstName.length > 0) {
                    firstName.value = registrationDAcademyState.firstName
                    firstNameEditable.value = false
                }
                if (registrationDAcademyState.lastName.length > 0) {
                    lastName.value = registrationDAcademyState.lastName
                    lastNameEditable.value = false
                }
                if (registrationDAcademyState.hasPhoneNumber) {
                    phoneEditable.value = false
                }
                if (registrationDAcademyState.emailAddress.length > 0) {
                    email.value = registrationDAcademyState.emailAddress
                }
            }
            // Each error flag is remembered in its own group but overwritten from
            // registrationDAcademyState right after. On every pass the flags therefore mirror the
            // current state object instead of keeping their own history.
            composer.startReplaceGroup(-735851509)
            var emailErrorValue = composer.rememberedValue()
            if (emailErrorValue === empty) {
                emailErrorValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(emailErrorValue)
            }
            val emailError = emailErrorValue as androidx.compose.runtime.MutableState<Boolean>
            composer.endReplaceGroup()
            emailError.value = registrationDAcademyState.isEmailError
            composer.startReplaceGroup(-735847157)
            var passwordErrorValue = composer.rememberedValue()
            if (passwordErrorValue === empty) {
                passwordErrorValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(passwordErrorValue)
            }
            val passwordError = passwordErrorValue as androidx.compose.runtime.MutableState<Boolean>
            composer.endReplaceGroup()
            passwordError.value = registrationDAcademyState.isPasswordError
            composer.startReplaceGroup(-735842517)
            var phoneNumberErrorValue = composer.rememberedValue()
            if (phoneNumberErrorValue === empty) {
                phoneNumberErrorValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(phoneNumberErrorValue)
            }
            val phoneNumberError = phoneNumberErrorValue as androidx.compose.runtime.MutableState<Boolean>
            composer.endReplaceGroup()
            phoneNumberError.value = registrationDAcademyState.isPhoneNumberError
            composer.startReplaceGroup(-735837749)
            var firstNameErrorValue = composer.rememberedValue()
            if (firstNameErrorValue === empty) {
                firstNameErrorValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(firstNameErrorValue)
            }
            val firstNameError = firstNameErrorValue as androidx.compose.runtime.MutableState<Boolean>
            composer.endReplaceGroup()
            firstNameError.value = registrationDAcademyState.isFirstNameError
            composer.startReplaceGroup(-735833141)
            var lastNameErrorValue = composer.rememberedValue()
            if (lastNameErrorValue === empty) {
                lastNameErrorValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(lastNameErrorValue)
            }
            val lastNameError = lastNameErrorValue as androidx.compose.runtime.MutableState<Boolean>
            composer.endReplaceGroup()
            lastNameError.value = registrationDAcademyState.isLastNameError
            composer.startReplaceGroup(-735828629)
            var companyNameErrorValue = composer.rememberedValue()
            if (companyNameErrorValue === empty) {
                companyNameErrorValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(companyNameErrorValue)
            }
            val companyNameError = companyNameErrorValue as androidx.compose.runtime.MutableState<Boolean>
            composer.endReplaceGroup()
            companyNameError.value = registrationDAcademyState.isCompanyNameError
            composer.startReplaceGroup(-735824021)
            var jobTitleErrorValue = composer.rememberedValue()
            if (jobTitleErrorValue === empty) {
                jobTitleErrorValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(jobTitleErrorValue)
            }
            val jobTitleError = jobTitleErrorValue as androidx.compose.runtime.MutableState<Boolean>
            composer.endReplaceGroup()
            jobTitleError.value = registrationDAcademyState.isJobTitleError
            // Group for the back callback. Its remembered lambda is replaced only when
            // closeChanged is true, so an unchanged closeAction keeps one lambda instance across
            // recompositions.
            composer.startReplaceGroup(-735780546)
            // closeChanged is true when bits 0x6000 of changed equal 0x4000, or when the xor test
            // exceeds 0x4000 and composer.changed(closeAction) is true. Examples: changed = 0x4000 is
            // true without calling composer.g; changed = 0 gives 0x6000, which exceeds 0x4000, so
            // composer.g decides; changed = 0x2000 gives exactly 0x4000, so the result is false.
            val closeChanged = ((0xe000 and changed) xor 0x6000) > 16384 && composer.changed(closeAction) ||
                (changed and 0x6000) == 16384
            // On the first pass the slot is empty, so a lambda is always stored. Later passes keep
            // it unless closeChanged is true, so it keeps calling the closeAction captured when it
            // was built.
            var backValue = composer.rememberedValue()
            if (closeChanged || backValue === empty) {
                backValue = { closeAction() }
                composer.updateRememberedValue(backValue)
            }
            val onBack = backValue as () -> Unit
            composer.endReplaceGroup()
            MessageCompose.backHandler(true, onBack, composer, 6, 0)
            // closeAction is cast to LoginActionHandler for this effect. A closeAction that does
            // not implement that type throws ClassCastException here on the first composition.
            MessageCompose.launchedEffect(composer, registrationDAcademyState.isLoginSuccess, LoginSuccessCoroutine(registrationDAcademyState, closeAction as com.renvevik.activities.LoginActionHandler, null))
            MessageCompose.launchedEffect(composer, registrationDAcademyState.isGotoLoginScreen, AcademyLoginRedirect(registrationDAcademyState, navigator, null))
            // StartEffect(2, null) is created once and launched with Unit as its key, so the same
            // effect object is reused on every recomposition.
            composer.startReplaceGroup(-735761170)
            var startValue = composer.rememberedValue()
            if (startValue === empty) {
                startValue = StartEffect(2, null)
                composer.updateRememberedValue(startValue)
            }
            val startEffect = startValue as Function2<*, *, *>
            composer.endReplaceGroup()
            MessageCompose.launchedEffect(composer, Unit, startEffect)
            // The form content is wrapped with the Rtl value of androidx.compose.ui.unit.LayoutDirection through androidx.compose.ui.platform.LocalLayoutDirection.
            MessageCompose.provide(
                androidx.compose.ui.platform.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.Rtl),
                androidx.compose.runtime.internal.composableLambda(
                    composer, 1445513625, true,
                    RegistrationForm(
                        closeAction, context, userAlreadyDA, scope, navigator, termsAccepted, marketingAccepted,
                        registrationDAcademyState, submitEnabled, firstNameEditable, firstName, phoneNumber,
                        firstNameError, lastName, lastNameError, phoneEditable, phoneNumberError, email, emailError,
                        passwordError, companyNameError, jobTitleError, viewModel, companyName, jobTitle,
                        confirmPassword, password, rememberedAction, softwareKeyboard
                    )),
                composer,
                56
            )
            // After the form, a node filling the whole size is emitted with a measure policy built
            // from Alignment.Center. It hosts the loading indicator below.
            val center = androidx.compose.ui.Alignment.Center
            val modifier = androidx.compose.ui.Modifier
            val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
            val measurePolicy = unnamed.ComposeNodes.maybeCachedBoxMeasurePolicy(center, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = (composer).materialize(fillModifier)
            val nodeFactory = unnamed.ComposeNodes.Constructor
            // createNode runs when the composer is inserting, on the first composition; otherwise
            // useNode reuses the existing node. The Updater calls then apply measure policy,
            // composition locals, key hash and modifier to it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Any>(composer).set(measurePolicy, unnamed.ComposeNodes.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Any>(composer).set(localMap, unnamed.ComposeNodes.SetResolvedCompositionLocals)
            val setCompositeKeyHash = unnamed.ComposeNodes.SetCompositeKeyHash
            // The key hash is applied only on insertion or when it differs from the remembered
            // value, so an unchanged hash is not reapplied on each recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.compose.runtime.Updater<Any>(composer).set(compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<Any>(composer).set(materializedModifier, unnamed.ComposeNodes.SetModifier)
            composer.startReplaceGroup(-2023112907)
            // The indicator exists only while isLoading is true. It is 50 dp wide with a 4 dp
            // stroke, drawn in the link colour of the registrationLoading palette.
            if (registrationDAcademyState.isLoading) {
                val loadingPalette = ThemeHost.colors(context, false, "registrationLoading", composer, 0)
                callComposable(composer) { androidx.compose.material3.CircularProgressIndicator(modifier = modifier.size(50f.dp), color = loadingPalette.linkColor, strokeWidth = 4f.dp) }
            }
            // Closes the loading group, the node and the restart group, the reverse of the order
            // they were opened. run yields endRestartGroup's scope, which is null when there is no
            // scope to restart.
            val restartScope = run { composer.endReplaceGroup(); composer.endNode(); composer.endRestartGroup() }
            if (restartScope != null) {
                // On invalidation the body runs again with the same arguments and 1 or-ed into
                // changed.
                restartScope.updateScope { c, _ -> registrationContent(navigator, userAlreadyDA, registrationDAcademyState, viewModel, closeAction, c, changed or 1) }
            }
        }

        // Coupon screen body. It remembers a scope, the coupon text and an email error flag that
        // is overwritten from couponValidationState.isEmailError on every pass. It starts effects
        // for isSuccess and closeScreen, installs the back handler and emits CouponForm under a
        // right-to-left layout direction. Unlike registrationContent, it emits no layout node of
        // its own and shows no loading indicator.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun couponContent(
            navigator: androidx.navigation.NavController,
            userAlreadyDA: Boolean,
            couponValidationState: CouponValidationState,
            viewModel: LoginEventHandler,
            closeAction: () -> Unit,
            extraAction: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1792683356)
            val empty = androidx.compose.runtime.Composer.Empty
            val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
            // Remembered outside a replace group, as in registrationContent, with a Job parented
            // to the job in the composer's applyCoroutineContext.
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = kotlinx.coroutines.CoroutineScope(composer.applyCoroutineContext + kotlinx.coroutines.Job(composer.applyCoroutineContext[kotlinx.coroutines.Job]))
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as kotlinx.coroutines.CoroutineScope
            // Opens the coupon group; rememberNext closes it and opens the email-error group,
            // which the endReplaceGroup after it closes.
            composer.startReplaceGroup(-1466377645)
            var couponValue = composer.rememberedValue()
            if (couponValue === empty) {
                couponValue = androidx.compose.runtime.mutableStateOf("")
                composer.updateRememberedValue(couponValue)
            }
            val coupon = couponValue as androidx.compose.runtime.MutableState<String>
            var emailErrorValue = rememberNext(-1466375690, composer)
            if (emailErrorValue === empty) {
                emailErrorValue = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(emailErrorValue)
            }
            val emailError = emailErrorValue as androidx.compose.runtime.MutableState<Boolean>
            composer.endReplaceGroup()
            emailError.value = couponValidationState.isEmailError
            MessageCompose.launchedEffect(composer, couponValidationState.isSuccess, CouponSuccessEffect(couponValidationState, navigator, null))
            // Here too closeAction must also be a LoginActionHandler, or this cast throws
            // ClassCastException.
            MessageCompose.launchedEffect(composer, couponValidationState.closeScreen, CouponCloseEffect(couponValidationState, closeAction as com.renvevik.activities.LoginActionHandler, null))
            composer.startReplaceGroup(-1466358743)
            // Same bit test as in registrationContent: bits 0x6000 of changed decide whether
            // composer.changed(closeAction) is consulted at all.
            val closeChanged = ((0xe000 and changed) xor 0x6000) > 16384 && composer.changed(closeAction) ||
                (changed and 0x6000) == 16384
            // Replaced only on the first pass or when closeChanged is true; otherwise the earlier
            // lambda, with the closeAction it captured, is kept.
            var backValue = composer.rememberedValue()
            if (closeChanged || backValue === empty) {
                backValue = { closeAction() }
                composer.updateRememberedValue(backValue)
            }
            val onBack = backValue as () -> Unit
            composer.endReplaceGroup()
            MessageCompose.backHandler(true, onBack, composer, 6, 0)
            MessageCompose.provide(
                androidx.compose.ui.platform.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.Rtl),
                androidx.compose.runtime.internal.composableLambda(
                    composer, -217692700, true,
                    CouponForm(closeAction, context, userAlreadyDA, scope, navigator, emailError, viewModel, couponValidationState, coupon, extraAction)),
                composer,
                56
            )
            // No node was opened here, so only the restart group is closed. Its scope re-runs
            // couponContent with the same arguments and 1 or-ed into changed.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> couponContent(navigator, userAlreadyDA, couponValidationState, viewModel, closeAction, extraAction, c, changed or 1) }
            }
        }

        // Wraps content in a right-to-left LocalLayoutDirection by composing
        // ActionContent(context, content, 1) inside the provider. When the skip test passes, the
        // whole body, including the provider, is skipped and the earlier output stays in place.
        @JvmStatic
        fun rtlContainer(content: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(-244070754)
            // Skip test examples: with composer.changedInstance(content) false and changed = 2, (16 or 2) and
            // 0x5b is 18, so composer.skipping decides whether to skip. With changed = 0 the result is
            // 16, so the content is built. When composer.changedInstance(content) is true, (32 or 2) and 0x5b is
            // 2, never 18.
            if ((((if (composer.changedInstance(content)) 32 else 16) or changed) and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
                MessageCompose.provide(androidx.compose.ui.platform.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.Rtl), androidx.compose.runtime.internal.composableLambda(composer, -1399965218, true, ActionContent(context, content, 1)), composer, 56)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> rtlContainer(content, c, changed or 1) }
            }
        }

        // Disclaimer row: a checkbox bound to checked, followed by disclaimer text in which the
        // link string is underlined and clickable through LegalLinkNavigator with navigator. The
        // text is laid out right to left like the other screens.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun checkboxWithDisclaimer(
            navigator: androidx.navigation.NavController,
            checked: androidx.compose.runtime.MutableState<Boolean>,
            onCheckedChange: DeferredActionEffect,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-585987456)
            val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
            val modifier = androidx.compose.ui.Modifier
            val padding = 12f
            // Start and end padding share the 12 f value that also sizes the checkbox below; top
            // padding is 10 dp. Changing padding changes both the row insets and the checkbox
            // size.
            val rowModifier = modifier.padding(start = padding.dp, top = 10f.dp, end = padding.dp)
            val rowPolicy = unnamed.ComposeNodes.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = (composer).materialize(rowModifier)
            val nodeFactory = unnamed.ComposeNodes.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Any>(composer).set(rowPolicy, unnamed.ComposeNodes.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Any>(composer).set(localMap, unnamed.ComposeNodes.SetResolvedCompositionLocals)
            val setCompositeKeyHash = unnamed.ComposeNodes.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.compose.runtime.Updater<Any>(composer).set(compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<Any>(composer).set(materializedModifier, unnamed.ComposeNodes.SetModifier)
            // The checkbox is 12 dp square, with 6 dp of top padding applied inside that size.
            val checkboxModifier = (
                    modifier.size(padding.dp).padding(top = 6f.dp)
            )
            val isChecked: Boolean = checked.value
            // The checked colour is the link colour of the checkboxChecked palette. The unchecked
            // colour is the secondary of the checkboxUnchecked palette's bannerTextColors, and the
            // checkmark is always white.
            val checkedPalette = ThemeHost.colors(context, false, "checkboxChecked", composer, 2)
            val uncheckedPalette = ThemeHost.colors(context, false, "checkboxUnchecked", composer, 2).bannerTextColors
            val checkmarkColor = androidx.compose.ui.graphics.Color.White
            val checkboxColors = callComposable(composer) { androidx.compose.material3.CheckboxDefaults.colors(checkedColor = checkedPalette.linkColor, uncheckedColor = uncheckedPalette.secondary, checkmarkColor = checkmarkColor) }
            composer.startReplaceGroup(1912886378)
            // The handler is rebuilt only when onCheckedChange changes. The checked state it
            // captures is not part of that test, so a pass with a different checked object and the
            // same listener keeps writing to the one captured earlier.
            val listenerChanged = composer.changed(onCheckedChange)
            var handlerValue = composer.rememberedValue()
            if (listenerChanged || handlerValue === androidx.compose.runtime.Composer.Empty) {
                // checked is updated before onCheckedChange runs, so the listener already sees the
                // new value.
                handlerValue = { isNowChecked: Boolean -> checked.value = isNowChecked; onCheckedChange() }
                composer.updateRememberedValue(handlerValue)
            }
            val onChange = handlerValue as (Boolean) -> Unit
            composer.endReplaceGroup()
            callComposable(composer) { androidx.compose.material3.Checkbox(isChecked, onChange, checkboxModifier, true, checkboxColors) }
            val disclaimer = MessageCompose.string(2131951918, composer, 0)
            val linkText = MessageCompose.string(2131951923, composer, 0)
            val linkStart = disclaimer.indexOf(linkText)
            val linkEnd = linkText.length + linkStart
            val underline = androidx.compose.ui.text.style.TextDecoration.Underline
            val linkPalette = ThemeHost.colors(context, false, "disclaimerLink", composer, 0)
            val font = AppFonts.primary
            val linkColor = linkPalette.linkColor
            val linkStyle = androidx.compose.ui.text.SpanStyle(color = linkColor, fontFamily = font, textDecoration = underline)
            val linkStyles = androidx.compose.ui.text.TextLinkStyles(linkStyle)
            val linkListener = LegalLinkNavigator(navigator, 0)
            val link = androidx.compose.ui.text.LinkAnnotation.Clickable("disclaimerClick", linkStyles, linkListener)
            val builder = androidx.compose.ui.text.AnnotatedString.Builder()
            val before = disclaimer.substring(0, linkStart)
            builder.append(before)
            // pushLink and pop are paired in try/finally so the builder's annotation stack is
            // closed even if append throws, and the link covers exactly linkText.
            val linkIndex = builder.pushLink(link)
            try {
                builder.append(linkText)
            } finally {
                builder.pop(linkIndex)
            }
            val after = disclaimer.substring(linkEnd)
            builder.append(after)
            val annotatedText = builder.toAnnotatedString()
            // The call's result serves as this function's restart scope. The row node and restart
            // group opened above are not closed anywhere else in this method.
            val restartScope = MessageCompose.provideAndEnd(
                androidx.compose.ui.platform.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.Rtl),
                androidx.compose.runtime.internal.composableLambda(composer, -1010700636, true, @androidx.compose.runtime.Composable { androidx.compose.material3.Text(annotatedText) }),
                composer,
                56,
                true
            )
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> checkboxWithDisclaimer(navigator, checked, onCheckedChange, c, changed or 1) }
            }
        }

        // Returns the first SemanticsModifierNode in layoutNode's modifier chain whose
        // shouldMergeDescendantSemantics is true, or null. Only nodes whose kind set has bit 8 are
        // examined, and the walk stops once a node's aggregate child kind set lacks that bit. A
        // non-merging SemanticsModifierNode ends its branch without its delegates being searched.
        @JvmStatic
        fun findTargetNode(layoutNode: Any): androidx.compose.ui.node.SemanticsModifierNode? {
            var node: androidx.compose.ui.Modifier.Node? = NodeAccess.head(layoutNode)
            // NodeAccess.head must return a node, or !! throws NullPointerException. When even the
            // head's aggregate set lacks bit 8, the loop is skipped and null is returned.
            val aggregate = NodeAccess.aggregateChildKindSet(node!!) and 8
            var found: androidx.compose.ui.Modifier.Node? = null
            // Walk the modifier chain, descending into delegating nodes, for a semantics node that merges its descendants
            if (aggregate != 0) {
                outer@ while (node != null) {
                    if ((NodeAccess.kindSet(node) and 8) != 0) {
                        var current: androidx.compose.ui.Modifier.Node? = node
                        var stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                        while (current != null) {
                            if (current is androidx.compose.ui.node.SemanticsModifierNode) {
                                if (current.shouldMergeDescendantSemantics) {
                                    found = current
                                    break@outer
                                }
                            } else if ((NodeAccess.kindSet(current) and 8) != 0 && current is androidx.compose.ui.node.DelegatingNode) {
                                // Delegates with bit 8 are counted. A single one replaces current
                                // directly without using the stack; several are all pushed and
                                // then popped last first. Example: matching delegates A, B, C give
                                // current A at count 1, then A and B pushed at count 2, then C
                                // pushed, so C is visited first, then B, then A.
                                var child: androidx.compose.ui.Modifier.Node? = NodeAccess.delegate(current)
                                var count = 0
                                while (child != null) {
                                    if ((NodeAccess.kindSet(child) and 8) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = androidx.compose.runtime.collection.mutableVectorOf<androidx.compose.ui.Modifier.Node>()
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = NodeAccess.child(child)
                                }
                                // With exactly one matching delegate the walk continues into it.
                                // Zero or several fall through to pop the next node from the
                                // stack, ending the inner walk when the stack is empty.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                        }
                    }
                    // The aggregate set is treated as covering this node and the rest of the
                    // chain: once it lacks bit 8, the outer walk ends without visiting later
                    // nodes.
                    if ((NodeAccess.aggregateChildKindSet(node) and 8) == 0) {
                        break
                    }
                    node = NodeAccess.child(node)
                }
            }
            return found as androidx.compose.ui.node.SemanticsModifierNode?
        }

        // Same chain walk as findTargetNode, but the first SemanticsModifierNode of any kind ends
        // the search. It is turned into a SemanticsNode through NodeAccess.semanticsNode with
        // mergingEnabled, layoutNode and its configuration. A layoutNode without such a node
        // throws NullPointerException at found!!.
        @JvmStatic
        fun findSemanticsNode(layoutNode: Any, mergingEnabled: Boolean): androidx.compose.ui.semantics.SemanticsNode {
            var node: androidx.compose.ui.Modifier.Node? = NodeAccess.head(layoutNode)
            val aggregate = NodeAccess.aggregateChildKindSet(node!!) and 8
            var found: androidx.compose.ui.Modifier.Node? = null
            // Walk the modifier chain, descending into delegating nodes, for the first semantics node
            if (aggregate != 0) {
                outer@ while (node != null) {
                    if ((NodeAccess.kindSet(node) and 8) != 0) {
                        var current: androidx.compose.ui.Modifier.Node? = node
                        var stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                        while (current != null) {
                            // shouldMergeDescendantSemantics is not checked here, so a non-merging
                            // node is returned too.
                            if (current is androidx.compose.ui.node.SemanticsModifierNode) {
                                found = current
                                break@outer
                            }
                            if ((NodeAccess.kindSet(current) and 8) != 0 && current is androidx.compose.ui.node.DelegatingNode) {
                                var child: androidx.compose.ui.Modifier.Node? = NodeAccess.delegate(current)
                                var count = 0
                                while (child != null) {
                                    if ((NodeAccess.kindSet(child) and 8) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = androidx.compose.runtime.collection.mutableVectorOf<androidx.compose.ui.Modifier.Node>()
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = NodeAccess.child(child)
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                        }
                    }
                    if ((NodeAccess.aggregateChildKindSet(node) and 8) == 0) {
                        break
                    }
                    node = NodeAccess.child(node)
                }
            }
            // Modifier.Node.node refers to the node itself, so found's own node is what
            // NodeAccess.semanticsNode receives.
            val modifierNode = (found!! as androidx.compose.ui.node.SemanticsModifierNode as androidx.compose.ui.Modifier.Node).node
            val configuration = NodeAccess.semanticsConfiguration(layoutNode)
            // A null configuration is replaced by a new empty SemanticsConfiguration, so
            // semanticsNode always receives a non-null one.
            val unmergedConfiguration = configuration ?: androidx.compose.ui.semantics.SemanticsConfiguration()
            return NodeAccess.semanticsNode(modifierNode, mergingEnabled, layoutNode, unmergedConfiguration)
        }

        // Packs two floats into one long, first value in the high 32 bits
        @JvmStatic
        fun packFloats(v1: Float, v2: Float): Long {
            // Raw bits keep any NaN payload unchanged instead of folding every NaN to one
            // canonical value.
            val bits1: Int = java.lang.Float.floatToRawIntBits(v1)
            val bits2: Int = java.lang.Float.floatToRawIntBits(v2)
            // The mask stops sign extension of the low value. For packFloats(1f, -1f), bits2 is
            // 0xBF800000, which toLong turns into 0xFFFFFFFFBF800000; masking keeps
            // 0x00000000BF800000, and the result is 0x3F800000BF800000.
            return (bits1.toLong() shl 32) or (bits2.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun withDefaultGraphicsLayer(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
            // graphicsLayer's default shape is RectangleShape, so content is clipped to the layer
            // bounds.
            return modifier.graphicsLayer(clip = true)
        }

        @JvmStatic
        fun withGraphicsLayer(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier {
            // Same as withDefaultGraphicsLayer, but clips to the given shape instead of the
            // rectangle.
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        // True only for a non-null intent whose action is not RECEIVE_DIRECT_BOOT and whose extras
        // hold the String "1" under google.c.a.e. Bundle.getString returns null for a non-String
        // value, so an Int 1 gives false.
        @JvmStatic
        fun hasAnalyticsFlag(intent: Intent?): Boolean {
            if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action) {
                return false
            }
            val extras = intent.extras ?: return false
            return "1" == extras.getString("google.c.a.e")
        }

        // Decides whether delivery metrics are exported. It returns false when no default
        // FirebaseApp exists; otherwise the export_to_big_query preference if one is stored, then
        // the manifest meta-data flag, and false when neither is present or the package lookup
        // fails.
        @JvmStatic
        fun isBigQueryExportEnabled(): Boolean {
            try {
                // FirebaseApp.getInstance throws IllegalStateException when no default app is
                // initialised; this first call serves only as that check.
                com.google.firebase.FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query")
                return false
            }
            val firebaseApp = com.google.firebase.FirebaseApp.getInstance()
            firebaseApp.name
            val context = firebaseApp.applicationContext
            val preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            // A stored preference wins, even when it is false and the manifest meta-data says
            // true.
            if (preferences.contains("export_to_big_query")) {
                return preferences.getBoolean("export_to_big_query", false)
            }
            try {
                val pm = context.packageManager
                if (pm != null) {
                    // getApplicationInfo throws NameNotFoundException for an unknown package; that
                    // is caught below and the method returns false.
                    val appInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    if (appInfo != null) {
                        val metadata = appInfo.metaData
                        if (metadata != null && metadata.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return appInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Ignore exception, ultimately we would fall back to default value `false`.
            }
            return false
        }

        // Works in two independent stages. The "_nr" analytics event is logged whenever
        // hasAnalyticsFlag is true, even when export is disabled. The delivery event is built and
        // scheduled only for a non-direct-boot intent with export enabled and a TransportFactory
        // available.
        @JvmStatic
        fun exportDeliveryMetrics(intent: Intent?) {
            // Handle Analytics export if flag present
            if (hasAnalyticsFlag(intent)) {
                // hasAnalyticsFlag is true only for a non-null intent, so intent!! holds here.
                logToAnalytics(intent!!.extras, "_nr")
            }

            if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action ||
                !isBigQueryExportEnabled()
            ) {
                return
            }
            // Without a TransportFactory the method stops after the analytics stage, with an error
            // log.
            val transportFactory = FirebaseMessaging.getTransportFactory()
            if (transportFactory == null) {
                Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
                return
            }

            var messageASEvent: com.google.firebase.messaging.reporting.MessagingClientEvent? = null
            if (intent != null) {
                // Missing extras become Bundle.EMPTY, so every lookup below yields null or its
                // default.
                val extras: Bundle = intent.getExtras() ?: Bundle.EMPTY
                // General Message fields for logging Analytics Service.
                var ttl = 0
                // google.ttl may be an Int or a numeric String: "3600" gives 3600, while "1h" logs
                // a warning and leaves ttl at 0, as does any other type.
                val ttlValue = extras["google.ttl"]
                if (ttlValue is Int) {
                    ttl = ttlValue
                } else if (ttlValue is String) {
                    try {
                        ttl = ttlValue.toInt()
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                    }
                }

                var to = extras.getString("google.to")
                // When google.to is missing or empty, the Firebase installation ID is fetched and
                // waited for. Tasks.await blocks the calling thread and throws
                // IllegalStateException on the main thread. Execution and interruption failures
                // are rethrown as RuntimeException outside the try below, so they reach the
                // caller.
                if (TextUtils.isEmpty(to)) {
                    try {
                        to = Tasks.await(com.google.firebase.FirebaseApp.getInstance().get(com.google.firebase.installations.FirebaseInstallationsApi::class.java).id)
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }

                val firebaseApp = com.google.firebase.FirebaseApp.getInstance()
                firebaseApp.name
                val packageName = firebaseApp.applicationContext.packageName

                val messageType = if (com.google.firebase.messaging.NotificationParams.isNotification(extras)) com.google.firebase.messaging.reporting.MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION else com.google.firebase.messaging.reporting.MessagingClientEvent.MessageType.DATA_MESSAGE

                // Log the delivered priority if present, otherwise the requested priority.
                val priorityStr: String?
                val priorityIntVal: Int
                // google.delivered_priority wins. Without it, google.priority_reduced "1" forces
                // 2, otherwise google.priority is mapped. Example: no delivered value,
                // priority_reduced "1" and google.priority "high" give 2, not 1.
                var priority: Int
                val deliveredPriority = extras.getString("google.delivered_priority")
                if (deliveredPriority == null) {
                    if ("1" == extras.getString("google.priority_reduced")) {
                        priority = 2
                    } else {
                        priorityStr = extras.getString("google.priority")
                        priorityIntVal = priorityOf(priorityStr)
                        priority = priorityIntVal
                    }
                } else {
                    priorityStr = deliveredPriority
                    priority = priorityOf(priorityStr)
                }

                // The code passed to setPriority: 2 (from "normal" or a reduced priority) becomes
                // 5, 1 (from "high") becomes 10, anything else 0.
                val delay = when (priority) {
                    2 -> 5
                    1 -> 10
                    else -> 0
                }

                // The ID falls back from google.message_id to message_id to an empty string, so
                // setMessageId never receives null.
                var messageId = extras.getString("google.message_id")
                if (messageId == null) {
                    messageId = extras.getString("message_id")
                }
                if (messageId == null) {
                    messageId = ""
                }

                val topicName = extras.getString("from")
                // Only a "from" value starting with /topics/ counts as a topic; any other or
                // missing value gives an empty topic.
                val topic = topicName?.takeIf { it.startsWith("/topics/") } ?: ""

                // A missing collapse key or analytics label becomes an empty string before
                // reaching the builder.
                val label = extras.getString("collapse_key") ?: ""
                val messageLabel = extras.getString("google.c.a.m_l") ?: ""
                val messageChannel = extras.getString("google.c.a.c_l") ?: ""

                // A zero or negative result from resolveProjectNumber is sent as 0.
                val projectNumber = resolveProjectNumber(extras)

                messageASEvent = com.google.firebase.messaging.reporting.MessagingClientEvent.newBuilder()
    .setProjectNumber(if (projectNumber > 0) projectNumber else 0)
    .setMessageId(messageId)
    .setInstanceId(to)
    .setMessageType(messageType)
    .setPackageName(packageName)
                    .setSdkPlatform(com.google.firebase.messaging.reporting.MessagingClientEvent.SDKPlatform.ANDROID)
    .setCollapseKey(label)
    .setPriority(delay)
    .setTtl(ttl)
    .setTopic(topic)
    .setAnalyticsLabel(messageLabel)
    .setComposerLabel(messageChannel)
                .build()
            }
            if (messageASEvent != null) {
                try {
                    // google.product_id from the intent overrides the default product ID; a
                    // missing or non-Int extra keeps the default.
                    val productId = intent.getIntExtra("google.product_id", 111881503)
                    val productCode = com.google.android.datatransport.ProductData.withProductId(productId)
                    val encoding = com.google.android.datatransport.Encoding.of("proto")
                    val transformer = com.google.android.datatransport.Transformer<com.google.firebase.messaging.reporting.MessagingClientEventExtension, ByteArray> { it.toByteArray() }
                    // Events go to the FCM_CLIENT_EVENT_LOGGING transport with "proto" encoding,
                    // each MessagingClientEventExtension turned into bytes by toByteArray.
                    val transport = transportFactory.getTransport("FCM_CLIENT_EVENT_LOGGING", com.google.firebase.messaging.reporting.MessagingClientEventExtension::class.java, encoding, transformer)
                    val eventExtension = com.google.firebase.messaging.reporting.MessagingClientEventExtension.newBuilder().setMessagingClientEvent(messageASEvent).build()
                    // The schedule callback ignores its outcome. Only a RuntimeException thrown
                    // while setting up or scheduling is caught, logged and dropped.
                    transport.schedule(com.google.android.datatransport.Event.ofData(eventExtension, productCode)) { }
                } catch (e: RuntimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }

        // Maps inbound message extras to analytics parameters and logs event under origin "fcm". A
        // null extras is treated as an empty Bundle. Without a default FirebaseApp the event is
        // dropped with an error log.
        @JvmStatic
        fun logToAnalytics(extras: Bundle?, event: String?) {
            try {
                com.google.firebase.FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            val inboundMessage = extras ?: Bundle()
            val scionBundle = Bundle()
            // google.c.a.c_id and google.c.a.c_l are copied even when empty, while google.c.a.m_l
            // and google.c.a.m_c are copied only when non-empty.
            val id = inboundMessage.getString("google.c.a.c_id")
            if (id != null) scionBundle.putString("_nmid", id)

            val name = inboundMessage.getString("google.c.a.c_l")
            if (name != null) scionBundle.putString("_nmn", name)

            val label = inboundMessage.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(label)) scionBundle.putString("label", label)

            val channel = inboundMessage.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(channel)) scionBundle.putString("message_channel", channel)

            var topic = inboundMessage.getString("from")
            // As in exportDeliveryMetrics, only a "from" starting with /topics/ becomes _nt.
            if (topic != null && !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                scionBundle.putString("_nt", topic)
            }

            val ts = inboundMessage.getString("google.c.a.ts")
            // The timestamp must parse as an Int: "1700" is stored under _nmt, while a non-numeric
            // or out-of-range value only logs a warning and leaves _nmt out.
            if (ts != null) {
                try {
                    val timestamp = ts.toInt()
                    scionBundle.putInt("_nmt", timestamp)
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }

            // use_device_time is read only when the key exists and handled like the timestamp:
            // parsed as an Int into _ndt, or logged and skipped.
            val udt = if (inboundMessage.containsKey("google.c.a.udt")) {
                inboundMessage.getString("google.c.a.udt")
            } else {
                null
            }
            if (udt != null) {
                try {
                    val useDeviceTime = udt.toInt()
                    scionBundle.putInt("_ndt", useDeviceTime)
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }

            val messageTypeString = if (com.google.firebase.messaging.NotificationParams.isNotification(inboundMessage)) "display" else "data"
            // _nmc is added only for the events "_nr" and "_nf"; other events are logged without
            // the display or data type.
            if ("_nr" == event || "_nf" == event) {
                scionBundle.putString("_nmc", messageTypeString)
            }

            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$scionBundle")
            }
            val analytics = com.google.firebase.FirebaseApp.getInstance().get(com.google.firebase.analytics.connector.AnalyticsConnector::class.java)
            if (analytics != null) {
                // A null event is sent as the text "null" because of toString(). A null connector
                // means the analytics library is absent, and the event is dropped with a warning.
                analytics.logEvent("fcm", event.toString(), scionBundle)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        // Case-sensitive: "high" gives 1 and "normal" gives 2, while "High", null or anything else
        // gives 0.
        private fun priorityOf(priorityStr: String?): Int {
            if ("high" == priorityStr) return 1
            if ("normal" == priorityStr) return 2
            return 0
        }

        // Tries in order: google.c.sender.id from the extras, the app's gcmSenderId, then the
        // application ID. The ID is read whole when it does not start with "1:", or as its second
        // colon-separated field otherwise. Each failed parse logs a warning and moves on, and 0 is
        // returned when all fail. Example: application ID "1:42:android:x" gives 42.
        private fun resolveProjectNumber(extras: Bundle): Long {
            try {
                if (extras.containsKey("google.c.sender.id")) {
                    // A key present with a null or non-String value makes getString return null,
                    // and parseLong(null) throws NumberFormatException; that is caught, and the
                    // lookup falls through to the app options.
                    return java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                }
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing project number", e)
            }
            val app = com.google.firebase.FirebaseApp.getInstance()
            app.name
            val options: com.google.firebase.FirebaseOptions = app.options
            // Try sender ID
            val senderId = options.gcmSenderId
            if (senderId != null) {
                try {
                    return senderId.toLong()
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing sender ID", e)
                }
            }
            app.name
            val applicationId = options.applicationId
            if (!applicationId.startsWith("1:")) {
                // Fallback on application ID in legacy format: that is, just the numeric project number
                try {
                    return applicationId.toLong()
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing app ID", e)
                }
            } else {
                // An ID of just "1:" splits into "1" and "", so the empty second field is skipped
                // and 0 is returned.
                val parts = applicationId.split(":")
                if (parts.size >= 2) {
                    val projectNumberStr = parts[1]
                    if (!projectNumberStr.isEmpty()) {
                        try {
                            return projectNumberStr.toLong()
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e)
                        }
                    }
                }
            }
            return 0
        }

        // Writes to Logcat only when logLevel is Log.INFO or lower, but forwards to logger
        // whenever one is set, whatever the level. The warning, error and debug helpers follow the
        // same rule with their own level and type letter, and a null msg prints as "null".
        @JvmStatic
        fun logInfo(tag: String?, msg: String?) {
            if (logLevel <= Log.INFO) {
                Log.i(tag, msg.toString())
            }
            if (logger != null) {
                sendLogToLogger("I", tag, msg)
            }
        }

        @JvmStatic
        fun logWarning(tag: String?, msg: String?) {
            if (logLevel <= Log.WARN) {
                Log.w(tag, msg.toString())
            }
            if (logger != null) {
                sendLogToLogger("W", tag, msg)
            }
        }

        @JvmStatic
        fun logError(tag: String?, msg: String?) {
            if (logLevel <= Log.ERROR) {
                Log.e(tag, msg.toString())
            }
            if (logger != null) {
                sendLogToLogger("E", tag, msg)
            }
        }

        // With the default logLevel of Log.ERROR, debug lines reach only the logger, not Logcat.
        @JvmStatic
        fun logDebug(tag: String?, msg: String?) {
            if (logLevel <= Log.DEBUG) {
                Log.d(tag, msg.toString())
            }
            if (logger != null) {
                sendLogToLogger("D", tag, msg)
            }
        }

        // Logcat gets msg followed by t.message, while the logger gets msg followed by
        // t.toString(), which also names the exception class.
        @JvmStatic
        fun logErrorWithThrowable(tag: String?, msg: String?, t: Throwable) {
            if (logLevel <= Log.ERROR) {
                Log.e(tag, "$msg: ${t.message}")
            }
            if (logger != null) {
                sendLogToLogger("E", tag, "$msg $t")
            }
        }

        // Builds one line from the current time in milliseconds, type, tag and msg, for example
        // the millisecond count followed by " W/Net: retry" and a newline. The line is stored
        // under LOG_MESSAGE_BUNDLE_KEY and passed to logger.onLog with 190 and a null third
        // argument. A null tag or msg prints as "null".
        @JvmStatic
        fun sendLogToLogger(type: String?, tag: String?, msg: String?) {
            val logMessage = "${System.currentTimeMillis()} $type/$tag: $msg\n"
            val msgData = Bundle().apply {
                putString("LOG_MESSAGE_BUNDLE_KEY", logMessage)
            }
            // Requires a non-null logger: each shown caller checks it first, and a direct call
            // without one throws NullPointerException.
            logger!!.onLog(190, msgData, null)
        }

        // Checks an RSA PKCS#1 v1.5 SHA-256 signature over the UTF-8 bytes of data, with signature
        // given as URL-safe Base64. Any exception, including a malformed signature string or an
        // unusable key, yields false. A false result therefore does not tell whether the signature
        // was wrong or the input unreadable.
        @JvmStatic
        fun verifySignature(publicKey: PublicKey, data: String, signature: String): Boolean {
            return try {
                val signatureInstance = Signature.getInstance("SHA256withRSA")
                signatureInstance.initVerify(publicKey)
                signatureInstance.update(data.toByteArray(Charsets.UTF_8))
                val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
                signatureInstance.verify(signatureBytes)
            } catch (e: Exception) {
                false
            }
        }

        // Submits a Fetch for kid on the shared executor and waits up to five seconds. Holding
        // lock before submitting means a Fetch that locks before signalling cannot signal until
        // await has released the lock. Returns whatever Fetch left in result when the wait ended,
        // or null if nothing was stored. An interrupt while waiting propagates as
        // InterruptedException.
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchKeyById(kid: String): String? {
            val host = "www." + "facebook.com"
            // URL(protocol, host, file) uses the default port of the protocol, 443 for https.
            val url = URL("https", host, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            lock.lock()
            app.sdk.AppContext.getExecutor().execute(Fetch(url, result, kid, lock, condition))
            try {
                // Wait at most five seconds for the key to arrive
                condition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            // Read once after the wait, so a value stored later is not seen by this call.
            return result.element as String?
        }

        // Inserts projectId and packageName without any encoding; a null argument appears as the
        // text "null".
        @JvmStatic
        fun buildConsoleUrl(projectId: String?, packageName: String?): String {
            return "https://console.firebase.google.com/project/$projectId/performance/app/android:$packageName"
        }

        // Bit 1 of the mask keeps the non-CMP layout, bit 2 reads the consent from "consent" instead of "consentStatus"
        @JvmStatic
        fun parseConsentList(vendorMode: Int, json: JSONObject): ArrayList<com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentListItem> {
            // vendorMode 0 takes the forCmp branch, with JSON keys as IDs. 1 reads each item's own
            // "id" and "consentStatus", and 3 reads "id" and "consent". Bit 2 matters only when
            // bit 1 is set, because consentKey is used only outside the forCmp branch.
            val forCmp = (vendorMode and 1) == 0
            val consentKey = if ((vendorMode and 2) != 0) {
                "consent"
            } else {
                "consentStatus"
            }
            val list = ArrayList<com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentListItem>()
            // names() is null for an empty object, which gives an empty list; entries follow the
            // order names() returns.
            val names = json.names()
            if (names != null) {
                val length = names.length()
                for (i in 0 until length) {
                    // Each value must be a JSON object; otherwise getJSONObject throws
                    // JSONException and the whole parse fails.
                    val item = json.getJSONObject(names.get(i).toString())
                    val entry: com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentListItem
                    if (forCmp) {
                        val id = names.get(i).toString()
                        // ui.consent.ConsentUtils.isCmp chooses lower-case "name" and "toggleStatus" over "Name" and
                        // "consent".
                        val nameKey = if (ui.consent.ConsentUtils.isCmp) "name" else "Name"
                        val name = item.optString(nameKey, "")
                        val statusKey = if (ui.consent.ConsentUtils.isCmp) "toggleStatus" else "consent"
                        // status stays -1 when the key is missing or not a number. That maps to
                        // NoToggle like any value other than 0, 1 or 2, and getInt also accepts
                        // numeric strings such as "1".
                        var status = -1
                        try {
                            status = item.getInt(statusKey)
                        } catch (e: Exception) {
                        }
                        val toggle = when (status) {
                            0 -> com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState.Deny
                            1 -> com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState.Grant
                            2 -> com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState.AlwaysActive
                            else -> com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState.NoToggle
                        }
                        entry = com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentListItem(id, name, toggle)
                    } else {
                        // Outside the forCmp branch, a missing id becomes "-1" and a missing name
                        // an empty string.
                        val id = item.optString("id", "-1")
                        val name = item.optString("name", "")
                        var status = -1
                        try {
                            status = item.getInt(consentKey)
                        } catch (e: Exception) {
                        }
                        val toggle = when (status) {
                            0 -> com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState.Deny
                            1 -> com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState.Grant
                            2 -> com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState.AlwaysActive
                            else -> com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState.NoToggle
                        }
                        entry = com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentListItem(id, name, toggle)
                    }
                    list.add(entry)
                }
            }
            return list
        }

        // An empty searchQuery, or a vendorObject with no entries, returns vendorObject itself
        // rather than a copy. Otherwise a new object holds only the vendors whose name contains
        // the query, ignoring case. Matched vendor objects are the same instances held in
        // vendorObject.
        @JvmStatic
        fun filterVendors(isPublisher: Boolean, searchQuery: String, jsonObject: JSONObject, vendorObject: JSONObject): JSONObject {
            val ret = JSONObject()
            if (searchQuery.length != 0) {
                val names = vendorObject.names()
                if (names != null) {
                    // The key is "Name" only for publishers when ui.consent.ConsentUtils.isCmp is false.
                    var vendorNameKey: String = "name"
                    if (isPublisher) {
                        if (!ui.consent.ConsentUtils.isCmp) {
                            vendorNameKey = "Name"
                        }
                    }
                    for (i in 0 until names.length()) {
                        val key: String = names.getString(i)
                        val vendor = vendorObject.getJSONObject(key)
                        // getString throws JSONException when a vendor lacks vendorNameKey, which
                        // aborts the whole filter. Example: the vendor name "Acme Ads" matches
                        // both "ads" and "ADS".
                        val vendorName = vendor.getString(vendorNameKey).lowercase(Locale.ENGLISH)
                        if (vendorName.contains(searchQuery, ignoreCase = true)) {
                            ret.put(key, vendor)
                        }
                    }
                    return ret
                }
            }
            return vendorObject
        }

        // Enables submit only when the fields required for the user's case are non-empty, both
        // consent flags are set and the state is not loading. An existing user with a phone number
        // needs neither phone nor password, an existing user without one needs the phone but no
        // password, and a new user needs both. confirmPassword is not checked, and a field of only
        // spaces counts as filled.
        @JvmStatic
        fun updateSubmitEnabled(
            submitEnabled: androidx.compose.runtime.MutableState<Boolean>,
            state: RegistrationDAcademyState,
            userAlreadyDA: Boolean,
            firstName: androidx.compose.runtime.MutableState<String>,
            lastName: androidx.compose.runtime.MutableState<String>,
            email: androidx.compose.runtime.MutableState<String>,
            companyName: androidx.compose.runtime.MutableState<String>,
            jobTitle: androidx.compose.runtime.MutableState<String>,
            termsAccepted: androidx.compose.runtime.MutableState<Boolean>,
            privacyAccepted: androidx.compose.runtime.MutableState<Boolean>,
            phoneNumber: androidx.compose.runtime.MutableState<String>,
            password: androidx.compose.runtime.MutableState<String>
        ) {
            submitEnabled.value = (if (userAlreadyDA) {
                if (state.hasPhoneNumber) {
                    firstName.value.length > 0 && lastName.value.length > 0 &&
                        email.value.length > 0 && companyName.value.length > 0 &&
                        jobTitle.value.length > 0 && termsAccepted.value &&
                        privacyAccepted.value
                } else {
                    firstName.value.length > 0 && lastName.value.length > 0 &&
                        email.value.length > 0 && phoneNumber.value.length > 0 &&
                        companyName.value.length > 0 && jobTitle.value.length > 0 &&
                        termsAccepted.value && privacyAccepted.value
                }
            } else {
                firstName.value.length > 0 && lastName.value.length > 0 &&
                    email.value.length > 0 && password.value.length > 0 &&
                    phoneNumber.value.length > 0 && companyName.value.length > 0 &&
                    jobTitle.value.length > 0 && termsAccepted.value &&
                    privacyAccepted.value
            }) && !state.isLoading
        }

        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            // count 3 appends "?,?,?", count 1 appends "?", and zero or negative appends nothing;
            // no surrounding comma or parentheses are added.
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        // A null closeable is ignored. Without a pending throwable, close() runs and any exception
        // from it propagates. With one, a failure from close() is added to throwable as suppressed
        // instead of being thrown, and throwable itself is not rethrown here, so the caller still
        // has to throw it.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?, throwable: Throwable?) {
            if (closeable != null) {
                if (throwable == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (e: Throwable) {
                        throwable.addSuppressed(e)
                    }
                }
            }
        }
    }
}
