package factories;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

/**
 * The transport runtime's two-input factories: kind 0 the backend registry (context, creation
 * context), 1 the SQLite event store (schema manager, package name) on the runtime's clocks and
 * default store configuration.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PairFactory implements Provider {
    private final Provider delegate;

    public PairFactory(Object first, Object second, int kind) {
        if (kind == 0) {
            delegate = MetadataBackendRegistry_Factory.create((Provider) first, (Provider) second);
        } else {
            delegate = SQLiteEventStore_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(),
                    EventStoreModule_StoreConfigFactory.create(), (Provider) first, (Provider) second);
        }
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
