package app.login

/**
 * The keys under which the delete-account screen's elements ask [DeleteAccountTheme] for colours
 * and icons. A key decides the colour an element gets (border, container, disabled container,
 * divider, text); its name says who asks.
 */
object ThemeKeys {
    const val warningIcon = "delete_account_warning_icon"
    const val warningText = "delete_account_warning_text"
    const val cancelBorder = "delete_account_cancel_border"
    const val cancelContainer = "delete_account_cancel_container"
    const val cancelDisabledContainer = "delete_account_cancel_disabled_container"
    const val confirmBorder = "delete_account_confirm_border"
    const val titleText = "delete_account_title_text"
    const val nameText = "delete_account_name_text"
    const val nameDivider = "delete_account_name_divider"
    const val emailText = "delete_account_email_text"
    const val emailDivider = "delete_account_email_divider"
    const val labelText = "delete_account_label_text"
    const val bottomDivider = "delete_account_bottom_divider"
    const val deleteBorder = "delete_account_delete_border"
    const val deleteContainer = "delete_account_delete_container"
    const val deleteDisabledContainer = "delete_account_delete_disabled_container"
    const val progress = "delete_account_progress"
    const val doneTitle = "delete_account_done_title"
    const val doneText = "delete_account_done_text"
    const val callIdText = "delete_account_call_id_text"
    const val closeBackground = "delete_account_close_background"
    const val closeText = "delete_account_close_text"

    /** Keys of disabled containers, drawn grey. */
    val disabledKeys = setOf(cancelDisabledContainer, deleteDisabledContainer)

    /** Keys of divider lines. */
    val dividerKeys = setOf(nameDivider, emailDivider, bottomDivider)
}
