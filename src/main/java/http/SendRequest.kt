package http

import java.net.URL

/** One upload to the logging backend: where to, the body to send and the optional API key. */
class SendRequest(
    @JvmField val url: URL,
    @JvmField val body: Any?,
    @JvmField val apiKey: String?
)

/**
 * The backend's answer: the HTTP status, the redirect target (for 301, 302, 307) and how long to
 * wait before the next upload.
 */
class SendResponse(
    @JvmField val code: Int,
    @JvmField val redirectUrl: URL?,
    @JvmField val nextRequestMillis: Long
)
