/*
 * Holds one shared executor factory of the transport runtime, created once at class load; no
 * instances are made.
 */
package runtime;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;

/** The transport runtime's executor factory. */
public final class DefaultFactory {
    public static final ExecutionModule_ExecutorFactory INSTANCE = ExecutionModule_ExecutorFactory.create();

    private DefaultFactory() {
    }
}
