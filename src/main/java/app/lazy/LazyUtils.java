package app.lazy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Not instantiable. Reading SUSPENDED runs the static block below.
 */
public abstract class LazyUtils {

    public final static CoroutineSingletons SUSPENDED;
    static {
        // read only so that Dispatchers is initialized first
        CoroutineDispatcher dispatcher = Dispatchers.DISPATCHER;
        SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
