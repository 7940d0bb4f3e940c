/*
 * Throttles actions by keeping each action id's last-run time in SharedPreferences, under a key
 * made of "palt-" and the id. runAction reads that time, and if the period has passed it runs the
 * action on the common pool through CompletableFuture.runAsync. After the action completes, it
 * stores the time of the check.
 */
package com.ralsalix.android;

import android.content.SharedPreferences;

import java.util.Date;
import java.util.concurrent.CompletableFuture;

public class PeriodicActions {

    private final SharedPreferences sharedPreferences;

    public PeriodicActions(SharedPreferences pref) {
        this.sharedPreferences = pref;
    }

    private long getLastTimestamp(String actionId) {
        // A missing key yields 0, so an action that has never run passes the period check on its
        // first call for any positive period.
        return sharedPreferences.getLong(getLocalStorageKey(actionId), 0);
    }

    private String getLocalStorageKey(String actionId) {
        return "palt-" + actionId;
    }

    private void setLastTimestamp(String actionId, long timestamp) {
        SharedPreferences.Editor pref = this.sharedPreferences.edit();
        pref.putLong(getLocalStorageKey(actionId), timestamp);
        pref.apply();
    }

    public void runAction(long actionPeriodInSec, String actionId, Runnable runnable) {
        Date nowDate = new Date();
        long now = nowDate.getTime();
        long last = getLastTimestamp(actionId);

        // Runs the action only once its period has passed since the last stored run
        if (actionPeriodInSec > 0 && now >= (last + (actionPeriodInSec * 1000))) {
            // thenRun fires only if the runnable completes normally, so a failed action leaves the
            // old timestamp in place and is tried again on the next call. The time stored is the
            // check time, not the finish time.
            CompletableFuture.runAsync(runnable).thenRun(new TimestampUpdateAction(actionId, now, this));
        }
    }

    private void storeTimestamp(String actionId, long timestamp) {
        setLastTimestamp(actionId, timestamp);
    }

    private static class TimestampUpdateAction implements Runnable {
        private final long timestamp;
        private final String actionId;

        private final PeriodicActions periodicActions;

        TimestampUpdateAction(String actionId, long timestamp, PeriodicActions periodicActions) {
            this.actionId = actionId;
            this.timestamp = timestamp;
            this.periodicActions = periodicActions;
        }

        @Override
        public void run() {
            this.periodicActions.storeTimestamp(this.actionId, this.timestamp);
        }
    }
}
