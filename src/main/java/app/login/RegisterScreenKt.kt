/*
 * Renders the registration form and two helper composables. RegisterScreen keeps each field's
 * text, the terms checkbox, form validity and the error flags in remembered state. It copies the
 * error and success flags from the incoming RegisterState and hands everything, with the event
 * handler and a coroutine scope, to RegisterScreenContent inside a scrolling right-to-left column.
 * Validity comes from computeFormValid, which RegisterScreen reruns whenever the loading flag
 * changes. ErrorText forces right-to-left layout around its message, and ConfirmDialog shows a
 * popup only while its state flag is true.
 */
package app.login

import com.jalrevel.obradex.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.renvevik.activities.LoginActionHandler
import com.renvevik.util.ResourceString
import com.renvevik.viewmodel.RegisterState
import com.renvevik.viewmodel.RegisterUiEvent
import androidx.navigation.NavController
import unnamed.ThemeHost
import unnamed.hostContent
import androidx.compose.runtime.currentComposer

// Sample register states
private val defaultRegisterState =
     RegisterState(
          emailAddress = "",
          firstName = "",
          lastName = "",
          phoneNumber = "",
          isLoading = false,
          termText = ResourceString(2131952360),
          privacyText = ResourceString(2131953302),
          lastNameText = ResourceString(2131953305),
          privacyTextPart2 = ResourceString(2131953306),
          notificationText = ResourceString(2131953303),
          notificationText2 = ResourceString(2131953303),
          confirmationCodeText = ResourceString(2131953307),
          confirmationCodeSent = false,
          confirmationCode = "",
          isRegisterSuccess = false,
          isRegAfterPurchase = false
     )

 /**
  * Of the three states here, only this one is public; unlike the private default above, it leaves
  * every text resource null, so readers of these texts must cope with null.
  */
 val emptyRegisterState =
     RegisterState(
          emailAddress = "",
          firstName = "",
          lastName = "",
          phoneNumber = "",
          isLoading = false,
          termText = null,
          privacyText = null,
          lastNameText = null,
          privacyTextPart2 = null,
          notificationText = null,
          notificationText2 = null,
          confirmationCodeText = null,
          confirmationCodeSent = false,
          confirmationCode = "",
          isRegisterSuccess = false,
          isRegAfterPurchase = false
     )

/**
 * Filled-in state with confirmationCodeSent true and a six-digit code, describing the step after
 * the SMS code has been sent.
 */
private val sampleRegisterState =
     RegisterState(
          emailAddress = "sample.user@mail.example",
          firstName = "גל",
          lastName = "גדות",
          phoneNumber = "0500000000",
          isLoading = false,
          termText = null,
          privacyText = null,
          lastNameText = null,
          privacyTextPart2 = null,
          notificationText = null,
          notificationText2 = null,
          confirmationCodeText = null,
          confirmationCodeSent = true,
          confirmationCode = "123456",
          isRegisterSuccess = false,
          isRegAfterPurchase = false
     )

/**
 * emailMode pre-fills the email field from email; connectProduct feeds computeFormValid, where it
 * cancels email mode's exemption from the terms checkbox.
 */
