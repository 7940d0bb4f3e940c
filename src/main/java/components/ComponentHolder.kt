package components

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the optional native component once its deferred provider becomes available; the reference
 * stays null until then.
 */
class ComponentHolder {
    @JvmField
    val reference: AtomicReference<Any?> = AtomicReference(null)
}

/** A holder for a component that must stay absent: only a provider of null is accepted. */
class EmptyComponentHolder {
    @JvmField
    val reference: AtomicReference<Any?> = AtomicReference(null)
}
