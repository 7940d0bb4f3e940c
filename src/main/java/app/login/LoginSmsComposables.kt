package app.login

/**
 * The keys under which the SMS code screen asks [unnamed.LoginTheme] for its colours: the screen
 * accent, the title, the code box, the error icon and text, and the resend link.
 */
object LoginSmsComposables {
    const val screenThemeContent = "login_sms_screen"
    const val titleThemeContent = "login_sms_title"
    const val boxThemeContent = "login_sms_code_box"
    const val errorIconThemeContent = "login_sms_error_icon"
    const val errorTextThemeContent = "login_sms_error_text"
    const val resendThemeContent = "login_sms_resend"
}
