package app.login

/**
 * The keys under which the SMS-login card asks the theme for its colours and icons (card, SMS
 * icon, headline). Every element of one theme reads the same set; the key only names who asks.
 */
object SmsThemeSets {
    const val optionColors = "login_sms_card"
    const val smsIconSet = "login_sms_icon"
    const val titleColors = "login_sms_title"
}
