package splitinstall

/** Maps one install session state to the next one (for example a failed state with an error code). */
fun interface SplitInstallStateTransform {
    fun transform(state: SplitInstallState?): SplitInstallState?
}

/** Session status codes of a split install. */
object SplitInstallSessionStatus {
    const val FAILED = 6
}
