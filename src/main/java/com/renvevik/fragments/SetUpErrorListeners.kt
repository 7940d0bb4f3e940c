/*
 * Starts five coroutines in the receiving scope. Each collects one field-validity flow from the
 * fragment's view model and sets or clears that field's inline error. The collectors live as long
 * as the scope, so the caller's choice of scope decides when they stop. The three name and email
 * fields write their error text inline; the two password fields hand off to PasswordValidUpdate
 * and toggleError.
 */
package com.renvevik.fragments

import com.jalrevel.obradex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.setUpErrorListeners(fragment: NewRegisterFragment) {
    launch {

        fragment.viewModel.isEmailValid().collect { isEmailValid:Boolean->
            fragment.binding.layoutEmail.error=if (!isEmailValid)
                // The current email text is passed as the format argument, so the invalid entry
                // appears in the message.
                String.format(fragment.getString(R.string.not_a_valid_email),
                    fragment.binding.inputEmail.text.toString())
            else null
        }
    }
    launch {
        fragment.viewModel.isFirstNameValid().collect {
            isFirstNameValid ->
            fragment.binding.layoutFirstName.error=
                if(isFirstNameValid) null
                else fragment.getString(R.string.invalid_name)
        }
    }
    launch {
        fragment.viewModel.isLastNameValid().collect {isLastNameValid ->
            fragment.binding.layoutLastName.error=
                if(isLastNameValid) null
                else fragment.getString(R.string.invalid_name)
        }
    }
    launch {
        // collectLatest cancels an update that is still running when a newer password-validity
        // value arrives.
        fragment.viewModel.isPasswordValid().collectLatest(PasswordValidUpdate(fragment))


    }
    launch {
        // The repeat-password field's layout, input, message and validity all go to toggleError.
        fragment.viewModel.isRepeatPasswordValid().collectLatest { isValid ->
            toggleError(fragment,
                fragment.binding.layoutRepeatPassword,
                fragment.binding.inputRepeatPassword,R.string.repeat_password_error_message,
                isValid)
        }
    }

}
