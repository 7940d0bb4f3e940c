/*
 * Implements one text-change callback per form field: fieldIndex picks whether the input is
 * treated as email, first name, last name, password or phone number. Each call runs the same three
 * steps in order. It sends a typed RegisterUiEvent through eventSink, stores the raw text in
 * fieldValue, and then calls computeFormValid with the shared form inputs. The edited field's
 * state is supplied as fieldValue, and every other state comes from the constructor.
 */
package app.login

import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.RegisterState
import com.renvevik.viewmodel.RegisterUiEvent
import kotlin.text.trim

/**
 * fieldIndex 0 to 3 select email, first name, last name and password, and any other value,
 * including negative ones, is handled as a phone number.
 */
internal class RegisterFieldHandler(
    private val eventSink: (RegisterUiEvent) -> Unit,
    private val fieldValue: MutableState<String>,
    private val formState: MutableState<Boolean>,
    private val registerState: RegisterState,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val submitState: MutableState<Boolean>,
    private val fieldIndex: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (fieldIndex) {
            0 -> {
                // fieldValue is written before computeFormValid runs, so that call sees the new
                // text rather than the previous value.
                eventSink(RegisterUiEvent.EmailAddress(value))
                fieldValue.value = value
                computeFormValid(
                    formState,
                    registerState,
                    enabled,
                    checked,
                    fieldValue,
                    firstNameState,
                    lastNameState,
                    passwordState,
                    errorState,
                    submitState,
                )
            }

            1 -> {
                // Only the event is trimmed, so typing " Ann " sends FirstName("Ann") while
                // fieldValue keeps " Ann " with its spaces.
                eventSink(RegisterUiEvent.FirstName(value.trim()))
                fieldValue.value = value
                // fieldValue takes the slot just after the state passed first, one place further
                // right than in branch 0, and each later branch moves it right by one more slot.
                computeFormValid(
                    formState,
                    registerState,
                    enabled,
                    checked,
                    firstNameState,
                    fieldValue,
                    lastNameState,
                    passwordState,
                    errorState,
                    submitState,
                )
            }

            2 -> {
                eventSink(RegisterUiEvent.LastName(value.trim()))
                fieldValue.value = value
                computeFormValid(
                    formState,
                    registerState,
                    enabled,
                    checked,
                    firstNameState,
                    lastNameState,
                    fieldValue,
                    passwordState,
                    errorState,
                    submitState,
                )
            }

            3 -> {
                eventSink(RegisterUiEvent.Password(value))
                fieldValue.value = value
                computeFormValid(
                    formState,
                    registerState,
                    enabled,
                    checked,
                    firstNameState,
                    lastNameState,
                    passwordState,
                    fieldValue,
                    errorState,
                    submitState,
                )
            }

            else -> {
                // Unlike the name branches, the phone number is sent untrimmed, and fieldValue is
                // passed after errorState, just before submitState.
                eventSink(RegisterUiEvent.PhoneNumber(value))
                fieldValue.value = value
                computeFormValid(
                    formState,
                    registerState,
                    enabled,
                    checked,
                    firstNameState,
                    lastNameState,
                    passwordState,
                    errorState,
                    fieldValue,
                    submitState,
                )
            }
        }
    }
}
