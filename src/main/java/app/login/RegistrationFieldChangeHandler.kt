/*
 * Forwards each edit of an academy registration field to the view model and rechecks whether the
 * form can be submitted. On every change it casts the new text and sends the matching
 * DAcademyRegisterUiEvent through the shared LoginEventHandler. It then stores the raw text in the
 * field's own MutableState and calls MessageUtils.updateSubmitEnabled with all the form's states.
 * The write comes before the check, so the check sees the new text.
 */
package app.login

import com.renvevik.viewmodel.DAcademyRegisterUiEvent
import com.renvevik.viewmodel.RegistrationDAcademyState
import androidx.compose.runtime.MutableState
import messaging.util.MessageUtils

/**
 * kind picks the field; fieldState holds that field's text, and the other states pass through to
 * the submit check.
 */
class RegistrationFieldChangeHandler(
    private val onEvent: LoginEventHandler,
    private val fieldState: MutableState<String>,
    private val passwordState: MutableState<Boolean>,
    private val registrationState: RegistrationDAcademyState,
    private val miniRegStatus: Boolean,
    private val companyState: MutableState<String>,
    private val jobTitleState: MutableState<String>,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val phoneNumberState: MutableState<Boolean>,
    private val emailState: MutableState<Boolean>,
    private val confirmState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The password is sent untrimmed, so leading or trailing spaces are kept.
                val value = p1 as String
                onEvent.invoke(DAcademyRegisterUiEvent.Password(value))
                fieldState.value = value
                MessageUtils.updateSubmitEnabled(passwordState, registrationState, miniRegStatus, companyState, jobTitleState, firstNameState, lastNameState, confirmState, phoneNumberState, emailState, errorState, fieldState)
            }
            1 -> {
                val value = p1 as String
                // The event gets the trimmed text while fieldState keeps the raw input, so typing
                // "  Acme " sends Acme but the box still shows the spaces.
                onEvent.invoke(DAcademyRegisterUiEvent.Company(value.trim()))
                fieldState.value = value
                // The position of fieldState in the argument list changes from kind to kind, so
                // each branch hands its own text to a different parameter of updateSubmitEnabled.
                // Keep this order in step with that function's signature when editing.
                MessageUtils.updateSubmitEnabled(passwordState, registrationState, miniRegStatus, companyState, jobTitleState, firstNameState, fieldState, lastNameState, phoneNumberState, emailState, confirmState, errorState)
            }
            2 -> {
                val value = p1 as String
                onEvent.invoke(DAcademyRegisterUiEvent.JobTitle(value.trim()))
                fieldState.value = value
                MessageUtils.updateSubmitEnabled(passwordState, registrationState, miniRegStatus, companyState, jobTitleState, firstNameState, lastNameState, fieldState, phoneNumberState, emailState, confirmState, errorState)
            }
            3 -> {
                val value = p1 as String
                onEvent.invoke(DAcademyRegisterUiEvent.FirstName(value.trim()))
                fieldState.value = value
                MessageUtils.updateSubmitEnabled(passwordState, registrationState, miniRegStatus, companyState, fieldState, jobTitleState, firstNameState, lastNameState, phoneNumberState, emailState, confirmState, errorState)
            }
            4 -> {
                val value = p1 as String
                onEvent.invoke(DAcademyRegisterUiEvent.LastName(value.trim()))
                fieldState.value = value
                MessageUtils.updateSubmitEnabled(passwordState, registrationState, miniRegStatus, companyState, jobTitleState, fieldState, firstNameState, lastNameState, phoneNumberState, emailState, confirmState, errorState)
            }
            5 -> {
                val value = p1 as String
                onEvent.invoke(DAcademyRegisterUiEvent.PhoneNumber(value.trim()))
                fieldState.value = value
                MessageUtils.updateSubmitEnabled(passwordState, registrationState, miniRegStatus, companyState, jobTitleState, firstNameState, lastNameState, confirmState, phoneNumberState, emailState, fieldState, errorState)
            }
            else -> {
                val value = p1 as String
                onEvent.invoke(DAcademyRegisterUiEvent.EmailAddress(value))
                fieldState.value = value
                MessageUtils.updateSubmitEnabled(passwordState, registrationState, miniRegStatus, fieldState, companyState, jobTitleState, firstNameState, lastNameState, phoneNumberState, emailState, confirmState, errorState)
            }
        }
    }

}
