package app.login

/**
 * The keys under which the register form asks the theme for its colours: the intro text, the
 * form card and each field's error text. Every element of one theme reads the same set; the key
 * only names who asks.
 */
object ArticleStyleKeys {
    const val introTextColors = "register_intro_text"
    const val fieldColors = "register_form_card"
    const val emailErrorColors = "register_email_error"
    const val firstNameErrorColors = "register_first_name_error"
    const val lastNameErrorColors = "register_last_name_error"
    const val passwordErrorColors = "register_password_error"
    const val phoneNumberErrorColors = "register_phone_error"
}
