package app.login

/**
 * The keys under which the login popup card asks ThemeHost for its colours and icons (one per
 * element: card background, close icon, title, button). Every element of one theme reads the same
 * set; the key only names who asks.
 */
object ThemeColorSets {
    const val cardColors = "login_popup_card"
    const val closeIconSet = "login_popup_close"
    const val titleColors = "login_popup_title"
    const val buttonColors = "login_popup_button"
}
