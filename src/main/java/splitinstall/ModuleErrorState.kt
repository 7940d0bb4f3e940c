package splitinstall

/** The outcome of a split install: a session status and an error code per module. */
class ModuleErrorState(
    @JvmField val status: Int?,
    @JvmField val splitInstallErrorCodeByModule: Map<Any?, Any?>?,
)
