/*
 * Holds the registration form's fields as state flows, checks each field and the whole form, and
 * runs registration and account deletion through the user repository. Setters write raw input into
 * the private flows; the per-field checks map or combine them, and the form flag folds all five
 * checks with the terms box into one StateFlow. registerUser reads that flag and the current field
 * values, then reports through registerResult, which the screen clears with resetRegisterResult
 * once it has acted.
 */
package com.renvevik.viewmodel

import android.content.Context
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.renvevik.data.remote.dto.DeleteAccountResponse
import com.renvevik.data.repository.UserRepository
import com.renvevik.objects.Result
import com.renvevik.objects.Status
import com.renvevik.util.StringUtilKt
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * All fields start empty, so the email and password checks start false, while the repeat check
     * starts true because two empty strings match.
     */
    private val _firstName = MutableStateFlow("")
    private val _lastName = MutableStateFlow("")
    private val _email = MutableStateFlow("")
    private val _password = MutableStateFlow("")
    private val _repeatPassword = MutableStateFlow("")
    private val _phone = MutableStateFlow("")
    private val _isTermsChecked = MutableStateFlow(false)

    // --- Individual Validation Flows ---
    private val isFirstNameValid = _firstName.map { with(StringUtilKt) { it.isLegalName() } }
    private val isLastNameValid = _lastName.map { with(StringUtilKt) { it.isLegalName() } }
    /**
     * Uses the platform email pattern, so an empty string or a value such as "a@" fails.
     */
    private val isEmailValid = _email.map { email ->
        Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    /**
     * A length check only; "abcde" (5) fails and "abcdef" (6) passes.
     */
    private val isPasswordValid = _password.map {
        it.length >= MIN_PASSWORD_LENGTH
    }
    /**
     * Compares against the current password. A change to either field re-runs this check.
     */
    private val isRepeatPasswordValid = combine(_password, _repeatPassword) { password, repeatPassword ->
        repeatPassword == password
    }

    // --- Combined Form Validation Flow ---
    private val isFormValid: StateFlow<Boolean> = combine(
        isFirstNameValid,
        isLastNameValid,
        isEmailValid,
        isPasswordValid,
        isRepeatPasswordValid,
        _isTermsChecked
    ) { flags ->
        !flags.contains(false)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // --- Register Result ---
    private val _registerResult = MutableStateFlow<Status?>(null)
    /**
     * Null means there is nothing to report; otherwise it holds Loading, Success or Error from the
     * last registerUser call.
     */
    val registerResult: StateFlow<Status?> = _registerResult

    /** Clears the last result, so a collector that starts again does not act on it twice. */
    fun resetRegisterResult() {
        _registerResult.value = null
    }

    fun setFirstName(name: String) {
        _firstName.value = name
    }

    fun setLastName(name: String) {
        _lastName.value = name
    }

    fun setEmail(email: String) {
        _email.value = email
    }

    fun setPassword(password: String) {
        _password.value = password
    }

    fun setRepeatPassword(password: String) {
        _repeatPassword.value = password
    }

    fun setPhone(phone: String) {
        _phone.value = phone
    }

    fun setTermsChecked(isChecked: Boolean) {
        _isTermsChecked.value = isChecked
    }

    fun isFirstNameValid() = isFirstNameValid

    fun isLastNameValid() = isLastNameValid

    fun isEmailValid() = isEmailValid

    fun isPasswordValid() = isPasswordValid

    fun isRepeatPasswordValid() = isRepeatPasswordValid

    /**
     * The flag is only computed while something collects it; with no collector its value stays at
     * the initial false, so the screen must collect it before calling registerUser.
     */
    fun isFormValid() = isFormValid

    fun registerUser(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before the validity check, so collectors see Loading even when
            // the form is then rejected.
            _registerResult.emit(Status.Loading)

            if (!isFormValid().value) {
                // An Error with no value marks a form that was rejected here, as opposed to a
                // repository failure, which carries its value.
                _registerResult.emit(Status.Error())
                return@launch
            }

            when (
                val result = userRepository.registerUser(
                    _firstName.value,
                    _lastName.value,
                    _email.value,
                    _password.value,
                    context
                )
            ) {
                is Result.Success -> _registerResult.emit(Status.Success)
                is Result.Error -> _registerResult.emit(Status.Error(result.value))
            }
        }
    }

    fun deleteAccount(context: Context): LiveData<DeleteAccountResponse?> {
        Log.d(TAG, "deleteAccount: Called")
        // Each call builds a new LiveData, and the delete request runs once that LiveData gains an
        // active observer, emitting the repository's single response.
        return liveData(Dispatchers.Default) {
            emit(userRepository.deleteAccount(context))
        }
    }

    companion object {
        val TAG = RegisterViewModel::class.java.name
        private const val MIN_PASSWORD_LENGTH = 6
        private const val PHONE_LENGTH = 10
    }
}
