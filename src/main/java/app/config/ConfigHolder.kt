package app.config

/** The registration state of the push session: the last token sent to the server. */
class RegistrationSession {
    @Volatile
    var pendingToken: String? = null
        private set

    /** Remembers the token that is being registered. */
    fun I(token: String) {
        pendingToken = token
    }
}

/** The push configuration's holder, with its registration [session]. */
class ConfigHolder {
    @JvmField
    val session: RegistrationSession = RegistrationSession()
}
