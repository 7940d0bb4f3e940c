package android.support.v4.media.session

/** An HTTP request being built: its headers. */
class HeaderRequest(@JvmField val url: String) {
    @JvmField
    val headers: MutableMap<String, String> = LinkedHashMap()

    fun setHeader(name: String, value: String) {
        headers[name] = value
    }
}
