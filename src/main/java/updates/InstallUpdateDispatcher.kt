package updates

import splitinstall.SplitInstallStateListener

/** Dispatches an install state update to both listener groups. */
class InstallUpdateDispatcher(
    @JvmField val primaryListeners: SplitInstallStateListener,
    @JvmField val secondaryListeners: SplitInstallStateListener
)
