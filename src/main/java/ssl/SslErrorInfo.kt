package ssl

/** Details of an SSL error a web view reported (the handling does not read them). */
class SslErrorInfo(@JvmField val url: String?, @JvmField val primaryError: Int)
