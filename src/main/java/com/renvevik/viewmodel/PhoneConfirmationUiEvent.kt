package com.renvevik.viewmodel

/**
 * Events emitted by the phone confirmation screen.
 */
sealed class PhoneConfirmationUiEvent {
    /**
     * Event that occurs when the user clicks on the Login With Password button.
     */
    data object LoginWithPasswordButton: PhoneConfirmationUiEvent()

    /**
     * Event that occurs when the user clicks on the Resend button.
     */
    data object ResendButton: PhoneConfirmationUiEvent()
}
