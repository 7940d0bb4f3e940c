package recaptcha

/** Fetching the reCAPTCHA configuration failed; callers go on without reCAPTCHA. */
class ConfigFetchException(message: String?) : Exception(message)
