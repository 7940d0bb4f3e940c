/*
 * Lays out the registration form from states the caller owns: every value, error flag, editable
 * flag and the submit-enabled flag arrive as MutableStates. This class only wires them to
 * LoginFields rows and the view model. Each field edit goes through field(), which sends that
 * field's event and then recheck(); both checkboxes also call recheck(), so the enabled flag is
 * recomputed after every change. submit() runs from the button and from the last field's action,
 * and sends nothing while the two passwords differ for a new user.
 */
package forms

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.login.InputFieldType
import app.login.LoginEventHandler
import com.renvevik.viewmodel.DAcademyRegisterUiEvent
import com.renvevik.viewmodel.RegistrationDAcademyState
import components.LoginFields
import kotlinx.coroutines.CoroutineScope
import messaging.util.MessageUtils
import unnamed.callComposable

/**
 * Body of the academy registration screen (MessageUtils.registrationContent), a composable
 * (Composer, Int) function: a close button, the name, phone, e-mail, password (new users only),
 * company and job title fields, the terms and marketing checkboxes and the submit button. Every
 * edit is sent to [viewModel] as a DAcademyRegisterUiEvent and re-checks whether submit is
 * enabled; submit sends DAcademyRegisterUiEvent.Submit. Fields that the account already fills
 * (the editable flags false) are read-only. [extraAction] is the screen's secondary action, shown
 * as a text button below submit.
 */
