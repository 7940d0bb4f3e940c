package app.login

/**
 * Value-less lambdas that composables remember once (no keys), picked by kind. Kind 2: the SMS
 * code screen's back handler, which takes the system back press and does nothing, so the
 * screen can only be left through its own buttons. Other kinds give Unit.
 */
class DefaultValueProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> Unit
        else -> Unit
    }
}
