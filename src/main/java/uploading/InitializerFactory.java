/*
 * Wraps the transport runtime's work initializer factory in a raw Provider: the constructor builds
 * the factory once from four providers, and get forwards to it.
 */
package uploading;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;

import javax.inject.Provider;

/** The transport runtime's work initializer factory (executor, store, work scheduler, guard). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class InitializerFactory implements Provider {
    private final Provider delegate;

    public InitializerFactory(Object executor, Object store, Object workScheduler, Object guard) {
        // Each argument must be a Provider, or the cast throws ClassCastException here.
        delegate = WorkInitializer_Factory.create((Provider) executor, (Provider) store, (Provider) workScheduler, (Provider) guard);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
