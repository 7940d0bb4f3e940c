package content

/** An in-app resource returned for a posted event: its code and the HTML to show. */
class HtmlData(@JvmField val code: String?, @JvmField val html: String?) {
    /** A resource is valid when it names a code and carries HTML. */
    fun isValid(): Boolean = !code.isNullOrEmpty() && !html.isNullOrEmpty()
}
