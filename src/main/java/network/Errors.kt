package network

/** Error handling shared by the HTTP callbacks. */
object Errors {
    /**
     * Rethrows errors that no callback should swallow (the virtual machine's own errors, a
     * thread's death, a class that failed to link); anything else returns normally.
     */
    @JvmStatic
    fun throwIfFatal(error: Throwable) {
        if (error is VirtualMachineError) throw error
        if (error is ThreadDeath) throw error
        if (error is LinkageError) throw error
    }
}
