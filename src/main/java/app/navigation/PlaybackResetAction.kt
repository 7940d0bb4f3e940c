package app.navigation

import kotlin.jvm.internal.Ref

/**
 * Seeks to the stored progress fraction of the duration and clears both active flags.
 */
class PlaybackResetAction(
    val capture2: Long,
    val capture0: (Any?) -> Any?,
    val capture3: (Any?) -> Any?,
    val capture4: (Any?) -> Any?,
    val capture1: Ref.FloatRef,
) : () -> Any? {

    override fun invoke(): Any? {
        // Fraction times duration, truncated: 0.25 of 200000 gives 50000. The seek happens before
        // both flags are cleared.
        val targetMs = (capture1.element * capture2).toLong()
        capture0(targetMs)
        capture3(false)
        capture4(false)
        return Unit
    }
}
