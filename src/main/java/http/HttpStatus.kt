package http

/** HTTP status code checks used by the consent calls. */
object HttpStatus {
    /** True for a 2xx status. */
    @JvmStatic
    fun isSuccessful(code: Int): Boolean = code in 200..299
}
