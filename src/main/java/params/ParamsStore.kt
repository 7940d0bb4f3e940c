package params

/** Persists a session's custom keys; internal picks the internal-keys file over the user one. */
fun interface ParamsStore {
    fun save(sessionId: String, values: Map<String, Any>, internal: Boolean)
}
