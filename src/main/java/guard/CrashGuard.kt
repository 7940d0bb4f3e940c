package guard

import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps a failing analytics helper from failing again: once [handle] saw a Throwable from a class,
 * [isDisabled] is true for it and its work is skipped.
 */
object CrashGuard {
    private val disabled: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isDisabled(owner: Any): Boolean = disabled.contains(owner)

    @JvmStatic
    fun handle(owner: Any, error: Throwable) {
        disabled.add(owner)
    }
}
