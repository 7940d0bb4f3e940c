/*
 * Receives the result of the configuration request started by ConfigManager.fetchRemoteConfig. A
 * body that parses as JSON is cached in preferences. When a LogSink is present, the cache is then
 * loaded into that sink's ConfigManager, and its values switch the global uncaught-exception
 * handler and tune the events manager. Network and parse failures are reported through LogSink
 * when a sink was given and are always passed to the manager's listeners; a success ends with
 * onConfigLoaded on each listener.
 */
package app.config;

import app.events.EventsManager;
import app.events.EventsQueue;
import app.listener.ConfigCallback;
import app.prefs.AdAdapterBase;
import app.setup.LogSink;

import com.taboola.android.global_components.diag.gueh.exception.TBLGlobalUncaughtExceptionHandler;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import messaging.util.MessageUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseHandler implements HttpManager.NetworkResponse {

    public final ConfigManager manager;
    public final LogSink callback;

    public ConfigResponseHandler(final ConfigManager manager, final LogSink callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onError(final HttpError error) {
        if (this.callback != null) {
            LogSink.report(new SubscriptionAction(error.mMessage));
        }
        manager.notifyListenersError(error.mMessage);
    }

    @Override
    public final void onResponse(final HttpResponse response) {
        try {
            // Parsing here only checks that the body is valid JSON. The parsed object is
            // discarded, and the raw body is what gets stored.
            new JSONObject(response.mMessage);
        } catch (JSONException e) {
            // Clear config value - if we couldn't parse it, we shouldn't keep it.
            MessageUtils.logDebug("ConfigManager", "");
            // With an empty string stored, a later loadCachedConfig logs an empty cache instead of
            // parsing the bad body.
            AdAdapterBase.putString(manager.context, "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY", "");
            if (this.callback != null) {
                LogSink.report(new SubscriptionAction(e.getMessage()));
            }
            manager.notifyListenersError(e.getMessage());
            return;
        }

        String configJson = response.mMessage;
        MessageUtils.logDebug("ConfigManager", configJson);
        AdAdapterBase.putString(manager.context, "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY", configJson);
        // loadCachedConfig on the sink's manager does nothing if that manager already has a config
        // or has handed out a value. In that case the settings below are read from the earlier
        // config.
        if (this.callback != null) {
            System.currentTimeMillis();
            ((ConfigManager) callback.configManager).loadCachedConfig();
            ConfigManager configManager = (ConfigManager) callback.configManager;
            TBLGlobalUncaughtExceptionHandler exceptionHandler = (TBLGlobalUncaughtExceptionHandler) callback.exceptionHandler;
            EventsManager eventsManager = (EventsManager) callback.eventsManager;
            if (exceptionHandler != null) {
                // setGUEH defaults to true. Each branch acts only when the setting disagrees with
                // the handler's e flag, so repeated responses do not repeat the change.
                boolean setGueh = configManager.getBooleanConfig(null, "setGUEH", true);
                if (setGueh && !exceptionHandler.e) {
                    exceptionHandler.b();
                } else if (!setGueh && exceptionHandler.e) {
                    Thread.setDefaultUncaughtExceptionHandler(exceptionHandler.b);
                    exceptionHandler.e = false;
                }
            } else {
                MessageUtils.logError("ConfigManager", "Trying to setup GUEH but it's null.");
            }
            if (eventsManager != null) {
                boolean enabled = configManager.getBooleanConfig(null, "eventsManagerEnable", true);
                synchronized (eventsManager) {
                    eventsManager.enabled = enabled;
                }
                int currentMaxQueue;
                // maxQueueSize is static on EventsQueue and is read and written under the
                // eventsManager lock. Using the current size as the default keeps it unchanged
                // when the key is absent or cannot be parsed.
                synchronized (eventsManager) {
                    currentMaxQueue = EventsQueue.maxQueueSize;
                }
                int maxQueue = configManager.getIntConfig(currentMaxQueue, "eventsManagerMaxQueue");
                synchronized (eventsManager) {
                    EventsQueue.maxQueueSize = maxQueue;
                }
            } else {
                MessageUtils.logError("ConfigManager", "Trying to setup EventsManager, but it's null.");
            }
        }
        // Listeners are notified even without a LogSink, and only after the body has been cached.
        Iterator iterator = ((ConcurrentLinkedQueue<ConfigCallback>) manager.listeners).iterator();
        while (iterator.hasNext()) {
            ConfigCallback listener = (ConfigCallback) iterator.next();
            listener.onConfigLoaded();
        }
    }
}
