package app.login

import androidx.compose.ui.text.input.KeyboardType

/**
 * The kinds of input field of the login and register screens: which keyboard a field opens,
 * whether its text is hidden, and its label.
 */
enum class InputFieldType(val keyboardType: KeyboardType, val isSecret: Boolean, val label: String) {
    Email(KeyboardType.Email, false, "Email"),
    Password(KeyboardType.Password, true, "Password"),
    SMS(KeyboardType.Phone, false, "Phone number"),
    VerificationCode(KeyboardType.NumberPassword, false, "Verification code"),
    EntryCode(KeyboardType.Number, false, "Code"),
    FirstName(KeyboardType.Text, false, "First name"),
    LastName(KeyboardType.Text, false, "Last name"),
    Telephone(KeyboardType.Phone, false, "Phone number")
}
