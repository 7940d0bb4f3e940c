/*
 * Renders a scrollable registration form whose text fields, consent checkboxes and status line all
 * read and write state held by the caller, so the form keeps nothing of its own between
 * recompositions. Each field reports its validity through a callback that stores the flag and then
 * reruns a local check, which sets the single flag that enables the submit button. Being logged in
 * changes the screen: the login prompt and password field appear only for guests, and prefilled
 * name and email values are locked. The view model state supplies per-field error texts and a
 * status message, and submitting hands that state to the view model on the given coroutine scope.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import appColors
import appFontFamily
import appIcons
import appSurfaceColors
import com.jalrevel.obradex.R
import com.renvevik.activities.LoginActionHandler
import com.renvevik.util.isDarkMode
import com.renvevik.viewmodel.RegistrationDAcademyState
import components.ConsentCheckbox
import components.RegistrationTextField
import components.SubmitButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import scaledSp
import widgets.RegistrationHeader
import widgets.TermsCheckbox

/**
 * Every value and validity flag arrives as a MutableState from the caller, so they survive
 * recomposition and stay readable outside the form. isFormValid is not derived automatically: each
 * field and checkbox callback must call updateFormValidity after storing its own flag, or the
 * button keeps a stale value. The starting value of isFormValid, and of any flag whose field is
 * not shown, comes only from the caller. The submit button hides the soft keyboard first, then
 * launches viewModel.submit on coroutineScope with viewModelState and the current email validity.
 */