class RegistrationForm(
    @JvmField val closeAction: () -> Unit,
    @JvmField val context: Context,
    @JvmField val userAlreadyDA: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val navigator: NavController,
    @JvmField val termsAccepted: MutableState<Boolean>,
    @JvmField val marketingAccepted: MutableState<Boolean>,
    @JvmField val state: RegistrationDAcademyState,
    @JvmField val submitEnabled: MutableState<Boolean>,
    @JvmField val firstNameEditable: MutableState<Boolean>,
    @JvmField val firstName: MutableState<String>,
    @JvmField val phoneNumber: MutableState<String>,
    @JvmField val firstNameError: MutableState<Boolean>,
    @JvmField val lastName: MutableState<String>,
    @JvmField val lastNameError: MutableState<Boolean>,
    @JvmField val phoneEditable: MutableState<Boolean>,
    @JvmField val phoneNumberError: MutableState<Boolean>,
    @JvmField val email: MutableState<String>,
    @JvmField val emailError: MutableState<Boolean>,
    @JvmField val passwordError: MutableState<Boolean>,
    @JvmField val companyNameError: MutableState<Boolean>,
    @JvmField val jobTitleError: MutableState<Boolean>,
    @JvmField val viewModel: LoginEventHandler,
    @JvmField val companyName: MutableState<String>,
    @JvmField val jobTitle: MutableState<String>,
    @JvmField val confirmPassword: MutableState<String>,
    @JvmField val password: MutableState<String>,
    @JvmField val extraAction: () -> Unit,
    @JvmField val keyboard: SoftwareKeyboardController?,
) : Function2<Composer, Int, Unit> {

    // Passes submitEnabled to MessageUtils.updateSubmitEnabled together with every value it
    // depends on. Calling it after each edit keeps the button in step with the form.
    private fun recheck() {
        MessageUtils.updateSubmitEnabled(
            submitEnabled, state, userAlreadyDA, firstName, lastName, email, companyName, jobTitle,
            termsAccepted, marketingAccepted, phoneNumber, password
        )
    }

    // Only the row marked last gets an action callback, and that action submits. The change
    // callback sends the event built from the new text to the view model first and rechecks
    // afterwards.
    private fun field(type: InputFieldType, label: String?, text: MutableState<String>, error: MutableState<Boolean>?,
                      enabled: Boolean, last: Boolean, event: (String) -> DAcademyRegisterUiEvent, composer: Composer) {
        LoginFields.FieldRow(
            Modifier.padding(top = 8.dp), type, last, text, error, label, enabled, !enabled, type.isSecret, false,
            if (last) { { submit() } } else null,
            { value: String -> viewModel(event(value)); recheck() },
            false, composer, 0, 0, 0
        )
    }

    private fun submit() {
        // New users must type the confirmation exactly; "abc1" against "abc" sets passwordError
        // and returns without sending. Users already in the academy get no password rows, so the
        // check is skipped for them.
        if (!userAlreadyDA && confirmPassword.value != password.value) {
            passwordError.value = true
            return
        }
        // The keyboard is hidden before Submit is sent; a null controller just skips hiding.
        keyboard?.hide()
        viewModel(DAcademyRegisterUiEvent.Submit)
    }

    override fun invoke(composer: Composer, changed: Int) {
        // A reported no-change together with a skipping composer keeps the last output and skips
        // the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            // The scroll state is remembered, so the scroll position survives recomposition of the
            // long form.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                val c = currentComposer
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { closeAction() }) { Text("\u2715") }
                }
                // First name and phone are enabled according to their editable states; the other
                // rows are always enabled.
                field(InputFieldType.FirstName, null, firstName, firstNameError, firstNameEditable.value, false, { DAcademyRegisterUiEvent.FirstName(it) }, c)
                field(InputFieldType.LastName, null, lastName, lastNameError, true, false, { DAcademyRegisterUiEvent.LastName(it) }, c)
                field(InputFieldType.Telephone, null, phoneNumber, phoneNumberError, phoneEditable.value, false, { DAcademyRegisterUiEvent.PhoneNumber(it) }, c)
                field(InputFieldType.Email, null, email, emailError, true, false, { DAcademyRegisterUiEvent.EmailAddress(it) }, c)
                // Uses the same condition as submit's password check, so the rows and the check
                // appear together.
                if (!userAlreadyDA) {
                    field(InputFieldType.Password, null, password, passwordError, true, false, { DAcademyRegisterUiEvent.Password(it) }, c)
                    // The confirmation is written straight into confirmPassword, with no
                    // view-model event and no recheck. It shares passwordError with the password
                    // row, so a mismatch marks both.
                    LoginFields.FieldRow(
                        Modifier.padding(top = 8.dp), InputFieldType.Password, false, confirmPassword, passwordError,
                        "Confirm password", true, false, true, false, null, { value: String -> confirmPassword.value = value }, false, c, 0, 0, 0
                    )
                }
                // Company and job title reuse the FirstName field type with their own labels. Job
                // title is marked last, so its action submits.
                field(InputFieldType.FirstName, "Company", companyName, companyNameError, true, false, { DAcademyRegisterUiEvent.Company(it) }, c)
                field(InputFieldType.FirstName, "Job title", jobTitle, jobTitleError, true, true, { DAcademyRegisterUiEvent.JobTitle(it) }, c)
                // The terms checkbox reruns recheck() when it changes, so accepting the terms can
                // enable submit.
                LoginFields.TermsCheckbox(navigator, true, termsAccepted, { recheck() }, c, 0)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Writes the new checked value first, so recheck() sees it.
                    Checkbox(checked = marketingAccepted.value, onCheckedChange = { marketingAccepted.value = it; recheck() })
                    Text("I agree to receive updates and offers")
                }
                // The error label is resolved against the context and shown only when non-empty.
                val message = state.errorMessage?.resolveLabel(context)
                if (!message.isNullOrEmpty()) {
                    Text(message, modifier = Modifier.padding(vertical = 8.dp))
                }
                // Enabled only through submitEnabled; even when it is enabled, submit() can still
                // refuse on a password mismatch.
                LoginFields.SubmitButton(submitEnabled, { submit() }, c, 0, 0)
                TextButton(onClick = { extraAction() }) { Text("Send the details for manual verification") }
            }
        }
    }
}