@Composable
fun RegisterScreen(navigator: NavController?,
                   registerState: RegisterState,
                   emailMode: Boolean,
                   connectProduct: Boolean,
                   email: String,
                   onRegisterUiEvent: LoginEventHandler,
                   activity: LoginActionHandler?) {
    val context = LocalContext.current
    // This scope is tied to the composition and passed to the content, so work launched on it is
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Email TextField
    val emailTextState = remember { mutableStateOf("") }

    // First name TextField
    val firstNameTextState = remember { mutableStateOf("") }

    // Last name TextField
    val lastNameState = remember { mutableStateOf("") }

    // Password TextField
    val passwordTextState = remember { mutableStateOf("") }

    // Phone TextField
    val phoneTextState = remember { mutableStateOf("") }

    // Term and conditions checkbox
    val termsState = remember { mutableStateOf(false) }

    // Form validity
    val formValidState = remember { mutableStateOf(false) }

    // Resolved here because stringResource may only be called from a composable; the text is
    // passed down as the dialog body.
    val dialogBodyText = stringResource(R.string.registration_wall_complete_the_registration_with_1click)

    // Register success state
    val registerSuccessState = remember { mutableStateOf(false) }

    // Email error
    val emailErrorState = remember { mutableStateOf(false) }
    // The error flags are overwritten from registerState on every composition, so a local change
    // to any of them lasts only until the next recomposition.
    emailErrorState.value = registerState.isEmailError

    // Password error state
    val passwordErrorState = remember { mutableStateOf(false) }
    passwordErrorState.value = registerState.isPasswordError

    // Phone error state
    val phoneErrorState = remember { mutableStateOf(false) }
    phoneErrorState.value = registerState.isPhoneNumberError

    // First name error state
    val firstNameErrorState = remember { mutableStateOf(false) }
    firstNameErrorState.value = registerState.isFirstNameError

    // Last name error state
    val lastNameErrorState = remember { mutableStateOf(false) }
    lastNameErrorState.value = registerState.isLastNameError

    // This runs on every composition while emailMode is true, so the field is reset to email and
    // the EmailAddress event is sent again each time, not just once.
    if (emailMode) {
        emailTextState.value = email
        onRegisterUiEvent(RegisterUiEvent.EmailAddress(email))
    }

    // Keyed on isLoading, so validity is recomputed on first composition and whenever loading
    // starts or ends, not on each edit of a field.
    LaunchedEffect(registerState.isLoading) {
        computeFormValid(formValidState, registerState, emailMode, connectProduct,
            emailTextState, firstNameTextState, lastNameState, passwordTextState, phoneTextState, termsState)
    }

    // The success flag is copied only when it changes, so a change RegisterScreenContent makes to
    // the local copy survives later recompositions.
    LaunchedEffect(registerState.isRegisterSuccess) {
        registerSuccessState.value = registerState.isRegisterSuccess
    }

    // Reads connectProduct from registerState rather than from the parameter; either that flag or
    // a post-purchase registration selects the sign-in header.
    val headerText =
        if (registerState.isRegAfterPurchase || registerState.connectProduct) stringResource(R.string.sign_in_register)
        else stringResource(R.string.register_header)


     // Vertical scrolling keeps the whole form reachable when it is taller than the screen.
     Column(
         modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(Color.White),
         horizontalAlignment = Alignment.CenterHorizontally
     ) {
           // Forces right-to-left layout for everything inside, whatever the device locale.
           CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
               // The !! operators require activity and navigator to be non-null whenever this
               // screen is shown, or a NullPointerException is thrown; RegisterScreenContent's
               // result is invoked directly with the current composer inside hostContent.
               hostContent(context) { RegisterScreenContent(registerSuccessState, registerState, activity!!, emailMode, headerText,
                   context, dialogBodyText, connectProduct, navigator!!, termsState, formValidState,
                   emailTextState, emailErrorState, onRegisterUiEvent, firstNameErrorState,
                   lastNameErrorState, passwordErrorState, phoneErrorState, firstNameTextState,
                   lastNameState, passwordTextState, phoneTextState, coroutineScope,
               ).invoke(currentComposer, 0) }
           }
     }
}

/** Helper functions */
@Composable
fun ErrorText(errorMessageString: String) {
    // The context is read here because ErrorMessageContent takes it as an explicit parameter.
    val context = LocalContext.current
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ErrorMessageContent(context, errorMessageString)
    }
}

/**
 * Show a popup dialog with title text and body text
 * @param shouldShowDialog the state of the dialog
 * @param titleText the dialog title text
 * @param bodyText the dialog body text
 * @param okClick the positive button action, also run on dismiss.
 */
@Composable
fun ConfirmDialog(
    shouldShowDialog: MutableState<Boolean>,
    titleText: String,
    bodyText: String,
    okClick: () -> Unit
) {
    // The scope belongs to this composable and goes to ConfirmDialogContent, so work launched on
    // it is cancelled when the dialog leaves composition.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Nothing is composed while the flag is false; this function never clears it, so hiding the
    // dialog relies on whoever holds shouldShowDialog, including ConfirmDialogContent.
    if (shouldShowDialog.value) {
        // A focusable popup takes input focus, so back presses and outside taps reach
        // onDismissRequest.
        Popup(
            alignment = Alignment.Center,
            onDismissRequest = { okClick() },
            properties = PopupProperties(focusable = true)
        ) {
            ConfirmDialogContent(
                context, titleText, bodyText, coroutineScope, shouldShowDialog, okClick
            )
        }
    }
}

/**
 * Compute the form validity
 */
fun computeFormValid(formValid: MutableState<Boolean>,
                     state: RegisterState,
                     emailMode: Boolean,
                     connectProduct: Boolean,
                     emailState: MutableState<String>,
                     firstNameState: MutableState<String>,
                     lastNameState: MutableState<String>,
                     passwordState: MutableState<String>,
                     phoneState: MutableState<String>,
                     termsState: MutableState<Boolean>) {
    // The terms checkbox is waived only in email mode without product connection; for example,
    // emailMode true and connectProduct true give false, so the terms must be checked.
    val isEmailMode = emailMode && !connectProduct

    // Every text field must be non-empty and no request may be loading; for example, all fields
    // filled, terms unchecked, emailMode true, connectProduct false and isLoading false give true,
    // while the same with isLoading true gives false.
    formValid.value = emailState.value.isNotEmpty() && firstNameState.value.isNotEmpty() &&
            lastNameState.value.isNotEmpty() && passwordState.value.isNotEmpty() &&
            phoneState.value.isNotEmpty() && (termsState.value || isEmailMode) && !state.isLoading
}
