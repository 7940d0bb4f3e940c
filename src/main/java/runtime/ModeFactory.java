package runtime;

import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;

import javax.inject.Provider;

/**
 * The transport runtime's scheduler configuration factory (kind 1, the one the consent helper
 * builds), on the event clock.
 */
@SuppressWarnings("rawtypes")
public final class ModeFactory implements Provider {
    private final Provider delegate;

    public ModeFactory(int kind) {
        this.delegate = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create());
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