@Composable
private fun RegistrationFormContent(
    activity: LoginActionHandler,
    context: Context,
    isLoggedIn: Boolean,
    coroutineScope: CoroutineScope,
    navController: NavController,
    privacyAccepted: MutableState<Boolean>,
    termsAccepted: MutableState<Boolean>,
    viewModelState: RegistrationDAcademyState,
    isFormValid: MutableState<Boolean>,
    showNameFields: MutableState<Boolean>,
    isFirstNameValid: MutableState<Boolean>,
    neutralValidState: MutableState<Boolean>,
    firstName: MutableState<String>,
    isLastNameValid: MutableState<Boolean>,
    lastName: MutableState<String>,
    showPhoneField: MutableState<Boolean>,
    phoneNumber: MutableState<String>,
    isEmailValid: MutableState<Boolean>,
    email: MutableState<String>,
    password: MutableState<String>,
    company: MutableState<String>,
    jobTitle: MutableState<String>,
    viewModel: RegistrationViewModel,
    isCompanyValid: MutableState<Boolean>,
    isJobTitleValid: MutableState<Boolean>,
    isPhoneValid: MutableState<Boolean>,
    isPasswordValid: MutableState<Boolean>,
    onManualVerificationClick: () -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    // Recomputes whether the submit button may be enabled
    fun updateFormValidity() {
        // Joins nine terms with a logical and, so one false flag or one unchecked box disables
        // submit. The password flag is skipped when logged in because that field is hidden then;
        // for example, logged in with every other term true gives true even while isPasswordValid
        // is false. The phone flag has no such skip, so when the phone field is hidden no callback
        // updates it and whatever value the caller set still counts.
        isFormValid.value = isFirstNameValid.value && isLastNameValid.value && isEmailValid.value &&
            isPhoneValid.value && isCompanyValid.value && isJobTitleValid.value &&
            (isLoggedIn || isPasswordValid.value) && privacyAccepted.value && termsAccepted.value
    }

    val modifier = Modifier
    // imePadding is applied before verticalScroll, so room is reserved for the soft keyboard and
    // the lower fields can still be scrolled into view while typing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .background(Color.Transparent)
    ) {
        // Remembered against activity, so the header gets the same lambda instance across
        // recompositions and a new one only when activity changes; tapping back calls
        // activity.finish().
        val onBack = remember(activity) { { activity.finish() } }
        RegistrationHeader(onBack = onBack)
        // Padding on an empty Spacer gives it a 20 dp height, separating the header from the
        // title.
        Spacer(modifier = Modifier.padding(top = 20.dp))
        // Centered title; its size and line height go through scaledSp, as every text size on this
        // screen does.
        Text(
            text = stringResource(R.string.err_message_accounts),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 8.dp),
            color = appColors(context).textPrimary,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = scaledSp(21f),
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily(),
                lineHeight = scaledSp(32f)
            )
        )

        // Introductory message, padded 35 dp on both sides to line up with the login prompt below
        // it.
        Text(
            text = stringResource(R.string.registration_joboffer_message),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 35.dp),
            color = appColors(context).textPrimary,
            textAlign = TextAlign.Start,
            style = TextStyle(
                fontSize = scaledSp(16f),
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily(),
                lineHeight = scaledSp(24f)
            )
        )

        // Login prompt with a clickable call to action (only for non-logged in users)
        if (!isLoggedIn) {
            // These strings are read inside the guest branch, so they are only looked up when the
            // prompt is shown.
            val loginText = stringResource(R.string.dacademy_registration_login_text)
            val loginCTA = stringResource(R.string.dacademy_registration_login_cta)
            val loginLinkStyle = SpanStyle(
                color = appColors(context).accent,
                fontFamily = appFontFamily(),
                textDecoration = TextDecoration.Underline
            )
            // Tapping the link pops the navigation back stack, returning to the previous
            // destination; the pop is launched on coroutineScope rather than called directly
            // inside the listener.
            val loginLink = LinkAnnotation.Clickable(
                "loginClick",
                TextLinkStyles(loginLinkStyle),
                LinkInteractionListener { coroutineScope.launch { navController.popBackStack() } }
            )
            val loginAnnotatedText = buildAnnotatedString {
                // The trailing space keeps prompt and call to action apart; only the text appended
                // inside withLink is clickable and styled, so the result is two spans of which
                // just the second reacts to taps.
                append("$loginText ")
                withLink(loginLink) {
                    append(loginCTA)
                }
            }
            // The Text color applies to the plain prompt; the linked part takes its color and
            // underline from loginLinkStyle.
            Text(
                text = loginAnnotatedText,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(horizontal = 35.dp)
                    .padding(top = 12.dp),
                color = appColors(context).accent,
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = scaledSp(14f),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily(),
                    lineHeight = scaledSp(20f)
                )
            )
        }
        // Spaces the input card, the two checkboxes, the status row and the submit button 16 dp
        // apart, with 100 dp of bottom padding below the button at the end of the scroll. The card
        // inside draws a visible border only in dark mode; in light mode its border color is
        // transparent.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 26.dp, top = 20.dp, end = 26.dp, bottom = 100.dp)
                .fillMaxWidth()
        ) {
            // Card holding the input fields
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(appSurfaceColors(context).cardBackground)
                    .border(
                        1.dp,
                        if (isDarkMode(context)) Color(0xFF2D2D2D) else Color.Transparent,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 16.dp)
            ) {
                // First name
                if (showNameFields.value) {
                    // Name fields appear only while showNameFields is true. When logged in with a
                    // first name already in viewModelState, the field gets the real
                    // isFirstNameValid and is locked, with enabled and clearable both false. In
                    // every other case, a guest or a logged-in user whose name is empty, it
                    // receives neutralValidState and stays editable. For example, logged in with
                    // firstName equal to Ann gives validState isFirstNameValid and enabled false.
                    RegistrationTextField(
                        modifier = Modifier.padding(top = 8.dp),
                        field = RegistrationField.FirstName,
                        isOptional = false,
                        validState = if (isLoggedIn && viewModelState.firstName.isNotEmpty()) isFirstNameValid else neutralValidState,
                        value = firstName,
                        enabled = !isLoggedIn || viewModelState.firstName.isEmpty(),
                        clearable = !isLoggedIn || viewModelState.firstName.isEmpty(),
                        onValidChange = { valid ->
                            isFirstNameValid.value = valid
                            updateFormValidity()
                        }
                    )
                    // Shown under the field only while the view model holds a first name error;
                    // resolveLabel turns it into text with context, drawn right-aligned in the
                    // error color.
                    viewModelState.firstNameErrorMessage?.let { errorReason ->
                        Text(
                            text = errorReason.resolveLabel(context),
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
                            style = TextStyle(
                                color = appColors(context).error,
                                fontSize = scaledSp(12f),
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily(),
                                textAlign = TextAlign.Right,
                                lineHeight = scaledSp(20f)
                            )
                        )
                    }
                }

                // Last name
                if (showNameFields.value) {
                    // Same lock rule as the first name, keyed on viewModelState.lastName:
                    // prefilled and logged in means locked with real validity, otherwise editable
                    // with neutralValidState.
                    RegistrationTextField(
                        modifier = Modifier.padding(top = 8.dp),
                        field = RegistrationField.LastName,
                        isOptional = false,
                        validState = if (isLoggedIn && viewModelState.lastName.isNotEmpty()) isLastNameValid else neutralValidState,
                        value = lastName,
                        enabled = !isLoggedIn || viewModelState.lastName.isEmpty(),
                        clearable = !isLoggedIn || viewModelState.lastName.isEmpty(),
                        onValidChange = { valid ->
                            isLastNameValid.value = valid
                            updateFormValidity()
                        }
                    )
                    // Last name error, laid out exactly like the first name error.
                    viewModelState.lastNameErrorMessage?.let { errorReason ->
                        Text(
                            text = errorReason.resolveLabel(context),
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
                            style = TextStyle(
                                color = appColors(context).error,
                                fontSize = scaledSp(12f),
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily(),
                                textAlign = TextAlign.Right,
                                lineHeight = scaledSp(20f)
                            )
                        )
                    }
                }
                // Phone number (only when enabled)
                if (showPhoneField.value) {
                    // No validState, enabled or clearable is passed, so the phone field takes
                    // whatever defaults RegistrationTextField declares for them, whatever
                    // isLoggedIn is.
                    RegistrationTextField(
                        modifier = Modifier.padding(top = 8.dp),
                        field = RegistrationField.Telephone,
                        isOptional = false,
                        value = phoneNumber,
                        onValidChange = { valid ->
                            isPhoneValid.value = valid
                            updateFormValidity()
                        }
                    )
                    // The phone error sits inside the same showPhoneField check, so it can only
                    // appear while the phone field is shown.
                    viewModelState.phoneNumberErrorMessage?.let { errorReason ->
                        Text(
                            text = errorReason.resolveLabel(context),
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
                            style = TextStyle(
                                color = appColors(context).error,
                                fontSize = scaledSp(12f),
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily(),
                                textAlign = TextAlign.Right,
                                lineHeight = scaledSp(20f)
                            )
                        )
                    }
                }

                // Email
                RegistrationTextField(
                    modifier = Modifier.padding(top = 8.dp),
                    field = RegistrationField.Email,
                    isOptional = false,
                    validState = if (isLoggedIn && viewModelState.emailAddress.isNotEmpty()) isEmailValid else neutralValidState,
                    value = email,
                    enabled = !isLoggedIn || viewModelState.emailAddress.isEmpty(),
                    clearable = !isLoggedIn || viewModelState.emailAddress.isEmpty(),
                    onValidChange = { valid ->
                        isEmailValid.value = valid
                        updateFormValidity()
                    }
                )
                // The email field above follows the same lock rule as the names, keyed on
                // viewModelState.emailAddress. Email is shown unconditionally, so its error text
                // appears whenever the view model sets one.
                viewModelState.emailErrorMessage?.let { errorReason ->
                    Text(
                        text = errorReason.resolveLabel(context),
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
                        style = TextStyle(
                            color = appColors(context).error,
                            fontSize = scaledSp(12f),
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily(),
                            textAlign = TextAlign.Right,
                            lineHeight = scaledSp(20f)
                        )
                    )
                }

                // Password (only for non-logged in users)
                if (!isLoggedIn) {
                    // Only guests choose a password, matching updateFormValidity, which ignores
                    // isPasswordValid when logged in. The input is masked, has autocorrect off and
                    // offers a toggle to reveal the text.
                    RegistrationTextField(
                        modifier = Modifier.padding(top = 8.dp),
                        field = RegistrationField.Password,
                        isOptional = false,
                        value = password,
                        isPassword = true,
                        autoCorrect = false,
                        onValidChange = { valid ->
                            isPasswordValid.value = valid
                            updateFormValidity()
                        },
                        showVisibilityToggle = true
                    )
                    // This error lies inside the guest-only branch, so a logged-in user never sees
                    // it even if the view model sets one.
                    viewModelState.passwordErrorMessage?.let { errorReason ->
                        Text(
                            text = errorReason.resolveLabel(context),
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
                            style = TextStyle(
                                color = appColors(context).error,
                                fontSize = scaledSp(12f),
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily(),
                                textAlign = TextAlign.Right,
                                lineHeight = scaledSp(20f)
                            )
                        )
                    }
                }

                // Company (optional)
                RegistrationTextField(
                    modifier = Modifier.padding(top = 8.dp),
                    field = RegistrationField.Company,
                    isOptional = true,
                    value = company,
                    onValidChange = { valid ->
                        isCompanyValid.value = valid
                        updateFormValidity()
                    }
                )

                // Job title (optional)
                RegistrationTextField(
                    modifier = Modifier.padding(top = 8.dp),
                    field = RegistrationField.JobTitle,
                    isOptional = true,
                    value = jobTitle,
                    onValidChange = { valid ->
                        isJobTitleValid.value = valid
                        updateFormValidity()
                    }
                )
            }

            // Both checkboxes receive shared MutableState and report changes through
            // onCheckedChange, which reruns updateFormValidity; without that call, checking the
            // last box would not enable submit.
            ConsentCheckbox(
                navController,
                true,
                privacyAccepted,
                onCheckedChange = { updateFormValidity() }
            )
            // Terms box follows the same pattern, with termsAccepted as its state.
            TermsCheckbox(
                navController,
                termsAccepted,
                onCheckedChange = { updateFormValidity() }
            )

            // Status message
            viewModelState.message?.let { statusMessage ->
                Row(
                    modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The status row starts with a 14 dp info icon before the message text.
                    Image(
                        painter = painterResource(appIcons(context).info),
                        contentDescription = "",
                        modifier = Modifier.height(14.dp).width(14.dp)
                    )
                    // The status message resolves to a plain string, which the when below searches
                    // for a known call-to-action phrase to decide whether part of it becomes a
                    // link.
                    val fullText = statusMessage.resolveLabel(context)

                    // Both phrases come from string resources, so a match needs the message and
                    // the resources in the same language.
                    val registrationConfirmation = stringResource(R.string.dacademy_registration_confirmation)
                    val manualVerificationCta = stringResource(R.string.manual_verification_cta)

                    // Branches are tested in order, so a message containing both phrases gets only
                    // the manual verification link.
                    when {
                        // Manual verification message with a clickable CTA
                        fullText.contains(manualVerificationCta) -> {
                            // indexOf finds only the first occurrence, so a repeated phrase is
                            // linked once. For example, with fullText "Need help? Verify manually
                            // now" and the phrase "Verify manually", the start is 11 and the end
                            // 11 + 15 = 26.
                            val ctaStartIndex = fullText.indexOf(manualVerificationCta)
                            val ctaEndIndex = ctaStartIndex + manualVerificationCta.length
                            val linkStyle = SpanStyle(
                                color = appSurfaceColors(context).link,
                                fontFamily = appFontFamily(),
                                textDecoration = TextDecoration.Underline
                            )
                            // Tapping the linked phrase calls onManualVerificationClick directly,
                            // without launching a coroutine.
                            val link = LinkAnnotation.Clickable(
                                "emailClick",
                                TextLinkStyles(linkStyle),
                                LinkInteractionListener { onManualVerificationClick() }
                            )
                            val annotatedText = buildAnnotatedString {
                                // The text before the phrase, the linked phrase and the rest are
                                // appended in that order, so the rebuilt string equals fullText;
                                // in the example the parts are "Need help? ", "Verify manually"
                                // and " now".
                                val beforeCta = fullText.substring(0, ctaStartIndex)
                                append(beforeCta)
                                withLink(link) {
                                    append(manualVerificationCta)
                                }
                                val afterCta = fullText.substring(ctaEndIndex)
                                append(afterCta)
                            }
                            // Plain text in this branch uses the error color without checking
                            // isSuccess; only the linked phrase takes the link style.
                            Text(
                                text = annotatedText,
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .padding(start = 10.dp, end = 12.dp),
                                style = TextStyle(
                                    color = appColors(context).error,
                                    fontSize = scaledSp(12f),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily(),
                                    textAlign = TextAlign.Center,
                                    lineHeight = scaledSp(20f)
                                )
                            )
                        }
                        // Registration confirmation message with a clickable CTA
                        fullText.contains(registrationConfirmation) -> {
                            // Same split as the branch above, using the registration confirmation
                            // phrase as the linked part.
                            val ctaStartIndex = fullText.indexOf(registrationConfirmation)
                            val ctaEndIndex = ctaStartIndex + registrationConfirmation.length
                            val linkStyle = SpanStyle(
                                color = appSurfaceColors(context).link,
                                fontFamily = appFontFamily(),
                                textDecoration = TextDecoration.Underline
                            )
                            // Remembered per navController so one listener instance is reused
                            // across recompositions; here popBackStack is called directly, unlike
                            // the login link, which launches it on coroutineScope.
                            val linkListener = remember(navController) {
                                LinkInteractionListener { navController.popBackStack() }
                            }
                            // This link uses the tag emailClick, the same tag as the manual
                            // verification link; for a given message only one of the two branches
                            // runs.
                            val link = LinkAnnotation.Clickable(
                                "emailClick",
                                TextLinkStyles(linkStyle),
                                linkListener
                            )
                            val annotatedText = buildAnnotatedString {
                                val beforeCta = fullText.substring(0, ctaStartIndex)
                                append(beforeCta)
                                withLink(link) {
                                    append(registrationConfirmation)
                                }
                                val afterCta = fullText.substring(ctaEndIndex)
                                append(afterCta)
                            }
                            Text(
                                text = annotatedText,
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .padding(start = 10.dp, end = 12.dp),
                                style = TextStyle(
                                    color = appColors(context).error,
                                    fontSize = scaledSp(12f),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily(),
                                    textAlign = TextAlign.Center,
                                    lineHeight = scaledSp(20f)
                                )
                            )
                        }
                        else -> {
                            // Default message display
                            val success = viewModelState.isSuccess
                            // Only this plain branch looks at isSuccess: false gives the error
                            // color and true the primary text color.
                            val messageColor = if (!success) {
                                appColors(context).error
                            } else {
                                appColors(context).textPrimary
                            }
                            Text(
                                text = fullText,
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .padding(start = 10.dp, end = 12.dp),
                                style = TextStyle(
                                    color = messageColor,
                                    fontSize = scaledSp(12f),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily(),
                                    textAlign = TextAlign.Center,
                                    lineHeight = scaledSp(20f)
                                )
                            )
                        }
                    }
                }
            }

            // Submit button, enabled by the form validity state
            SubmitButton(
                isFormValid,
                onClick = {
                    keyboardController?.hide()
                    coroutineScope.launch { viewModel.submit(viewModelState, isEmailValid.value) }
                }
            )
        }
    }
}
