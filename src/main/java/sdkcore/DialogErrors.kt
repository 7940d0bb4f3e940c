package sdkcore

/** An error a web dialog's redirect reported: its code, type and message. */
class DialogError(
    @JvmField val errorCode: Int,
    @JvmField val errorType: String?,
    @JvmField val errorMessage: String?
) {
    override fun toString(): String =
        "{DialogError: errorCode: $errorCode, errorType: $errorType, errorMessage: $errorMessage}"
}

/** A web dialog failed with an error the server reported. */
class WebDialogException(
    @JvmField val requestError: DialogError,
    message: String?
) : RuntimeException(message)

/** A web dialog's page failed to load: the WebView's description, error code and failing URL. */
class WebViewError(
    message: String?,
    @JvmField val errorCode: Int,
    @JvmField val failingUrl: String?
) : RuntimeException(message)

/** String checks of the SDK utilities. */
object StringChecks {
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value == null || value.isEmpty()
}
