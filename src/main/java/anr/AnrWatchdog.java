/*
 * Detects a stuck main thread and keeps its stack trace for the next start. The constructor joins
 * the config manager's listeners, then sends and clears any reports saved earlier under
 * "anrReport". startMonitoring leaves the listeners and, unless "disableAnrHandler" is true,
 * starts this thread. Its run loop pings the main looper every five seconds; on the first ping
 * left pending it saves at most one matching trace and stops.
 */
package anr;

import tasks.PingRunnable;

import callbacks.ConfigCallback;

import json.JsonParser2;
import json.JsonSerializer2;

import events.KustoEvent;

import base.AdAdapterBase;

import app.common.CommonHelpers;
import app.config.ConfigManager;

import messaging.util.MessageUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.network.handlers.TBLKustoHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AnrWatchdog extends Thread implements ConfigCallback {
    public static final int MSG_ANR_CHECK = 0;
    /**
     * Holds the listener list this object joins in the constructor and leaves in onAnrError or
     * startMonitoring.
     */
    public final ConfigManager listenerManager;
    public final Context context;
    public final Handler mainHandler;
    public boolean finished = false;
    /**
     * The same runnable instance is posted to the front of the main queue in every round.
     */
    public final PingRunnable pingTask;

    public AnrWatchdog(Context context, ConfigManager configManager) {
        this.listenerManager = configManager;
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pingTask = new PingRunnable(1);
        // Registration comes before the null-context check, so the listener is added even when no
        // saved reports can be read.
        configManager.listeners.add(this);
        if (context == null) {
            MessageUtils.logError("b", "TBLANRHandler | Failed sending report since context is null");
            return;
        }
        // Send the reports saved earlier, then store the emptied map.
        String json = AdAdapterBase.getString(context, "anrReport", null);
        // The stored value maps a millisecond timestamp string to a stack trace string; a null
        // from the parser, as when nothing is stored, falls back to an empty map.
        HashMap hashMap = (HashMap) new JsonParser2().fromJson(json, HashMap.class);
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // The trace is the event payload and the timestamp its key, as run saves them.
            KustoEvent kustoEvent = new KustoEvent(0, value, key);
            TBLKustoHandler kustoHandler = Taboola.getTBLImpl().getNetworkManager().getKustoHandler();
            if (kustoHandler != null) {
                kustoHandler.sendEventToKusto(kustoEvent, new KustoResponseCallback());
            } else {
                MessageUtils.logError("b", "TBLANRHandler | TBLKustoHandler is null when trying to send a report");
            }
            // The entry is dropped whether or not it was sent, so the map written back below is
            // always empty.
            it.remove();
        }
        AdAdapterBase.putString(context, "anrReport", new JsonSerializer2(false).toJson(hashMap));
    }

    @Override
    public final void onAnrError(String str) {
        this.listenerManager.removeListener(this);
        MessageUtils.logError("b", str);
    }

    @Override
    public final void startMonitoring() {
        ConfigManager configManager = this.listenerManager;
        configManager.removeListener(this);
        // The flag defaults to false, so monitoring runs unless the config turns it off.
        if (!configManager.getBooleanConfig(null, "disableAnrHandler", false)) {
            start();
        }
    }

    @Override
    public final void run() {
        // If the main thread has run the ping by the end of the wait, the next round starts; the
        // first round that finds it pending ends the loop through finished.
        while (!isInterrupted() && !this.finished) {
            Handler handler = this.mainHandler;
            if (handler == null) {
                MessageUtils.logError("b", "Unable to proceed, mHandler is null");
                this.finished = true;
                return;
            }
            // Post a ping to the front of the main queue; if it is still pending after the wait, the main thread is stuck.
            handler.postAtFrontOfQueue(this.pingTask);
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                // Throwing clears the interrupt status, so an interrupt during the sleep does not
                // end the loop, and the pending check still runs.
                MessageUtils.logErrorWithThrowable("b", "Unable to call thread sleep to check possible ANR, received message " + e.getLocalizedMessage(), e);
            }
            if (handler.hasMessages(0)) {
                // One builder is reused per thread: each frame appends class name, method name and
                // line number with no separator, so frames (a.B, run, 10) and (a.C, go, 7) give
                // "a.Brun10a.Cgo7".
                StringBuilder sb = new StringBuilder();
                MessageUtils.logError("b", "ANR Occurred");
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    for (StackTraceElement stackTraceElement : thread.getStackTrace()) {
                        sb.append(stackTraceElement.getClassName());
                        sb.append(stackTraceElement.getMethodName());
                        sb.append(stackTraceElement.getLineNumber());
                    }
                    // A thread whose trace fails the package check, or the watchdog thread itself,
                    // is skipped after the builder is cleared; the first thread that passes is
                    // saved and ends the scan.
                    if (!CommonHelpers.isTaboolaPackage(sb.toString()) || thread.getId() == Thread.currentThread().getId()) {
                        sb.setLength(0);
                    } else {
                        String timestamp = String.valueOf(System.currentTimeMillis());
                        String trace = sb.toString();
                        Context context = this.context;
                        if (context == null) {
                            MessageUtils.logError("b", "TBLANRHandler | Failed saving report since context is null");
                        } else {
                            String json = AdAdapterBase.getString(context, "anrReport", null);
                            HashMap hashMap = (HashMap) new JsonParser2().fromJson(json, HashMap.class);
                            if (hashMap == null) {
                                hashMap = new HashMap();
                            }
                            // The current time in milliseconds is the key; if an entry with that
                            // key already exists, it is kept and nothing is written.
                            if (!hashMap.containsKey(timestamp)) {
                                hashMap.put(String.valueOf(timestamp), trace);
                                AdAdapterBase.putString(context, "anrReport", new JsonSerializer2(false).toJson(hashMap));
                            }
                        }
                        break;
                    }
                }
                // This is reached whether or not a trace was saved, so monitoring stops after the
                // first detected ANR.
                this.finished = true;
            }
        }
    }
}
