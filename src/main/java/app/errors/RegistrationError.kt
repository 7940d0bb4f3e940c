package app.errors

/** A push registration failure and its code. */
class RegistrationError(message: String, @JvmField val code: Int) : Exception(message)
