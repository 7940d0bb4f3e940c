/*
 * Wraps one transport-runtime provider, picked once in the constructor by kind, and forwards get()
 * to it, so callers hold a single Provider type whichever object is built. Kinds 0, 1 and 2 need
 * input to be a Provider, since it is cast to one and a non-Provider throws ClassCastException;
 * kind 3 takes the value itself.
 */
package factories;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

/**
 * The transport runtime's one-input factories: kind 3 the given instance (the application
 * context), 0 the backends' creation context, 2 the event store's schema manager, 1 the package
 * name; the last three take the context provider.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingleFactory implements Provider {
    // Fixed at construction; every get() goes straight to it.
    private final Provider delegate;

    public SingleFactory(Object input, int kind) {
        // Any kind other than 3, 0 or 2 lands in default, so kind 1 or an unexpected number such
        // as 7 both give the package-name factory.
        switch (kind) {
            case 3:
                delegate = InstanceFactory.create(input);
                break;
            case 0:
                // The creation context is built from the context provider plus fresh event-clock
                // and uptime-clock factories.
                delegate = CreationContextFactory_Factory.create((Provider) input, TimeModule_EventClockFactory.create(),
                        TimeModule_UptimeClockFactory.create());
                break;
            case 2:
                // The schema manager combines the context provider with the database-name and
                // schema-version factories.
                delegate = SchemaManager_Factory.create((Provider) input, EventStoreModule_DbNameFactory.create(),
                        EventStoreModule_SchemaVersionFactory.create());
                break;
            default:
                delegate = EventStoreModule_PackageNameFactory.create((Provider) input);
                break;
        }
    }

    @Override
    public Object get() {
        // Nothing is cached here, so whether each call returns a new object is up to the wrapped
        // factory.
        return delegate.get();
    }
}
