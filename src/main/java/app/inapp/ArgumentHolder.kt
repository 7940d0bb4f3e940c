package app.inapp

/** The last two arguments handed to a TypedDelegate call; [kind] names the role it serves. */
class ArgumentHolder(
    @JvmField val kind: Int,
    @JvmField val reused: Boolean,
) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
}
