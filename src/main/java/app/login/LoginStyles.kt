package app.login

/**
 * The keys under which the password-login card asks the theme for its colours and icons (card,
 * header icon, header title). Every element of one theme reads the same set; the key only names
 * who asks.
 */
object LoginStyles {
    const val cardStyle = "login_password_card"
    const val iconStyle = "login_password_icon"
    const val titleStyle = "login_password_title"
}
