package runtime;

import com.google.android.datatransport.runtime.TransportRuntime;

import javax.inject.Provider;

/**
 * The transport runtime's provider graph as the consent helper wires it: the executor, the
 * application context, the backend registry, the event store and its schema, and the runtime.
 */
@SuppressWarnings("rawtypes")
public final class RuntimeComponent {
    public Provider baseProvider;
    public Provider contextFactory;
    public Provider registryProvider;
    public Provider storeFactory;
    public Provider storeProvider;
    public Provider runtimeProvider;

    /** The runtime the graph makes. */
    public TransportRuntime getTransportRuntime() {
        return (TransportRuntime) runtimeProvider.get();
    }
}
