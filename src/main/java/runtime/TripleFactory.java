package runtime;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

/**
 * The transport runtime's three-input factories: kind 1 the work scheduler (context, event store,
 * scheduler config), kind 0 the runtime itself (scheduler, uploader, work initializer). The clocks
 * are the runtime's own.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TripleFactory implements Provider {
    private final Provider delegate;

    public TripleFactory(Object first, Object second, Object third, int kind) {
        if (kind == 1) {
            delegate = SchedulingModule_WorkSchedulerFactory.create((Provider) first, (Provider) second, (Provider) third,
                    TimeModule_UptimeClockFactory.create());
        } else {
            delegate = TransportRuntime_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(),
                    (Provider) first, (Provider) second, (Provider) third);
        }
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
