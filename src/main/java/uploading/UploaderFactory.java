/*
 * Wraps the transport runtime's uploader factory in a raw Provider, built once in the constructor;
 * get forwards each call to it.
 */
package uploading;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

/**
 * The transport runtime's uploader factory (context, backends, store, work scheduler, executor,
 * guard, client health metrics store), on the runtime's clocks.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UploaderFactory implements Provider {
    private final Provider delegate;

    public UploaderFactory(Object context, Object backends, Object store, Object workScheduler, Object executor,
                           Object guard, Object healthMetrics) {
        // Each Object argument is cast to Provider, so one that is not fails here with
        // ClassCastException. The event and uptime clocks come from the runtime's own time
        // factories and fill the two slots between guard and health metrics.
        delegate = Uploader_Factory.create((Provider) context, (Provider) backends, (Provider) store, (Provider) workScheduler,
                (Provider) executor, (Provider) guard, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(),
                (Provider) healthMetrics);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
