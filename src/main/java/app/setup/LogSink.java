package app.setup;

import android.util.Log;

/**
 * What a configuration fetch needs besides the config manager: the manager to reload, the global
 * exception handler and the events manager to set up from the config. Failures are reported
 * through report.
 */
public class LogSink {
    public Object configManager;
    public Object exceptionHandler;
    public Object eventsManager;

    public LogSink(Object configManager, Object exceptionHandler, Object eventsManager) {
        this.configManager = configManager;
        this.exceptionHandler = exceptionHandler;
        this.eventsManager = eventsManager;
    }

    /** Logs a failure of the SDK's setup; error carries the message. */
    public static void report(Object error) {
        Log.w("TaboolaSetup", String.valueOf(error));
    }
}
