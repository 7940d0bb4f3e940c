package config;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the push SDK start-up task was already posted. */
public final class InitState {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private InitState() {
    }
}
