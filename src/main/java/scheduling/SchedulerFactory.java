/*
 * Wraps the transport runtime's default scheduler factory as a raw Provider: the constructor
 * builds the delegate once from its five inputs, and each get call asks that delegate for a
 * scheduler.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;

import javax.inject.Provider;

/** The transport runtime's default scheduler factory (executor, backends, work scheduler, store, guard). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SchedulerFactory implements Provider {
    private final Provider delegate;

    public SchedulerFactory(Object executor, Object backends, Object workScheduler, Object store, Object guard) {
        // Each argument must already be a Provider; any other object makes the cast throw
        // ClassCastException here.
        delegate = DefaultScheduler_Factory.create((Provider) executor, (Provider) backends, (Provider) workScheduler,
                (Provider) store, (Provider) guard);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
